// Stand-in for the Kotlin coroutine library's conflated channel (keeps only the latest element).
package x6;

public class n_2<E> extends a_2<E> {
    public n_2(Object onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
