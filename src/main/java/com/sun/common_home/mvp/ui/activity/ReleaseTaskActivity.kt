/*
 * Lets the user write a post, optionally with picked images, and submit it for the task whose id
 * arrives in the "id" intent extra. Tapping the title bar's right button does one of two things.
 * With images selected, it uploads them through the presenter, and the doUpload callback then
 * submits the text with the returned file keys. Without images, it submits straight away with
 * whatever imgs holds. A successful submit ends in doSuccess, which posts a TaskEvent and closes
 * the screen, while a counter tracks the length of the text box as it changes.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseTakePickerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerReleaseTaskComponent
import com.sun.common_home.di.module.ReleaseTaskModule
import com.sun.common_home.mvp.contract.ReleaseTaskContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.event.TaskEvent
import com.sun.common_home.mvp.presenter.ReleaseTaskPresenter
import com.sun.component.commonres.widget.MyTextWatcher
import com.sun.component.commonsdk.utils.CommonUtils

/**
 * ================================================
 * 我要发布
 * ================================================
 */
class ReleaseTaskActivity : BaseTakePickerActivity<ReleaseTaskPresenter>(), ReleaseTaskContract.View {
    @JvmField
    @BindView(R2.id.tv_right)
    var tvRight: TextView? = null

    // filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id_2: String? = ""

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null

    /**
     * Comma-joined file keys built by doUpload; it stays empty until an upload returns and keeps
     * its value across later taps.
     */
    private var imgs = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract's view and injects the
        // presenter into mPresenter.
        DaggerReleaseTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .releaseTaskModule(ReleaseTaskModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_task //如果你不需要使用TakePhoto功能,将该Activity继承于BaseActivity,并在此处返回你的布局文件
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs first, so id_2 is filled from the intent before any submit handler can read it.
        ARouter.getInstance().inject(this)
        super.initData(savedInstanceState)

        tvTitle?.text = "我要发布"

        tvRight?.let { tvRight ->
            CommonUtils.hideSoftInput(this, tvRight)
            tvRight.setText(R.string.Release)
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            tvRight.setBackgroundResource(R.drawable.shape_ffd25d_radius_10)
            tvRight.width = DeviceUtils.dp2px(this, 42f)
            tvRight.height = DeviceUtils.dp2px(this, 23f)
            tvRight.gravity=Gravity.CENTER
            tvRight.setOnClickListener {
                // selImageList comes from the picker base class; when it has images, the submit
                // waits for the upload callback instead of happening here.
                if (selImageList.size > 0) {
                    mPresenter?.upLoad(selImageList, "1")
                } else {
                    mPresenter?.submitTask(id_2!!, findViewById<EditText>(R.id.content_et).text.toString(), imgs)
                }
            }
        }

        val watcher=MyTextWatcher {
            // Shows the current length of the text box, so typing "hello" sets tv2 to "5".
            findViewById<TextView>(R.id.tv2).text=findViewById<EditText>(R.id.content_et).text.length.toString()
        }
        findViewById<EditText>(R.id.content_et).addTextChangedListener (watcher)
    }

    public override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    public override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun doSuccess(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        // Posts a TaskEvent on the shared event bus before closing, so subscribers elsewhere learn
        // of the successful submit.
        EventBusManager.getInstance().post(TaskEvent())
        finish()
    }

    override fun doUpload(file: List<FileEntity>?) {
        if (file != null) {
            // imgs is cleared here, so it holds only the keys from this call.
            imgs = ""
            for (entity in file) {
                imgs += entity.key + ","
            }
        }
        // Drops the trailing comma, so keys "a" and "b" first build "a,b," and then become "a,b".
        imgs = imgs.substring(0, imgs.length - 1)
        mPresenter?.submitTask(id_2!!, findViewById<EditText>(R.id.content_et).text.toString(), imgs)
    }

    public override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    public override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    public override fun killMyself() {
        finish()
    }
}
