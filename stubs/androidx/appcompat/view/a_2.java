// Stand-in for a shrunk library helper that requests runtime permissions.
package androidx.appcompat.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class a_2 {
    /** Requests the permissions from the activity the context belongs to. */
    public static void m(Context context, String[] permissions) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(permissions, 0);
        }
    }

    private a_2() {
    }
}
