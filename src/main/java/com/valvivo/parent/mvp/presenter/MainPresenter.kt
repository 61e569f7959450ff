/*
 * Runs the main screen's background lookups for the child record, the parent record and a server
 * timestamp, and stores each result through SPUtils instead of passing it to the view. p_id and
 * token are read from SPUtils once, when the presenter is built, and both user requests reuse
 * them. Every subscriber overrides onError to show a toast of the error message.
 */
package com.valvivo.parent.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sun.component.commonres.eventbus.BabysEvent
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.entity.UserInfoEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import com.valvivo.parent.mvp.contract.MainContract
import com.valvivo.parent.mvp.ui.entity.AppTimeEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@ActivityScope
class MainPresenter
@Inject
constructor(model: MainContract.Model, rootView: MainContract.View) : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Captured at construction, so a token saved later is never seen and this presenter keeps
    // sending the old value.
    private val token= SPUtils.getInstance().getString("token")
    // Stored as an int but sent as its decimal string, e.g. 42 becomes "42".
    private val p_id= SPUtils.getInstance().getInt("p_id").toString()

    override fun onDestroy() {
        super.onDestroy()
    }
    //获取孩子信息
    fun getBadyInfo(uid:String){
        mModel.userinfo(p_id, token, uid).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<BabyInformationEntity>>(mErrorHandler) {
                // The event is posted only after the record is saved, so a listener that reads the
                // stored child info on receipt finds the new data.
                override fun onNext(t: BaseBean<BabyInformationEntity>) {
                    //查询成功后保存孩子信息
                    SPUtils.getInstance().saveBabyInfo(t.data)
                    //成功后刷新孩子数据
                    EventBusManager.getInstance().post(BabysEvent())
                }
                // There is no super call here, so a failure ends in nothing more than a toast of
                // its message.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }
    //获取家长信息
    fun getUserInfo(){
        mModel.userpinfo(p_id, token).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<UserInfoEntity>>(mErrorHandler) {
                override fun onNext(t: BaseBean<UserInfoEntity>) {
                    //查询成功后保存家长信息
                    SPUtils.getInstance().saveParentInfo(t.data)
                }
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }
    fun getTime(){
        mModel.apptime("1").compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<AppTimeEntity>>(mErrorHandler) {
                override fun onNext(t: BaseBean<AppTimeEntity>) {
                    // The server's t is in seconds, and multiplying by 1000 gives the milliseconds
                    // Date expects, e.g. 1 becomes 1000.
                    val date = Date(t.data.t * 1000) // 秒转毫秒
                    // Calendar.getInstance uses the device's default time zone, so the stored day
                    // can differ from the server's day for the same instant.
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from zero, so January reads 0 and is stored as 1.
                    val month = calendar.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    LogUtils.debugInfo("$year $month $day")
                    SPUtils.getInstance().put("year",year)
                    SPUtils.getInstance().put("month",month)
                    SPUtils.getInstance().put("day",day)
                }
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }
}
