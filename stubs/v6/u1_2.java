// Stand-in for the Kotlin coroutine library's undispatched coroutine: a continuation that keeps the thread context to restore.
package v6;

public abstract class u1_2 implements i6.d_2 {
    Object[] saved;

    /** Drops the saved thread context; true when none was saved, so the caller restores it itself. */
    public boolean g0() {
        boolean none = saved == null;
        saved = null;
        return none;
    }
}
