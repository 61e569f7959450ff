/*
 * A multi-select list of diseases whose result goes back to the caller. The presenter loads the
 * items through getData, and doSuccess passes them to the base list handling. Tapping a row flips
 * its selection in the adapter. The "complete" button in the title bar joins the names of the
 * selected items with commas and returns them under the "name" extra with RESULT_OK, then
 * finishes.
 */
package com.sun.common_mine.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerDiseaseComponent
import com.sun.common_mine.di.module.DiseaseModule
import com.sun.common_mine.mvp.adapter.DiseaseAdapter
import com.sun.common_mine.mvp.contract.DiseaseContract
import com.sun.common_mine.mvp.model.entity.DiseaseEntity
import com.sun.common_mine.mvp.presenter.DiseasePresenter

class DiseaseActivity : BaseListActivity<DiseaseEntity, DiseasePresenter>(), DiseaseContract.View {

    private var adapter: DiseaseAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDiseaseComponent
            .builder()
            .appComponent(appComponent)
            .diseaseModule(DiseaseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_disease
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs the base list setup before the title bar is changed.
        super.initData(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text   = resources.getString(R.string.Please_select_if_you_have_ever_had_an_illness)

        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text   = resources.getString(R.string.complete)
        // Sets the right-hand button text to 14sp.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        tvRight.setOnClickListener {
            adapter?.getSelectedItem()?.apply {
                for (bean:DiseaseEntity in this){
                    // For example, selecting Flu and then Cold builds "Flu,Cold,", which the trim
                    // below turns into "Flu,Cold".
                    disease+="${bean.name},"
                }
            }
            // Drop the trailing comma
            if (disease.isNotEmpty()) {
                disease   = disease.substring(0,disease.length-1)
            }
            // With nothing selected, disease stays empty and an empty "name" is still returned as
            // RESULT_OK.
            val intent = Intent()
            intent.putExtra("name",disease)
            setResult(Activity.RESULT_OK, intent)


            finish()
        }
    }

    override fun isDark(): Boolean {
        return true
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
     * Built only by the complete button. It is not reset, so a second click would add onto the
     * earlier result.
     */
    private var disease     = ""


    override fun doSuccess(list: List<DiseaseEntity>?) {
        doSuc(list, 1);
    }

    /**
     * Keeps the new adapter in a field so that row clicks and the complete button work on the same
     * instance. Each call replaces the old one.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = DiseaseAdapter(null)
        return adapter!!
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    /**
     * Flips one row's selection and redraws only that row.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if(adapter?.getIsSelected(position) == true){
            adapter?.setIsSelected(position,false)
        }else{
            adapter?.setIsSelected(position,true)
        }
        adapter?.notifyItemChanged(position)
    }

    override fun getData() {
        mPresenter?.find()
    }

}
