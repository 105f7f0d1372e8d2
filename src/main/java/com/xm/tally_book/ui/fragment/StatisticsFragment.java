/*
 * Shows income or expenditure statistics for a chosen month or year, and reloads them whenever a
 * filter changes. The filters live in four fields: user id, bookTime, dateType and moneyType.
 * loadData posts them as a form. On success it sets the summary figures and labels, draws a line
 * chart of the period series and a pie chart of shares, and refills the ranking list. Tab clicks,
 * the year-month picker and the refresh event each change a field and call loadData again.
 * Clicking a ranking row opens the classification screen for that row's book name.
 */
package com.xm.tally_book.ui.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundViewDelegate;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAPie;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.BillListAdapter;
import com.xm.tally_book.bean.StatisticsBean;
import com.xm.tally_book.databinding.StatisticsFragmentBinding;
import com.xm.tally_book.ui.activity.home.BillClassificationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned only in getViewBinding; every other method dereferences it, so the binding must be
     * inflated before intiView, loadData or any click handler runs.
     */
    private StatisticsFragmentBinding statisticsFragmentBinding;
    /**
     * 1 为年 2 为月 默认为月
     */
    private int dateType = 2;
    /**
     * 1 为收入 2 为支出 默认为1
     */
    private int moneyType = 1;
    /**
     * A "yyyy-MM" string, such as a four-digit year, a dash and a two-digit month. It starts as
     * the current month and is replaced by the picker's choice. It keeps that format even when
     * dateType selects yearly data.
     */
    private String bookTime;
    private BillListAdapter mAdapter;
    /**
     * Hex colour for the line series and the tooltip text. onClick switches it together with
     * moneyType, and this default matches moneyType 1.
     */
    private String billColor = "#55C394";
    /**
     * The next two arrays are rebuilt on every successful load from the bean's lists. The chart
     * pairs each value with the category at the same index.
     */
    private String[] monthDateData;
    private Object[] monthMoneyData;
    /**
     * The total sum, truncated; each ranking bar shows its share of it.
     */
    private int moneySum;

    public static StatisticsFragment createFragment() {
        return new StatisticsFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        // Kept in a field because the listeners, the chart drawing and the callbacks all reach
        // views through it.
        statisticsFragmentBinding = StatisticsFragmentBinding.inflate(inflater);
        return statisticsFragmentBinding;
    }

    @Override
    protected void intiView() {
        initListener();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM");
        // Sent as the initial bookTime, so the first load covers the current month in monthly
        // mode.
        bookTime = simpleDateFormat.format(date);
        statisticsFragmentBinding.yearMonth.setText(bookTime);
        // Rows use the ranking item layout. setMoneyMax must be called before data arrives so that
        // each bar can be scaled against the total.
        mAdapter = new BillListAdapter(R.layout.item_spending_ranking);
        statisticsFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        statisticsFragmentBinding.mRcy.setAdapter(mAdapter);
        // Routes child-view clicks in rows to onItemChildClick below.
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initListener() {
        statisticsFragmentBinding.tvMonthData.setOnClickListener(this);
        statisticsFragmentBinding.tvYearData.setOnClickListener(this);
        statisticsFragmentBinding.yearMonth.setOnClickListener(this);
        statisticsFragmentBinding.llIncome.setOnClickListener(this);
        statisticsFragmentBinding.llExpenditure.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Every field is read at call time, so each reload uses the latest filters. The user id
        // falls back to 0 when none is stored.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userid", MMKVUtils.getInt("user_id", 0));
        hashMap.put("bookTime", bookTime);
        hashMap.put("dateType", dateType);
        hashMap.put("moneyType", moneyType);
        // The progress indicator shown in onStart is dismissed in both onSuccess and onError.
        // onFinish does nothing.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_BOKK_STATISTICS, hashMap, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                try {
                    // A null body returns after the progress is hidden and leaves every view as it
                    // was.
                    if (result == null) return;
                    // Parsed first, so that bad JSON leaves the labels on the type shown so far.
                    StatisticsBean statisticsBean = GsonUtils.fromJson(result, StatisticsBean.class);
                    RoundViewDelegate delegate = statisticsFragmentBinding.statisticalDistribution.getDelegate();
                    // moneyType is read when the response arrives, not when the request was sent.
                    // If the user switches type while a request is pending, the colours and labels
                    // follow the newer choice.
                    if (moneyType == 1) {
                        //收入
                        delegate.setBackgroundColor(getResources().getColor(R.color.income_color));
                    } else {
                        //支出
                        delegate.setBackgroundColor(getResources().getColor(R.color.expenditure_color));
                    }
                    statisticsFragmentBinding.tj.setText(moneyType == 1 ? "收入统计" : "支出统计");
                    statisticsFragmentBinding.zb.setText(moneyType == 1 ? "收入占比" : "支出占比");
                    statisticsFragmentBinding.ph.setText(moneyType == 1 ? "收入排行" : "支出排行");
                    // A null list in the bean throws further down; the catch below reports it,
                    // and the charts and list keep the previous load's values.
                    statisticsFragmentBinding.tvIncomeNumber.setText(String.valueOf(statisticsBean.getMoneyCount()));
                    statisticsFragmentBinding.tvHighestEarning.setText(String.valueOf(statisticsBean.getMoneyMax()));
                    statisticsFragmentBinding.tvLowestIncome.setText(String.valueOf(statisticsBean.getMoneyMin()));
                    statisticsFragmentBinding.tvTotalRevenue.setText(String.valueOf(statisticsBean.getMoneySum()));

                    statisticsFragmentBinding.tv1.setText(moneyType == 1 ? "收入笔数" : "支出笔数");
                    statisticsFragmentBinding.tv2.setText(moneyType == 1 ? "最高收入" : "最高支出");
                    statisticsFragmentBinding.tv3.setText(moneyType == 1 ? "最低收入" : "最低支出");
                    statisticsFragmentBinding.tv4.setText(moneyType == 1 ? "共计收入" : "共计支出");

                    // The steps run in order: line chart, pie chart, then the list. An exception
                    // in an earlier step skips the later ones and leaves them showing the previous
                    // load.
                    setStatisticalData(statisticsBean);
                    setIncomeAccounted(statisticsBean);
                    List<StatisticsBean.MoneyRankBean> moneyRank = statisticsBean.getMoneyRank();
                    // The total is truncated to an int. For example, a sum of 1234.56 becomes
                    // 1234, and any total below 1 becomes 0.
                    moneySum = Double.valueOf(statisticsBean.getMoneySum()).intValue();
                    // Set before replaceData so that rows bound with the new data scale against
                    // the new total.
                    mAdapter.setMoneyMax(moneySum);
                    mAdapter.replaceData(moneyRank);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("获取统计失败");
                }
            }

            @Override
            public void onError(String err) {
                // On a failed request the views keep their previous values; only the toast reports
                // it.
                dismissPb();
                ToastMaker.showShortToast("获取统计失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Copies the date labels and amounts into arrays, because the chart builder takes arrays.
     * Empty lists give zero-length arrays and an empty line chart.
     */
    private void setStatisticalData(StatisticsBean statisticsBean) {
        List<String> dateslist = statisticsBean.getDateslist();
        monthDateData = new String[dateslist.size()];
        if (dateslist.size() > 0) {
            for (int i = 0; i < dateslist.size(); i++) {
                monthDateData[i] = dateslist.get(i);
            }
        }
        List<Double> moneylist = statisticsBean.getMoneylist();
        monthMoneyData = new Object[moneylist.size()];
        if (moneylist.size() > 0) {
            for (int i = 0; i < moneylist.size(); i++) {
                monthMoneyData[i] = moneylist.get(i);
            }
        }

        // Line chart zoomable along x, with a data label on each point. The series is named by
        // moneyType and coloured with billColor as it is when the response arrives.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .markerSymbolStyle("borderBlank")
                .dataLabelsEnabled(true)
                .yAxisTitle("")
                .zoomType("x")
                .categories(monthDateData)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(moneyType == 1 ? "收入" : "支出").lineWidth(1.0f)
                                .color(billColor)
                                .fillOpacity(0.5f)
                                .data(monthMoneyData)
                });
        // Tooltip shows the category key, the series name and the y value to two decimals. For
        // example, 12.5 is shown as 12.50, in billColor text on black.
        AATooltip tooltip = new AATooltip()
                .useHTML(true)
                .headerFormat("◉</span> <b> {point.key}</b><br/>")
                .pointFormat("◉</span> <b> {series.name}</b><br/>{point.y}<br/>")
                .valueDecimals(2)
                .backgroundColor("#000000")
                .borderColor("#000000")
                .style(new AAStyle()
                        .color(billColor)
                        .fontSize(12f));
        AAOptions options = AAOptionsConstructor.configureChartOptions(aaChartModel);
        // Set after the options are built from the model, so this tooltip takes the place of the
        // one the constructor produced.
        options.tooltip(tooltip);
        statisticsFragmentBinding.AAChartWeek.aa_drawChartWithChartOptions(options);
    }

    /**
     * Builds the pie as name and amount pairs, one row for each name, each amount paired with the
     * name at the same index. The chart works out the percentages itself: amounts 30 and 70 are
     * labelled 30.0 % and 70.0 %.
     */
    private void setIncomeAccounted(StatisticsBean statisticsBean) {
        List<String> proportionName = statisticsBean.getProportionName();
        List<Double> proportionMoney = statisticsBean.getProportionMoney();
        Object[][] chartData = new Object[proportionName.size()][2];
        if (proportionMoney.size() > 0 && proportionName.size() > 0) {
            for (int i = 0; i < proportionMoney.size(); i++) {
                chartData[i][0] = proportionName.get(i);
                chartData[i][1] = proportionMoney.get(i);
            }
        }
        // Ring pie with a 20% hole and labels placed 5 units from the slices. The label format
        // prints the slice name above its percentage to one decimal.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .title("")
                .subtitle("")
                .dataLabelsEnabled(true)
                .yAxisTitle("℃")
                .series(new AAPie[]{
                        new AAPie()
                                .name(moneyType == 1 ? "收入占比" : "支出占比")
                                .innerSize("20%")
                                .size(150f)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .distance(5f)
                                        .format("<b>{point.name}</b>: <br> {point.percentage:.1f} %"))
                                .data(chartData)
                });
        AAOptions options = AAOptionsConstructor.configureChartOptions(aaChartModel);
        statisticsFragmentBinding.AAChartView.aa_drawChartWithChartOptions(options);
    }

    @Override
    public void onClick(View view) {
        // Each filter case updates its field, restyles the tabs and then reloads. The year-month
        // case only opens the picker; the reload waits for a selection.
        switch (view.getId()) {
            case R.id.tv_month_data://按月布局
                // Monthly mode: the month tab gets the highlighted background and white text, and
                // the year tab is reset to white with dark text.
                dateType = 2;
                statisticsFragmentBinding.tvMonthData.setBackgroundResource(R.drawable.bg_shouru);
                statisticsFragmentBinding.tvMonthData.setTextColor(getResources().getColor(R.color.white));
                statisticsFragmentBinding.tvYearData.setBackgroundResource(R.color.white);
                statisticsFragmentBinding.tvYearData.setTextColor(getResources().getColor(R.color.text_333));
                loadData();
                break;
            case R.id.tv_year_data://按年布局
                // Yearly mode mirrors the month case with the two tabs swapped.
                dateType = 1;
                statisticsFragmentBinding.tvYearData.setBackgroundResource(R.drawable.bg_shouru);
                statisticsFragmentBinding.tvYearData.setTextColor(getResources().getColor(R.color.white));
                statisticsFragmentBinding.tvMonthData.setBackgroundResource(R.color.white);
                statisticsFragmentBinding.tvMonthData.setTextColor(getResources().getColor(R.color.text_333));
                loadData();
                break;
            case R.id.year_month:
                initTimePicker();
                break;
            case R.id.ll_income://收入布局
                // billColor and moneyType change before loadData, so the charts drawn from the
                // response use the new colour and series name.
                billColor = "#55C394";
                moneyType = 1;
                statisticsFragmentBinding.tvExpenditure.setTextColor(getResources().getColor(R.color.text_999));
                statisticsFragmentBinding.ivExpenditure.setVisibility(View.GONE);
                statisticsFragmentBinding.tvIncome.setTextColor(getResources().getColor(R.color.income_color));
                statisticsFragmentBinding.ivIncome.setVisibility(View.VISIBLE);
                statisticsFragmentBinding.ivIncome.setBackgroundResource(R.mipmap.ic_income);
                loadData();
                break;
            case R.id.ll_expenditure://支出布局
                billColor = "#FC9A6C";
                // Expenditure mirrors the income case: its own colour, text colour and icon become
                // active, and the income indicator is hidden.
                moneyType = 2;
                statisticsFragmentBinding.tvExpenditure.setTextColor(getResources().getColor(R.color.expenditure_color));
                statisticsFragmentBinding.ivExpenditure.setVisibility(View.VISIBLE);
                statisticsFragmentBinding.ivExpenditure.setBackgroundResource(R.mipmap.ic_expenditure);
                statisticsFragmentBinding.tvIncome.setTextColor(getResources().getColor(R.color.text_999));
                statisticsFragmentBinding.ivIncome.setVisibility(View.GONE);
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * A new picker is built on every tap of the year-month label, and this field holds the most
     * recent one.
     */
    private TimePickerView pvTime;
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted text both updates the label and becomes bookTime, so the display
                // and the request stay in step.
                String millisToString = getTime(date);
                statisticsFragmentBinding.yearMonth.setText(millisToString);
                bookTime = millisToString;
                loadData();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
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
        // The dialog window is adjusted only if the picker created one, which it does because
        // isDialog is true.
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom edge with no
            // side margins.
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
                // Dims whatever is behind the dialog to 30%.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();

    }

    /**
     * Formats with the same "yyyy-MM" pattern used in intiView, so bookTime has one format whether
     * it came from the start-up date or from the picker.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes the adapter's current data, which is the ranking list from the last
        // successful load.
        List<StatisticsBean.MoneyRankBean> datas = adapter.getData();
        switch (view.getId()) {
            case R.id.item_click://条目点击
                String bookName = datas.get(position).getBookName();
                // Starts the classification screen for the clicked row's book name, using the top
                // activity as the launching context.
                BillClassificationActivity.startAct(ActivityUtils.getTopActivity(), bookName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // The base class handles the event first. Other codes are ignored here.
        super.onMessageEvent(messageEvent);
        int code = messageEvent.getCode();
        // Only the refresh event triggers a reload, using whatever filters are currently selected.
        if (code == EventConstant.REFRESHHOMEPAGE) {
            loadData();
        }
    }
}
