/*
 * A screen that only fills its title. The title view comes from a ButterKnife binding, and the
 * font_size string is formatted with "调整" as its argument. Nothing calls the presenter.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerFontSizeComponent
import com.sun.common_mine.di.module.FontSizeModule
import com.sun.common_mine.mvp.contract.FontSizeContract
import com.sun.common_mine.mvp.presenter.FontSizePresenter

class FontSizeActivity : BaseActivity<FontSizePresenter>(), FontSizeContract.View {

    /**
     * Bound by ButterKnife and left nullable. If the binding leaves it null, initData does not set
     * the title.
     */
    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null
    
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFontSizeComponent
            .builder()
            .appComponent(appComponent)
            .fontSizeModule(FontSizeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_font_size
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The font_size resource takes a format argument, and "调整" is put into it.
        tvTitle?.text = resources.getString(R.string.font_size, "调整")
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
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
