// Stand-in for the Open Measurement SDK's integration partner.
package com.iab.omid.library.taboola.adsession;

public final class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
