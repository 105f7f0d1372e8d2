/*
 * Binds one membership plan per cell and highlights the plan at selectPosition. setSelectPosition
 * stores the new position and rebinds every cell. After that, the cell at that index gets the
 * selected background and all others get the plain one. selectPosition starts at 0, so the first
 * plan is highlighted until another one is chosen.
 */
package com.xm.tally_book.adpater;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.tally_book.R;
import com.xm.tally_book.bean.MemberPriceBean;

/**
 * 会员套餐：现价、划线原价、时长、推荐标记，选中的套餐高亮
 */
public class MemberPriceAdapter extends BaseQuickAdapter<MemberPriceBean.DataBean, BaseViewHolder> {
    private int selectPosition;

    public MemberPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPriceBean.DataBean item) {
        helper.setText(R.id.current_price, String.valueOf(item.getPrice()));
        helper.setText(R.id.original_price, "原价¥" + item.getOriginalPrice());
        helper.setText(R.id.opening_time, item.getName() + " " + item.getDuration());
        helper.setGone(R.id.recommend, item.getRecommend() == 1);
        TextView originalPrice = helper.getView(R.id.original_price);
        // Setting the flags replaces the paint's existing flags, so both strike-through and
        // anti-aliasing are listed together.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The cell's index is found with indexOf on the data list and compared with
        // selectPosition.
        helper.getView(R.id.iten_money).setBackgroundResource(getData().indexOf(item) == selectPosition
                ? R.drawable.bg_member_price_select : R.drawable.bg_member_price);
        helper.addOnClickListener(R.id.iten_money);
    }
}
