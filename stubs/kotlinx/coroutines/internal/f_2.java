// Stand-in for the Kotlin coroutine library's dispatched continuation: e the continuation, g its thread-element count or element.
package kotlinx.coroutines.internal;

import i6.d_2;

public class f_2 implements d_2 {
    public final d_2 e;
    public final Object g;

    public f_2(d_2 e, Object g) {
        this.e = e;
        this.g = g;
    }

    @Override
    public void resumeWith(Object result) {
        e.resumeWith(result);
    }

    @Override
    public i6.f_2 getContext() {
        return e.getContext();
    }
}
