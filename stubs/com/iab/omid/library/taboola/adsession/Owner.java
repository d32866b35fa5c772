// Stand-in for the Open Measurement SDK's event owner.
package com.iab.omid.library.taboola.adsession;

public enum Owner {
    JAVASCRIPT
}
