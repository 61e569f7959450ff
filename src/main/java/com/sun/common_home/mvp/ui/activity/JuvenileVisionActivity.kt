/*
 * Shows a list of juvenile vision entries and, on tap, opens a chatroom screen for entries marked
 * open. Dagger wiring supplies the presenter. The list base class gets its adapter through
 * getAdapter and its rows through getData, which forwards to the presenter. The presenter answers
 * through doSuccess, which hands the rows back to the base class. showLoading and hideLoading wrap
 * requests in a progress dialog.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.jpush.im.android.api.enums.ConversationType

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerJuvenileVisionComponent
import com.sun.common_home.di.module.JuvenileVisionModule
import com.sun.common_home.mvp.adapter.JuvenileVisionAdapter
import com.sun.common_home.mvp.contract.JuvenileVisionContract
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity
import com.sun.common_home.mvp.presenter.JuvenileVisionPresenter

class JuvenileVisionActivity : BaseListActivity<JuvenileVisionEntity, JuvenileVisionPresenter>(),
    JuvenileVisionContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the view in the module, then injects this
        // activity's fields, including the presenter that getData calls.
        DaggerJuvenileVisionComponent
            .builder()
            .appComponent(appComponent)
            .juvenileVisionModule(JuvenileVisionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_juvenile_vision
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The title view is looked up by id rather than bound, and the safe call skips the title
        // if the layout has no tv_title.
        findViewById<TextView>(R.id.tv_title)?.run {
            setText(resources.getString(R.string.Juvenile_vision))
        }


    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // The adapter starts with no data; rows arrive later through doSuccess.
        return JuvenileVisionAdapter(null);
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        var date = baseQuickAdapter.getItem(i) as JuvenileVisionEntity;

        // Only entries whose open field is exactly "1" navigate; any other value, including null,
        // ignores the tap.
        if (date.open != "1"){
            return
        }

        // The chatroom id string becomes a Long, with null mapped to "0" so it gives 0; a
        // non-numeric string makes toLong throw NumberFormatException.
        ARouter.getInstance().build("/mail/ChatActivity")
            .withString("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg", date.rtmp)
            .withLong("chatRoomId", (date.chatroom ?: "0").toLong())
            .withString("name", date.position )
            .withString("chatRoomName", getString(R.string.Video_details) )
            .withSerializable("conversationType", ConversationType.chatroom)
            .navigation()
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
    }

    override fun getData() {
        mPresenter?.run {
            // Inside run the presenter is the innermost receiver, so this calls the presenter's
            // getData rather than recursing into the activity's own.
            getData()
        }
    }


    override fun isDark(): Boolean {
        return true
    }

    override fun doSuccess(any: List<JuvenileVisionEntity>?) {
        // The second argument is always 1 here, whatever the list size.
        doSuc(any, 1)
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

}
