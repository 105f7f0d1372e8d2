/*
 * Membership page listing packages in a three-column grid and starting WeChat payment for the
 * selected one. afterViews wires the adapter, shows the stored phone and asks the server for VIP
 * status only when a user id is stored, and always loads the package list. The adapter is the
 * shared state: getPackage fills it, a child click sets its selected position, and the open button
 * reads both to pick the id sent to WXWRAP_PAY. The order response's data object is passed to
 * WeChatPay.pay.
 */
package com.xm.tally_book.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.MemberPriceAdapter;
import com.xm.tally_book.bean.MemberPriceBean;
import com.xm.tally_book.databinding.ActivityMemberCenterBinding;
import com.xm.tally_book.pay.WeChatPay;
import com.xm.tally_book.ui.activity.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/*
会员中心：套餐列表、微信支付开通
 */
public class MemberCenterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMemberCenterBinding memberCenterBinding;
    /**
     * Created in afterViews; holds the package list and the selected position that onClick reads.
     */
    private MemberPriceAdapter mAdapter;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, MemberCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        return memberCenterBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        memberCenterBinding.baseTitle.tvTitle.setText("会员中心");
        memberCenterBinding.baseTitle.imgBack.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);
        mAdapter = new MemberPriceAdapter(R.layout.item_member_price);
        memberCenterBinding.mRcy.setLayoutManager(new GridLayoutManager(this, 3));
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        // Only clicks on child views inside an item change the selection; the position is kept in
        // the adapter for the open button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> mAdapter.setSelectPosition(position));
        // 已登录显示手机号并查询会员状态
        if (MMKVUtils.getInt("user_id", 0) > 0) {
            memberCenterBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));
            getUserVip();
        }
        // Runs whether or not a user is logged in, independently of getUserVip; the two requests
        // may finish in either order.
        getPackage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.immediately_opened: //立即开通
                // A stored id of 0 or below counts as logged out. LoginActivity opens on top
                // without finishing this page, but a successful login there clears the task, so
                // the user lands on a new MainActivity rather than back here.
                if (MMKVUtils.getInt("user_id", 0) <= 0) {
                    ToastMaker.showShortToast("请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // An empty list means packages have not loaded or the server returned none;
                // returning here keeps get() from being called on an empty list.
                if (mAdapter.getData().isEmpty()) {
                    ToastMaker.showShortToast("请选择套餐");
                    return;
                }
                // The selected row's id is sent as setmealId.
                toPay(mAdapter.getData().get(mAdapter.getSelectPosition()).getId());
                break;
        }
    }

    //查看会员状态
    private void getUserVip() {
        Map<String, Object> m = new HashMap<>();
        m.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.USER_VIP, m, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // Because of the short-circuit, data is read only when code is 1; for a
                    // non-VIP user the layout's default text and icon stay. Status comes from the
                    // server, not from the stored user_vip value.
                    if (jsonObject.getInt("code") == 1 && jsonObject.getJSONObject("data").getInt("vip") == 1) {
                        memberCenterBinding.creditCard.setText("您已开通超级VIP会员");
                        memberCenterBinding.ivCrown.setImageResource(R.mipmap.ic_crown_light);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures leave the page as laid out, with no toast.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    //获取套餐列表
    private void getPackage() {
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    MemberPriceBean bean = GsonUtils.fromJson(t, MemberPriceBean.class);
                    // A code other than 1 leaves the current list unchanged; a malformed body is
                    // caught by the broad catch below.
                    if (bean.getCode() == 1) {
                        // The whole list is replaced; the selected position is not reset here.
                        mAdapter.replaceData(bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("获取套餐失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    //下单并调起微信支付
    private void toPay(int setmealId) {
        Map<String, Object> m = new HashMap<>();
        m.put("userid", MMKVUtils.getInt("user_id", 0));
        m.put("setmealId", setmealId);
        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, m, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // A code other than 1 shows the server's msg or "下单失败"; with code 1 the data
                    // object goes to WeChatPay.pay, and a false return shows the
                    // payment-not-completed toast. VIP status is not re-queried here after paying.
                    if (jsonObject.getInt("code") != 1) {
                        ToastMaker.showShortToast(jsonObject.optString("msg", "下单失败"));
                    } else if (!WeChatPay.pay(MemberCenterActivity.this, jsonObject.getJSONObject("data"))) {
                        ToastMaker.showShortToast("支付未完成，未开通会员");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("下单失败");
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
