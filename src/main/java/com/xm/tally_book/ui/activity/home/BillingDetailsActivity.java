/*
 * Shows one existing bill that was passed in through Intent extras and lets the user change its
 * date, amount and remark, or delete it on the server. startAct packs the extras, and beforeViews
 * copies them into fields. afterViews fills the views from those fields and wires the click
 * handlers. The date picker overwrites `time`, and the edit button reads the text fields;
 * updateAppBokk then sends those values with the unchanged bookName. Both edit and delete post a
 * form, and on response code 1 they post a home-page refresh event through EventBus and close the
 * screen.
 */
package com.xm.tally_book.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MoneyInputFilter;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;
import com.xm.tally_book.databinding.ActivityBillingDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
账单详情
 */
public class BillingDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in getViewBinding; every view read and write in this class goes through it.
     */
    private ActivityBillingDetailsBinding billingDetailsBinding;
    private String bookName;
    /**
     * Original remark from the Intent, sent again when the remark field is left empty on edit.
     */
    private String bookbz; //备注
    /**
     * Original amount string from the Intent, shown in the amount field and used as the fallback
     * when that field is empty.
     */
    private String bookMoney;//金额
    /**
     * Server id of the bill, 0 if the extra is missing; sent as "id" when updating and as "idlist"
     * when deleting.
     */
    private int id;
    private TimePickerView pvTime;
    /**
     * Starts as the passed date string and is replaced by the picker's "yyyy-MM-dd" result; sent
     * as bookTime.
     */
    private String time;
    /**
     * Amount and remark captured from the edit fields at the moment the edit button is tapped,
     * after the empty-field fallback has been applied.
     */
    private String billAmount;//账单金额
    private String remarks;  //账单备注

    /**
     * The extra keys here must match the ones beforeViews reads, or the screen opens with an id of
     * 0 and null texts.
     */
    public static void startAct(Activity activity, int id, String bookName, String bookbz, String time, String bookMoney) {
        Intent intent = new Intent(activity, BillingDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookbz", bookbz);
        intent.putExtra("time", time); //时间
        intent.putExtra("bookMoney", bookMoney); //金额
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // getIntExtra falls back to 0 and the string getters to null when a key is absent.
        id = getIntent().getIntExtra("id", 0);
        bookName = getIntent().getStringExtra("bookName");
        bookbz = getIntent().getStringExtra("bookbz");
        time = getIntent().getStringExtra("time");
        bookMoney = getIntent().getStringExtra("bookMoney");
    }

    @Override
    protected ViewBinding getViewBinding() {
        billingDetailsBinding = ActivityBillingDetailsBinding.inflate(getLayoutInflater());
        return billingDetailsBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The title bar's save button is reused as the delete action and coloured red to mark it
        // as destructive.
        billingDetailsBinding.titleBar.tvSave.setVisibility(View.VISIBLE);
        billingDetailsBinding.titleBar.tvSave.setText("删除");
        billingDetailsBinding.titleBar.tvSave.setTextColor(getResources().getColor(R.color.red_color));
        billingDetailsBinding.titleBar.tvTitle.setText("账单详情");
        //限定输入两位小数
        billingDetailsBinding.billAmount.setFilters(new InputFilter[]{new MoneyInputFilter()});
        billingDetailsBinding.day.setText(time);
        billingDetailsBinding.billType.setText(bookName);
        billingDetailsBinding.billAmount.setText(String.valueOf(bookMoney));
        billingDetailsBinding.remarks.setText(bookbz);
        // Listeners are attached only after the fields are filled, so no click can act on unset
        // view text.
        initListener();

    }

    private void initListener() {
        billingDetailsBinding.titleBar.imgBack.setOnClickListener(this);
        billingDetailsBinding.titleBar.tvSave.setOnClickListener(this);
        billingDetailsBinding.dayClick.setOnClickListener(this);
        billingDetailsBinding.compile.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save://删除对话框
                // Deletion needs confirmation: the right button runs delete() and closes the
                // dialog, and the left one only closes it.
                new DialogCustom(ActivityUtils.getTopActivity())
                        .setTitle("温馨提示")
                        .setMsg("删除后无法恢复，是否删除？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // delete() only starts the request, so the dialog closes right
                                // away and the outcome is reported later by the callback's toast.
                                delete();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.day_click: //选择时间
                initTimePicker();
                break;
            case R.id.compile: //修改
                // Both values are trimmed, so a field holding only spaces counts as empty.
                billAmount = billingDetailsBinding.billAmount.getText().toString().trim();
                remarks = billingDetailsBinding.remarks.getText().toString().trim();

                // Example: if the user clears the amount field and the original was "12.50", then
                // "12.50" is sent unchanged.
                if (TextUtils.isEmpty(billAmount)) { //如果没有修改金额则使用原来的
                    billAmount = String.valueOf(bookMoney);
                }
                if (TextUtils.isEmpty(remarks)) {
                    remarks = bookbz;
                }
                // updateAppBokk reads the billAmount and remarks fields, so they must be assigned
                // above before this call.
                updateAppBokk(); //修改账单信息


                break;
        }
    }

    //删除账单
    private void delete() {
        // The form has a single entry, this bill's id under the key "idlist".
        Map<String, Object> m = new HashMap<>(); //键值对
        m.put("idlist", id);
        RxhttpUtil.getInstance().postFrom(HttpApi.DELETE_APPBOKKALL, m, this, new RxhttpUtil.RxHttpCallBack() { //联网
            @Override
            public void onSuccess(String t) {
                // A null body ends the callback with no toast, and the screen stays open.
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int state = jsonObject.getInt("code");
                    // Only code 1 counts as success. The refresh event is posted before finish so its
                    // subscribers can reload. Any other code shows the failure toast and keeps the
                    // screen open.
                    if (state == 1) { //数据删除成功
                        EventBus.getDefault().post(new MessageEvent(EventConstant.REFRESHHOMEPAGE, ""));
                        ToastMaker.showShortToast("删除成功");
                        finish();
                    } else {
                        ToastMaker.showShortToast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Network or server errors keep the screen open so the user can retry.
                ToastMaker.showShortToast("删除失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }

        });
    }

    /*
   修改账单信息
    */
    private void updateAppBokk() {
        // bookName is the original category, since this screen has no control that changes it; the
        // other values are the possibly edited ones.
        Map<String, Object> m = new HashMap<>(); //键值对
        m.put("id", id);
        m.put("bookName", bookName);
        m.put("bookbz", remarks);
        m.put("bookTime", time);
        m.put("bookMoney", billAmount);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_APPBOKK, m, this, new RxhttpUtil.RxHttpCallBack() { //联网
            @Override
            public void onSuccess(String t) {
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int state = jsonObject.getInt("code");
                    // Same outcome handling as delete(): code 1 posts the refresh event, shows a
                    // toast and finishes; any other code only shows a toast.
                    if (state == 1) { //数据修改成功
                        EventBus.getDefault().post(new MessageEvent(EventConstant.REFRESHHOMEPAGE, ""));
                        ToastMaker.showShortToast("修改成功");
                        finish();
                    } else {
                        ToastMaker.showShortToast("修改失败");
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed, with no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("修改失败");

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }

        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // A new picker is built on each tap. Choosing a day updates both the label and `time`,
        // which is what the next edit request sends.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                billingDetailsBinding.day.setText(getTime(date));
                time = getTime(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Styles the picker dialog as a full-width bottom sheet: the container is pinned to the
        // bottom with no side margins, slides in, and dims the screen behind it by 30%.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // Shown only after the layout and window changes, so it appears already styled.
        pvTime.show();
    }

    /**
     * Formats with the device's default time zone and locale as year-month-day with zero padding,
     * so the fifth day of the third month becomes "...-03-05".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
