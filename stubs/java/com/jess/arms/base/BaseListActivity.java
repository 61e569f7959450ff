package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.R;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.EmptyView;

import java.util.ArrayList;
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
    private BaseQuickAdapter mAdapter;
    private int mPageIndex = 1;
    private final int mPageSize = 10;
    private int mTotalPages;
    private boolean mLoading;
    private boolean mEmptyViewSet;

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList = findViewById(R.id.arms_list);
        if (rvList.getLayoutManager() == null) rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
        rvList.setAdapter(mAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!mLoading && mPageIndex < mTotalPages && !recyclerView.canScrollVertically(1)) {
                    mPageIndex++;
                    mLoading = true;
                    getData();
                }
            }
        });
        refresh();
    }

    /** Loads the list again from page 1. */
    public void refresh() {
        mPageIndex = 1;
        mLoading = true;
        getData();
    }

    /** The rows of the page asked for, and how many pages there are. */
    @SuppressWarnings("unchecked")
    public void doSuc(List<T> list, int totalPages) {
        mLoading = false;
        mTotalPages = totalPages;
        if (!mEmptyViewSet) {
            mEmptyViewSet = true;
            View emptyView = getEmptyView();
            if (emptyView != null) mAdapter.setEmptyView(emptyView);
        }
        List<T> rows = list == null ? new ArrayList<>() : list;
        if (mPageIndex == 1) {
            mAdapter.setNewData(new ArrayList<>(rows));
        } else {
            mAdapter.getData().addAll(rows);
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getmPageIndex() {
        return mPageIndex;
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
