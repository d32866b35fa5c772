// Stand-in for the Kotlin coroutine library's dispatched task: its state, and the exception or value in it.
package v6;

public abstract class j0_2 {
    /** Takes the task's state. */
    public abstract Object j();

    /** The exception of a completed-exceptionally state, or null. */
    public Throwable c(Object state) {
        return state instanceof s_2 ? ((s_2) state).a : null;
    }

    /** The value of a successful state. */
    public Object f(Object state) {
        return state;
    }
}
