/*
 * Wraps the WeChat Open SDK to request an authorization code. init creates one shared instance
 * registered under the app id. login stores a callback and sends a SendAuth request. onResp must
 * be handed the SDK's response from elsewhere, and it routes the outcome to the stored callback.
 * login therefore has to run before onResp, and getInstance returns null until init has run.
 */
package com.bz.ziti.diy.a;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLogin {
    private static WeChatLogin instance;
    private final IWXAPI api;
    private LoginCallback callback;

    public WeChatLogin(Context context, String appId) {
        this.api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public static WeChatLogin getInstance() {
        return instance;
    }

    public interface LoginCallback {
        void onSuccess(String code);

        void onCancel();

        void onError();
    }

    /**
     * Only the first call creates the instance; later calls with another context or app id are
     * ignored.
     */
    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WeChatLogin(context, appId);
        }
    }

    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A success code is taken to be an auth reply, so the cast assumes resp answers the
            // SendAuth request sent by login.
            String flag = ((SendAuth.Resp) resp).code;
            callback.onSuccess(flag);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError();
        }
    }

    public void login(LoginCallback callback) {
        this.callback = callback;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
