/*
 * Runs a splash screen: initData asks the presenter for splash entries, and the presenter answers
 * through doSuccess or doFail. Either answer starts a countdown whose completion calls
 * toNextActivity, which picks the next screen from stored preferences. The countdown handle
 * mDisposable is shared by two click listeners and onDestroy, which dispose it so the timed jump
 * cannot fire after a manual jump or teardown. Tapping the image opens a web page with the chosen
 * entry's url.
 */
package com.valvivo.parent.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.sun.component.commonsdk.entity.RefreshToken
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils
import com.valvivo.parent.R
import com.valvivo.parent.di.component.DaggerSplashComponent
import com.valvivo.parent.di.module.SplashModule
import com.valvivo.parent.mvp.contract.SplashContract
import com.valvivo.parent.mvp.presenter.SplashPresenter
import com.valvivo.parent.mvp.ui.entity.SplashEntity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Random
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_splash.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {

    /**
     * Holds the running countdown; null until doSuccess or doFail starts one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Url of the randomly picked entry; keeps its initial value when loading fails or the list is
     * empty, and the image click passes whatever it holds.
     */
    private var imgUrl: String? = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies mPresenter, which initData and refreshToken reach through safe calls.
        DaggerSplashComponent
            .builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    /**
     * Handles RefreshToken events on the main thread by asking the presenter to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshToken(event: RefreshToken) {
        mPresenter?.refresh()
    }

    override fun doSuccess(list: List<SplashEntity>?) {
        // A null or empty list returns without starting a countdown, so the screen then leaves
        // only by a tap on time_tv or the image.
        if (list.isNullOrEmpty()) return
        // The index lies in 0 until size, for example 0 to 2 for three entries, and the same index
        // picks both the url and the image.
        val nextInt = Random().nextInt(list.size)
        imgUrl = list[nextInt].url
        GlideArms.with(this)
            .load(list[nextInt].img.toString())
            .placeholder(R.mipmap.start_bg)
            .into(head_img)
        // intervalRange(1, 5, 0, 1, SECONDS) emits 1 through 5, the first at once and then one per
        // second, so completion arrives about four seconds in.
        mDisposable =
            Flowable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Remaining seconds fall from 5 - 1 = 4 on the first tick to 5 - 5 = 0 on the
                    // last.
                    val i = 5L - it
                    time_tv.text = "跳过" + i.toString() + "秒"
                }
                .doOnComplete {
                    toNextActivity()
                }
                .subscribe()
    }

    /**
     * On failure the same countdown runs without loading an image, so navigation still happens.
     */
    override fun doFail(t: Throwable) {
        mDisposable =
            Flowable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val i = 5L - it
                    time_tv.text = "跳过" + i.toString() + "秒"
                }
                .doOnComplete {
                    toNextActivity()
                }
                .subscribe()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.getSplash()
        time_tv.setOnClickListener {
            // Disposing first keeps the pending doOnComplete from navigating a second time.
            if (mDisposable != null)
                mDisposable?.dispose()
            toNextActivity()
        }
        head_img.setOnClickListener {
            if (mDisposable != null)
                mDisposable?.dispose()
            ARouter.getInstance().build("/app/WebActivity").withString(
                "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg",
                imgUrl
            ).navigation()
            // Finishing keeps the splash screen off the back stack once the web page opens.
            finish()

        }
    }

    /**
     * With no stored token this goes to the login route; with a token, the haschildern flag picks
     * MainActivity when true and AdmissionActivity otherwise. Each branch finishes this activity
     * before applying the fade transition.
     */
    private fun toNextActivity() {
        //Token是否存在,不存在直接到登陆页面
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            Utils.navigation(this, "/login/LoginActivity")
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            if (SPUtils.getInstance().getBoolean("haschildern", false)) {
                //是否有孩子
                Utils.navigation(this, "/app/MainActivity")
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                Utils.navigation(this, "/home/AdmissionActivity")
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout provides head_img and time_tv, which the listeners and the countdown use.
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the timer from touching views or navigating after the activity is
        // destroyed.
        mDisposable?.dispose()
    }

    override fun isDark(): Boolean {
        return true
    }

    override fun isHideStateBar(): Boolean {
        return true
    }

    /**
     * 显示加载
     */
    override fun showLoading() {

    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 `null`
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转Activity
     *
     * @param intent 意图, 不能为 `null`
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 杀死自己
     */
    override fun killMyself() {
        finish()
    }
}
