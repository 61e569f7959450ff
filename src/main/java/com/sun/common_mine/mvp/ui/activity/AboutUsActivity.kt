/*
 * Shows the static "About us" page and wires its rows to actions. Tapping either phone row opens a
 * confirmation dialog, and confirming hands the trimmed number to the system dialer. Two other
 * rows route through ARouter to the same agreement screen, told apart only by the "type" extra.
 * The MVP view callbacks are mostly no-ops, because the page loads nothing.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerAboutUsComponent
import com.sun.common_mine.di.module.AboutUsModule
import com.sun.common_mine.mvp.contract.AboutUsContract
import com.sun.common_mine.mvp.presenter.AboutUsPresenter
import com.sun.component.commonres.widget.MyAlertDialog
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity<AboutUsPresenter>(), AboutUsContract.View {
    override fun isDark(): Boolean {
        return true
    }

    // Builds the Dagger component with this activity as the module's view and injects the
    // presenter; BaseActivity calls this before initView and initData.
    override fun setupActivityComponent(appComponent: AppComponent){
        DaggerAboutUsComponent
            .builder()
            .appComponent(appComponent)
            .aboutUsModule(AboutUsModule(this))
            .build()
            .inject(this)
    }

    // Returning the layout id lets BaseActivity inflate it, so the synthetic view references used
    // in initData resolve only after this.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text= getString(R.string.About_us)
        // The number comes from the text shown on screen, trimmed, so whatever the layout displays
        // is exactly what gets dialed.
        tv_phone.setOnClickListener {
            callPhone(tv_phone.text.toString().trim())
        }
        tv_phone2.setOnClickListener {
            callPhone(tv_phone2.text.toString().trim())
        }
        // Both rows open the same route; the receiving screen chooses its content from the "type"
        // string, "1" here and "2" below.
        tv_9.setOnClickListener {
            ARouter.getInstance().build("/login/AgreementActivity").withString("type", "1").navigation()
        }
        tv_10.setOnClickListener {
            ARouter.getInstance().build("/login/AgreementActivity").withString("type", "2").navigation()
        }
    }
    // Asks before dialing; the negative button passes a null listener, so it just closes the
    // dialog.
    private fun callPhone(phone:String) {
        MyAlertDialog(this).builder()
            .setTitle("温馨提示")
            .setMsg("是否拨打" + phone + "的电话？")
            .setNegativeButton(getString(R.string.cancel),null)
            .setPositiveButton(getString(R.string.confirm)) {
                // ACTION_DIAL only pre-fills the dialer and waits for the user to press call, so
                // no CALL_PHONE permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
        }.show()
    }

    // Left empty because this screen starts no loading work.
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
