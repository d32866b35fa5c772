// Stand-in for the Open Measurement SDK's impression type.
package com.iab.omid.library.taboola.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT
}
