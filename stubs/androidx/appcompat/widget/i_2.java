// Stand-in for a shrunk library helper that joins a text and a number.
package androidx.appcompat.widget;

public final class i_2 {
    public static String c(String text, int value) {
        return text + value;
    }

    private i_2() {
    }
}
