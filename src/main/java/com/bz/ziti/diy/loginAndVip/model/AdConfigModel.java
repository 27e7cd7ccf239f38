/*
 * Holds a backend answer with getters only, so its values come only from deserialising the JSON; a
 * key missing from the answer leaves its field at null or 0.
 */
package com.bz.ziti.diy.loginAndVip.model;

/**
 * Answer of api/queryAdIdByPackage (the ad configuration of one package), and the plain
 * code/msg answer of the account requests.
 */
public class AdConfigModel {
    /**
     * ChangePasswordActivity reads only code and msg from this class and treats 200 as success.
     */
    private int code;
    private String msg;
    private int status;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String tencent;
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String huawei;
    private String honor;
    private String baidu;
    private String three;
    private int closeAd;
    private int vacationNormal;
    private int adGeneralMode;
    private int isShowSplashAd;
    private String umengId;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public int getStatus() { return status; }
    public String getAdAppId() { return adAppId; }
    public String getSplashCodeId() { return splashCodeId; }
    public String getVideoCodeId() { return videoCodeId; }
    public String getDialogCodeId() { return dialogCodeId; }
    public String getBannerCodeId() { return bannerCodeId; }
    public String getTencent() { return tencent; }
    public String getXiaomi() { return xiaomi; }
    public String getOppo() { return oppo; }
    public String getVivo() { return vivo; }
    public String getHuawei() { return huawei; }
    public String getHonor() { return honor; }
    public String getBaidu() { return baidu; }
    public String getThree() { return three; }
    public int getCloseAd() { return closeAd; }
    public int getVacationNormal() { return vacationNormal; }
    public int getAdGeneralMode() { return adGeneralMode; }
    public int getIsShowSplashAd() { return isShowSplashAd; }
    public String getUmengId() { return umengId; }

    /**
     * Prints only code, status, closeAd and isShowSplashAd, leaving out msg and every id, so a log
     * line shows the switches but none of the ids.
     */
    @Override
    public String toString() {
        return "AdConfigModel{code=" + code + ", status=" + status + ", closeAd=" + closeAd
                + ", isShowSplashAd=" + isShowSplashAd + "}";
    }
}
