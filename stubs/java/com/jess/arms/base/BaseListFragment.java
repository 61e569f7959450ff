package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.R;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.EmptyView;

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
    private final ListPages<T> mPages = new ListPages<>(this::getData, this::getEmptyView);
    private final int mPageSize = 10;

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
        BaseQuickAdapter<?, ?> adapter = getAdapter();
        adapter.setOnItemClickListener(this::itemClick);
        adapter.setOnItemChildClickListener(this::itemChildClick);
        mPages.attach(rvList, adapter);
        super.onViewCreated(view, savedInstanceState);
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
        return new EmptyView(mContext);
    }

    public abstract BaseQuickAdapter<?, ?> getAdapter();

    public abstract void getData();

    public abstract void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    public void itemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
