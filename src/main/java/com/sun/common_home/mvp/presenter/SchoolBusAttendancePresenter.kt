/*
 * Fetches one day's school-bus ride log for the current user and turns it into two display rows
 * for the view. getAttendance reads the session ids from SPUtils and queries the model with the
 * given time. On a response it builds one map from the forenoon list and one from the afternoon
 * list, each holding a start time, an end time, a fixed status label and the route name. A
 * response without data reaches the view as null, and errors only show a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.SchoolBusAttendanceContract
import com.sun.common_home.mvp.model.entity.SchoolBusAttendanceEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SchoolBusAttendancePresenter @Inject constructor(model: SchoolBusAttendanceContract.Model, rootView: SchoolBusAttendanceContract.View) : BasePresenter<SchoolBusAttendanceContract.Model, SchoolBusAttendanceContract.View>(model, rootView) {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * time is passed to the model unchanged; m_id is read as a string, while p_id is read as an
     * int and converted.
     */
    fun getAttendance(time: String) {
        // Holds the rows in a fixed order, morning first and afternoon second, which is the order
        // the view receives.
        val entities = ArrayList<Any>()
        val token = SPUtils.getInstance().getString("token")
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val uid = SPUtils.getInstance().getString("u_id")
        val m_id = SPUtils.getInstance().getString("m_id")
        mModel.log_ride_detail(p_id, uid, token, time, m_id)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseBean<SchoolBusAttendanceEntity>>(mErrorHandler) {
                override fun onNext(schoolBusAttendanceEntityBaseBean: BaseBean<SchoolBusAttendanceEntity>) {
                    // A null data field ends here with doSuccess(null), so the view must handle
                    // null as well as a two-row list.
                    if (schoolBusAttendanceEntityBaseBean.data == null) {
                        mRootView.doSuccess(null)
                        return
                    }
                    val stringObjectHashMap = HashMap<String, Any>()
                    // List entries are in seconds: a value v becomes v * 1000 ms, so 90 becomes
                    // 90000, before formatting as HH:mm:ss; the first entry gives the start time.
                    if (!schoolBusAttendanceEntityBaseBean.data.forenoon
                            .isEmpty()
                    ) {
                        val s = TimeUtils.millis2String(
                            (
                                schoolBusAttendanceEntityBaseBean.data.forenoon[0]
                            ).toLong() * 1000L, "HH:mm:ss"
                        )
                        stringObjectHashMap["startTime"] = s
                    } else {
                        // An empty list gets the placeholder text instead of a time.
                        stringObjectHashMap["startTime"] = "未打卡"
                    }
                    // An end time needs at least two entries: [a] gives start a and the
                    // placeholder as end, while [a, b, c] gives start a and end c, and middle
                    // entries are not shown.
                    if (schoolBusAttendanceEntityBaseBean.data.forenoon
                            .size > 1
                    ) {
                        val s = TimeUtils.millis2String(
                            (
                                schoolBusAttendanceEntityBaseBean.data.forenoon[schoolBusAttendanceEntityBaseBean.data.forenoon.size - 1]
                            ).toLong() * 1000L, "HH:mm:ss"
                        )
                        stringObjectHashMap["endTime"] = s
                    } else {
                        stringObjectHashMap["endTime"] = "未打卡"
                    }
                    // Fixed status label for the morning row; the afternoon row gets a different
                    // one.
                    stringObjectHashMap["status"] = "上学"
                    // Both rows carry the same path_name from the response.
                    stringObjectHashMap["path"] =
                        schoolBusAttendanceEntityBaseBean.data.path_name
                    val stringObjectHashMap1 = HashMap<String, Any>()
                    // The afternoon row applies the same rules to the afternoon list, so empty and
                    // one-entry lists behave exactly as in the morning row.
                    if (!schoolBusAttendanceEntityBaseBean.data.afternoon
                            .isEmpty()
                    ) {
                        val sss = TimeUtils.millis2String(
                            1000L * (
                                schoolBusAttendanceEntityBaseBean.data.afternoon[0]
                            ).toLong(), "HH:mm:ss"
                        )
                        stringObjectHashMap1["startTime"] = sss
                    } else {
                        stringObjectHashMap1["startTime"] = "未打卡"
                    }
                    if (schoolBusAttendanceEntityBaseBean.data.afternoon
                            .size > 1
                    ) {
                        val sss = TimeUtils.millis2String(
                            (
                                schoolBusAttendanceEntityBaseBean.data.afternoon[schoolBusAttendanceEntityBaseBean.data.afternoon.size - 1]
                            ).toLong() * 1000L, "HH:mm:ss"
                        )
                        stringObjectHashMap1["endTime"] = sss
                    } else {
                        stringObjectHashMap1["endTime"] = "未打卡"
                    }
                    stringObjectHashMap1["status"] = "放学"
                    stringObjectHashMap1["path"] =
                        schoolBusAttendanceEntityBaseBean.data.path_name
                    entities.add(stringObjectHashMap)
                    entities.add(stringObjectHashMap1)
                    // Whenever data is present the view receives exactly two rows.
                    mRootView.doSuccess(entities as List<Map<String, String>>)
                }

                override fun onError(t: Throwable) {
                    // super.onError is not called, so mErrorHandler does not see the error and
                    // only a toast appears.
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    fun getRecipes(time: String) {

    }
}
