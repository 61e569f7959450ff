/*
 * Settings screen. It shows the app version, and tapping it runs Beta's upgrade check. Other rows
 * open the account management, font size and about-us routes, show the cache size and clear the
 * cache after a confirmation dialog, and toggle the auto-play row's selected state in memory only.
 * Logout calls the presenter, saves the JMessage user name and avatar path, logs out of JMessage,
 * clears stored user info, closes the activities held by AppManager and opens the login route.
 * doLoginOut is empty, so none of this waits for the presenter.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.jpush.im.android.api.JMessageClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerSetUpComponent
import com.sun.common_mine.di.module.SetUpModule
import com.sun.common_mine.mvp.contract.SetUpContract
import com.sun.common_mine.mvp.presenter.SetUpPresenter
import com.sun.component.commonres.utils.CacheClear
import com.sun.component.commonres.utils.SharePreferenceManager
import com.sun.component.commonres.widget.MyAlertDialog
import com.sun.component.commonsdk.utils.AppUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.tencent.bugly.beta.Beta
import kotlinx.android.synthetic.main.activity_set_up.*

@Route(path = "/mine/SetUpActivity")
class SetUpActivity : BaseActivity<SetUpPresenter>(), SetUpContract.View {

    override fun isDark(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSetUpComponent
                .builder()
                .appComponent(appComponent)
                .setUpModule(SetUpModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_up //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.Set_up)
        appName_tv.text = AppUtils.getAppVersionName()
        appName_ll.setOnClickListener {
            Beta.checkUpgrade()
        }
        // Registers every row's click handler and also fills the cache-size and font-size labels.
        onViewClick()
    }

    private fun onViewClick(){
        account_management.setOnClickListener {
            ARouter.getInstance().build("/mine/AccountManagementActivity")
                    .navigation()
        }
        font_size.setOnClickListener {
            ARouter.getInstance().build("/mine/FontSizeActivity")
                    .navigation()
        }
        // The label is computed once here and refreshed only after a successful clear.
        cacheClear.text = CacheClear.getTotalCacheSize(this)
        cacheClear_ll.setOnClickListener {
            MyAlertDialog(this)
                    .builder()
                    .setTitle("温馨提示")
                    .setMsg("您确定清除"+CacheClear.getTotalCacheSize(this)+"的缓存数据吗? ")
                    .setNegativeButton(getString(R.string.cancel),null)
                    .setPositiveButton(getString(R.string.confirm)) {
                        CacheClear.clearAllCache(this)
                        ArmsUtils.toast(this,"清除缓存成功！")
                        // Re-reads the size after clearing so the label shows what remains.
                        cacheClear.text = CacheClear.getTotalCacheSize(this)
                    }.show()
        }
        // The toggle state lives only in this closure: it starts false each time the screen is set
        // up and is neither saved nor sent anywhere.
        var isClick = false
        Auto_play.setOnClickListener {
            isClick = !isClick
            Auto_play.isSelected = isClick
        }
        About_us.setOnClickListener {
            ARouter.getInstance().build("/mine/AboutUsActivity")
                    .navigation()
        }
        install_the_login.setOnClickListener {
            // The presenter's result is not awaited; the local cleanup below runs immediately
            // after the call.
            mPresenter?.loginOut()
            val myInfo = JMessageClient.getMyInfo()
            // Only when a JMessage user is signed in are the name, and the avatar path if an
            // avatar file exists, saved to SharePreferenceManager before the session ends.
            if (myInfo != null) {
                SharePreferenceManager.setCachedUsername(myInfo.userName)
                if (myInfo.avatarFile != null) {
                    val avatarFile = myInfo.avatarFile
                    SharePreferenceManager.setCachedAvatarPath(avatarFile.absolutePath)
                }
                JMessageClient.logout()
            }
            // Runs whether or not a JMessage user was present.
            SPUtils.getInstance().clearUserInfo()

            // Closes the activities AppManager tracks, including this one, before opening the
            // login route.
            AppManager.getAppManager().killAll()
            ARouter.getInstance().build("/login/LoginActivity")
                    .navigation()
        }
        // Fills the font_size string's format argument with an empty string.
        font_size.text = resources.getString(R.string.font_size, "")

    }
    // Intentionally empty: logout cleanup already happened in the click handler.
    override fun doLoginOut(any: Any?) {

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
