// Stand-in for the app's helper around the CSJ (Pangle) ad SDK, which no registry here serves and
// which needs an ad network: every load reports OnSuccessListener.onFail at once and shows nothing.
package com.xm.tally_book.advertising;

import android.app.Activity;
import android.view.ViewGroup;

public class CSJAdvHelper {

    /**
     * The code onFail reports: no ad could be loaded.
     */
    public static final int NO_AD = -1;

    /**
     * An interstitial ad for the slot codeId; nothing is shown.
     */
    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        listener.onFail(NO_AD);
    }

    /**
     * A banner ad for the slot codeId in container; the container is left as it is.
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, ViewGroup container, OnSuccessListener listener) {
        listener.onFail(NO_AD);
    }

    /**
     * A splash ad for the slot codeId in container; the container is left as it is.
     */
    public static void loadCSJSplashAdv(Activity activity, String codeId, ViewGroup container, OnSuccessListener listener) {
        listener.onFail(NO_AD);
    }
}
