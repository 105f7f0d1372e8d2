// Stand-in for WeChat pay, the billing service (the WeChat SDK's pay request, answered by the
// WeChat app), which can't be reached here: every payment is answered unpaid.
package com.xm.tally_book.pay;

import android.app.Activity;

import org.json.JSONObject;

public class WeChatPay {

    /**
     * Hands the server's order (appid, partnerid, prepayid, package, noncestr, timestamp, sign)
     * to WeChat pay; answers whether it was paid.
     */
    public static boolean pay(Activity activity, JSONObject order) {
        return false;
    }
}
