/*
 * Shows a web page in a WebView, using a URL that ARouter injects into imgUrl when the activity
 * starts. Pressing back chooses the next screen from the stored "token" preference: the login
 * route if the token is empty, otherwise the main route. It then finishes this activity with a
 * fade transition.
 */
package com.valvivo.parent.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils
import com.valvivo.parent.R

import kotlinx.android.synthetic.main.activity_web.*

/**
 * 加载网页页面
 * **/
@Route(path = com.sun.component.commonsdk.core.RouteActivityURL.WEBACTIVITY)
class WebActivity : BaseActivity<IPresenter>() {
    // 要加载的网页地址
    @Autowired(name = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg")
    @JvmField
    var imgUrl = ""

    // No presenter or injection is set up, since the page only loads a URL.
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Injection must run before loadUrl, or imgUrl would still be the empty default.
        ARouter.getInstance().inject(this)
        webView.loadUrl(imgUrl)
    }
    override fun isHideStateBar(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // toNextActivity already calls finish() and starts the next route, and super.onBackPressed
        // then runs on the finishing activity.
        toNextActivity()
        super.onBackPressed()
    }

    /**
     * 判断跳转页面
     **/
    private fun toNextActivity() {
        // A missing token reads as "" and counts as logged out, which sends the user to the login
        // route.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            Utils.navigation(this, "/login/LoginActivity")
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            Utils.navigation(this, "/app/MainActivity")
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

    }
}
