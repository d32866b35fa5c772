/*
 * Turns a requested element count into a power-of-two table size that keeps the load at or below
 * 0.8, throwing for negative counts or for sizes above 2^30; iterating an instance yields nothing.
 */
package launcher.crop.util;

import java.util.Collections;
import java.util.Iterator;

public final class CapacityHelper<T> implements Iterable<T> {
    static int nextPowerOfTwo(int capacity) {
        if (capacity >= 0) {
            // Example: capacity 10 gives ceil(12.5) = 13; smearing the high bit of 12 gives 15, so
            // the size is 16. Capacity 0 still yields 2.
            int max = Math.max(2, (int) Math.ceil(capacity / 0.8f));
            int size = 1;
            if (max != 0) {
                int value = max - 1;
                int shifted1 = value | (value >> 1);
                int shifted2 = shifted1 | (shifted1 >> 2);
                int shifted4 = shifted2 | (shifted2 >> 4);
                int shifted8 = shifted4 | (shifted4 >> 8);
                size = (shifted8 | (shifted8 >> 16)) + 1;
            }
            // Sizes above 2^30, which wrap round to a negative size, are rejected, and a negative
            // capacity throws below.
            if (size > 0 && size <= 1073741824) {
                return size;
            }
            throw new IllegalArgumentException("The required capacity is too large: " + capacity);
        }
        throw new IllegalArgumentException("capacity must be >= 0: " + capacity);
    }

    // It holds no elements.
    @Override
    public Iterator<T> iterator() {
        return Collections.emptyIterator();
    }
}
