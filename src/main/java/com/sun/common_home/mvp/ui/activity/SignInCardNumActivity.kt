/*
 * Lets the user view or bind an attendance card number. initData sets the title and asks the
 * presenter to check the current binding; the presenter answers through doCheck, which shows the
 * agreement text and image and then either leaves the number field open or shows the saved number
 * read-only. The save button sends a non-empty number through getDatas, and doSuccess shows the
 * reply and closes the screen.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerSignInCardNumComponent
import com.sun.common_home.di.module.SignInCardNumModule
import com.sun.common_home.mvp.contract.SignInCardNumContract
import com.sun.common_home.mvp.model.entity.SignNumEntity
import com.sun.common_home.mvp.presenter.SignInCardNumPresenter
import com.sun.component.commonsdk.utils.SPUtils

import kotlinx.android.synthetic.main.activity_sign_in_card_num.*

class SignInCardNumActivity : BaseActivity<SignInCardNumPresenter>(), SignInCardNumContract.View {

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null

    // Passes this activity to the module as the contract view; inject then fills mPresenter, which
    // every later presenter call relies on.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignInCardNumComponent
            .builder()
            .appComponent(appComponent)
            .signInCardNumModule(SignInCardNumModule(this))
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sign_in_card_num
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only checkNum runs at startup; getDatas waits for the save button.
        tvTitle?.text = resources.getString(R.string.signIn_cardNum)
        mPresenter?.checkNum()

        val tv = findViewById<TextView>(R.id.student_tv)
        tv.text = SPUtils.getInstance().getString("张三")

        save.setOnClickListener {
            // A blank field shows a toast and returns early, so getDatas never receives an empty
            // number.
            if (TextUtils.isEmpty(number_et.text.toString())) {
                ArmsUtils.toast(this, "请输入考勤卡号")
                return@setOnClickListener
            }
            mPresenter?.getDatas(number_et.text.toString())
        }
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

    override fun doSuccess(any: String?) {
        // toString on a null reply shows the text "null" rather than throwing.
        ArmsUtils.toast(this, any.toString())
        finish()
    }

    // A null entity leaves the whole screen as the layout drew it.
    override fun doCheck(any: SignNumEntity?) {
        if (any != null) {
            val tip_tv = findViewById<TextView>(R.id.tip_tv)
            // The agreement content is rendered as HTML markup, not plain text.
            tip_tv.text = Html.fromHtml(any.agreement.content)

            GlideArms.with(this)
                .load(any.agreement.img)
                .placeholder(R.color.color_ffd25d)
                .into(iv_img)
            // TextUtils.isEmpty is true for both null and "", so either value counts as no card
            // bound yet: the field stays editable and save is shown. Any other value is shown
            // locked, with save hidden, so a bound number cannot be sent again here.
            if (TextUtils.isEmpty(any.attendance)) {
                number_et.isEnabled = true
                number_et.hint = "签到卡号"
                save.visibility = View.VISIBLE
            } else {
                number_et.isEnabled = false
                number_et.setText(any.attendance)
                save.visibility = View.GONE
            }
        }

    }


}
