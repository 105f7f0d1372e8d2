// Stand-in for the WeChat sign-in service (the WeChat SDK's authorisation, answered by the WeChat
// app), which can't be reached here: every sign-in is answered "not signed in".
package com.xm.tally_book.login;

import android.app.Activity;

public class WeChatLogin {

    /**
     * Asks WeChat to sign the user in; answers whether the user is signed in.
     */
    public static boolean login(Activity activity) {
        return false;
    }
}
