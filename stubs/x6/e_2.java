// Stand-in for the Kotlin coroutine library's buffered channel: keeps its capacity and overflow policy.
package x6;

public class e_2<E> extends a_2<E> {
    public final int capacity;
    public final f_2 onBufferOverflow;

    public e_2(int capacity, f_2 onBufferOverflow, Object onUndeliveredElement) {
        super(onUndeliveredElement);
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
