/*
 * Loads one page of child-home list items through the model's newlist call and sets each item's
 * itemType from its ty code. It then passes the list and a total page count to the view. The
 * request runs on the schedulers from RxUtil.applySchedulers, tied to the root view, and the
 * outcome arrives in an ErrorHandleSubscriber. Dagger fills the lateinit fields after
 * construction, so getStudy3 must not run before injection, because it reads mErrorHandler and
 * mApplication.
 */
package com.sun.common_study.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_study.mvp.contract.ChildKnowContract
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ChildKnowPresenter @Inject
constructor(model: ChildKnowContract.Model, rootView: ChildKnowContract.View) :
        BasePresenter<ChildKnowContract.Model, ChildKnowContract.View>(model, rootView) {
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

    fun getStudy3(page :String ,  pageSize: Int  ,  ca :String , cate :String? ) {
        // The user's p_id comes from SPUtils with !!, so this throws if no user is stored. The
        // page size is turned into a string for the l field.
        mModel.newlist(SPUtils.getInstance().user!!.p_id.toString(), SPUtils.getInstance().getString("token"), page, pageSize.toString(), ca , cate)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<ChildKnowEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<ChildKnowEntity>>) {
                        // 按 ty 设置列表项类型
                        t.data?.let {
                            // The isNotEmpty check only skips an empty list. Items whose ty is
                            // null or any value other than "1", "2" or "3" keep whatever itemType
                            // they already had.
                            if (it.isNotEmpty()) it.forEach {
                                // For example, an item with ty "3" passes the first two checks
                                // without change and gets itemType 3 here, so the list adapter can
                                // choose its layout.
                                if (it.ty=="1") it.itemType = 1
                                 if (it.ty=="2") it.itemType = 2
                                 if (it.ty=="3") it.itemType = 3
                            }
                        }
                        // Runs after the tagging, so the view gets the items with itemType set.
                        // The data may be null and is forwarded as is.
                        mRootView.doSuccess(t.data , t.getTotalPage(pageSize))
                    }

                    override fun onError(t: Throwable) {
                        // Failures go no further than a toast of the exception message, and the
                        // view gets no doSuccess call.
                        ArmsUtils.toast(mApplication, t.message)
                    }
                })
    }




}
