/*
 * Shows a full-screen privacy consent dialog whose text carries two tappable links and whose two
 * buttons report the user's choice. The constructor sets the layout, then wires the views and
 * builds the linked text in initView, then widens the window. Each link opens AgreementActivity on
 * the activity that ActivityUtils reports as topmost, passing a title and an HttpApi address. Each
 * button dismisses the dialog before calling its listener.
 */
package com.xm.tally_book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.tally_book.R;
import com.xm.tally_book.ui.activity.agreement.AgreementActivity;

/**
 * 隐私协议弹框
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * These listeners are set through setOnConfirmListener and setOnCancelListener; onClick calls
     * them without a null check, so both must be set before the user can tap a button.
     */
    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;
    private TextView termsService,tvCacel,tvSure;



    /**
     * setContentView must run before initView, because findViewById on the dialog finds views only
     * after the layout is set.
     */
    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);
        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        setAgreementLinks();
    }
    private void setAgreementLinks() {
        String sp = "您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击\u201C同意\u201D开始接收我们的服务。";
        // The span offsets are character indexes into sp. 您可阅读 takes indexes 0 to 3, so [4,10)
        // covers 《用户协议》 with its brackets, and [11,17) covers 《隐私政策》, skipping 和 at index 10. Any
        // change to the wording before or inside these links must move the offsets with it.
        SpannableString clickableSP = new SpannableString(sp);


        // 设置用户协议部分的点击事件
        clickableSP.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(),"用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color)); // 设置颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置隐私协议部分的点击事件
        clickableSP.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(),"隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color)); // 设置颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Set color for specific parts of the text
        clickableSP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 4, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // These ForegroundColorSpans give the same two ranges the theme color a second time, apart
        // from the color set in updateDrawState of the ClickableSpans.
        clickableSP.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 11, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        termsService.setText(clickableSP);
        // LinkMovementMethod makes the TextView route taps to the ClickableSpans; without it the
        // links are drawn but do not respond.
        termsService.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void changeDialogStyle(){
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null){
                // The dialog window fills the screen and its content sits in the center.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches dismiss first and then call their listener, so each callback runs after
        // the dialog is dismissed.
        if (id == R.id.tv_cacel) {//返回
            dismiss();//关闭当前窗口
            mOnCancelListener.cancel();
        } else if (id == R.id.tv_sure) {//确定
            dismiss();
            mOnConfirmListener.confirm();
        }
    }

    public void setOnCancelListener(OnCancelListener mOnCancelListener){
        this.mOnCancelListener = mOnCancelListener;
    }
    /**
     * Receives the tap on tv_cacel after the dialog has been dismissed.
     */
    public interface OnCancelListener{
        void cancel();
    }

    public void setOnConfirmListener(OnConfirmListener mOnConfirmListener){ this.mOnConfirmListener = mOnConfirmListener;}

    public interface OnConfirmListener{
        void confirm();
    }

}
