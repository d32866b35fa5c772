// Stand-in for the Open Measurement SDK's creative type.
package com.iab.omid.library.taboola.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
