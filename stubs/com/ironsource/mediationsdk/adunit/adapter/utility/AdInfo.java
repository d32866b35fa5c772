// Stand-in for the ironsource ad SDK's ad info.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
