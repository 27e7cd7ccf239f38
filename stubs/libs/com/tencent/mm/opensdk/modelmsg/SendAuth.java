/* Stand-in for the WeChat open SDK's sign-in messages (com.tencent.mm.opensdk.modelmsg.SendAuth): plain
 * stand-in for the sign-in service. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
