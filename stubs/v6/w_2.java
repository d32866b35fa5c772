// Stand-in for the Kotlin coroutine library's undispatched-completion lookup.
package v6;

public final class w_2 {
    /** The continuation when it is an undispatched coroutine, which then keeps the context to restore; else null. */
    public static u1_2 d(i6.d_2 continuation, i6.f_2 context, Object oldValue) {
        if (!(continuation instanceof u1_2)) {
            return null;
        }
        u1_2 completion = (u1_2) continuation;
        completion.saved = new Object[]{context, oldValue};
        return completion;
    }

    private w_2() {
    }
}
