/* Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): plain stand-in.
 * Registering succeeds; no WeChat client is present, so a request is never sent (sendReq returns false) and
 * no response ever arrives. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(SendAuth.Req req) {
                Log.i("WXAPI", "no WeChat client installed; request not sent (scope " + req.scope + ")");
                return false;
            }
        };
    }
}
