/*
 * Binds each MineBean's icon and title into a row; its text field is not displayed. The list is
 * given at construction, so the rows exist as soon as the adapter is attached.
 */
package com.xm.tally_book.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.tally_book.R;

import java.util.List;

/**
 * 我的页面列表：每行一个图标和标题，点击整行交给 OnItemChildClickListener
 */
public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setImageResource(R.id.icon, item.icon);
        helper.setText(R.id.tv_item, item.title);
        helper.addOnClickListener(R.id.item_click);
    }
}
