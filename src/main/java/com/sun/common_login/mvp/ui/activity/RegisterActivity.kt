/*
 * Drives one form used both for new-user registration (type "1") and for a forgotten password
 * (type "2"), with RegisterPresenter doing the requests. The verify-code button checks the phone
 * number and asks for a code. The commit button validates the whole form and first verifies the
 * code. Only after the presenter reports verification through doVerify does the second request go
 * out, register or getForget by type, and its success toast is followed by finish. Field values
 * are read from the views at each step, so nothing is cached between the two requests.
 */
package com.sun.common_login.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_login.R
import com.sun.common_login.di.component.DaggerRegisterComponent
import com.sun.common_login.di.module.RegisterModule
import com.sun.common_login.mvp.contract.RegisterContract
import com.sun.common_login.mvp.presenter.RegisterPresenter
import com.sun.component.commonres.widget.VerifyCodeButton
import com.sun.component.commonsdk.utils.RegexUtils

/** type 1注册 2忘记密码*/
class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterContract.View {

    override fun isDark(): Boolean = true

    private var code: String = ""

    private var flag: Int = 0

    /**
     * Set from the "type" extra by ARouter.inject and left empty when the extra is missing. Any
     * value other than "1" or "2" leaves the title untouched and makes doVerify send nothing.
     */
    @JvmField
    var type = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this);
        val viewById = findViewById<TextView>(R.id.tv_title)
        when (type) {
            "1" -> viewById.setText(resources.getString(R.string.New_user_registration))//新用户注册
            "2" -> viewById.setText("忘记密码")
        }
        findViewById<VerifyCodeButton>(R.id.btn_verify_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // An empty field and a number failing RegexUtils.isMobileExact get the same toast.
                // In either case no request is made and the button is not started.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.phone_et).text) || !RegexUtils.isMobileExact(
                        findViewById<EditText>(R.id.phone_et).text
                    )
                ) {
                    ArmsUtils.toast(this@RegisterActivity, "请输入正确的手机号")
                } else {
                    // start() runs before the request is sent, so it happens even if sendcode
                    // later fails.
                    findViewById<VerifyCodeButton>(R.id.btn_verify_code).start()
                    // Passes the screen's type and the constant "1". The answer's message comes
                    // back as a toast in doSendCode.
                    mPresenter?.sendcode(findViewById<EditText>(R.id.phone_et).text.toString(), type, "1")
                }
            }

        })
        findViewById<TextView>(R.id.commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //手机号
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.phone_et).text)) {
                    ArmsUtils.toast(this@RegisterActivity, "请输入手机号")
                    return
                }
                if (!RegexUtils.isMobileExact(findViewById<EditText>(R.id.phone_et).text)) {
                    ArmsUtils.toast(this@RegisterActivity, "手机格式不正确")
                    return
                }
                //验证码
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.verify_et).text)) {
                    ArmsUtils.toast(this@RegisterActivity, "请输入验证码")
                    return
                }
                //密码
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.pwd_et1).text) || TextUtils.isEmpty(
                        findViewById<EditText>(
                            R.id.pwd_et2
                        ).text
                    )
                ) {
                    ArmsUtils.toast(this@RegisterActivity, "请输入密码")
                    return
                }
                // Compared as exact strings, so "abc" against "abd" or "abc " shows the mismatch
                // toast and sends nothing.
                if (findViewById<EditText>(R.id.pwd_et1).text.toString() != findViewById<EditText>(R.id.pwd_et2).text.toString()) {
                    ArmsUtils.toast(this@RegisterActivity, "两次密码不一致")
                    return
                }
                //请求
                mPresenter?.codeverify(
                    findViewById<EditText>(R.id.phone_et).text.toString(),
                    findViewById<EditText>(R.id.verify_et).text.toString(),
                    type
                )

            }

        })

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
     * Second step of submit. It reads the fields again, so edits made while codeverify was in
     * flight are what get sent. pwd_et2 matched pwd_et1 at submit time.
     */
    override fun doVerify(result: Any?) {
        when (type) {
            "1" ->//注册
                mPresenter?.register(
                    findViewById<EditText>(R.id.phone_et).text.toString(),
                    findViewById<EditText>(R.id.pwd_et2).text.toString(),
                    findViewById<EditText>(R.id.verify_et).text.toString()
                )
            "2" ->//忘记密码
                mPresenter?.getForget(
                    findViewById<EditText>(R.id.phone_et).text.toString(),
                    findViewById<EditText>(R.id.pwd_et2).text.toString()
                )
        }
    }

    /**
     * result is the message passed on by the presenter; a null one is shown as the text null.
     */
    override fun doSuccess(result: Any?) {
        ArmsUtils.toast(this, result.toString())
        finish()
    }


    override fun doSendCode(result: Any?) {
        ArmsUtils.toast(this, result.toString())

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with start() in the send-code listener. cancle() is called only when the button
        // view is still found.
        if (findViewById<VerifyCodeButton>(R.id.btn_verify_code) != null) {
            findViewById<VerifyCodeButton>(R.id.btn_verify_code).cancle()
        }

    }

    override fun doForget(result: Any?) {
        ArmsUtils.toast(this, result.toString())
        finish()
    }

}
