// Stand-in for the Kotlin coroutine library's rendezvous channel (no buffer).
package x6;

public class v_2<E> extends a_2<E> {
    public v_2(Object onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
