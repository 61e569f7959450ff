/*
 * Pages one list: attach loads page 1, doSuc replaces the rows for page 1 and appends later pages,
 * and reaching the end with pages left loads the next unless one is loading.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): the paging that BaseListActivity and
 * BaseListFragment share. It holds the page asked for, the pages there are and the list's adapter.
 */
final class ListPages<T> {
    private final Runnable load;
    private final Supplier<View> emptyView;
    private BaseQuickAdapter mAdapter;
    private int mPageIndex = 1;
    private int mTotalPages;
    private boolean mLoading;
    private boolean mEmptyViewSet;

    ListPages(Runnable load, Supplier<View> emptyView) {
        this.load = load;
        this.emptyView = emptyView;
    }

    /** Puts the adapter on the list (vertical, unless it has a layout manager) and loads page 1. */
    void attach(RecyclerView rvList, BaseQuickAdapter adapter) {
        if (rvList.getLayoutManager() == null) rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        mAdapter = adapter;
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!mLoading && mPageIndex < mTotalPages && !recyclerView.canScrollVertically(1)) {
                    mPageIndex++;
                    mLoading = true;
                    load.run();
                }
            }
        });
        refresh();
    }

    void refresh() {
        mPageIndex = 1;
        mLoading = true;
        load.run();
    }

    @SuppressWarnings("unchecked")
    void doSuc(List<T> list, int totalPages) {
        mLoading = false;
        mTotalPages = totalPages;
        if (!mEmptyViewSet) {
            mEmptyViewSet = true;
            View empty = emptyView.get();
            if (empty != null) mAdapter.setEmptyView(empty);
        }
        List<T> rows = list == null ? new ArrayList<>() : list;
        if (mPageIndex == 1) {
            mAdapter.setNewData(new ArrayList<>(rows));
        } else {
            mAdapter.getData().addAll(rows);
            mAdapter.notifyDataSetChanged();
        }
    }

    int pageIndex() {
        return mPageIndex;
    }
}
