/*
 * Gives each screen a fixed setup order and one loading dialog that is built lazily. onCreate
 * calls getViewBinding exactly once, between beforeViews and afterViews, so afterViews can already
 * use the views the binding holds. showPb reuses the same ProgressDialog on every call, and
 * dismissPb does nothing when no dialog is showing.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * onCreate runs beforeViews, sets the content view from getViewBinding, then runs afterViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeViews();
        setContentView(getViewBinding().getRoot());
        afterViews();
    }

    protected abstract ViewBinding getViewBinding();

    protected void beforeViews() {
    }

    protected void afterViews() {
    }

    public void showPb() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
