package com.launcher.auto.wallpaper.gallery;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;

// Asks whether to import photos from the gallery.
public class GalleryImportPhotosDialogFragment extends DialogFragment {

    private static final int REQUEST_IMPORT_PHOTOS = 1;

    // Positive opens the system image picker (several images allowed); any other button dismisses.
    public static void handleDialogClick(GalleryImportPhotosDialogFragment fragment, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            fragment.startActivityForResult(intent, REQUEST_IMPORT_PHOTOS);
        } else {
            fragment.dismiss();
        }
    }
}
