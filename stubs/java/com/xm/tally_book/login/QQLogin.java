// Stand-in for the QQ sign-in service (the Tencent SDK's authorisation, answered by the QQ app),
// which can't be reached here: every sign-in is answered "not signed in".
package com.xm.tally_book.login;

import android.app.Activity;

public class QQLogin {

    /**
     * Asks QQ to sign the user in; answers whether the user is signed in.
     */
    public static boolean login(Activity activity) {
        return false;
    }
}
