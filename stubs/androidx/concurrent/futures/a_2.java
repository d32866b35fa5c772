// Stand-in for a shrunk library helper: appends two strings and returns the whole.
package androidx.concurrent.futures;

public final class a_2 {
    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    private a_2() {
    }
}
