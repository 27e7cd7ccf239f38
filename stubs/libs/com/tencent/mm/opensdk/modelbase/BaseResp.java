/* Stand-in for the WeChat open SDK's response base (com.tencent.mm.opensdk.modelbase.BaseResp): plain
 * stand-in for the sign-in service. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
