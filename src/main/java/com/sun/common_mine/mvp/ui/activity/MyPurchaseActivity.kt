/*
 * Lists the user's purchase orders page by page on top of BaseListActivity and opens an order's
 * details when it is tapped. The base class calls getData, which asks the presenter for the
 * current page index and size. The presenter answers through doSuccess, which hands the rows and
 * page count back to the base class through doSuc. Tapping a row routes to the order details
 * screen with that order's id as a string extra.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.NonNull

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerMyPurchaseComponent
import com.sun.common_mine.di.module.MyPurchaseModule
import com.sun.common_mine.mvp.adapter.MyPurchaseAdapter
import com.sun.common_mine.mvp.contract.MyPurchaseContract
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.common_mine.mvp.presenter.MyPurchasePresenter

@Route(path = "/mine/MyPurchaseActivity")
class MyPurchaseActivity : BaseListActivity<MyOrderEntity, MyPurchasePresenter>(), MyPurchaseContract.View {

    override fun doSuccess(data: List<MyOrderEntity>?, maxPage: Int) {
        doSuc(data,maxPage)
    }

    override fun getAdapter(): BaseQuickAdapter<*,*> {
        // The adapter starts with no data, and rows arrive later through doSuc.
        return MyPurchaseAdapter(null)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*,*>, view: View?, pos: Int){
        val item = adapter.getItem(pos) as MyOrderEntity
        // The "id" key matches the Autowired field in MyOrderDetailsActivity. An id of 42 is sent
        // as "42".
        ARouter.getInstance().build("/mine/MyOrderDetailsActivity").withString("id",item.id.toString()).navigation()
    }

    override fun getData() {
        // The page index goes as a String and the size stays an Int, matching the presenter's
        // getOrder parameters.
        mPresenter?.getOrder(getmPageIndex().toString(),getmPageSize())
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyPurchaseComponent.builder()
                .appComponent(appComponent)
                .myPurchaseModule(MyPurchaseModule(this as MyPurchaseContract.View))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_purchase
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the base class's initData work before setting the title.
        super.initData(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.My_purchase)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*,*>?, view: View?, pos: Int) {
    }
}
