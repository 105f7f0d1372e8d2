/*
 * Shows a titled web page. startAct passes the title and URL as extras, beforeViews reads them
 * back, and afterViews puts the title in the header and loads the URL into the web view; the back
 * icon closes the screen.
 */
package com.xm.tally_book.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.tally_book.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding agreementBinding;
    private String title;
    private String url;

    /**
     * The extra keys "title" and "url" must match the keys read in beforeViews.
     */
    public static void startAct(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());

        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);

        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
