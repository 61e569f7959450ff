/*
 * Shows the entries of one help category as expandable rows, each with a title and the entry's
 * content underneath. HelpCenterActivity opens it through the "/mine/CardManagementActivity" route
 * and passes "name" and "id". initData first injects those extras, then sets the title and asks
 * the presenter for the entries of flag. It also attaches an empty adapter. The presenter answers
 * through doSuccess, which turns each entry into a TitleEntity with one SubTitleEntity child and
 * hands the whole list to the adapter.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.EmptyView
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerCardManagementComponent
import com.sun.common_mine.di.module.CardManagementModule
import com.sun.common_mine.mvp.adapter.CardManagementAdapter
import com.sun.common_mine.mvp.contract.CardManagementContract
import com.sun.common_mine.mvp.model.entity.HelpCenterSubEntity
import com.sun.common_mine.mvp.model.entity.SubTitleEntity
import com.sun.common_mine.mvp.model.entity.TitleEntity
import com.sun.common_mine.mvp.presenter.CardManagementPresenter

@Route(path = "/mine/CardManagementActivity")
class CardManagementActivity  : BaseActivity<CardManagementPresenter>(), CardManagementContract.View{

    // Filled from the intent extras "id" and "name" by the ARouter syringe
    @JvmField
    var flag: String? = ""
    @JvmField
    var name: String? = ""
    /**
     * Builds the Dagger component with a module that holds this view, then injects the presenter
     * into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCardManagementComponent.builder()
            .appComponent(appComponent)
            .cardManagementModule(CardManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_card_management
    }

    private var adapter: CardManagementAdapter? = null
    /**
     * Stays across calls and is never cleared, so each doSuccess call adds its rows after the ones
     * already there.
     */
    private val mlist: MutableList<TitleEntity> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        // Must come before the next two lines, which read name and flag as filled in from the
        // intent.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title)?.text = "帮助中心-$name"
        // A missing "id" extra leaves flag null, and the request then goes out with an empty
        // string.
        mPresenter?.getHelpSub(flag ?: "")
        adapter = CardManagementAdapter(null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter?.openLoadAnimation(1)
        adapter?.setEmptyView(EmptyView(this))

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
     * For example, two entries give two expandable titles, each with exactly one subtitle row
     * holding that entry's content.
     */
    override fun doSuccess(list: List<HelpCenterSubEntity>?) {
        if (list != null) {
            for (item in list){
                val entity = TitleEntity()
                entity.title  = item.title
                val subEntity = SubTitleEntity()
                subEntity.subtitle = item.content
                entity.addSubItem(subEntity)
                mlist.add(entity)
            }
        }
        // Runs even when list is null, so the adapter then gets mlist as it stands, which may be
        // empty.
        adapter?.setNewData(mlist)
    }

}
