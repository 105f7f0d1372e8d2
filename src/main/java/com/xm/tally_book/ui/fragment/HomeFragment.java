/*
 * Shows one month's spending, income, balance and per-day bill list for the stored user, fetched
 * from the server for the month held in bookTime. intiView sets bookTime to the current month in
 * "yyyy-MM" form, fills the month and year labels, wires the two click targets and attaches the
 * adapter. loadData posts the user id and bookTime, then writes the three money labels and swaps
 * the adapter's rows. Picking a month in the bottom picker dialog rewrites bookTime and reloads,
 * and a refresh event reloads the same month. loadData depends on intiView having run first, since
 * it reads bookTime and mAdapter.
 */
package com.xm.tally_book.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.DayBillAdapter;
import com.xm.tally_book.bean.AccountBookBean;
import com.xm.tally_book.databinding.HomeFragmentBinding;
import com.xm.tally_book.ui.activity.home.EditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Created in getViewBinding; every view below is reached through it, so it must be set before
     * intiView or any callback touches the UI.
     */
    private HomeFragmentBinding homeBinding;
    private DayBillAdapter mAdapter;
    private TimePickerView pvTime;
    /**
     * Month key shared by the labels, the request and the picker: a four-digit year, a dash and a
     * two-digit month.
     */
    private String bookTime;

    public static HomeFragment createFragment() {
        return new HomeFragment();
    }


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);

        return homeBinding;
    }

    @Override
    protected void intiView() {
        SimpleDateFormat f = TimeUtils.getSafeDateFormat("yyyy-MM");
        bookTime = f.format(new Date(System.currentTimeMillis()));
        // Splitting on "-" gives {year, month}; the month keeps its leading zero, so month 3 is
        // shown as "03月".
        String[] s = bookTime.split("-");
        homeBinding.tvMonth.setText(s[1] + "月");
        homeBinding.tvYear.setText("/" + s[0] + "年");
        homeBinding.optionDate.setOnClickListener(this);

        homeBinding.ivAddBill.setOnClickListener(this);
        mAdapter = new DayBillAdapter(R.layout.item_date);
        homeBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        homeBinding.mRcy.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        showPb();
        HashMap<String, Object> hashMap = new HashMap<>();
        // With no stored id the request still goes out with userid 0.
        hashMap.put("userid", MMKVUtils.getInt("user_id", 0));
        hashMap.put("bookTime", bookTime);
        // Progress is dismissed in both onSuccess and onError, so the spinner closes whether the
        // call works or fails; onStart and onFinish do nothing.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPBOKKMONTH, hashMap, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                dismissPb();
                // A null body leaves the previous month's figures and rows on screen.
                if (json == null) return;
                // Any parse or null-field failure is only printed, so labels set before the
                // failure keep their new text while later ones keep old values.
                try {
                    AccountBookBean bean = GsonUtils.fromJson(json, AccountBookBean.class);
                    homeBinding.tvTotalExpenditure.setText("¥" + bean.getExpenditureMoney());
                    homeBinding.tvMonthIncome.setText("本月收入 ¥" + bean.getIncomeMoney());
                    homeBinding.restThisMonth.setText("本月结余 ¥" + bean.getBalanceMoney());
                    List<AccountBookBean.DatasBean> datas = bean.getDatas();
                    // replaceData swaps the whole row set, so switching months never mixes two
                    // months' days.
                    if (mAdapter != null) {
                        mAdapter.replaceData(datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                dismissPb();
            }
        });


    }

    /**
     * 显示时间选择器
     * <p>
     * 注意：
     * 1.不限制时间范围
     * 2.类型：只显示年、月
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // A fresh picker is built and shown on every tap of the date option; the previous instance
        // in pvTime is just replaced.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime uses the same "yyyy-MM" pattern as intiView, so the split and bookTime
                // keep one shape.
                String time = getTime(date);
                String[] s = time.split("-");
                LogUtils.e("年》》》" + s[0]);
                LogUtils.e("月》》》" + s[1]);
                homeBinding.tvMonth.setText(s[1] + "月");
                homeBinding.tvYear.setText("/" + s[0] + "年");
                // bookTime must change before loadData, otherwise the request would still ask for
                // the old month.
                bookTime = time;
                loadData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)

                .build();

        // The container and window tweaks apply only when the picker exposes a dialog; otherwise
        // it shows with its defaults.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, bottom gravity and zero side margins make the picker span the screen
            // edge to edge at the bottom.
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
                // 0.3 darkens the content behind the dialog only slightly.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public void onClick(View view) {
        // Routes by view id: the add icon opens EditActivity, the date option opens the month
        // picker; other ids do nothing.
        switch (view.getId()) {
            case R.id.iv_add_bill:
                startActivity(new Intent(getActivity(), EditActivity.class));
                break;
            case R.id.option_date:
                initTimePicker();
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // The base class handles the event first, then the refresh code reloads using whatever
        // bookTime currently holds.
        super.onMessageEvent(messageEvent);
        // Only the refresh event reloads the current bookTime month. Other codes go to the base class
        // alone.
        if (messageEvent.getCode() == EventConstant.REFRESHHOMEPAGE) {
            loadData();
        }
    }


}
