package fileutil;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class FileLists {
    /**
     * Sorts the files into draw order, by name.
     */
    public static void order(List<File> files) {
        Collections.sort(files, (first, second) -> first.getName().compareTo(second.getName()));
    }

    private FileLists() {
    }
}
