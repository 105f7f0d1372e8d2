/*
 * Distinct integer codes, 101 to 103, that event senders and receivers compare against.
 */
package com.hx.lib_common.config;

public class EventConstant {



    //登录成功事件
    public static final int LOGIN_SUCCESS = 101;

    //刷新首页数据事件
    public static final int REFRESHHOMEPAGE = 102;

    //退出账号刷新界面
    public static final  int LOG_OUT_SUCCESS = 103;
}
