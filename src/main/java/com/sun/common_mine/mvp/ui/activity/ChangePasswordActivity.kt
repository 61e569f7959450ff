/*
 * Lets the user change their password with three fields: old, new and confirm. A click on confirm
 * runs the checks in order, old filled, new filled, confirm filled, new equal to confirm. It
 * toasts only the first check that fails and stops there. When all pass, the old and new passwords
 * go to the presenter. The presenter shows and hides a progress dialog through showLoading and
 * hideLoading, and its doSuccess toasts the reply and closes the screen.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerChangePasswordComponent
import com.sun.common_mine.di.module.ChangePasswordModule
import com.sun.common_mine.mvp.contract.ChangePasswordContract
import com.sun.common_mine.mvp.presenter.ChangePasswordPresenter

class ChangePasswordActivity : BaseActivity<ChangePasswordPresenter>(), ChangePasswordContract.View {

    /**
     * Builds the Dagger component with this view's module and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePasswordComponent
            .builder()
            .appComponent(appComponent)
            .changePasswordModule(ChangePasswordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text     = resources.getString(R.string.Change_Password)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if(TextUtils.isEmpty(findViewById<EditText>(R.id.pwd_1).text)){
                ArmsUtils.toast(this,"请输入原密码")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(findViewById<EditText>(R.id.pwd_2).text)){
                ArmsUtils.toast(this,"请输入新密码")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(findViewById<EditText>(R.id.pwd_3).text)){
                ArmsUtils.toast(this,"请确认新密码")
                return@setOnClickListener
            }

            // Compares the exact text with no trimming, so "abc" and "abc " count as different.
            if(findViewById<EditText>(R.id.pwd_2).text.toString() != findViewById<EditText>(R.id.pwd_3).text.toString()){
                ArmsUtils.toast(this,"两次密码不一致")
                return@setOnClickListener
            }
            // Only the old and new passwords are sent. The confirmation field is used only for the
            // local match above.
            mPresenter?.find(findViewById<EditText>(R.id.pwd_1).text.toString(),findViewById<EditText>(R.id.pwd_2).text.toString())

        }


    }

    override fun isDark(): Boolean {
        return true
    }

    /**
     * Shows a progress dialog that stays up until hideLoading dismisses it.
     */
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

    /**
     * Toasts whatever the presenter returned, shown as "null" if it is null, then closes the
     * screen.
     */
    override fun doSuccess(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        finish()
    }
}
