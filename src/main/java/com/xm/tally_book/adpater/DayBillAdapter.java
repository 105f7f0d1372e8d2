/*
 * Binds one day per row and fills that row's inner RecyclerView with the day's bills. The nested
 * lists reuse BillClassificationAdapter, so their bill rows look and react exactly like the flat
 * bill list.
 */
package com.xm.tally_book.adpater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.tally_book.R;
import com.xm.tally_book.bean.AccountBookBean;

/**
 * 月度账单：一行一天（日期、星期、当天收入和支出），下面是当天的账单
 */
public class DayBillAdapter extends BaseQuickAdapter<AccountBookBean.DatasBean, BaseViewHolder> {

    public DayBillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBookBean.DatasBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_week, item.getWeek());
        helper.setText(R.id.tv_income, "收入：" + item.getIncomeMoney());
        helper.setText(R.id.tv_expenditure, "支出：" + item.getExpenditureMoney());
        // 当天的账单，点击一笔由 BillClassificationAdapter 打开账单详情
        RecyclerView billRcy = helper.getView(R.id.bill_rcy);
        // A fresh adapter is built on every bind. A recycled row therefore shows only the current
        // day's bills, never the previous day's.
        BillClassificationAdapter billAdapter = new BillClassificationAdapter(R.layout.item_bill);
        billRcy.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, scroll gestures move the outer month list rather than being
        // taken by the inner one.
        billRcy.setNestedScrollingEnabled(false);
        billRcy.setAdapter(billAdapter);
        billAdapter.replaceData(item.getList());
    }
}
