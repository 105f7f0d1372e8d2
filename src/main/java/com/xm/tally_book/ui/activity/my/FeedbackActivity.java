/*
 * Feedback form: the user types a message, optionally a phone and a mailbox, and submits it to
 * INSERT_FEEDBACK. A TextWatcher refreshes a count label after each edit, and a banner ad loads
 * only when the stored editiongg flag is 1. Submitting refuses blank content, shows a progress
 * indicator from the request's onStart until onSuccess or onError, and closes the page only when
 * the server answers code 1.
 */
package com.xm.tally_book.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.advertising.CSJAdvHelper;
import com.xm.tally_book.advertising.OnSuccessListener;
import com.xm.tally_book.databinding.ActivityFeedbackBinding;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Only the denominator of the count label, e.g. "37/200".
     */
    private final int maxLength = 200;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.baseTitle.tvTitle.setText("意见反馈");
        feedbackBinding.baseTitle.imgBack.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);
        // A missing key reads as 0, so the banner loads only when the flag was stored as 1; both
        // listener callbacks are empty, so the outcome of loading is ignored.
        if (MMKVUtils.getInt("editiongg", 0) == 1) { //广告开关打开时加载横幅广告
            CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_BANNER_AD_SLOT_ID", feedbackBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onComplete(int i, int sum, boolean isShow) {
                }

                @Override
                public void onFail(int i) {
                }
            });
        }
        // afterTextChanged runs after every change, deletions and pastes included; until the first
        // edit the label keeps its layout text.
        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextCount();
            }
        });
    }

    private void setTextCount() {
        // The blank test uses trimmed text but the count uses the raw length: "   " shows "0/200"
        // while " ab " shows "4/200".
        if (TextUtils.isEmpty(feedbackBinding.idEditorDetail.getText().toString().trim())) {
            feedbackBinding.idEditorDetailFontCount.setText("0/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText(feedbackBinding.idEditorDetail.getText().toString().length() + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == feedbackBinding.baseTitle.imgBack) {
            finish();
        } else if (view == feedbackBinding.submit) {
            // Trimmed, so whitespace-only feedback is refused and surrounding spaces are not sent.
            String content = feedbackBinding.idEditorDetail.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastMaker.showShortToast("请输入反馈内容");
                return;
            }
            insertFeedback(content);
        }
    }

    private void insertFeedback(String content) {
        Map<String, Object> m = new HashMap<>();
        // Falls back to 0 when no user is stored; this page does not require login, so such
        // feedback goes out with userid 0.
        m.put("userid", MMKVUtils.getInt("user_id", 0));
        m.put("content", content);
        // Phone and mailbox are optional; blank fields are sent as empty strings.
        m.put("phone", feedbackBinding.mobileEt.getText().toString().trim());
        m.put("mailbox", feedbackBinding.mailboxEt.getText().toString().trim());
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, m, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // showPb here is paired with dismissPb in both onSuccess and onError; onFinish
                // does nothing.
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                dismissPb();
                try {
                    // A body without an integer code throws, is caught below, and leaves the page
                    // open with no toast.
                    if (new JSONObject(json).getInt("code") == 1) {
                        ToastMaker.showShortToast("提交成功");
                        // Only code 1 closes the page; on failure the text stays so the user can
                        // send again.
                        finish();
                    } else {
                        ToastMaker.showShortToast("提交失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissPb();
                ToastMaker.showShortToast("提交失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
