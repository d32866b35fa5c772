// Stand-in for the game engine's globals, which its Android backend sets when a wallpaper starts.
package com.android.billingclient.api;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.h_2;

public final class d0_2 {
    public static AndroidGraphics b;
    public static h_2 c;
    public static AndroidFiles d;

    private d0_2() {
    }
}
