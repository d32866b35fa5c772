/*
 * Lets one click-listener class serve several dialogs. The kind fixed at construction picks which
 * handler receives the stored target, and the target is cast to the type that handler expects.
 */
package dialogs;

import android.Manifest;
import android.content.DialogInterface;

import com.gn8.launcher.appbadge.BadgeAppListAdapter;
import com.gn8.launcher.switchwidget.switchtemplate.BluetoothSwitch;
import com.launcher.auto.wallpaper.gallery.GalleryImportPhotosDialogFragment;

// Dispatches a dialog button click to the handler selected by kind.
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1 ignore which button was pressed. Any other kind, including negative
        // values, falls through to the gallery handler, which also receives which.
        switch (kind) {
            case 0:
                BadgeAppListAdapter.handleDialogClick((BadgeAppListAdapter) target);
                return;
            case 1:
                androidx.appcompat.view.a_2.m(((BluetoothSwitch) target).getContext(), new String[]{Manifest.permission.BLUETOOTH_CONNECT});
                return;
            default:
                GalleryImportPhotosDialogFragment.handleDialogClick((GalleryImportPhotosDialogFragment) target, which);
                return;
        }
    }

    /**
     * target must have the type that its kind casts to, or onClick throws ClassCastException.
     */
    public DialogButtonListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
