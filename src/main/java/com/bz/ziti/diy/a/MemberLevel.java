/*
 * Maps a membership level code, one of the strings "0" to "8", to its display label. Any other
 * code falls through to the not-activated label.
 */
package com.bz.ziti.diy.a;

public class MemberLevel {
    /**
     * A null level throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String levelName(String level) {
        switch (level) {
            case "0":
                return "永久会员";
            case "1":
                return "月度会员";
            case "2":
                return "季度会员";
            case "3":
                return "6个月会员";
            case "4":
                return "年度会员";
            case "5":
                return "2年会员";
            case "6":
                return "3年会员";
            case "7":
                return "次卡";
            case "8":
                return "天卡";
            default:
                return "未开通会员";
        }
    }
}
