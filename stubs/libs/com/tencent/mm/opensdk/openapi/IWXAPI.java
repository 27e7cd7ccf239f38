/* Stand-in for the WeChat open SDK's API (com.tencent.mm.opensdk.openapi.IWXAPI): plain stand-in for the
 * sign-in service. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(SendAuth.Req req);
}
