/*
 * Plays an introduction video at the top of the screen with a custom controller, and below it
 * shows a tab strip over a pager holding one `VideoPlayerFragment` per title. `initData` sets the
 * title, then configures the player, then builds the fragments and the adapter. The activity
 * lifecycle is forwarded to the `VideoPlayerManager` singleton: it suspends on stop, resumes on
 * restart and releases on destroy or when leaving by back. The controller's back button and its
 * completion listener both go through the activity, so the player is released before the screen
 * closes.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.app.utils.MyVideoPlayerController
import com.sun.common_mine.di.component.DaggerVideoIntroductionComponent
import com.sun.common_mine.di.module.VideoIntroductionModule
import com.sun.common_mine.mvp.presenter.VideoIntroductionPresenter
import com.sun.common_mine.mvp.ui.fragment.VideoPlayerFragment
import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager
import org.yczbj.ycvideoplayerlib.player.VideoPlayer

class VideoIntroductionActivity : com.jess.arms.base.BaseActivity<VideoIntroductionPresenter?>(), com.sun.common_mine.mvp.contract.VideoIntroductionContract.View {
    /**
     * Index of the tab selected at start; 0 picks the first title.
     */
    private var index = 0
    /**
     * Filled in the same order as `mTitles`, so one position addresses both the page and its
     * label.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("简介", "内容列表")

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoIntroductionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoIntroductionModule(VideoIntroductionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_introduction
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.let {
            it.text = resources.getString(R.string.Video_introduction)
        }
        initVideoPlayer()
        initListener()

    }

    private fun initListener() {
        // One fragment per title gives two pages here; adding a title adds a page.
        for (title in mTitles) {
            mFragments.add(VideoPlayerFragment.newInstance(title))
        }
        findViewById<SlidingTabLayout>(R.id.tablayout).setViewPager(findViewById<ViewPager>(R.id.viewpager), mTitles, this, mFragments)
        // The adapter reads the same two lists, and its page count comes from `mFragments.size`,
        // so the tabs and pages stay matched.
        findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        findViewById<SlidingTabLayout>(R.id.tablayout).setCurrentTab(index)
    }

    private fun initVideoPlayer() {
        // The player type and source are set before the controller is attached at the end of this
        // method.
        findViewById<VideoPlayer>(R.id.video_player).setPlayerType(222) // IjkPlayer or MediaPlayer
        findViewById<VideoPlayer>(R.id.video_player).setUp("http://media.example/sample/intro.mp4", null)
        // With `true`, playback resumes from the last saved position instead of the start.
        findViewById<VideoPlayer>(R.id.video_player).continueFromLastPosition(true)
        findViewById<VideoPlayer>(R.id.video_player).setSpeed(1f)
        val controller = MyVideoPlayerController(this)
        controller.setTitle("高仿优酷视频播放页面")
        controller.setLoadingType(2)
        controller.setTopVisibility(true) //设置顶部控件显示或隐藏
        controller.imageView().setBackgroundResource(R.color.black)
        // The controller's back button calls `onBackPressed`, so the manager handling and the
        // release there apply to it as well.
        controller.setOnVideoBackListener { this@VideoIntroductionActivity.onBackPressed() }
        controller.setOnPlayOrPauseListener { }
        // Codes 2005 and 2007 each show a toast; any other code is ignored.
        controller.setOnVideoControlListener {
            when (it) {
                2005 -> ArmsUtils.toast(this, "收藏")
                2007 -> ArmsUtils.toast(this, "分享内容")
            }
        }
        findViewById<VideoPlayer>(R.id.video_player).setController(controller)
        // When playback finishes, the player is released before `finish()` closes the screen.
        controller.setOnCompletedListener {
            findViewById<VideoPlayer>(R.id.video_player).release()
            finish()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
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


    /**
     * Suspend here pairs with resume in `onRestart`, so playback pauses while the screen is hidden
     * and continues on return.
     */
    override fun onStop() {
        super.onStop()
        VideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerManager.instance().releaseVideoPlayer()
    }

    override fun onBackPressed() {
        // A `true` result means the manager consumed the back press, and the activity stays open.
        if (VideoPlayerManager.instance().onBackPressed()) {
            return
        }
        // The player is released before `super.onBackPressed()` finishes the activity.
        VideoPlayerManager.instance().releaseVideoPlayer()
        super.onBackPressed()
    }

    override fun onRestart() {
        super.onRestart()
        VideoPlayerManager.instance().resumeVideoPlayer()
    }

}
