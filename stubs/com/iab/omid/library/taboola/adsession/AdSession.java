// Stand-in for the Open Measurement SDK's ad session.
package com.iab.omid.library.taboola.adsession;

import android.view.View;

import java.util.UUID;

public final class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    private final String adSessionId = UUID.randomUUID().toString();
    private View adView;
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    /**
     * No check that Omid is active or that arguments are non-null, unlike the SDK, which throws
     * IllegalStateException before activation.
     */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void start() {
        started = true;
    }

    public void finish() {
        finished = true;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public View getAdView() {
        return adView;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }
}
