/*
 * Phone-and-code login screen that also offers WeChat and QQ entry points and a terms line with
 * two tappable agreement links. Every tap lands in onClick, which switches on the view id; the
 * get-code and login branches post forms through RxhttpUtil and react in their callbacks. The
 * isAgree flag is the only state shared between taps: the checkbox branch flips it, and the login
 * branch refuses to send until it is true. A successful login stores the user in MMKVUtils, posts
 * LOGIN_SUCCESS on the EventBus and replaces the task with a new MainActivity.
 */
package com.xm.tally_book.ui.activity.login;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;
import com.xm.tally_book.databinding.ActivityLoginBinding;
import com.xm.tally_book.login.QQLogin;
import com.xm.tally_book.login.WeChatLogin;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.agreement.AgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/*
登录：手机号 + 验证码
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in getViewBinding; afterViews and onClick read every view through it, so it must be
     * inflated before either runs.
     */
    private ActivityLoginBinding loginBinding;
    /**
     * Starts false on each new instance, so the box must be ticked again whenever this screen is
     * created; only the is_agree_iv branch of onClick changes it.
     */
    private boolean isAgree; //是否勾选协议

    @Override
    protected ViewBinding getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // All five listeners point at this activity, so a new clickable view also needs a case in
        // the switch in onClick.
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
        initTerms();
    }

    /**
     * 7..13 covers 《用户协议》, 14..20 covers 《隐私政策》.
     */
    private void initTerms() {
        // The span offsets on the next two lines count characters in this exact string; if its
        // wording changes, both ranges must be recounted, e.g. one extra leading character moves
        // them to 8..14 and 15..21.
        String sp = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString clickableSP = new SpannableString(sp);
        clickableSP.setSpan(agreementSpan("用户协议", HttpApi.USER_AGREEMENT), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        clickableSP.setSpan(agreementSpan("隐私协议", HttpApi.PRIVACY_AGREEMENT), 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        loginBinding.termsService.setText(clickableSP);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        loginBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //协议链接：主题色、无下划线，点击打开协议页
    private ClickableSpan agreementSpan(String title, String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces ClickableSpan's default styling, which uses
                // the link color and an underline.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Read on every click, including the checkbox and third-party taps; trimming means a phone
        // made only of spaces counts as empty.
        String phone = loginBinding.editPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.get_code: //获取验证码
                // Only emptiness is checked; any non-empty text is sent as the phone.
                if (TextUtils.isEmpty(phone)) {
                    ToastMaker.showShortToast("请输入手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.is_agree_iv: //勾选协议
                // Each tap flips the flag and sets the icon from its new value, so the two stay in
                // step.
                isAgree = !isAgree;
                loginBinding.isAgreeIv.setImageResource(isAgree ? R.mipmap.ic_agree_on : R.mipmap.ic_agree_off);
                break;
            case R.id.register: //登录
                String code = loginBinding.editCode.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so only one toast shows:
                // an empty phone with an unticked box gives just "请输入手机号".
                if (TextUtils.isEmpty(phone)) {
                    ToastMaker.showShortToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastMaker.showShortToast("请输入验证码");
                } else if (!isAgree) {
                    ToastMaker.showShortToast("请先阅读并同意《用户协议》和《隐私政策》");
                } else {
                    login(phone, code);
                }
                break;
            case R.id.login_wechat: //微信登录
                // Only a false return is handled here, with a toast.
                if (!WeChatLogin.login(this)) {
                    ToastMaker.showShortToast("微信未登录");
                }
                break;
            case R.id.login_qq: //QQ登录
                if (!QQLogin.login(this)) {
                    ToastMaker.showShortToast("QQ未登录");
                }
                break;
        }
    }

    //获取验证码
    private void getCode(String phone) {
        Map<String, Object> m = new HashMap<>();
        m.put("phone", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, m, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The server's msg is shown whatever its code is; the fallback text appears
                    // only when msg is absent. A body that is not JSON just prints the stack
                    // trace.
                    ToastMaker.showShortToast(jsonObject.optString("msg", "获取验证码失败"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("获取验证码失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    //登录，成功后保存用户信息并打开主页
    private void login(String phone, String code) {
        Map<String, Object> m = new HashMap<>();
        m.put("phone", phone);
        m.put("code", code);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, m, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // A body without an integer code throws JSONException, caught below, so the
                    // user sees no toast.
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // These four keys are read elsewhere: MemberCenterActivity reads user_id
                        // and user_Telephone, FeedbackActivity reads user_id, and
                        // AppTestSupport.login writes the same four.
                        MMKVUtils.put("user_id", data.getInt("id"));
                        MMKVUtils.put("user_Telephone", data.getString("phone"));
                        MMKVUtils.put("user_number", data.getString("number"));
                        MMKVUtils.put("user_vip", data.getInt("vip"));
                        // Posted before MainActivity is started, so only subscribers registered at
                        // this moment receive it.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.LOGIN_SUCCESS, ""));
                        ToastMaker.showShortToast("登录成功");
                        // 重新打开主页，我的页面按新的登录信息创建
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the task the new MainActivity starts
                        // in, so earlier screens there, this one included, are removed; finish()
                        // below also ends this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any code other than 1 shows the server's msg, or "登录失败" when it has
                        // none, and leaves the form filled in.
                        ToastMaker.showShortToast(jsonObject.optString("msg", "登录失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("登录失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
