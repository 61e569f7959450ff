/*
 * Shows one news article. initData first lets ARouter fill id from the launching intent, then asks
 * the presenter for that article. The result arrives in doSuccess, which fills the title, the
 * formatted time and a WebView with the HTML body. setupActivityComponent registers this activity
 * as the contract's View.
 */
package com.sun.common_study.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_study.R
import com.sun.common_study.di.component.DaggerNewsDetailComponent
import com.sun.common_study.di.module.NewsDetailModule
import com.sun.common_study.mvp.contract.NewsDetailContract
import com.sun.common_study.mvp.model.entity.NewsDetailsEntity
import com.sun.common_study.mvp.presenter.NewsDetailPresenter
import com.sun.component.commonsdk.core.RouteActivityURL
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

/**
 * 资讯详情: the article of the "id" extra, its title, time and body.
 */
@Route(path = RouteActivityURL.NEWSDETAILACTIVITY)
class NewsDetailActivity : BaseActivity<NewsDetailPresenter>(), NewsDetailContract.View {
    @Autowired
    @JvmField
    var id = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewsDetailComponent.builder()
            .appComponent(appComponent)
            .newsDetailModule(NewsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_news_detail

    override fun initData(savedInstanceState: Bundle?) {
        // This must come before getDetails; otherwise the request would go out with the empty
        // default id.
        ARouter.getInstance().inject(this)
        mPresenter?.getDetails(id)
    }

    override fun doSuccess(entity: NewsDetailsEntity) {
        findViewById<TextView>(R.id.title_tv).text = entity.title
        // create_time holds seconds, so multiplying by 1000 gives milliseconds. For example,
        // "1700000000" becomes 1700000000000 before formatting to yyyy-MM-dd HH:mm.
        findViewById<TextView>(R.id.time_tv).text = TimeUtils.millis2String(entity.create_time.toLong() * 1000, "yyyy-MM-dd HH:mm")
        // The body passes through getHtmlData first. With a null base URL, WebView resolves
        // relative links against about:blank.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, Utils.getHtmlData(entity.content), "text/html", "utf-8", null)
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

    override fun isDark(): Boolean = true
}
