// Stand-in for Kotlin's Continuation: resumed with a result, runs in a coroutine context.
package i6;

public interface d_2 {
    void resumeWith(Object result);

    f_2 getContext();
}
