// Stand-in for the Kotlin coroutine library's completed-exceptionally state: a is the cause.
package v6;

public class s_2 {
    public final Throwable a;

    public s_2(Throwable a) {
        this.a = a;
    }
}
