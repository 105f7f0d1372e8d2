/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.hx.lib_common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastMaker {

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
