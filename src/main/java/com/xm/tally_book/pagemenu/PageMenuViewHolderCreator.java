/*
 * Supplies the item layout ID and a holder built from the inflated item view.
 */
package com.xm.tally_book.pagemenu;

import android.view.View;

public interface PageMenuViewHolderCreator {
    //返回子条目对应的布局ID
    public int getLayoutId();

    //返回子类定义好的ViewHolder
    public AbstractHolder createHolder(View itemView);
}
