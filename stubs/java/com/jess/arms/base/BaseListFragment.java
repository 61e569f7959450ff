package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Stand-in for the MVPArms fork (com.jess.arms): a screen part with a paged list, as
 * BaseListActivity. initView inflates getLayoutID() (by default @layout/arms_list; another
 * layout includes it). Once the view is made, the list is set up and page 1 asked for through
 * getData(), before initData runs (subclasses need not call super.initData).
 */
public abstract class BaseListFragment<T, P extends IPresenter> extends BaseFragment<P> {
    @Inject
    protected P mPresenter;
    protected RecyclerView rvList;
    private BaseQuickAdapter mAdapter;
    private int mPageIndex = 1;
    private final int mPageSize = 10;
    private int mTotalPages;
    private boolean mLoading;
    private boolean mEmptyViewSet;

    public int getLayoutID() {
        return R.layout.arms_list;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvList = view.findViewById(R.id.arms_list);
        if (rvList.getLayoutManager() == null) rvList.setLayoutManager(new LinearLayoutManager(mContext));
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
        super.onViewCreated(view, savedInstanceState);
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
        return new EmptyView(mContext);
    }

    public abstract BaseQuickAdapter<?, ?> getAdapter();

    public abstract void getData();

    public abstract void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    public void itemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
