/*
 * Binds one bill per row: an icon looked up from the category name through AppDataSourse.getIcon,
 * a label, and the amount as text. A tap passes the bill's id, category, note, date and amount to
 * BillingDetailsActivity.startAct.
 */
package com.xm.tally_book.adpater;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.config.AppDataSourse;
import com.xm.tally_book.R;
import com.xm.tally_book.bean.BillClassificationBean;
import com.xm.tally_book.ui.activity.home.BillingDetailsActivity;

/**
 * 账单列表：一行一笔账单，点击打开账单详情
 */
public class BillClassificationAdapter extends BaseQuickAdapter<BillClassificationBean.DataBean, BaseViewHolder> {

    public BillClassificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BillClassificationBean.DataBean item) {
        helper.setImageResource(R.id.iv_img, AppDataSourse.getIcon(item.getBookName()));
        // The note is appended after two spaces only when it is non-empty. For example, name Food
        // with note lunch shows "Food  lunch", and a null or empty note shows just "Food".
        helper.setText(R.id.tv_spending_type, TextUtils.isEmpty(item.getBookbz())
                ? item.getBookName() : item.getBookName() + "  " + item.getBookbz());
        helper.setText(R.id.tv_money, String.valueOf(item.getBookMoney()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to Activity here, so this adapter expects its list to live in
                // an activity context.
                BillingDetailsActivity.startAct((Activity) mContext, item.getId(), item.getBookName(),
                        item.getBookbz(), item.getBookTime(), String.valueOf(item.getBookMoney()));
            }
        });
    }
}
