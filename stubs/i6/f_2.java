// Stand-in for Kotlin's CoroutineContext, reduced to the thread-local value a coroutine runs with.
package i6;

public class f_2 {
    public final ThreadLocal<Object> local;
    public final Object value;

    public f_2(ThreadLocal<Object> local, Object value) {
        this.local = local;
        this.value = value;
    }
}
