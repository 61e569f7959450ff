/*
 * Lists medication registration entries page by page under today's date, with a button at the
 * right of the title bar that opens the registration screen. getData sends the base class's page
 * index and page size to the presenter. The presenter answers through doSuccess with the rows and
 * a total, and both go straight to doSuc. An EventBus subscriber calls refresh when a
 * RegistationEvent is posted. The loading callbacks show or dismiss a progress dialog.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.Dimension

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerMedicationRegistrationComponent
import com.sun.common_home.di.module.MedicationRegistrationModule
import com.sun.common_home.mvp.adapter.MedicationAdapter
import com.sun.common_home.mvp.contract.MedicationRegistrationContract
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.common_home.mvp.model.entity.event.RegistationEvent
import com.sun.common_home.mvp.presenter.MedicationRegistrationPresenter
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服药登记
 */
class MedicationRegistrationActivity : BaseListActivity<MedicationEntity, MedicationRegistrationPresenter>(), MedicationRegistrationContract.View {


    /**
     * Holds the adapter built in getAdapter; it is null until then.
     */
    private var adapter: MedicationAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMedicationRegistrationComponent
            .builder()
            .appComponent(appComponent)
            .medicationRegistrationModule(MedicationRegistrationModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_medication_registration
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        (findViewById<View>(R.id.tv_title) as TextView).setText(resources.getString(R.string.Medication_registration))

        // The title bar's right view becomes a 15sp "登记" (register) button that routes to
        // /home/RegistrationInformationActivity through Utils.navigation.
        findViewById<TextView>(R.id.tv_right).run {
            setText("登记")
            setTextSize(Dimension.SP, 15f)
            setOnClickListener {
                Utils.navigation("/home/RegistrationInformationActivity")
            }
        }

        // Today's date string in yyyy-MM-dd form is shown with its weekday from dateToWeek2
        // appended directly, with no separator.
        TimeUtils.getNow("yyyy-MM-dd").run {
            findViewById<TextView>(R.id.tv_date).setText(this + TimeUtils.dateToWeek2(this))
        }

    }

    override fun getData() {
        // Unlike the leave record screen, this also sends the page size, as an Int.
        mPresenter?.getData(getmPageIndex().toString(), getmPageSize())
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = MedicationAdapter(null);
        return adapter!!
    }

    /**
     * Runs on the main thread, so refresh can touch the list views; every RegistationEvent
     * triggers refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resfrsh(event: RegistationEvent) {
        refresh()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun isDark(): Boolean = true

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
     * The total from the presenter is passed through, unlike the other list screens here, which
     * pass 1.
     */
    override fun doSuccess(any: List<MedicationEntity>?, total: Int) {
        doSuc(any, total)
    }
}
