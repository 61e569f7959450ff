/*
 * Shows one video item's detail screen and fills it from the presenter. initData reads the route
 * arguments, asks the presenter for the data and sets up the player with its controller. The
 * presenter then calls doSuccess, which fills in the title, favourite state, price and cover,
 * picks the video URL to play, and builds the chapter list and a two-column grid of other items.
 * Tapping a chapter plays that chapter's video in place. Tapping a grid item asks the presenter
 * again, so doSuccess rebuilds the whole screen. Two tabs switch between the HTML intro and the
 * chapter list, and lifecycle callbacks are passed on to the shared VideoPlayerManager.
 */
package com.valvivo.parent.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.component.commonres.adapter.CourseDetailsAdapter
import com.sun.component.commonres.adapter.MyStudyAdapter
import com.sun.component.commonres.entity.CoursedetailsEntity
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonres.widget.MyVideoPlayerController
import com.sun.component.commonsdk.core.RouteActivityURL
import com.valvivo.parent.R
import com.valvivo.parent.di.component.DaggerVidoDetailsComponent
import com.valvivo.parent.di.module.VidoDetailsModule
import com.valvivo.parent.mvp.contract.VidoDetailsContract
import com.valvivo.parent.mvp.presenter.VidoDetailsPresenter

import kotlinx.android.synthetic.main.activity_vido_details.*

import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager
import org.yczbj.ycvideoplayerlib.player.VideoPlayer

/**
 * 视频页面
 * **/
@Route(path = RouteActivityURL.VIDODETAILSACTIVITY)
class VidoDetailsActivity : BaseActivity<VidoDetailsPresenter>(), VidoDetailsContract.View {

    /**
     * Filled by ARouter from the "type" route extra and sent unchanged with every getStudy
     * request.
     */
    @Autowired(name = "type")
    @JvmField
    var baseType = ""

    /**
     * Starts as the routed "id" and is overwritten by doSuccess with the id of the item currently
     * shown.
     */
    @Autowired(name = "id")
    @JvmField
    var id_2 = ""
    private var ycPlayer: VideoPlayer? = null
    private var controller: MyVideoPlayerController? = null
    /**
     * Not read or written in the code shown here.
     */
    private var isLoad: Boolean = false
    private var dataList = ArrayList<CoursedetailsEntity.ChapterBean>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVidoDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vidoDetailsModule(VidoDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vido_details //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before getStudy, because id_2 and baseType stay empty until ARouter injects
        // them.
        ARouter.getInstance().inject(this)
        mPresenter?.getStudy(id_2, baseType)
        ycPlayer = findViewById(R.id.ycPlayer)
        controller = MyVideoPlayerController(this)
        ycPlayer?.setPlayerType(222)
        ycPlayer?.setController(controller)
        ycPlayer?.continueFromLastPosition(true)
        ycPlayer?.setSpeed(1f)
        showLayout1()
        layout1.setOnClickListener { showLayout1() }
        layout2.setOnClickListener { showLayout2() }
    }

    /**
     * 章节为空时为"1",否则为"2"
     * */
    private var ty = ""
    /**
     * Does nothing when the list is null or empty, and only the first entry is used.
     */
    override fun doSuccess(user: List<CoursedetailsEntity>?) {
        // 展示课程详情
        if (user != null && user.isNotEmpty()) {
            val userEntity = user[0]
            id_2 = userEntity.id.toString()
            dataList = userEntity.chapter ?: ArrayList()
            title_tv.text = userEntity.title
            ycPlayer?.visibility = View.VISIBLE
            // 判断是否收藏状态
            img_like.isSelected = userEntity.is_collect != "0"
            // Loads the cover into the controller's own image view; the force-unwrap assumes
            // initData has already created the controller.
            GlideArms.with(this)
                    .load(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.cover))
                    .into(controller!!.imageView())
            if (userEntity.is_buy != 0) {
                ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.video_path), null)
            } else {
                ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.shi_video_path), null)
            }
            // Any is_free value other than "0" is treated as free, which shows the play count and
            // always plays the full video.
            if (userEntity.is_free != "0") {
                price_tv.text = "免费"
                price_tv.setTextColor(ContextCompat.getColor(this, R.color.color_8ccc62))
                btNum.text = userEntity.play_num.toString()
                ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.video_path), null)
                btNum.visibility = View.VISIBLE
                btNum2.visibility = View.GONE
            } else {
                btNum.visibility = View.GONE
                btNum2.visibility = View.VISIBLE
                // For a paid item, is_buy is shown as a count, so is_buy = 3 gives "已购买 3人". Any
                // non-zero value also unlocks video_path, and 0 keeps the shi_video_path URL and
                // shows the pay button.
                btNum2.text = "已购买 ${userEntity.is_buy}人"
                if (userEntity.is_buy != 0) {
                    ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.video_path), null)
                    price_tv.text = "已购买"
                    pay_tv.visibility = View.GONE
                } else {
                    ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(userEntity.shi_video_path), null)
                    price_tv.text = "￥${userEntity.original_price}"
                    pay_tv.visibility = View.VISIBLE
                }
            }
            // Hides the header when the other-items list is null or empty. Nothing here sets it
            // back to visible when a later item has entries.
            if (userEntity.course.isNullOrEmpty()) {
                tv_title.visibility = View.GONE
            }
            //  课程目录
            rv_list2.layoutManager = LinearLayoutManager(this)
            val cursorAdapter3 = CourseDetailsAdapter(userEntity.chapter)
            // A null or empty chapter list gives "1", and a list with any entries gives "2".
            if (userEntity.chapter.isNullOrEmpty()) {
                ty = "1"
            } else {
                ty = "2"
            }
            rv_list2.adapter = cursorAdapter3
            cursorAdapter3.setOnItemClickListener { adapter, view, position ->
                val itemEntity: CoursedetailsEntity.ChapterBean =
                        adapter.getItem(position) as CoursedetailsEntity.ChapterBean
                // Tells the adapter which row was chosen before the new video is loaded.
                cursorAdapter3.getSelectPostion(position)
                // A video that is playing is released, both on the view and in the manager, before
                // setUp loads the chapter's v_path and playback starts.
                if (ycPlayer!!.isPlaying) {
                    ycPlayer!!.release()
                    VideoPlayerManager.instance().releaseVideoPlayer()
                }
                ycPlayer?.setUp(com.sun.component.commonsdk.utils.Utils.getfullPic(itemEntity.v_path), null)
                ycPlayer?.start()
            }
            // 其他视频
            val cursorAdapter2 = MyStudyAdapter(userEntity.course)
            rv_list.layoutManager = GridLayoutManager(this, 2)
            rv_list.adapter = cursorAdapter2
            webView.loadDataWithBaseURL(null, com.sun.component.commonsdk.utils.Utils.getHtmlData(userEntity.intro), "text/html", "utf-8", null);
            // Stops any playback and then asks the presenter for the tapped item. The reply comes
            // back through doSuccess, which replaces the adapters, the text and the video source.
            cursorAdapter2.setOnItemClickListener { adapter, view, position ->
                val itemEntity: StudyEntity =
                        adapter.getItem(position) as StudyEntity
                if (ycPlayer!!.isPlaying) {
                    ycPlayer!!.release()
                    VideoPlayerManager.instance().releaseVideoPlayer()
                }
                mPresenter?.getStudy(itemEntity.id, baseType)
            }
        }
    }

    /**
     * Intro tab: shows the WebView, hides the chapter list, then calls clear() to reset both tabs
     * before highlighting this one.
     */
    private fun showLayout1() {
        webView.visibility = View.VISIBLE
        rv_list2.visibility = View.GONE
        clear()
        tab_tv?.paint?.isFakeBoldText = true
        tab_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tab_img.isSelected = true
    }

    /**
     * Chapter tab: the reverse of showLayout1, so exactly one tab is bold at 16sp and selected.
     */
    private fun showLayout2() {
        webView.visibility = View.GONE
        rv_list2.visibility = View.VISIBLE
        clear()
        tab_tv2?.paint?.isFakeBoldText = true
        tab_tv2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tab_img2.isSelected = true

    }

    /**
     * Sets both tabs back to 13sp, normal weight and unselected, so the show methods only have to
     * highlight their own tab.
     */
    private fun clear() {
        tab_tv?.paint?.isFakeBoldText = false
        tab_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tab_img.isSelected = false
        tab_tv2?.paint?.isFakeBoldText = false
        tab_tv2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tab_img2.isSelected = false
    }

    /**
     * Playback is suspended when the screen is no longer visible; onRestart resumes it.
     */
    override fun onStop() {
        super.onStop()
        VideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the controller's network-change receiver and releases the shared player.
        controller?.unRegisterNetChangedReceiver()
        VideoPlayerManager.instance().releaseVideoPlayer()

    }

    override fun onBackPressed() {
        // If the manager handles the back press, the method returns here and the activity stays
        // open.
        if (VideoPlayerManager.instance().onBackPressed()) return
        // Cleans up the same way as onDestroy before the default back handling closes the screen.
        controller?.unRegisterNetChangedReceiver()
        VideoPlayerManager.instance().releaseVideoPlayer()
        super.onBackPressed()

    }

    override fun onRestart() {
        super.onRestart()
        VideoPlayerManager.instance().resumeVideoPlayer()
    }

    /**
     * Shows a modal progress dialog while the presenter is loading.
     */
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
    override fun isHideStateBar(): Boolean {
        return true
    }
}
