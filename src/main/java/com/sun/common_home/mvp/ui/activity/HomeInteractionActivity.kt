/*
 * Shows a list of home interaction entries whose rows can hold a video player. The base list class
 * calls getData, which asks the presenter for the list, and the presenter hands the entries back
 * through doSuccess. Tapping the like view in a row sends a like request, and doLike then shows
 * the result and calls refresh. The adapter field set in getAdapter is shared by the recycle
 * listener and the back and destroy handlers, and the shared player is released on recycle, onStop
 * and back.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerHomeInteractionComponent
import com.sun.common_home.di.module.HomeInteractionModule
import com.sun.common_home.mvp.adapter.HomeInteractionAdapter
import com.sun.common_home.mvp.contract.HomeInteractionContract
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.common_home.mvp.presenter.HomeInteractionPresenter

import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager

class HomeInteractionActivity : BaseListActivity<HomeListEntity, HomeInteractionPresenter>(), HomeInteractionContract.View {
    /**
     * Assigned only in getAdapter, so it stays null until the base class calls that method, which
     * is why every use goes through ?.
     */
    private var adapter: HomeInteractionAdapter? = null
    override fun doLike(data: Any?) {
        // The string template turns a null result into the text "null" rather than failing.
        ArmsUtils.toast(this as Context, "$data")
        refresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module gets this activity as its view, and inject fills mPresenter, so this must run
        // before any presenter call.
        DaggerHomeInteractionComponent.builder()
            .appComponent(appComponent)
            .homeInteractionModule(HomeInteractionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_interaction
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        findViewById<TextView>(R.id.tv_title)?.text = resources.getString(R.string.Home_interaction)
        // Runs each time a row's view is recycled while scrolling.
        rvList.setRecyclerListener(RecyclerView.RecyclerListener { holder ->
            // 当列表滚动时，列表项被回收后进行video资源释放的逻辑
            val playerView = adapter?.getViewByPosition(
                rvList,
                holder.adapterPosition,
                R.id.ycPlayer
            )
            val videoPlayer = VideoPlayerManager.instance().currentVideoPlayer
            // Identity check: the player is released only when the recycled row holds the player
            // currently in use, so playback in other rows goes on.
            if (playerView === videoPlayer) {
                VideoPlayerManager.instance().releaseVideoPlayer()
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Created with null data and kept in the field so later callbacks can reach it.
        adapter = HomeInteractionAdapter(null)
        return adapter!!
    }

    override fun itemChildClick(
        mAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every item is a HomeListEntity and throws otherwise.
        val item: HomeListEntity = mAdapter.getItem(position) as HomeListEntity
        when (view.id) {
            R.id.dz_tv -> {
                // Only the dz_tv child is handled; clicks on any other child do nothing.
                mPresenter?.getlike(item.id.toString())
            }
        }
    }

    override fun itemClick(mAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item: HomeListEntity = mAdapter.getItem(position) as HomeListEntity
        // Opens the details route with the item id passed as the string extra "id".
        ARouter.getInstance().build("/home/HomeInteractionDetailsActivity")
            .withString("id", item.id.toString())
            .navigation()
    }

    override fun getData() {
        mPresenter?.getHomelist()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the activity is no longer visible.
        VideoPlayerManager.instance().releaseVideoPlayer()
    }

    override fun onBackPressed() {
        // When the player manager handles back, the activity stays open and the receiver stays
        // registered.
        if (VideoPlayerManager.instance().onBackPressed()) {
            return
        }
        adapter?.unRegisterNetChangedReceiver()
        super.onBackPressed()
    }

    override fun onDestroy() {
        adapter?.unRegisterNetChangedReceiver()
        super<BaseListActivity>.onDestroy()
    }

    override fun doSuccess(it: List<HomeListEntity>?) {
        doSuc(it, 1)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun isDark(): Boolean {
        return true
    }
}
