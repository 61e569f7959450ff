/*
 * Hosts an injected VideoPlayerPresenter and inflates the video player layout. It has no data
 * binding or behaviour of its own beyond sending messages and activity launches to ArmsUtils.
 * newInstance creates it and stores an optional title. setupFragmentComponent then injects it, and
 * initView supplies the view.
 */
package com.sun.common_mine.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerVideoPlayerComponent
import com.sun.common_mine.di.module.VideoPlayerModule
import com.sun.common_mine.mvp.contract.VideoPlayerContract
import com.sun.common_mine.mvp.presenter.VideoPlayerPresenter

class VideoPlayerFragment : BaseFragment<VideoPlayerPresenter>(), VideoPlayerContract.View {
    /**
     * Null unless newInstance is given a title; it is set directly on the field by newInstance.
     */
    private var mTitle: String? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Chains the app component with a module wrapping this fragment, then injects the
        // presenter.
        DaggerVideoPlayerComponent.builder()
                .appComponent(appComponent)
                .videoPlayerModule(VideoPlayerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {
        fun newInstance(title: String?): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            fragment.mTitle = title
            return fragment
        }
    }
}
