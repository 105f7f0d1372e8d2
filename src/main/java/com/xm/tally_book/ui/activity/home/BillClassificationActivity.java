/*
 * Lists a named book's entries for one month, fetched page by page from the server. afterViews
 * sets the month to the current yyyy-MM and fetches page 1. Picking a month in the bottom date
 * picker, or pulling to refresh, resets page to 1 and fetches again, while loading more fetches
 * the next page until maxPage is passed. Every fetch goes through loadData, whose success handler
 * replaces or appends adapter rows and advances page, so page names the next page to request.
 */
package com.xm.tally_book.ui.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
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
import com.blankj.utilcode.util.TimeUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.BillClassificationAdapter;
import com.xm.tally_book.advertising.CSJAdvHelper;
import com.xm.tally_book.advertising.OnSuccessListener;
import com.xm.tally_book.bean.BillClassificationBean;
import com.xm.tally_book.databinding.ActivityBillClassificationBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 账单类型
 */
public class BillClassificationActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private ActivityBillClassificationBinding billClassificationBinding;
    //日期筛选
    private TimePickerView pvTime;
    //账本名称
    private String bookName;
    //日期
    private String bookTime;
    //日期类型
    private int dateType = 2;
    //当前页
    private int page = 1;
    //最大页
    private int maxPage;

    private BillClassificationAdapter mAdapter;

    /**
     * The book name is both shown as the screen title and sent as bookName with each request.
     */
    public static void startAct(Activity activity, String bookName) {
        Intent intent = new Intent(activity, BillClassificationActivity.class);
        intent.putExtra("bookName", bookName);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        bookName = getIntent().getStringExtra("bookName");
    }

    @Override
    protected ViewBinding getViewBinding() {
        billClassificationBinding = ActivityBillClassificationBinding.inflate(getLayoutInflater());
        return billClassificationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        billClassificationBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts on the current month in yyyy-MM form; this one string is both displayed and sent
        // as bookTime.
        bookTime = TimeUtils.getSafeDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        billClassificationBinding.day.setText(bookTime);

        billClassificationBinding.baseTitle.tvTitle.setText(bookName);

        billClassificationBinding.baseTitle.imgBack.setOnClickListener(this);
        billClassificationBinding.day.setOnClickListener(this);


        mAdapter = new BillClassificationAdapter(R.layout.item_bill);
        billClassificationBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        billClassificationBinding.mRcy.setAdapter(mAdapter);

        loadData();

        // The ad is loaded only when the stored editiongg value equals 1; a missing value reads as
        // 0, so no ad is loaded.
        if (MMKVUtils.getInt("editiongg", 0) == 1) {
            loadAdvertisement();
        }
    }

    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                    @Override
                    public void onComplete(int type, int code, boolean isCache) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                }
        );
    }

    /**
     * Builds the form for one page: the user ID from storage (0 if absent), the month, the date
     * type, the book name, the current page and a fixed limit of 20 rows.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("bookTime", bookTime);
        map.put("dateType", dateType);
        map.put("bookName", bookName);
        map.put("page", page);
        map.put("limit", 20);
        // Captures the month at request time, so the success handler can tell whether the month
        // changed while the request was in flight.
        final String requestTime = bookTime;
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_BOKK_ALL, map, this
                , new RxhttpUtil.RxHttpCallBack() {
                    @Override
                    public void onStart() {
                        showPb();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A late answer for a month no longer shown is dropped; the request for
                        // the month now shown finishes the refresh and the progress bar.
                        if (!requestTime.equals(bookTime)) return;
                        // Both indicators are stopped because the same handler serves refresh
                        // requests and load-more requests.
                        if (billClassificationBinding.refreshLayout != null) {
                            billClassificationBinding.refreshLayout.finishLoadMore();
                            billClassificationBinding.refreshLayout.finishRefresh();
                        }
                        dismissPb();
                        try {
                            BillClassificationBean bean = GsonUtils.fromJson(response,BillClassificationBean.class);
                            // Only code 1 updates rows and paging; any other code, or a parse
                            // error, leaves the list, page and maxPage as they were, after the
                            // indicators have already been stopped.
                            if (bean.getCode() == 1) {
                                maxPage = bean.getMaxPage();
                                List<BillClassificationBean.DataBean> list = bean.getData();
                                // Page 1 passes the list to replaceData even when it is empty,
                                // while later pages add only non-empty lists.
                                if (page == 1) {
                                    mAdapter.replaceData(list);
                                } else if (list.size() > 0) {
                                    mAdapter.addData(list);
                                }
                                // Advancing here makes the next load-more ask for the following
                                // page; after pages 1 and 2 load, page is 3.
                                page++;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors stop both indicators and the progress bar but keep page, so the
                        // next load-more requests the same page again.
                        if (billClassificationBinding.refreshLayout != null) {
                            billClassificationBinding.refreshLayout.finishLoadMore();
                            billClassificationBinding.refreshLayout.finishRefresh();
                        }
                        dismissPb();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.day:
                // A new picker is built on every tap of the date.
                initTimePicker();
                break;

        }
    }

    /**
     * Builds a dialog picker that shows only the year and month columns (setType enables the first
     * two flags), with five visible rows. Its dialog is then docked full-width at the bottom, with
     * a slide animation and a 0.3 dim.
     */
    private void initTimePicker() {

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = getTime(date);
                // Choosing a month resets paging, so the page 1 response replaces the old month's
                // rows.
                bookTime = str;
                billClassificationBinding.day.setText(str);
                page = 1;
                loadData();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }


                }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The container spans the full width with no side margins and sits at the bottom,
            // matching the window gravity set below.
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
        pvTime.show();
    }

    /**
     * Formats the chosen date as yyyy-MM, the same form used for the first request, so the
     * stale-response check and the server queries share one format.
     */
    @SuppressLint("SimpleDateFormat")
    private String getTime(final Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page passes maxPage once every page has loaded. With maxPage 3, three successful loads
        // leave page at 4, so the next load-more stops with no more data. Before any success,
        // maxPage is 0, so page 1 stops it at once.
        if (page > maxPage) {
            billClassificationBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            return;
        }
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so its response replaces the rows instead of appending to
        // them.
        page = 1;
        loadData();
    }
}
