/*
 * Shows the records and comments of one parent-child task as a paged list, with a bottom button
 * whose text, colour and enabled state depend on the task status passed in as mTitle. ARouter
 * injection fills mTitle and id_2 first; getData then pages records by id_2, and doSuccess feeds
 * them to the base list through doSuc. For the "已结束" status it also fills a header with the
 * teacher, title, intro and participant images. Like and comment actions share the mutable fields
 * task_record_id, is_revert and p_name, which the item handlers set before sendTv posts a comment;
 * doLicke and doComment then refresh the list.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.EmptyView
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerTaskDetailsComponent
import com.sun.common_home.di.module.TaskDetailsModule
import com.sun.common_home.mvp.adapter.TaskDetailsAdapter
import com.sun.common_home.mvp.adapter.TaskImageAdapter
import com.sun.common_home.mvp.contract.TaskDetailsContract
import com.sun.common_home.mvp.model.entity.TaskDetailsEntity
import com.sun.common_home.mvp.model.entity.TaskDetailsSubEntity
import com.sun.common_home.mvp.model.entity.event.TaskEvent
import com.sun.common_home.mvp.presenter.TaskDetailsPresenter
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.SPUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskDetailsActivity : BaseListActivity<TaskDetailsSubEntity, TaskDetailsPresenter>(),
    TaskDetailsContract.View {

    // 由 TaskDetailsActivity$$ARouter$$Autowired 从 Intent 的 "name" 注入
    @JvmField
    var mTitle: String = ""
    // 由 TaskDetailsActivity$$ARouter$$Autowired 从 Intent 的 "id" 注入
    @JvmField
    var id_2: String = ""
    /**
     * The record that sendTv comments on; it is set by either the pl_tv child click or the adapter
     * OnClick callback, and is blank until one of them runs.
     */
    private var task_record_id: String = ""
    /**
     * Set to "1" for a direct comment on a record and "2" for one raised through the adapter
     * callback, and sent unchanged to taskComment.
     */
    private var is_revert: String = ""
    /**
     * The parent name sent with the comment; it is null for the "1" path and the stored parent
     * name for the "2" path.
     */
    private var p_name: String? = null
    /**
     * Created in getAdapter, so it stays null, and addHeaderView does nothing, until getAdapter
     * has run.
     */
    private var adapter: TaskDetailsAdapter? = null

    /**
     * These header views exist only after the "已结束" branch inflates head_task; for any other
     * status they stay null and doSuccess never touches them.
     */
    private var teacher: TextView? = null
    private var title: TextView? = null
    private var content: TextView? = null
    private var numTv: TextView? = null
    private var imgaAdapter: TaskImageAdapter? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskDetailsComponent.builder()
            .appComponent(appComponent)
            .taskDetailsModule(TaskDetailsModule(this))
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Injection runs first, so mTitle and id_2 already hold the Intent extras when the when
        // block and the click listeners below read them.
        ARouter.getInstance().inject(this)
        super.initData(savedInstanceState)
        findViewById<View>(R.id.tv_title).let {
            (it as TextView).text = resources.getString(R.string.Parent_child_task)
        }
        // A status that matches none of the three branches leaves the publish button as the layout
        // defines it.
        when (mTitle) {
            "进行中" -> {
                findViewById<TextView>(R.id.publish).text = "发布我的任务"
                findViewById<TextView>(R.id.publish).setBackgroundColor(
                    this.let {
                        ContextCompat.getColor(
                            it,
                            R.color.color_8ccc62
                        )
                    })
                findViewById<TextView>(R.id.publish).setTextColor(this.let {
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                })
                findViewById<TextView>(R.id.publish).isEnabled = true
            }
            "已完成" -> {
                findViewById<TextView>(R.id.publish).text = "任务已完成"
                findViewById<TextView>(R.id.publish).setBackgroundColor(
                    this.let {
                        ContextCompat.getColor(
                            it,
                            R.color.color_EAEAEA
                        )
                    })
                findViewById<TextView>(R.id.publish).setTextColor(this.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_333333
                    )
                })
                findViewById<TextView>(R.id.publish).isEnabled = false
            }
            "已结束" -> {
                // The header is inflated with no parent and then attached to the list adapter
                // rather than to this layout.
                val headView = layoutInflater.inflate(R.layout.head_task, null)
                teacher = headView.findViewById<TextView>(R.id.teacher)
                numTv = headView.findViewById<TextView>(R.id.num_tv)
                title = headView.findViewById<TextView>(R.id.title)
                content = headView.findViewById<TextView>(R.id.content)
                headView.findViewById<RecyclerView>(R.id.rv_list).let {
                    it.layoutManager = LinearLayoutManager(this).apply {
                        // The participant images scroll sideways in one row.
                        this.orientation = RecyclerView.HORIZONTAL
                    }
                    imgaAdapter = TaskImageAdapter(null)
                    it.adapter = imgaAdapter
                }
                adapter?.addHeaderView(headView)
                findViewById<TextView>(R.id.publish).text = "任务已结束"
                findViewById<TextView>(R.id.publish).setBackgroundColor(
                    this.let {
                        ContextCompat.getColor(
                            it,
                            R.color.color_EAEAEA
                        )
                    })
                findViewById<TextView>(R.id.publish).setTextColor(this.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_333333
                    )
                })
                findViewById<TextView>(R.id.publish).isEnabled = false
            }
        }
        // Opens the release screen for this task id whatever the status; in the two branches that
        // disable the button, the click never fires.
        findViewById<TextView>(R.id.publish).setOnClickListener {
            ARouter.getInstance().build("/home/ReleaseTaskActivity")
                .withString("id", id_2)
                .navigation()
        }
        findViewById<TextView>(R.id.sendTv).setOnClickListener {
            // The values are read when the button is tapped, so the comment uses the record and
            // mode chosen by the most recent item action.
            mPresenter?.taskComment(
                task_record_id,
                id_2,
                is_revert,
                findViewById<EditText>(R.id.circleEt).text.toString(),
                p_name
            )
        }


    }

    override fun showLoading() {
    }

    override fun getEmptyView(): View {
        // Includes the status in the empty message, such as "没有已完成的任务" when mTitle is "已完成".
        return EmptyView(this, R.mipmap.img_base_empty, "没有${mTitle}的任务")
    }

    // 收到 TaskEvent 后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refrsh(event: TaskEvent) {
        // Reloads the list through the base class; the event's contents are not read.
        refresh()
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

    override fun doSuccess(list: TaskDetailsEntity?) {
        // Only the "已结束" status has a header to fill; for the others the data goes straight to the
        // list.
        if ("已结束" == mTitle && list != null) {
            // A null teacher_name becomes "", so with t "A" and jt "B" the line reads " |A |B".
            teacher?.text = (list.teacher_name ?: "") + " |" + list.t + " |" + list.jt
            title?.text = list.title
            content?.text = list.intro
            val strings: MutableList<String> = mutableListOf()
            // Collects each record's non-null user_p for the horizontal image strip, so records
            // without one add no image.
            list.record?.forEach {
                if (it.user_p != null) {
                    it.user_p?.let { it1 -> strings.add(it1) }
                }
            }
            // The count is the size of the record list in this response.
            numTv?.text = "本班${list.record?.size}人已参加｜已结束"
            imgaAdapter?.setNewData(strings)
        }
        // Hands this page of records to the base list, with 1 as the second argument.
        doSuc(list?.record, 1)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = TaskDetailsAdapter(null)
        // An adapter-level click starts a reply in the "2" mode with the stored parent name, opens
        // the input bar and shows the keyboard on circleEt.
        adapter?.setOnItemsClickListener(object : TaskDetailsAdapter.OnItemsClickListener {
            override fun OnClick(itemId: String) {
                is_revert = "2"
                p_name = SPUtils.getInstance().parentInfo.name
                findViewById<LinearLayout>(R.id.editTextBodyLl).visibility = View.VISIBLE
                task_record_id = itemId
                CommonUtils.showInput(this@TaskDetailsActivity, findViewById(R.id.circleEt))
            }
        })
        // The adapter was assigned just above, so the non-null assertion cannot fail here.
        return adapter!!
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the comment bar is showing, the first back press only hides it and consumes the
        // event; otherwise, and for repeated presses, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (findViewById<LinearLayout>(R.id.editTextBodyLl).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.editTextBodyLl).visibility = View.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {

    }

    override fun itemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every adapter item is a TaskDetailsSubEntity.
        val entity: TaskDetailsSubEntity = baseQuickAdapter.getItem(position) as TaskDetailsSubEntity
        when (view.id) {
            R.id.dianzan -> {
                val name: String = SPUtils.getInstance().parentInfo.name
                // A like sends the record id, the task id and the stored parent's name.
                mPresenter?.getLike(entity.id.toString(), id_2, name)
            }
            R.id.pl_tv -> {
                // Clears p_name so that a name left over from an earlier "2" reply is not sent
                // with this comment.
                is_revert = "1"
                p_name = null
                findViewById<LinearLayout>(R.id.editTextBodyLl).visibility = View.VISIBLE
                task_record_id = entity.id.toString()
                CommonUtils.showInput(this@TaskDetailsActivity, findViewById(R.id.circleEt))
            }

        }
    }

    override fun doLicke(any: Any?) {
        // Shows the server reply and then reloads so the new like count appears.
        ArmsUtils.toast(this, any.toString())
        refresh()
    }

    override fun doComment(any: Any?) {
        ArmsUtils.toast(this, any.toString())
        // Hiding the bar, closing the keyboard and clearing the text resets the input before the
        // list reloads.
        findViewById<LinearLayout>(R.id.editTextBodyLl).visibility = View.GONE
        CommonUtils.hideSoftInput(this, findViewById<LinearLayout>(R.id.editTextBodyLl))
        findViewById<EditText>(R.id.circleEt).setText("")
        refresh()

    }

    override fun getData() {
        // The page index and size from the base list class are sent as strings along with the task
        // id.
        mPresenter?.getData(id_2, getmPageIndex().toString(), getmPageSize().toString())
    }
}
