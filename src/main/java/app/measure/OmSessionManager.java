/*
 * Drives the Open Measurement (OMID) library for web views. activate turns the library on, stores
 * whether it became active and creates the partner once. startSession then closes any running ad
 * session and opens a new one tied to the given WebView, and finishSession closes it. startSession
 * does nothing but log until an activate call has left the active flag set.
 */
package app.measure;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.iab.omid.library.taboola.Omid;
import com.iab.omid.library.taboola.adsession.AdSession;
import com.iab.omid.library.taboola.adsession.AdSessionConfiguration;
import com.iab.omid.library.taboola.adsession.AdSessionContext;
import com.iab.omid.library.taboola.adsession.CreativeType;
import com.iab.omid.library.taboola.adsession.ImpressionType;
import com.iab.omid.library.taboola.adsession.Owner;
import com.iab.omid.library.taboola.adsession.Partner;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.android.utils.d_2;

public final class OmSessionManager {

    private Partner partner;
    private AdSession session;

    private boolean active;

    /**
     * A null context falls back to the one stored in AppContextHolder. If an exception is thrown,
     * it is logged and the active flag keeps its earlier value.
     */
    public final void activate(@Nullable Context context) {
        try {
            if (context == null) {
                context = AppContextHolder.getInstance().getContext();
            }

            Omid.activate(context);
            active = Omid.isActive();
            if (!active) {
                d_2.d("a", "Open Measurement SDK not activated!");
                return;
            }
            // The partner is built on the first successful activation and reused after that.
            if (this.partner == null) {
                this.partner = Partner.createPartner("Taboola", TBLSdkDetailsHelper.getAppVersion(context));
            }
        } catch (Exception e) {
            d_2.e("a", e.getMessage(), e);
        }
    }

    public final void startSession(WebView webView) {
        if (active) {
            try {
                // Closing the previous session first keeps at most one session open. If creating
                // the new one throws, the field stays null.
                finishSession();
                session = createSession(webView);
            } catch (Exception ignored) {
            }
        } else {
            d_2.o("a", "OmSDK is not active");
        }
    }

    @Nullable
    private AdSession createSession(WebView view) {
        AdSession adSession = null;
        try {
            // Builds an HTML session context with empty strings for the last two arguments, and
            // leaves creative type, impression type and both owners to the ad's JavaScript. An
            // IllegalArgumentException from any step is logged, and whatever was built so far is
            // returned, possibly null.
            AdSessionContext context = AdSessionContext.createHtmlAdSessionContext(partner, view, "", "");
            AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.DEFINED_BY_JAVASCRIPT,
                    ImpressionType.DEFINED_BY_JAVASCRIPT,
                    Owner.JAVASCRIPT,
                    Owner.JAVASCRIPT,
                    false);
            adSession = AdSession.createAdSession(config, context);
            adSession.registerAdView(view);
            adSession.start();
            d_2.c("a", "create AdSession: " + adSession.getAdSessionId());
        } catch (IllegalArgumentException e) {
            d_2.e("a", e.getMessage(), e);
        }
        return adSession;
    }

    /**
     * Does nothing when no session is open. The field is cleared so that a second call is a no-op.
     */
    public final void finishSession() {
        if (session != null) {
            d_2.c("a", "finish AdSession: " + session.getAdSessionId());
            session.finish();
            session = null;
        }
    }
}
