/*
 * Shows the collection screen, sets its title from string resources and loads no data.
 * setupActivityComponent builds a Dagger component from the app component and a module holding
 * this activity as the contract view, then injects the presenter. Messages go to a snackbar and
 * launch requests go through ArmsUtils, while the loading hooks stay empty.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.annotation.NonNull

import butterknife.BindView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerMyCollectionComponent
import com.sun.common_mine.di.module.MyCollectionModule
import com.sun.common_mine.mvp.contract.MyCollectionContract
import com.sun.common_mine.mvp.presenter.MyCollectionPresenter

class MyCollectionActivity : BaseActivity<MyCollectionPresenter>(), MyCollectionContract.View {

    /**
     * ButterKnife binds this through R2 ids. It is nullable, so initData uses a safe call and
     * leaves the title unset if nothing was bound.
     */
    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myCollectionModule(MyCollectionModule(this as MyCollectionContract.View))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_collection
    }



    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.text = resources.getString(R.string.My_collection)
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
