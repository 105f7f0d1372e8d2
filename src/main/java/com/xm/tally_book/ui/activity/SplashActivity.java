/*
 * Gates the app's start. On first launch a non-cancelable privacy dialog must be accepted, and
 * declining finishes the activity. whetherOpen then posts to HttpApi.WHETHER_OPEN and stores the
 * editiongg and editionff switches. Only when editiongg is 1 is a splash ad loaded before
 * MainActivity opens. A failed request, a malformed reply and a failed ad all still lead to
 * goMain.
 */
package com.xm.tally_book.ui.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.advertising.CSJAdvHelper;
import com.xm.tally_book.advertising.OnSuccessListener;
import com.xm.tally_book.databinding.ActivitySplashBinding;
import com.xm.tally_book.dialog.PrivacyPolicyDialog;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 启动页：首次启动先同意隐私协议，再读取服务器开关（editiongg 广告，editionff 会员），然后进入主页
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding splashBinding;

    @Override
    protected ViewBinding getViewBinding() {
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return splashBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        if (MMKVUtils.getBoolean("agree_privacy", false)) { //已同意过
            whetherOpen();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        dialog.setCancelable(false);
        dialog.setOnConfirmListener(new PrivacyPolicyDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                // The flag is stored before whetherOpen runs, so later launches skip the dialog
                // even if this launch never reaches the main page.
                MMKVUtils.put("agree_privacy", true);
                whetherOpen();
            }
        });
        dialog.setOnCancelListener(new PrivacyPolicyDialog.OnCancelListener() {
            @Override
            public void cancel() { //不同意退出
                finish();
            }
        });
        dialog.show();
    }

    private void whetherOpen() {
        // Passing this as owner means the reply is dropped if the splash screen is destroyed
        // before it arrives. goMain then never runs on a finished activity.
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, new HashMap<String, Object>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                // If the reply lacks data or either key, the exception is swallowed and any switch
                // not yet written keeps its stored value. On a first launch, editiongg then reads
                // as the default 0.
                try {
                    JSONObject data = new JSONObject(json).getJSONObject("data");
                    MMKVUtils.put("editiongg", data.getInt("editiongg"));
                    MMKVUtils.put("editionff", data.getInt("editionff"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: a stored editiongg of 1 loads the ad; 0, 2 or a value never stored goes
                // straight to the main page.
                if (MMKVUtils.getInt("editiongg", 0) != 1) { //广告关闭直接进入主页
                    goMain();
                    return;
                }
                //开屏广告，展示结束或加载失败后进入主页
                CSJAdvHelper.loadCSJSplashAdv(SplashActivity.this, "YOUR_SPLASH_AD_SLOT_ID", splashBinding.splashContainer, new OnSuccessListener() {
                    @Override
                    public void onComplete(int i, int sum, boolean isShow) {
                        goMain();
                    }

                    @Override
                    public void onFail(int i) {
                        goMain();
                    }
                });
            }

            @Override
            public void onError(String msg) { //请求失败也进入主页
                goMain();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash screen off the back stack, so Back from the main page does not
        // return here.
        finish();
    }
}
