/*
 * Base RecyclerView holder that calls the subclass's initView from its constructor, so item views
 * are looked up once before any bindView call.
 */
package com.xm.tally_book.pagemenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {
    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T itemBean, int itemPos);
}
