/*
 * Hosts five tab fragments that a RadioGroup switches, reacts to EventBus events for logout and
 * data refresh, registers push alias and tags, and needs a second back press to exit. initData
 * asks the presenter for time and user info, then maps each radio id to a position from 0 to 4. It
 * also checks the first button, which fires the listener and shows the first tab. switchFragment
 * creates each fragment through its ARouter path the first time it is chosen and adds it to
 * R.id.fl. In one transaction it hides every fragment created so far and shows the chosen one, so
 * tabs are never destroyed on switching. The home tab uses a light status bar style; the other
 * tabs use plain fullscreen layout.
 */
package com.valvivo.parent.mvp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.sun.component.commonsdk.entity.event.BabyInfoEvent
import com.sun.component.commonsdk.entity.event.LogoutEvent
import com.sun.component.commonsdk.entity.event.ParentInfoEvent
import com.sun.component.commonsdk.utils.SPUtils
import com.valvivo.parent.R
import com.valvivo.parent.di.component.DaggerMainComponent
import com.valvivo.parent.di.module.MainModule
import com.valvivo.parent.mvp.contract.MainContract
import com.valvivo.parent.mvp.presenter.MainPresenter
import com.valvivo.parent.mvp.ui.entity.VideoTimeEvent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    /**
     * Each tab fragment stays null until its tab is first selected; after that switchFragment
     * reuses the same instance.
     */
    private var home: Fragment? = null
    private var cocultivation: Fragment? = null
    private var news: Fragment? = null
    private var evaluation: Fragment? = null
    private var mine: Fragment? = null
    /**
     * Counts LogoutEvents: only the first one clears data and goes to login, so repeated posts do
     * not navigate twice; it is never reset here.
     */
    private var isFrist = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoTime(event: VideoTimeEvent){
    }

    // 退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(logoutEvent: LogoutEvent){
        //先清空本地用户信息
        isFrist++
        if(isFrist==1) {
            // Stored user data is cleared before all activities are killed and login opens, so the
            // login screen starts with no saved user.
            SPUtils.getInstance().clearUserInfo()
            AppManager.getAppManager().killAll()
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
    }

    override fun isHideStateBar(): Boolean =true

    override fun initView(savedInstanceState: Bundle?): Int =R.layout.activity_main

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.getTime()
        mPresenter?.getUserInfo()
        // Radio ids map to positions: news_rb goes to 3 (mail list) and my_rb to 4 (mine),
        // matching the cases in switchFragment.
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
            when(i){
                R.id.home_rb->switchFragment(0)                        //首页
                R.id.co_cultivation_rb->switchFragment(1)              //学习
                R.id.evaluation_rb->switchFragment(2)                  //合作
                R.id.my_rb->switchFragment(4)                          //我的
                R.id.news_rb->switchFragment(3)                        //邮件
            }
        })
        // Checking a button in code fires the OnCheckedChangeListener set above, so this shows the
        // first tab's fragment on startup.
        val childAt = findViewById<RadioGroup>(R.id.radio_group).getChildAt(0)
        (childAt as RadioButton).setChecked(true)
        JPushInterface.setAlias(this, 10000000, "123456")
        val set = HashSet<String>()
        // The tag is "m_" plus the stored m_id; for example an m_id of "42" gives the tag "m_42".
        set?.add("m_" + SPUtils.getInstance().getString("m_id"))
        JPushInterface.setTags(this, 10000000, set as Set<String>)

    }

    // 刷新宝宝信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freseh(info:BabyInfoEvent){
        // A BabyInfoEvent reloads baby info for the u_id stored in SPUtils.
        mPresenter?.getBadyInfo(SPUtils.getInstance().getString("u_id"))
    }
    // 刷新个人信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freseh(info: ParentInfoEvent){
        // A ParentInfoEvent reloads the same user info that initData requests.
        mPresenter?.getUserInfo()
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
    /**
     * Builds one transaction per switch: it hides all existing tabs, adds the chosen one only if
     * it is new, shows it, sets the status bar style, then commits.
     */
    private fun switchFragment(position: Int) {
        val supportFragmentManager: FragmentManager
        val beginTransaction: FragmentTransaction
        supportFragmentManager = getSupportFragmentManager();
        beginTransaction = supportFragmentManager.beginTransaction()
        // Without hiding first, the previously shown tab would stay visible under or over the new
        // one, since every tab lives in the same container.
        hideFragments(beginTransaction)
        when (position) {
            0 -> {
                //首页
                if (home == null) {
                    // navigation() returns an untyped result, and this cast fails if the route
                    // does not give a Fragment.
                    home = ARouter.getInstance().build("/home/HomeFragment").navigation() as Fragment
                    // The fragment is added only when it is created; later selections just show
                    // it, so its state and views survive.
                    beginTransaction.add(R.id.fl, home!!)
                }
                beginTransaction.show(home!!)
                // On API 23 and above, the light status bar flag draws dark status icons over the
                // home tab's content.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
            1 -> {
                if (cocultivation == null) {
                    cocultivation = ARouter.getInstance().build("/study/StudyFragment").navigation() as Fragment
                    beginTransaction.add(R.id.fl, cocultivation!!)
                }
                beginTransaction.show(cocultivation!!)
                // Other tabs use setDark, which removes the light status bar flag set by the home
                // tab.
                setDark()
            }
            2 -> {
                if (evaluation == null) {
                    evaluation = ARouter.getInstance().build("/cocultivation/CocultivationFragment").navigation() as Fragment
                    beginTransaction.add(R.id.fl, evaluation!!)
                }
                beginTransaction.show(evaluation!!)
                setDark()
            }
            3 -> {
                if (news == null) {
                    news = ARouter.getInstance().build("/mail/MailListFragment").navigation() as Fragment
                    beginTransaction.add(R.id.fl, news!!)
                }
                beginTransaction.show(news!!)
                setDark()
            }
            4 -> {
                if (mine == null) {
                    mine = ARouter.getInstance().build("/mine/MineFragment").navigation() as Fragment
                    beginTransaction.add(R.id.fl, mine!!)
                }
                beginTransaction.show(mine!!)
                setDark()
            }
        }
        // The hides, the add and the show are applied together when the transaction commits.
        beginTransaction.commit()
    }

    private fun setDark() {
        // setSystemUiVisibility replaces every flag, so passing only LAYOUT_FULLSCREEN clears the
        // light status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    }

    /**
     * Hides only the fragments already created; tabs never opened are still null and are skipped.
     */
    private fun hideFragments(beginTransaction: FragmentTransaction) {
        if (home != null) {
            beginTransaction.hide(home!!)
        }
        if (cocultivation != null) {
            beginTransaction.hide(cocultivation!!)
        }
        if (news != null) {
            beginTransaction.hide(news!!)
        }
        if (evaluation != null) {
            beginTransaction.hide(evaluation!!)
        }
        if (mine != null) {
            beginTransaction.hide(mine!!)
        }
    }

    //退出
    var isExit = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back does not reach super, so the default handling that would close the activity never
        // runs; exit() decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 双击返回退出
     */
    private fun exit() {
        // The first press sets isExit and starts a one second window; a second press inside it
        // quits. For example, presses at 0 ms and 600 ms exit the app, while presses at 0 ms and
        // 1200 ms only show the toast again.
        if (!isExit) {
            isExit = true
            ArmsUtils.toast(this, "再按一次退出程序")
            val timer = Timer()
            timer.schedule(object : TimerTask(){
                override fun run() {
                    // TimerTask runs on the Timer's own background thread, not on the main thread.
                    isExit = false
                    // The timer is cancelled after its single run so that its thread stops.
                    timer.cancel()
                }
            },1000)
        } else {
            // exitApp is called first, then finish() also closes this activity.
            ArmsUtils.exitApp()
            finish()
        }
    }
}
