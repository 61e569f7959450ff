/*
 * Shows the list of pickup people, lets the user delete one or upload a photo for one, and
 * re-fetches the list from the presenter after each change. The first list request starts in
 * initData, and each reply arrives in doSuccess, which fills the adapter and sets the read-only
 * star bar. A photo goes through three steps that share id_2 and avatar: the item's upload button
 * records the person's id, the picture result is uploaded, and doUpload sends that id with the
 * returned file key to updataImg. Deletion runs from the adapter's delete callback through a
 * confirm popup to the presenter, whose answer comes back in delete.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseTakePictureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.EmptyView
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerPickupSettingsComponent
import com.sun.common_home.di.module.PickupSettingsModule
import com.sun.common_home.mvp.adapter.PickupSettingsAdapter
import com.sun.common_home.mvp.contract.PickupSettingsContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.common_home.mvp.model.entity.event.PickUpEvent
import com.sun.common_home.mvp.presenter.PickupSettingsPresenter
import com.sun.component.commonres.utils.PopUtils
import com.sun.component.commonres.utils.SpannableStringUtils
import com.sun.component.commonres.widget.StarBar
import com.sun.component.commonsdk.utils.Utils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PickupSettingsActivity : BaseTakePictureActivity<PickupSettingsPresenter>(), PickupSettingsContract.View {

    private var adapter: PickupSettingsAdapter? = null
    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null
    private var popupView: View? = null
    private var deletePop: PopupWindow? = null

    /**
     * Paths returned by the picture picker; replaced on each result and passed straight to the
     * upload.
     */
    private var mImageList: List<String> = ArrayList()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPickupSettingsComponent
                .builder()
                .appComponent(appComponent)
                .pickupSettingsModule(PickupSettingsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pickup_settings
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvTitle?.text = resources.getString(R.string.Pickup_settings)
        // The star bar only displays the list size, so touch changes are turned off.
        findViewById<StarBar>(R.id.score).changeTouchEvent(false)
        init()
        mPresenter?.pickList()

    }

    /**
     * Called after a photo is linked to a person: reloads the list and clears the stored id and
     * key so the next upload starts from empty values.
     */
    override fun updataImg(`object`: Any?) {
        mPresenter?.pickList()
        id_2 = ""
        avatar = ""
        ArmsUtils.toast(this, "上传成功")

    }

    /**
     * Id of the person whose upload button was tapped last, kept until updataImg confirms; avatar
     * holds the uploaded file key for that person.
     */
    private var id_2 = ""
    private var avatar = ""
    private fun init() {
        findViewById<TextView>(R.id.tishi).text = SpannableStringUtils.getBuilder("温馨提示：")
                .append("按住接送人左滑可以删除该接送人")
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#F7A15A")
                    }

                    override fun onClick(widget: View) {

                    }
                })
                .create()

        // Created with no data; rows arrive later through setNewData in doSuccess.
        adapter = PickupSettingsAdapter(null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter?.setEmptyView(EmptyView(this, R.mipmap.img_base_empty, "暂无接送人"))

        adapter?.setDeleteOnClickListener(object : PickupSettingsAdapter.DeleteOnClickListener {
            override fun OnClick(s: Int) {
                showDeteleDialog(s)
            }
        })

        //添加接送人
        findViewById<TextView>(R.id.add_pickup).setOnClickListener {
            Utils.navigation("/home/ChoiceRelationActivity")

        }

        adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            val pickUpEntity = adapter.getItem(i) as PickUpEntity
            when (view.getId()) {
                R.id.upload -> {
                    // Stored before show() so that doUpload, which runs after the upload returns,
                    // still knows which person the picture belongs to.
                    id_2 = pickUpEntity.id.toString()
                    show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            // Only the request code and a non-null intent are checked; the selected paths are read
            // from the select_result extra.
            mImageList = data.getStringArrayListExtra("select_result")
            val isCameraImage = data.getBooleanExtra("is_camera_image", false)
            mPresenter?.upLoad(mImageList, "1")
        }
    }

    override fun delete(`object`: Any?) {
        ArmsUtils.toast(this, `object`.toString())
        mPresenter?.pickList()
    }

    /**
     * Any posted PickUpEvent, handled on the main thread, reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRefrsh(event: PickUpEvent) {
        mPresenter?.pickList()
    }

    /**
     * If several files come back, each overwrites avatar, so the last key wins; with a null list
     * avatar keeps its current value.
     */
    override fun doUpload(file: List<FileEntity>?) {
        if (file != null) {
            for (entity in file) {
                avatar = entity.key
            }
        }
        mPresenter?.updataImg(id_2, avatar)

    }

    /**
     * 展示删除弹框
     *
     * @param s 要删除的接送人
     */
    protected fun showDeteleDialog(s: Int) {
        // A fresh view and popup are built on each call and replace the earlier references; the id
        // s reaches the presenter, as text, only when the user confirms.
        popupView = layoutInflater.inflate(R.layout.item_detele, null)
        deletePop = PopUtils.showPopwindow(popupView!!, Gravity.CENTER, this, -2, -2)
        popupView!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { deletePop?.dismiss() }
        popupView!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            mPresenter?.delete(s.toString())
            deletePop?.dismiss()
        }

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
     * The star count is the list size capped at five: null or empty gives 0, three entries give 3,
     * seven give 5.
     */
    override fun doSuccess(list: List<PickUpEntity>?) {
        if (list == null || list.isEmpty()) {
            findViewById<StarBar>(R.id.score).setStarMark(0)
        } else if (list.size >= 5) {
            findViewById<StarBar>(R.id.score).setStarMark(5)
        } else {
            findViewById<StarBar>(R.id.score).setStarMark(list.size)
        }
        adapter?.setNewData(list)

    }
}
