/*
 * Shows the tracks screen at the /mine/MyTracksActivity route and sets only its title from string
 * resources. setupActivityComponent builds the Dagger component with this activity as the contract
 * view and injects the presenter. The loading hooks are empty, messages go to a snackbar and
 * launch requests go to ArmsUtils.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.annotation.NonNull

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerMyTracksComponent
import com.sun.common_mine.di.module.MyTracksModule
import com.sun.common_mine.mvp.contract.MyTracksContract
import com.sun.common_mine.mvp.presenter.MyTracksPresenter

@Route(path = "/mine/MyTracksActivity")
class MyTracksActivity : BaseActivity<MyTracksPresenter>(), MyTracksContract.View {

    /**
     * ButterKnife binds this through R2 ids. The safe call in initData skips the title if the
     * binding is null.
     */
    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyTracksComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myTracksModule(MyTracksModule(this as MyTracksContract.View))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_tracks
    }



    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.text = resources.getString(R.string.My_Tracks)
    }

    override fun showMessage(@NonNull message: String) {
        checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(@NonNull intent: Intent) {
        checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
