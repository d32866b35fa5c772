// Stand-in for the Kotlin coroutine library's unlimited channel.
package x6;

public class o_2<E> extends a_2<E> {
    public o_2(Object onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
