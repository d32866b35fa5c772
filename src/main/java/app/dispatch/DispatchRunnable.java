/*
 * A Runnable that holds a target, a payload and an integer kind. When run, the kind chooses one of
 * three static calls, and the payload goes to it with the target.
 */
package app.dispatch;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.sdk.controller.t_2;

import java.util.ArrayList;

import listing.ListReceiver;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 have their own cases. Any other value, including negative ones, falls to
        // the list receiver, so the payload must then be an ArrayList or the cast throws.
        switch (kind) {
            case 0:
                LevelPlayNativeAd.b((LevelPlayNativeAd) target, (AdInfo) payload);
                return;
            case 1:
                t_2.a((t_2) target, (String) payload);
                return;
            default:
                ListReceiver.receive((ListReceiver) target, (ArrayList) payload);
                return;
        }
    }
}
