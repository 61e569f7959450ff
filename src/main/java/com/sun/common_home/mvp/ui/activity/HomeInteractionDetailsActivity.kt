/*
 * Shows one home-interaction post with its author, course title, teaching target, likes, comments
 * and either an image grid or a video, and lets the user like it, comment on it or reply to a
 * comment. initData fills id_2 through ARouter, asks the presenter for the details, and the
 * presenter answers through doHomeDetails, which fills the views. The like and publish buttons go
 * back through the presenter, and doLike and doComment reload the details so the counts refresh.
 * The fields type, fid, hName and hPid are set when the input panel opens and are read when
 * publish is tapped. The video player follows the activity lifecycle through VideoPlayerManager.
 */
package com.sun.common_home.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerHomeInteractionDetailsComponent
import com.sun.common_home.di.module.HomeInteractionDetailsModule
import com.sun.common_home.mvp.adapter.NoveltyDZAdapter
import com.sun.common_home.mvp.adapter.NoveltyPLAdapter
import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract
import com.sun.common_home.mvp.model.entity.HomeInteractionDetailsEntity
import com.sun.common_home.mvp.presenter.HomeInteractionDetailsPresenter
import com.sun.component.commonres.entity.CommentsEntity
import com.sun.component.commonres.entity.PhotoInfo
import com.sun.component.commonres.widget.MultiImageViews
import com.sun.component.commonres.widget.MyVideoPlayerController
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import kotlinx.android.synthetic.main.activity_home_interaction_details.*

import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager
import org.yczbj.ycvideoplayerlib.player.VideoPlayer

class HomeInteractionDetailsActivity : BaseActivity<HomeInteractionDetailsPresenter>(), HomeInteractionDetailsContract.View {
    // 由 ARouter 注入，对应 Intent 中的 "id"
    @JvmField
    var id_2 = ""
    /**
     * Created in initData and attached to the player only for video posts; its network receiver is
     * unregistered both in onDestroy and in onBackPressed.
     */
    private var controller: MyVideoPlayerController? = null
    private var multiImg: MultiImageViews? = null
    private var ycPlayer: VideoPlayer? = null
    /**
     * "1" means a comment on the post and "2" means a reply to a comment; it is set each time the
     * input panel opens and sent with publish.
     */
    private var type = ""
    /**
     * Id of the comment being replied to; only a tap on a comment row sets it, and it is passed
     * unchanged with every publish.
     */
    private var fid: String? = null
    /**
     * Together with hPid, this starts as the post author's name and the post id after each details
     * load, and a tap on a comment row replaces both with that commenter's name and p_pid.
     */
    private var hName = ""
    private var hPid = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeInteractionDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeInteractionDetailsModule(HomeInteractionDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_interaction_details
    }


    override fun initData(savedInstanceState: Bundle?) {
        val widgetComponent = ARouter.getInstance()
        // Injection must run before getHomeDetails below, because it is what copies the Intent's
        // "id" into id_2; otherwise the request would go out with an empty id.
        widgetComponent.inject(this)
        tv_title.text = resources.getString(R.string.details)
        multiImg = findViewById(R.id.multi_img)
        ycPlayer = findViewById(R.id.ycPlayer)

        //创建控制器
        controller = MyVideoPlayerController(this)
        mPresenter?.getHomeDetails(id_2)
        dz_tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mPresenter?.getlike(id_2)
            }

        })
        pl_tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the input panel in post-comment mode and brings up the keyboard on
                // content_et.
                pl_layout.visibility =ViewGroup.VISIBLE
                CommonUtils.showInput(this@HomeInteractionDetailsActivity, content_et)
                type = "1"
            }

        })
        publish.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Blank input only shows a toast and keeps the panel open, so nothing is sent.
                if(TextUtils.isEmpty(content_et.text.toString())){
                    ArmsUtils.toast(this@HomeInteractionDetailsActivity,"请输入内容！")
                    return
                }
                mPresenter?.getComment(id_2,type,content_et.text.toString(),fid,hPid, hName)
                // The keyboard and panel are hidden and the text is cleared right after the
                // request is issued, without waiting for the result.
                CommonUtils.hideSoftInput(this@HomeInteractionDetailsActivity, publish)
                pl_layout.visibility =ViewGroup.GONE
                content_et.setText("")
            }

        })

    }

    override fun doHomeDetails(noveltyDetailsEntity: HomeInteractionDetailsEntity?) {
        // A null entity leaves every view as it was.
        if (noveltyDetailsEntity != null) {
            GlideArms.with(this).load(Utils.getfullPic(noveltyDetailsEntity.f_avatar)).placeholder(R.mipmap.home_head_img_1).into(head_img)
            hName = noveltyDetailsEntity.f_name
            hPid = noveltyDetailsEntity.id.toString()
            name.text = noveltyDetailsEntity.f_name
            class_name.text = noveltyDetailsEntity.c_name
            // add_time is in seconds, so multiplying by 1000 gives the milliseconds the formatter
            // expects.
            time.text = TimeUtils.getFriendlyTimeSpanByNow(noveltyDetailsEntity.add_time.toLong() * 1000)
            content.visibility = View.VISIBLE
            title_tv.text = Utils.spannableString("课程名称：",noveltyDetailsEntity.course_title)
            content.text = Utils.spannableString("教学目标：",noveltyDetailsEntity.teaching_target)
            // The count is the size of the likes list, and the button is selected when any like's
            // d_pid matches the signed-in user's p_id; for example, three likes with one match
            // show "3" selected.
            if(noveltyDetailsEntity.likes!=null&&!noveltyDetailsEntity.likes.isEmpty()){
                dz_tv.text = noveltyDetailsEntity.likes.size.toString()
                dz_tv.isSelected = false
                for (item in noveltyDetailsEntity.likes){
                    if (item.d_pid == SPUtils.getInstance().user.p_id.toString()) {
                        dz_tv.isSelected = true
                    }
                }
            }else{
                dz_tv.isSelected = false
                dz_tv.text  = "0"
            }
            if(noveltyDetailsEntity.comments!=null&&!noveltyDetailsEntity.comments.isEmpty()){
                pl_tv.text = noveltyDetailsEntity.comments.size.toString()
            }else{
                pl_tv.text  = "0"
            }
            // Any ty other than "img" or "video" leaves both media views at their layout
            // visibility.
            when(noveltyDetailsEntity.ty){
                "img"->{
                    multiImg?.visibility = View.VISIBLE
                    ycPlayer?.visibility = View.GONE
                    if(!TextUtils.isEmpty(noveltyDetailsEntity.img)) {
                        val strimg = noveltyDetailsEntity.img
                        // img holds comma-separated paths, so "a.jpg,b.jpg" becomes two PhotoInfo
                        // entries, each 200dp square in pixels.
                        val imglist = strimg.split(",")
                        val list = ArrayList<PhotoInfo>()
                        list.clear()
                        for(i in imglist){
                            val photoInfo = PhotoInfo()
                            photoInfo.url = Utils.getfullPic(i)
                            photoInfo.h = DeviceUtils.dp2px(this, 200f)
                            photoInfo.w = DeviceUtils.dp2px(this, 200f)
                            list.add(photoInfo)
                        }
                        multiImg?.setList(list)
                        // Opens the photo viewer with every image URL and the tapped index as its
                        // starting position.
                        multiImg?.setOnItemClickListener({ v, pos ->
                            val photolist = ArrayList<String>()
                            photolist.clear()
                            for (photo in list) {
                                photolist.add(photo.url)
                            }
                            ARouter.getInstance().build("/photo/PhotosActivity").withStringArrayList("list", photolist).withInt("id", pos).navigation()

                        })
                    }
                }
                "video"->{
                    multiImg?.visibility = View.GONE
                    ycPlayer?.visibility = View.VISIBLE
                    ycPlayer?.setPlayerType(222)
                    //设置控制器
                    ycPlayer?.setController(controller)
                    // The same img path serves as both the cover loaded into the controller and
                    // the video URL; controller!! depends on initData having created it.
                    GlideArms.with(this).load(Utils.getfullPic(noveltyDetailsEntity.img)).into(controller!!.imageView())
                    //设置视频地址和请求头部信息
                    ycPlayer?.setUp(Utils.getfullPic(noveltyDetailsEntity.img), null)

                }
            }
            // rv_list shows the likers in a horizontal row, while rv_list2 shows comments; both
            // adapters are rebuilt on every reload.
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rv_list.layoutManager = linearLayoutManager
            rv_list.adapter = NoveltyDZAdapter(noveltyDetailsEntity.likes)
            val  noveltyPLAdapter = NoveltyPLAdapter(noveltyDetailsEntity.comments)
            rv_list2.adapter = noveltyPLAdapter
            // Tapping a comment opens the panel in reply mode and targets that comment and its
            // author.
            noveltyPLAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val commentsEntity = adapter.getItem(position) as CommentsEntity
                pl_layout.visibility =ViewGroup.VISIBLE
                CommonUtils.showInput(this@HomeInteractionDetailsActivity, content_et)
                type = "2"
                fid = commentsEntity.id
                hName = commentsEntity.p_pname
                hPid = commentsEntity.p_pid
            }
        }
    }

    /**
     * Whatever the presenter passes is shown as text, and the details are fetched again so the
     * counts and lists update.
     */
    override fun doComment(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        mPresenter?.getHomeDetails(id_2)
    }

    /**
     * Same flow as doComment, which also refreshes the like state.
     */
    override fun doLike(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        mPresenter?.getHomeDetails(id_2)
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

    /**
     * Pauses playback when the screen is hidden; onRestart resumes it.
     */
    override fun onStop() {
        super.onStop()
        VideoPlayerManager.instance().suspendVideoPlayer()
    }
    /**
     * Frees the shared player and the controller's receiver when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (controller != null) {
            controller!!.unRegisterNetChangedReceiver()
        }
        VideoPlayerManager.instance().releaseVideoPlayer()
    }

    /**
     * 关闭页面时释放视频播放器
     */
    override fun onBackPressed() {
        // When the player manager handles the back press itself, the activity stays open.
        if (VideoPlayerManager.instance().onBackPressed()) return
        if (controller != null) {
            controller!!.unRegisterNetChangedReceiver()
        }
        VideoPlayerManager.instance().releaseVideoPlayer()
        super.onBackPressed()
    }

    override fun onRestart() {
        super.onRestart()
        VideoPlayerManager.instance().resumeVideoPlayer()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A first back press while the input panel is open only closes the panel; repeatCount 0
        // skips repeats from a held key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if(pl_layout.visibility ==ViewGroup.VISIBLE){
                pl_layout.visibility =ViewGroup.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
