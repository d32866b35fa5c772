// Stand-in for the Kotlin coroutine library's channel type; keeps the undelivered-element handler it gets.
package x6;

public abstract class a_2<E> {
    public final Object onUndeliveredElement;

    protected a_2(Object onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
