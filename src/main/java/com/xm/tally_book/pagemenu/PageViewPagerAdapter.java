/*
 * Pager adapter over a fixed list of prepared views: each page's view is added to the container
 * when the page is created and left in place when the page is destroyed.
 */
package com.xm.tally_book.pagemenu;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;
    private boolean isCanLoop;

    /**
     * A null list becomes an empty one, so the size and isEmpty calls below work; the one-argument
     * constructor leaves the loop flag false.
     */
    public PageViewPagerAdapter(List<View> mViewList, boolean isCanLoop) {
        this.mViewList = mViewList;
        this.isCanLoop = isCanLoop;
        if (mViewList == null) {
            this.mViewList = new ArrayList<>();
        }
    }

    public PageViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
        if (mViewList == null) {
            this.mViewList = new ArrayList<>();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the pager position onto a list index; since getCount equals the list size, the
        // index is unchanged, so position 2 of 3 views stays 2.
        position = position % mViewList.size();
        View view = mViewList.get(position);

        // 防止异常奔溃
        // 即：The specified child already has a parent. You must call removeView() on the child's parent first.
        // 因此采用下面判断有parent的方式，先进行移除，再添加内容至容器里。
        if (container.equals(view.getParent())) {
            container.removeView(view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if (mViewList.isEmpty()) return 0;
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 不移除条目视图，以便重复使用
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
