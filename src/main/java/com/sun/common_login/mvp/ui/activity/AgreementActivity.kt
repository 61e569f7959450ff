/*
 * Shows either the use agreement or the privacy agreement in a LoadingWebView. After ARouter fills
 * type, initData sets the title, loads a fixed page for that type and asks the presenter for the
 * document. When the presenter answers through doSuccess, the web view's content is replaced by
 * the returned text wrapped in HTML.
 */
package com.sun.common_login.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_login.R
import com.sun.common_login.app.utils.LoadingWebView
import com.sun.common_login.di.component.DaggerAgreementComponent
import com.sun.common_login.di.module.AgreementModule
import com.sun.common_login.mvp.contract.AgreementContract
import com.sun.common_login.mvp.model.entity.AgreementEntity
import com.sun.common_login.mvp.presenter.AgreementPresenter

/**
 * type 1协议 2隐私
 */
class AgreementActivity : BaseActivity<AgreementPresenter>(), AgreementContract.View {

    /**
     * Filled from the "type" extra by ARouter.inject in initData. "1" selects the use agreement;
     * any other value, including the empty default, selects the privacy one.
     */
    @JvmField
    var type = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgreementComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .agreementModule(AgreementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_agreement
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this);
        val viewById = findViewById<TextView>(R.id.tv_title)
        // Overwritten right away by both branches of the when below, so this title never stays on
        // screen.
        viewById.setText(resources.getString(R.string.login))
        when (type) {
            "1" -> {
                viewById.setText("使用协议")
                findViewById<LoadingWebView>(R.id.wb).loadUrl("http://app.example/protocolp.html")//加载网页
            }
            else -> {
                viewById.setText("隐私协议")
                findViewById<LoadingWebView>(R.id.wb).loadUrl("http://app.example/privacyp.html")//加载网页
            }
        }
        // Requested after the page load has started, so a later doSuccess replaces the loaded page
        // with the document text.
        mPresenter?.document(type)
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

    override fun doSuccess(entity: AgreementEntity?) {
        // If entity or its text is null, Kotlin concatenation writes the word null into the HTML
        // instead of failing.
        val htmlData = "<font color=\'#333333\' size = \'16px\'><big><big>" + entity?.text + "</big></big></font>。"
        findViewById<LoadingWebView>(R.id.wb).loadBodyHtml(htmlData)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
