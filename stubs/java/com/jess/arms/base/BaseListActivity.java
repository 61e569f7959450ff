package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.R;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a screen with a paged list. The layout from
 * initView includes @layout/arms_list (the RecyclerView rvList, id arms_list). initData (which
 * subclasses call first) puts getAdapter() on it (vertical, unless the layout sets a layout
 * manager), sends row and child clicks to itemClick / itemChildClick with data positions and
 * loads page 1 through getData(). getData() asks the presenter for page getmPageIndex() (from 1)
 * of getmPageSize() rows; the answer comes back through doSuc(rows, total pages): page 1 replaces
 * the rows, a later page adds to them. When the end of the list shows and there are more pages,
 * the next one is loaded. refresh() loads page 1 again. While there are no rows the list shows
 * getEmptyView() (null: nothing).
 */
public abstract class BaseListActivity<T, P extends IPresenter> extends BaseActivity<P> {
    @Inject
    protected P mPresenter;
    protected RecyclerView rvList;
    private final ListPages<T> mPages = new ListPages<>(this::getData, this::getEmptyView);
    private final int mPageSize = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList = findViewById(R.id.arms_list);
        BaseQuickAdapter<?, ?> adapter = getAdapter();
        adapter.setOnItemClickListener(this::itemClick);
        adapter.setOnItemChildClickListener(this::itemChildClick);
        mPages.attach(rvList, adapter);
    }

    /** Loads the list again from page 1. */
    public void refresh() {
        mPages.refresh();
    }

    /** The rows of the page asked for, and how many pages there are. */
    public void doSuc(List<T> list, int totalPages) {
        mPages.doSuc(list, totalPages);
    }

    public int getmPageIndex() {
        return mPages.pageIndex();
    }

    public int getmPageSize() {
        return mPageSize;
    }

    public View getEmptyView() {
        return new EmptyView(this);
    }

    public abstract BaseQuickAdapter<?, ?> getAdapter();

    public abstract void getData();

    public abstract void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    public abstract void itemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
