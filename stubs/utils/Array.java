// Stand-in for the game engine's resizable array with a public size.
package utils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * removeValue takes no identity flag and returns nothing, unlike libGDX's Array, whose
 * removeValue(value, identity) returns whether an item was removed.
 */
public class Array<T> implements Iterable<T> {
    public int size;
    protected final ArrayList<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
        size = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public T first() {
        if (size == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        return items.get(0);
    }

    public void insert(int index, T item) {
        items.add(index, item);
        size = items.size();
    }

    /** Removes the given item, if it is here. */
    public void removeValue(T item) {
        items.remove(item);
        size = items.size();
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public void clear() {
        items.clear();
        size = 0;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
