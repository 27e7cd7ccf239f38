/* Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager): plain stand-in, serves no ads. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
