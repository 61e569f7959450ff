/*
 * Shows the parent's profile (avatar, name and phone, read from `SPUtils` parent info) and lets
 * the user change each field, sending every change to the presenter through `upDateUserInfo`. Name
 * and phone are edited on routed screens opened for a result with request codes 3000 and 4000. An
 * avatar comes from the base class picker, is uploaded with `upLoad`, and returns through
 * `doUpload`, which joins the file keys into `imgs`. The name and phone `TextView`s act as the
 * shared state: each update reads both back from them, so they must be filled before any update is
 * sent. `upInfo` ends the flow with a toast and a `ParentInfoEvent`.
 */
package com.sun.common_mine.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseTakePictureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerThePersonalDataComponent
import com.sun.common_mine.di.module.ThePersonalDataModule
import com.sun.common_mine.mvp.contract.ThePersonalDataContract
import com.sun.common_mine.mvp.presenter.ThePersonalDataPresenter
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonres.widget.CircleImageView
import com.sun.component.commonsdk.entity.event.ParentInfoEvent
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils

class ThePersonalDataActivity : BaseTakePictureActivity<ThePersonalDataPresenter?>(), ThePersonalDataContract.View {
    /**
     * Comma-joined upload keys of the avatar; it stays empty until `doUpload` runs, so a name or
     * phone change made before any upload sends an empty avatar string.
     */
    private var imgs = ""  //头像地址
    var flag = ""
    private val mImageList = java.util.ArrayList<String?>()
    private var listImg = java.util.ArrayList<String>()

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null
    /**
     * Builds the Dagger graph and injects `mPresenter`; every `mPresenter?.` call below is skipped
     * while it is null.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThePersonalDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .thePersonalDataModule(ThePersonalDataModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_the_personal_data
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.let {
            it.text = resources.getString(R.string.The_personal_data)
        }

        var phone_tv = findViewById<TextView>(R.id.phone_tv)
        phone_tv.text = resources.getString(R.string.Mobile_phone_no)


        var fl = findViewById<FrameLayout>(R.id.fl)
        // `show()` opens the base class picker; the chosen paths come back in `onActivityResult`
        // under `REQUEST_CODE`.
        fl.setOnClickListener {
            show()
        }

        var babyNmae_fl = findViewById<FrameLayout>(R.id.babyNmae_fl)
        babyNmae_fl.setOnClickListener {
            flag = "2"
            // The current name and flag "2" go to the edit screen; request code 3000 is matched in
            // `onActivityResult`.
            ARouter.getInstance().build("/mine/ModifyTheNameActivity").withString("flag", flag).withString("name", findViewById<TextView>(R.id.babyNmae).text.toString()).navigation(this, 3000)

        }

        var mobile_fl = findViewById<FrameLayout>(R.id.mobile_fl)
        mobile_fl.setOnClickListener {
            // Request code 4000 pairs this screen with the phone branch of `onActivityResult`.
            ARouter.getInstance().build("/mine/PhoneActivity").withString("phone", findViewById<TextView>(R.id.phone_num).text.toString()).navigation(this, 4000)
        }
        var userInfo = SPUtils.getInstance().getParentInfo()
        // The stored avatar path goes through `Utils.getfullPic` before loading, and the
        // placeholder shows until Glide finishes.
        GlideArms.with(this).load(Utils.getfullPic(userInfo.avatar)).placeholder(R.mipmap.home_head_img_1).into(findViewById<CircleImageView>(R.id.head_portrait))
        findViewById<TextView>(R.id.babyNmae).text = userInfo.name
        findViewById<TextView>(R.id.phone_num).text = userInfo.tel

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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only `RESULT_OK` updates anything, so a cancelled edit leaves both the text and the
        // server data unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            findViewById<TextView>(R.id.babyNmae).text = data?.getStringExtra("name")
            mPresenter?.upDateUserInfo(imgs, findViewById<TextView>(R.id.babyNmae).text.toString(), findViewById<TextView>(R.id.phone_num).text.toString())
        }

        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            findViewById<TextView>(R.id.phone_num).text = data?.getStringExtra("phone")
            mPresenter?.upDateUserInfo(imgs, findViewById<TextView>(R.id.babyNmae).text.toString(), findViewById<TextView>(R.id.phone_num).text.toString())
        }

        // The selected image paths under "select_result" are uploaded with type "1"; the presenter
        // later answers through `doUpload`.
        if (requestCode == REQUEST_CODE && data != null) {
            listImg = data.getStringArrayListExtra("select_result")
            data.getBooleanExtra("is_camera_image", false)
            mPresenter?.upLoad(listImg as List<String>, "1")
        }

    }

    /**
     * For keys "a" and "b", the loop builds "a,b," and the trim gives "a,b". A null or empty list
     * leaves `imgs` empty, and the update is still sent.
     */
    override fun doUpload(file: List<FileEntity>?) {
        imgs = ""
        file?.let {
            it.forEach {
                imgs += (it.key + ',')
            }
        }
        // drop the trailing separator
        if (imgs.isNotEmpty()) {
            imgs = imgs.substring(0, imgs.length - 1)
        }
        mPresenter?.upDateUserInfo(imgs, findViewById<TextView>(R.id.babyNmae).text.toString(), findViewById<TextView>(R.id.phone_num).text.toString())
    }


    override fun isDark(): Boolean {
        return true
    }

    /**
     * Posts `ParentInfoEvent` after the server reply so that subscribers elsewhere can refresh the
     * parent info.
     */
    override fun upInfo(o: Any?) {
        ArmsUtils.toast(this,o.toString())
        EventBusManager.getInstance().post(ParentInfoEvent())
    }
}
