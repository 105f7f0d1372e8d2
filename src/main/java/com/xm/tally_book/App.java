package com.xm.tally_book;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Sets up the common layer: utilcodex (top activity, the context behind MMKVUtils' preferences
 * and ToastMaker's toasts).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
