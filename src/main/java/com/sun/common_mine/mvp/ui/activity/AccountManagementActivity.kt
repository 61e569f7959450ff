/*
 * Account settings screen that links a WeChat or QQ account to the user's profile. A tap on a
 * platform records which platform was chosen, runs the JShare authorization if needed, and then
 * fetches the platform's user info. The openid is passed to the presenter's bind with "wx" or
 * "qq". The bind result comes back as a message in doSuccess. There the message is compared with a
 * fixed confirmation text, saved as a boolean in SPUtils, and mirrored into the platform view's
 * selected state. The same saved flags set the initial selection when the screen opens.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import butterknife.BindView
import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerAccountManagementComponent
import com.sun.common_mine.di.module.AccountManagementModule
import com.sun.common_mine.mvp.contract.AccountManagementContract
import com.sun.common_mine.mvp.presenter.AccountManagementPresenter
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils
import kotlinx.android.synthetic.main.activity_account_management.*

class AccountManagementActivity : BaseActivity<AccountManagementPresenter>(), AccountManagementContract.View {
    private var popupView: View? = null
    private var popupWindow: PopupWindow? = null

    // ButterKnife assigns this field during binding, which is why it needs @JvmField and starts as
    // null; it is read only through safe calls.
    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null

    // Remembers the platform that was tapped last, since doSuccess receives only a message and
    // must use this to decide which flag and view to update; it stays empty until a platform is
    // tapped, and then doSuccess changes nothing.
    private var names: String = ""

    override fun isDark(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent){
        DaggerAccountManagementComponent
            .builder()
            .appComponent(appComponent)
            .accountManagementModule(AccountManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.text = resources.getString(R.string.account_management)
        onClick()
    }

    // The match is exact. For example, with names equal to Wechat.Name and a message of "微信已绑定",
    // isWechat is saved as true and the wechat view becomes selected. Any other text, including
    // null printed as "null", saves false. The view state is read back from SPUtils, not set
    // directly, so screen and stored flag stay in step.
    override fun doSuccess(any: Any?) {
        if (names == Wechat.Name) {
            if (any.toString() == "微信已绑定") {
                SPUtils.getInstance().put("isWechat", true)
            } else {
                SPUtils.getInstance().put("isWechat", false)
            }
            ArmsUtils.toast(this@AccountManagementActivity, any.toString())
            wechat.isSelected = SPUtils.getInstance().getBoolean("isWechat")
        }else if (names == QQ.Name){
            if (any.toString() == "qq已绑定") {
                SPUtils.getInstance().put("isQQ", true)
            } else {
                SPUtils.getInstance().put("isQQ", false)
            }
            ArmsUtils.toast(this@AccountManagementActivity, any.toString())
            qq.isSelected = SPUtils.getInstance().getBoolean("isQQ")
        }

    }

    private fun onClick() {
        // Restores the linked state saved by an earlier doSuccess, so the selection survives
        // leaving and reopening the screen.
        wechat.isSelected = SPUtils.getInstance().getBoolean("isWechat")
        qq.isSelected = SPUtils.getInstance().getBoolean("isQQ")
        change_password.setOnClickListener {
            Utils.navigation("/mine/ChangePasswordActivity")
        }

        wechat.setOnClickListener {
            // names must be set before any async call starts, because the callbacks and doSuccess
            // read it later. A quick tap on the other platform overwrites it.
            names = Wechat.Name
            // An already authorized platform skips the login step and goes straight to fetching
            // user info.
            if (!JShareInterface.isAuthorize(names))
                authorize(names)
            else
                getUser(names)
        }
        qq.setOnClickListener {
            names = QQ.Name
            if (!JShareInterface.isAuthorize(names))
                authorize(names)
            else
                getUser(names)
        }
    }

    // Starts the platform login. Only a completed callback with action 1 and an AccessTokenInfo
    // payload continues to getUser; any other completion is ignored silently.
    private fun authorize(platformName: String) {
        JShareInterface.authorize(platformName, object : AuthListener {
            override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
                LogUtils.debugInfo("onComplete:$platform,action:$action,data:$data")
                // action 1: authorization
                if (action == 1 && data is AccessTokenInfo) {
                    val token = data.token
                    val expiration = data.expiresIn
                    val refeshToken = data.refeshToken
                    val openId = data.openid
                    val originData = data.originData
                    val msg = "授权成功:$data"
                    getUser(platformName)
                }
            }

            // A message is built only for action 1; for any other action the toast receives null.
            override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
                var msg: String? = null
                msg = if (action == 1) "授权失败" else msg
                ArmsUtils.toast(this@AccountManagementActivity, msg)
            }

            override fun onCancel(platform: Platform, action: Int) {
                var msg: String? = null
                msg = if (action == 1) "取消授权" else msg
                ArmsUtils.toast(this@AccountManagementActivity, msg)
            }
        })
    }

    // Fetches the platform profile and, on a completed callback with action 8 and a UserInfo
    // payload, sends the openid to the presenter. If mPresenter is null, the safe call skips the
    // bind without any message.
    private fun getUser(platformName: String) {
        JShareInterface.getUserInfo(platformName, object : AuthListener {
            override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
                // action 8: user info request
                if (action == 8 && data is UserInfo) {
                    val openid = data.openid
                    val userName = data.name
                    val icon = data.imageUrl
                    val gender = data.gender
                    val originData = data.originData
                    val msg = "获取个人信息成功:$data"
                    // Any platform name other than Wechat.Name is bound as "qq", so the channel
                    // code depends on this single comparison.
                    if (platformName == Wechat.Name) {
                        mPresenter
                            ?.bind(openid, "wx")
                    } else {
                        mPresenter
                            ?.bind(openid, "qq")
                    }
                    LogUtils.debugInfo("openid:$openid,name:$userName,gender:$gender,imageUrl:$icon")
                    LogUtils.debugInfo("originData:$originData")
                }
            }

            // The error toast has text only for action 8, the user-info request; other actions
            // pass null.
            override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
                var msg: String? = null
                msg = if (action == 8) "获取个人信息失败" else msg
                ArmsUtils.toast(this@AccountManagementActivity, msg)
            }

            override fun onCancel(platform: Platform, action: Int) {
                var msg: String? = null
                msg = if (action == 8) "取消获取个人信息" else msg
                ArmsUtils.toast(this@AccountManagementActivity, msg)
            }
        })
    }

    // Shows a blocking progress dialog while the presenter works; hideLoading dismisses it through
    // the same static MProgressDialog API.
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
}
