/*
 * Shows the wallet layout at the /mine/MyWalletActivity route with no data loading of its own,
 * since initData and the loading hooks are empty. The Dagger component is built from the app
 * component and a module holding this activity as the contract view, and it injects the presenter.
 * Messages go to a snackbar and launch requests go to ArmsUtils.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.annotation.NonNull

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerMyWalletComponent
import com.sun.common_mine.di.module.MyWalletModule
import com.sun.common_mine.mvp.contract.MyWalletContract
import com.sun.common_mine.mvp.presenter.MyWalletPresenter

@Route(path = "/mine/MyWalletActivity")
class MyWalletActivity : BaseActivity<MyWalletPresenter>(), MyWalletContract.View {

    /**
     * Returns true to the base class's status-bar hook, and isDark below does the same for its own
     * hook.
     */
    override fun isHideStateBar(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myWalletModule(MyWalletModule(this as MyWalletContract.View))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_wallet
    }

    override fun initData(savedInstanceState: Bundle?) {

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

    override fun isDark(): Boolean {
        return true
    }
}
