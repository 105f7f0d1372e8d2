/*
 * Binds one row of the category ranking: an icon from the category name, the name, the amount, and
 * a progress bar measured against moneyMax. Taps on item_click go to the OnItemChildClickListener.
 */
package com.xm.tally_book.adpater;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.config.AppDataSourse;
import com.xm.tally_book.R;
import com.xm.tally_book.bean.StatisticsBean;

/**
 * 分类排行：每行一个分类，进度条为该分类金额占 moneyMax 的比例
 */
public class BillListAdapter extends BaseQuickAdapter<StatisticsBean.MoneyRankBean, BaseViewHolder> {
    private int moneyMax;

    public BillListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows that are already bound keep the old maximum until they are bound again, so set this
     * before the data is set or refreshed.
     */
    public void setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean.MoneyRankBean item) {
        helper.setImageResource(R.id.icon, AppDataSourse.getIcon(item.getBookName()));
        helper.setText(R.id.tv_name_type, item.getBookName());
        helper.setText(R.id.tv_money, String.valueOf(item.getBookMoney()));
        ProgressBar proportion = helper.getView(R.id.proportion);
        proportion.setMax(moneyMax);
        // The amount is truncated to an int before it is drawn against the max. For example, 12.9
        // with a max of 50 shows as 12 of 50.
        proportion.setProgress((int) item.getBookMoney());
        helper.addOnClickListener(R.id.item_click);
    }
}
