// Stand-in for the Open Measurement SDK's ad session context.
package com.iab.omid.library.taboola.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String contentUrl;
    public final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Unlike the SDK, customReferenceData longer than 256 characters is not rejected.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
                                                              String customReferenceData) {
        if (partner == null) {
            throw new IllegalArgumentException("Partner is null");
        }
        if (webView == null) {
            throw new IllegalArgumentException("WebView is null");
        }
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
