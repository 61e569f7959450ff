/*
 * Shows one school notice. The notice id arrives through ARouter injection, and initData requests
 * the notice with it. doSuccess then fills the screen: the publisher's avatar, a name line that
 * depends on who created the notice, a relative publish time, and the HTML body loaded into a
 * WebView.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.NonNull
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerNoticeDetailsComponent
import com.sun.common_home.di.module.NoticeDetailsModule
import com.sun.common_home.mvp.contract.NoticeDetailsContract
import com.sun.common_home.mvp.model.entity.NoticeDetailsEntity
import com.sun.common_home.mvp.presenter.NoticeDetailsPresenter
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import kotlinx.android.synthetic.main.activity_notice_details.*

@Route(path = "/home/NoticeDetailsActivity")
class NoticeDetailsActivity : BaseActivity<NoticeDetailsPresenter>(), NoticeDetailsContract.View {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoticeDetailsComponent
            .builder()
            .appComponent(appComponent)
            .noticeDetailsModule(NoticeDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice_details //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before getNotice, since id_2 keeps its initial value until injection copies the
        // "id" extra into it.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text = "学校通知详情"
        mPresenter?.getNotice(id_2)
    }

    override fun doSuccess(noticeEntity: NoticeDetailsEntity?) {
        // A null entity leaves the screen unchanged.
        noticeEntity?.let {
            GlideArms.with(this).load(Utils.getfullPic(it!!.t_avatar)).into(head_img)
            // When create_type is "1", the name shows the fixed principal label and class_name is
            // left untouched. Otherwise the teacher's name and class name are shown.
            if (it!!.create_type == "1") {
                name.text = "园长"
            } else {
                name.text = it!!.t_name
                class_name.text = it!!.c_name
            }
            // create_time holds seconds as a string and is scaled to milliseconds before the
            // relative text is made, so "120" becomes 120000 ms. A non-numeric value throws
            // NumberFormatException.
            time.text = "发布时间：${
                TimeUtils.getFriendlyTimeSpanByNow(
                    it!!.create_time.toLong() * 1000
                )
            }"

            // The body goes through Utils.getHtmlData and is loaded with no base URL as UTF-8
            // HTML.
            web.loadDataWithBaseURL(null, Utils.getHtmlData(it.content), "text/html", "utf-8", null);

        }
    }

    // 通知 id，由 ARouter.inject 从 Intent 的 "id" 参数写入
    @JvmField
    var id_2 = ""


    // Shows a progress dialog while the presenter reports loading.
    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
