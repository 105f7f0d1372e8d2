/*
 * Static about page: afterViews fills in the app icon, name, version and the size of the app's
 * cache directory, and onClick handles five views by comparing the clicked view with the binding's
 * references. Clearing the cache re-reads the size so the label shows the result at once.
 */
package com.xm.tally_book.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.databinding.ActivityAboutBinding;
import com.xm.tally_book.ui.activity.agreement.AgreementActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding aboutBinding;

    /**
     * Starts the page with no extras; nothing here reads the intent.
     */
    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.imgIcon.setImageDrawable(AppUtils.getAppIcon());
        aboutBinding.appName.setText(AppUtils.getAppName());
        // AppUtils supplies the version name, shown with a "V" prefix, e.g. 1.0.3 becomes
        // "V1.0.3".
        aboutBinding.tvVersion.setText("V" + AppUtils.getAppVersionName());
        showCacheSize();
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
    }

    private void showCacheSize() {
        // Measures getCacheDir() and shows the text FileUtils.getSize returns; called once in
        // afterViews and again after clearing.
        aboutBinding.cacheTv.setText(FileUtils.getSize(getCacheDir()));
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference, so a click from any other view falls through every
        // branch and does nothing.
        if (view == aboutBinding.title.imgBack) {
            finish();
        } else if (view == aboutBinding.userAgreement) {
            AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
        } else if (view == aboutBinding.privacyAgreement) {
            AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
        } else if (view == aboutBinding.clearCacheRl) {
            CleanUtils.cleanInternalCache();
            showCacheSize();
            ToastMaker.showShortToast("清除成功");
        } else if (view == aboutBinding.checkForUpdates) {
            ToastMaker.showShortToast("已是最新版本");
        }
    }
}
