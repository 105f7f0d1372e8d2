/*
 * Binds each category's icon and name into one grid cell.
 */
package com.xm.tally_book.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.BillBean;
import com.xm.tally_book.R;

/**
 * 记账分类：一格一个分类，点击交给 OnItemChildClickListener（R.id.item_type）
 */
public class EditTypeAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public EditTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        helper.setImageResource(R.id.entrance_image, item.icon);
        helper.setText(R.id.entrance_name, item.itemName);
        // Registering item_type as a child click view is what lets OnItemChildClickListener hear
        // taps on the cell.
        helper.addOnClickListener(R.id.item_type);
    }
}
