/*
 * Holds the server's base address, two absolute agreement-document URLs, and relative endpoint
 * paths for login, user, membership, payment, feedback and bookkeeping requests. The paths have no
 * leading slash and BASE_URL ends with one, so joining them by concatenation puts exactly one
 * slash between them. Every field is public static and not final, so assigning one at runtime
 * changes what all later readers see.
 */
package com.hx.lib_common.config;

public class HttpApi {

    /** 服务器地址: the app server's address setting; RxhttpUtil puts it before the relative paths. */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /** 用户协议 */
    public static String USER_AGREEMENT = "http://agreement.example/xy/yhxy.txt";
    /** 隐私协议 */
    public static String PRIVACY_AGREEMENT = "http://privacy.example/ysxy/jzb/ysxyjzb.txt";

    /**
     * Like every path below, this one is relative; only BASE_URL and the two agreement URLs are
     * absolute.
     */
    public static String WHETHER_OPEN = "fuzhu_web/edition/getGG.action";//是否打开
    public static String GET_CODE = "fuzhu_web/appRwmaUser/sampleTest.action";//获取code

    //微信登录
    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";
    //账号密码登录
    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";//APP账号密码登录
    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";//获取当前登录用户信息

    //获取套餐列表
    public static String PAY_PACKAGE = "fuzhu_web/setmeal/getAppSetmeal.action";
    //查看VIP
    public static String USER_VIP = "fuzhu_web/appUser/selectUserVip.action";
    //微信支付
    public static String WXWRAP_PAY = "fuzhu_web/wxPay/toWXWrapPay.action";//微信支付

    //添加反馈
    public static String INSERT_FEEDBACK = "fuzhu_web/feedback/insertfeedback.action";//反馈

    public static String GET_APPBOKKMONTH = "fuzhu_web/appBokk/getAppBokkMonth.action";//查看月度数据

    /**
     * These five record paths share the fuzhu_web/appBokk/ prefix with GET_APPBOKKMONTH, so moving
     * that service means editing each string.
     */
    public static String INSERT_APPBOKK = "fuzhu_web/appBokk/insertAppBokk.action";//添加记账记录
    public static String UPDATE_APPBOKK = "fuzhu_web/appBokk/updateAppBokk.action";//修改记账记录
    public static String GET_BOKK_ALL = "fuzhu_web/appBokk/getBokkAll.action";//查看记账记录
    public static String GET_BOKK_STATISTICS = "fuzhu_web/appBokk/getBokkStatistics.action";//查看记账记录统计
    public static String DELETE_APPBOKKALL = "fuzhu_web/appBokk/deleteAppBokkAll.action";//删除记账记录
}
