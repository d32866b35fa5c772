// Stand-in for the game engine's object pools and action factory.
package com.da.config;

import actions.SwipeAction;

public final class Pools {
    public static <T> T obtain(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + type.getName(), e);
        }
    }

    /** An action moving its actor horizontally by amount over duration seconds. */
    public static SwipeAction interpolate(float amount, float duration) {
        return new SwipeAction(amount, duration);
    }

    private Pools() {
    }
}
