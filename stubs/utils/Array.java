// Stand-in for the game engine's resizable array with a public size.
package utils;

import java.util.ArrayList;
import java.util.Iterator;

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

    /** Removes the first item that is the given one, by identity or by equals. */
    public boolean removeValue(T item, boolean identity) {
        for (int i = 0; i < items.size(); i++) {
            if (identity ? items.get(i) == item : java.util.Objects.equals(items.get(i), item)) {
                items.remove(i);
                size = items.size();
                return true;
            }
        }
        return false;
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
