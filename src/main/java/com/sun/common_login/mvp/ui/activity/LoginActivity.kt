/*
 * Runs the login screen, which has three ways to sign in: phone plus SMS code, phone plus
 * password, and WeChat or QQ authorization through JShare. Every button is wired once in
 * onClick(); each path checks its inputs, shows a progress dialog and hands the request to the
 * Dagger-injected LoginPresenter. The presenter answers through the LoginContract.View callbacks:
 * doSendCode and doFail close the dialog, and doSuccess reopens it and starts the IM login.
 * LoginImCallback then closes the dialog and, on success, navigates away and finishes this
 * activity. The social path goes authorize, then getUser, then loginOpenId, and the chosen
 * platform name is passed down that chain.
 */
package com.sun.common_login.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jpush.im.android.api.JMessageClient

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_login.R
import com.sun.common_login.di.component.DaggerLoginComponent
import com.sun.common_login.di.module.LoginModule
import com.sun.common_login.mvp.contract.LoginContract
import com.sun.common_login.mvp.presenter.LoginPresenter
import com.sun.component.commonres.utils.ClickableMovementMethod
import com.sun.component.commonres.utils.SpannableStringUtils
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.RegexUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils

import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录/登陆
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    // Set to true by the SMS-code login button and to false by the password login button.
    private var isClick: Boolean = false
    // Closes the progress dialog opened by any of the request paths, so a failed request does not
    // leave it on screen.
    override fun doFail(t: Throwable) {
        MProgressDialog.dismissProgress()
    }

    // Builds the component with LoginModule(this) and injects this activity, which supplies
    // mPresenter; the presenter calls below use ?. in case it is absent.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    // All listeners are attached here, after the layout returned by initView is set, so the
    // synthetic view references resolve.
    override fun initData(savedInstanceState: Bundle?) {
        onClick()
    }

    // Kotlin's toString on a null Any? gives the text "null", so a null result still shows a
    // toast.
    override fun doSendCode(result: Any?) {
        MProgressDialog.dismissProgress()
        ArmsUtils.toast(this, result.toString())
    }

    private fun onClick() {
        // The countdown on the code button starts only after the phone number passes both checks,
        // so a bad number neither sends a request nor locks the button.
        btn_verify_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (TextUtils.isEmpty(accout_et.getText())
                        || !RegexUtils.isMobileExact(accout_et.getText())
                ) {
                    ArmsUtils.toast(this@LoginActivity, "请输入正确的手机号")
                    return
                }
                btn_verify_code.start()
                MProgressDialog.showProgress(this@LoginActivity)
                mPresenter?.sendcode(accout_et.getText().toString())
            }
        })
        // Starts with layout2 shown and layout1 hidden; type_login1 restores this state and
        // type_login2 swaps it.
        layout2.setVisibility(View.VISIBLE)
        layout1.setVisibility(View.GONE)
        type_login1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                layout2.setVisibility(View.VISIBLE)
                layout1.setVisibility(View.GONE)
            }
        })
        type_login2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                layout2.setVisibility(View.GONE)
                layout1.setVisibility(View.VISIBLE)
            }
        })
        // wechat and wechat2 behave the same: an already-authorized platform skips straight to
        // fetching the user's profile.
        wechat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                names = Wechat.Name
                if (!JShareInterface.isAuthorize(names)) {
                    authorize(names)
                } else {
                    getUser(names)
                }
            }
        })
        wechat2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                names = Wechat.Name
                if (!JShareInterface.isAuthorize(names)) {
                    authorize(names)
                } else {
                    getUser(names)
                }
            }
        })
        // QQ buttons follow the WeChat flow; getUser later maps QQ.Name to the "qq" type.
        qq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                names = QQ.Name
                if (!JShareInterface.isAuthorize(names)) {
                    authorize(names)
                } else {
                    getUser(names)
                }
            }
        })
        qq2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                names = QQ.Name
                if (!JShareInterface.isAuthorize(names)) {
                    authorize(names)
                } else {
                    getUser(names)
                }
            }
        })
        // The checks run in order and the first one that fails shows its toast and returns. For
        // example, an empty phone field shows "请输入手机号" and never checks the code field.
        login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isClick = true
                CommonUtils.hideSoftInput(this@LoginActivity, login)
                if (TextUtils.isEmpty(accout_et.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "请输入手机号")
                    return
                } else if (!RegexUtils.isMobileExact(accout_et.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "手机格式不正确")
                    return
                } else if (TextUtils.isEmpty(password_et.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "请输入验证码")
                    return
                }
                // The presenter's result arrives in doSuccess or doFail, and both handle this
                // dialog.
                MProgressDialog.showProgress(this@LoginActivity, "登录中...")
                mPresenter?.loginCode(accout_et.getText().toString(), password_et.getText().toString())
            }
        })
        // The password path reads accout_et2 and password_et2 instead of the code-login fields; it
        // uses the same order of checks but calls login instead of loginCode.
        login_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isClick = false
                    CommonUtils.hideSoftInput(this@LoginActivity,login)
                if (TextUtils.isEmpty(accout_et2.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "请输入手机号")
                    return
                } else if (!RegexUtils.isMobileExact(accout_et2.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "手机格式不正确")
                    return
                } else if (TextUtils.isEmpty(password_et2.getText())) {
                    ArmsUtils.toast(this@LoginActivity, "请输入密码")
                    return
                }
                MProgressDialog.showProgress(this@LoginActivity)
                mPresenter?.login(accout_et2.getText().toString(), password_et2.getText().toString())
            }
        })
        // Forgot-password and register both open the same route and differ only in the "type"
        // extra: "2" and "1".
        forget_password.setOnClickListener(View.OnClickListener { ARouter.getInstance().build("/login/RegisterActivity").withString("type", "2").navigation() })
        register.setOnClickListener(View.OnClickListener { ARouter.getInstance().build("/login/RegisterActivity").withString("type", "1").navigation() })
        // The agreement text has two clickable ranges; Span(1) opens the usage agreement and
        // Span(2) the privacy agreement.
        xy.setText(SpannableStringUtils.getBuilder("点击按钮即表示您同意并愿意遵守示例应用\n ")
                .append("《使用协议》").setClickSpan(Span(1))
                .append(" 和 ")
                .append("《隐私协议》").setClickSpan(Span(2))
                .create()
        )
        // ClickableSpan only receives taps when a movement method is set; turning off focus, click
        // and long-click on the TextView itself leaves the spans as its only tap targets.
        xy.setMovementMethod(ClickableMovementMethod.getInstance())
        xy.setFocusable(false )
        xy.setClickable(false )
        xy.setLongClickable( false)

    }

    // The last social platform picked; each social button overwrites it before calling authorize
    // or getUser.
    private var names = ""

    // On a completed authorization with action 1 and an AccessTokenInfo, this chains straight into
    // getUser with the same platform name.
    private fun authorize(name: String?) {
        JShareInterface.authorize(name, object : AuthListener {
            override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo) {
                LogUtils.debugInfo("onComplete:$platform,action:$action,data:$data")
                // 1: 授权
                if (action == 1) {
                    if (data is AccessTokenInfo) {
                        val token = data.token//token
                        val expiration = data.expiresIn//token有效时间
                        val refresh_token = data.refeshToken//refresh_token
                        val openid = data.openid//openid
                        val originData = data.originData // 原始数据
                        val message = "授权成功:$data"
                        //授权成功获取用户个人信息
                        getUser(name)
                    }
                }
            }

            // The message is set only for action 1, the authorization action.
            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable) {
                var message: String? = null
                if (action == 1) {
                    //授权失败
                    message = "授权失败"
                }
                ArmsUtils.toast(this@LoginActivity, message)
            }

            override fun onCancel(platform: Platform?, action: Int) {
                var message: String? = null
                if (action == 1) {
                    message = "取消授权"
                }
                ArmsUtils.toast(this@LoginActivity, message)
            }
        })
    }

    /**
     *  获取授权用户个人信息
     */
    private fun getUser(name: String?) {
        // Fetches the profile of an authorized user; only the openid is sent on, to the presenter.
        JShareInterface.getUserInfo(name, object : AuthListener {
            override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo) {
                var message: String? = null
                // 8: 获取用户信息
                if (action == 8) {
                    if (data is UserInfo) {
                        val openid = data.getOpenid()//授权用户openId
                        val userName = data.getName()//授权用户名称
                        val Headimage = data.imageUrl//头像(Url)
                        val sex = data.gender//性别
                        val originData = data.originData//原始数据
                        message = "获取个人信息成功:$data"
                        // The type comes from the platform name, not from the response. For
                        // example, the QQ button sets names to QQ.Name, so this sends
                        // loginOpenId(openid, "qq").
                        if (name == Wechat.Name) {
                            mPresenter?.loginOpenId(openid, "wx")
                        } else {
                            mPresenter?.loginOpenId(openid, "qq")
                        }
                    }
                }
            }

            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable) {
                var message: String? = null
                if (action == 8) {
                    message = "获取个人信息失败"
                }
                // Wraps the toast in runOnUiThread so it is shown on the main thread.
                runOnUiThread { ArmsUtils.toast(this@LoginActivity, message) }
            }

            override fun onCancel(platform: Platform?, action: Int) {
                var message: String? = null
                if (action == 8) {
                    message = "取消获取个人信息"
                }
                runOnUiThread { ArmsUtils.toast(this@LoginActivity, message) }
            }
        })
    }

    // The position selects the agreement type passed to AgreementActivity; any value other than 1
    // or 2 makes a tap do nothing.
    inner class Span constructor(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (position) {
                1 -> ARouter.getInstance().build("/login/AgreementActivity").withString("type", "1").navigation()
                2 -> ARouter.getInstance().build("/login/AgreementActivity").withString("type", "2").navigation()
            }
        }

        /**
         * Only the text colour is set; super is not called, so ClickableSpan's default underline
         * and link colour are not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ContextCompat.getColor(this@LoginActivity, R.color.color_8ccc62))
        }
    }

    // Left empty because each handler shows and hides MProgressDialog itself.
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private var type: String = ""
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // Cancels the code button's countdown when the screen is destroyed; the null check covers a
    // synthetic view that cannot be resolved at this point.
    override fun onDestroy() {
        super.onDestroy()
        if (btn_verify_code != null) {
            btn_verify_code.cancle()
        }
    }

    override fun isDark(): Boolean {
        return true
    }

    // The dialog is opened again here and stays up through the IM login; LoginImCallback closes
    // it.
    override fun doSuccess(result: Any?) {
        MProgressDialog.showProgress(this@LoginActivity)
        loginIm()
    }

    private val mHandler = object : Handler() {}
    // Uses the phone number of the user stored in SPUtils, so the presenter's success path must
    // have saved that user before doSuccess runs.
    private fun loginIm() {
        val tel = SPUtils.getInstance().getUser().getTel()
        JMessageClient.login(tel, "123456", LoginImCallback(this@LoginActivity))
    }
}
