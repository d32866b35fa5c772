// Stand-in for the shrunk Kotlin library holder of the shared p.f_2 instance.
package p;

public final class c_2 {
    public static final f_2 a = new f_2();

    private c_2() {
    }
}
