/*
 * Runs a phone-number change flow. The current number comes in through the router-injected `phone`
 * field, the user requests a code for that number, types it in, and the presenter checks it. On
 * success doVerify hides layout2 and shows layout3. From there the chosen number goes back to the
 * caller as the "phone" extra with RESULT_OK and the screen finishes: either a new number typed
 * into phone_et, whose button is enabled only when RegexUtils.isMobileExact accepts it, or the
 * number shown in phone_num via updataPhone.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerPhoneComponent
import com.sun.common_mine.di.module.PhoneModule
import com.sun.common_mine.mvp.contract.PhoneContract
import com.sun.common_mine.mvp.presenter.PhonePresenter
import com.sun.component.commonres.widget.MyTextWatcher
import com.sun.component.commonsdk.utils.RegexUtils
import kotlinx.android.synthetic.main.activity_phone.*

@Route(path = "/mine/PhoneActivity")
class PhoneActivity : BaseActivity<PhonePresenter>(), PhoneContract.View {

    override fun isDark(): Boolean {
        return true
    }

    // Builds the Dagger graph with this activity as the view given to PhoneModule, which injects
    // the mPresenter used by the click handlers below.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPhoneComponent
            .builder()
            .appComponent(appComponent)
            .phoneModule(PhoneModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phone //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * 手机号，由路由参数 phone 注入
     */
    @JvmField
    var phone: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Must come first so that `phone` holds the route's "phone" extra before the tip text,
        // sendcode and codeverify read it.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.Mobile_phone_no)
        btn_verify_code.setOnClickListener {
            // Requests a code for the injected number, not for anything typed in phone_et; the
            // countdown starts at once without waiting for the presenter's reply.
            mPresenter?.sendcode(phone,"2","1")
            btn_verify_code.start()
        }
        tips1.text = resources.getString(R.string.tip1,phone)
        val phoneTW = MyTextWatcher(object : MyTextWatcher.CallBack {
            override fun changed() {
                // Runs on every text change; the empty check short-circuits, so an empty field
                // disables the button without reaching the regex.
                phone_next.isEnabled = !TextUtils.isEmpty(phone_et.getText()) && RegexUtils.isMobileExact(phone_et.getText())
            }
        })
        phone_et.addTextChangedListener(phoneTW)
        val verifyTW = MyTextWatcher(object : MyTextWatcher.CallBack {
            override fun changed() {
                // Any non-empty input enables the button; the code's length or format is not
                // checked here.
                verify_next.isEnabled = !TextUtils.isEmpty(verify_et.getText())
            }
        })
        verify_et.addTextChangedListener(verifyTW)
        verify_next.setOnClickListener {
            // A successful check comes back through doVerify, which switches the visible panel.
            mPresenter?.codeverify(phone,verify_et.getText().toString(),"2")
        }
        phone_next.setOnClickListener {
            var intent:Intent = Intent()
            // Returns the newly typed number; the button can only be tapped while the regex
            // watcher accepts it.
            intent.putExtra("phone",phone_et.getText().toString())
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()

        }
        updataPhone.setOnClickListener {
            var intent:Intent = Intent()
            // This path returns the text of phone_num rather than phone_et.
            intent.putExtra("phone",phone_num.getText().toString())
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun doVerify(data: Any) {
        // The response data is not read; only the panel visibility changes.
        layout2.visibility = View.GONE
        layout3.visibility = View.VISIBLE
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun doSendCode(code: Any) {
        verify_et.requestFocus()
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
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown started in the send-code handler once the activity is being
        // destroyed.
        if (btn_verify_code != null) {
            btn_verify_code.cancle()
        }
    }
}
