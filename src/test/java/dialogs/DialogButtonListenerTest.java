/*
 * Checks that DialogButtonListener, given a target and an index, routes dialog button clicks to
 * that target: 0 for a BadgeAppListAdapter, 1 for a BluetoothSwitch and 2 for a
 * GalleryImportPhotosDialogFragment. Each click goes through a real AlertDialog button, and the
 * results are read from the activity's Robolectric shadow.
 */
package dialogs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.gn8.launcher.appbadge.BadgeAppListAdapter;
import com.gn8.launcher.switchwidget.switchtemplate.BluetoothSwitch;
import com.launcher.auto.wallpaper.gallery.GalleryImportPhotosDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonListenerTest {
    /**
     * A created, started and resumed activity whose shadow records started intents and permission
     * requests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void badgeDialogOpensNotificationAccessSettings() {
        click(new DialogButtonListener(new BadgeAppListAdapter(activity), 0), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void bluetoothAndGalleryButtons() {
        // For the Bluetooth switch, the positive button requests the BLUETOOTH_CONNECT runtime
        // permission and nothing else.
        click(new DialogButtonListener(new BluetoothSwitch(activity), 1), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{"android.permission.BLUETOOTH_CONNECT"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        GalleryImportPhotosDialogFragment fragment = new GalleryImportPhotosDialogFragment();
        // commitNow attaches the fragment at once; startActivityForResult needs an attached
        // fragment, and isAdded later shows whether a click dismissed it.
        activity.getFragmentManager().beginTransaction().add(fragment, "import").commitNow();
        DialogButtonListener listener = new DialogButtonListener(fragment, 2);
        click(listener, DialogInterface.BUTTON_POSITIVE);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The positive button opens the picker but leaves the fragment in place.
        assertTrue(fragment.isAdded());

        // The negative button goes to dismiss, which removes the fragment from its activity.
        click(listener, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(fragment.isAdded());
    }

    /**
     * Both buttons share one listener, so only the which value of the pressed button decides the
     * path.
     */
    private void click(DialogInterface.OnClickListener listener, int which) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
        dialog.getButton(which).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so idling runs
        // the click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
