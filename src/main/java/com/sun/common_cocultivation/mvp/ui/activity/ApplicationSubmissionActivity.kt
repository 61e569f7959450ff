package com.sun.common_cocultivation.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_cocultivation.R
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 申请提交: nothing in the code says more of it than its route (with an "age" extra) and its name,
 * so it shows only its title (in its layout).
 */
@Route(path = RouteActivityURL.APPLICATIONSUBMISSIONACTIVITY)
class ApplicationSubmissionActivity : BaseActivity<IPresenter>() {
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_application_submission

    override fun initData(savedInstanceState: Bundle?) {}

    override fun isDark(): Boolean = true
}
