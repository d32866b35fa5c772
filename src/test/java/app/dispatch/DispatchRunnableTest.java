/*
 * Checks that DispatchRunnable, posted on the main looper, delivers its payload to the kind of
 * target chosen by its last argument. It covers ad info to a native ad, a message to a controller
 * and a list to a ListReceiver.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.sdk.controller.t_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import listing.ListReceiver;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void postedRunnablesReachTheirTargets() {
        LevelPlayNativeAd ad = new LevelPlayNativeAd();
        AdInfo info = new AdInfo();
        t_2 controller = new t_2();
        ArrayList<String> list = new ArrayList<>();
        List<ArrayList> received = new ArrayList<>();
        // The receiver adds each delivered list to received, so the count shows it was called
        // exactly once.
        ListReceiver receiver = received::add;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(ad, info, 0));
        handler.post(new DispatchRunnable(controller, "message", 1));
        handler.post(new DispatchRunnable(receiver, list, 2));
        // Posted runnables run only when the Robolectric main looper is idled; asserting before
        // this would find nothing delivered.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(info, ad.getAdInfo());
        assertEquals("message", controller.getMessage());
        assertEquals(1, received.size());
        assertSame(list, received.get(0));
    }
}
