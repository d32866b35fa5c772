// Stand-in for the game engine's resizable array under another name, with its own iterator type.
package collection;

import java.util.Iterator;

import utils.Array;

public final class ItemList<T> extends Array<T> {
    @Override
    public ItemIterator<T> iterator() {
        return new ItemIterator<>(items.iterator());
    }

    public static final class ItemIterator<T> implements Iterator<T> {
        private final Iterator<T> items;

        ItemIterator(Iterator<T> items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public T next() {
            return items.next();
        }
    }
}
