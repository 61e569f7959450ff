/*
 * Fetches a week's courses and flattens them into one section list for the view, with a header for
 * each period followed by its course items. p_id, token, c_id, m_id and u_id are read from SPUtils
 * once, when the presenter is built, and reused by every getCourse call. Each successful response
 * clears and refills the shared list field, which is then handed to doSuccess. On failure only a
 * toast is shown and the list is left as it was.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.TimetableContract
import com.sun.common_home.mvp.model.entity.Afternoon
import com.sun.common_home.mvp.model.entity.CourseManagementSection
import com.sun.common_home.mvp.model.entity.CoursesEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TimetablePresenter @Inject
constructor(model: TimetableContract.Model, rootView: TimetableContract.View) :
        BasePresenter<TimetableContract.Model, TimetableContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // Reused across calls and cleared at the start of each success, so the view receives the same
    // instance every time; a view that keeps it will see it refilled by the next response.
    private val list = ArrayList<CourseManagementSection>()

    // These initializers run once during construction, so the values stay fixed for the
    // presenter's lifetime; a token stored later is not seen.
    private val p_id = SPUtils.getInstance().user.p_id.toString()
    private val token = SPUtils.getInstance().getString("token")
    private val c_id = SPUtils.getInstance().getString("c_id")
    private val m_id = SPUtils.getInstance().getString("m_id")
    private val u_id = SPUtils.getInstance().getString("u_id")

    fun getCourse(time:String){
        mModel.weekcurriculum(p_id,token,time,u_id,c_id,m_id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<CoursesEntity>>>(mErrorHandler) {

                    override fun onNext(t: BaseBean<List<CoursesEntity>>) {
                        list.clear()
                        if (t.data==null || t.data!!.isEmpty()) {
                            // No courses: show empty morning and afternoon headers
                            list.add(CourseManagementSection(true, "上午",true))
                            list.add(CourseManagementSection(true, "下午",true))
                            mRootView.doSuccess(list)
                        }else{
                            t.data!!.forEach {
                                // The safe call yields null for a missing list, and null != false
                                // is true, so both null and empty lists produce a header flagged
                                // true with no items.
                                if (it.list?.isEmpty() != false){
                                    list.add(CourseManagementSection(true, it.title,true))
                                }else{
                                    list.add(CourseManagementSection(true, it.title,false))
                                    // Each item becomes an Afternoon carrying content, ids, title,
                                    // a last-item flag and its section title; with three items, i
                                    // = 0 and 1 get 0 and i = 2 gets 1.
                                    for (i in 0 until it.list!!.size){
                                        // The last item of a section is flagged with 1
                                        if (i.equals(it.list!!.size-1)){
                                            list.add(CourseManagementSection(Afternoon(it.list!![i].content,it.list!![i].ids,it.list!![i].title,1,it.title)) )
                                        }else{
                                            list.add(CourseManagementSection(Afternoon(it.list!![i].content,it.list!![i].ids,it.list!![i].title,0,it.title)) )
                                        }
                                    }
                                }
                            }
                            mRootView.doSuccess(list)
                        }
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                })
    }
}
