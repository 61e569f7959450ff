/*
 * Loads a day's recipes for the stored user and turns them into one flat list of sections for the
 * view. getRecipes reads the session values from SPUtils and asks the model for the recipes of the
 * given time. The subscriber turns each meal into a header followed by its named foods, then
 * passes the list, issuer name and avatar to doSuccess. A null payload gives five default headers
 * instead, and a failed request only shows a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.RecipesContract
import com.sun.common_home.mvp.model.entity.RecipesEntity
import com.sun.common_home.mvp.model.entity.RecipesSection
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RecipesPresenter @Inject constructor(model: RecipesContract.Model, rootView: RecipesContract.View) : BasePresenter<RecipesContract.Model, RecipesContract.View>(model, rootView) {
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

    fun getRecipes(time:String){
        // Created once per call and cleared at the start of onNext, so a second emission replaces
        // the list instead of appending to it.
        val data = ArrayList<RecipesSection>()
        val token = SPUtils.getInstance().getString("token")
        // p_id is stored as an Int and sent as its decimal string.
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val c_id = SPUtils.getInstance().getString("c_id")
        val uId = SPUtils.getInstance().getString("u_id")
        mModel.food_recipes(p_id,uId,token,time,c_id).compose(RxUtil.applySchedulers(mRootView)).subscribe(object :ErrorHandleSubscriber<BaseBean<RecipesEntity>>(mErrorHandler){
            override fun onNext(t: BaseBean<RecipesEntity>) {
                data.clear()
                if (t.data==null){
                    // No recipes yet: show the empty default meal headers
                    data.add(RecipesSection(true, "早餐", true))
                    data.add(RecipesSection(true, "早加餐", true))
                    data.add(RecipesSection(true, "午餐", true))
                    data.add(RecipesSection(true, "午加餐", true))
                    data.add(RecipesSection(true, "晚餐", true))
                    mRootView.doSuccess(data,null,null)
                }else{
                    val data1 = t.data
                    val data2 = data1.data
                    // Each meal adds its header and then its foods, so the list keeps the server's
                    // meal order.
                    for (bean in data2) {
                        // A meal without a title gets no header, but its named foods are still
                        // added.
                        if (!TextUtils.isEmpty(bean.title)) {
                            when{
                                // The third argument is true only when the food list is null or
                                // empty, the same value the default headers use.
                                bean.food==null||bean.food.isEmpty()->data.add(RecipesSection(true, bean.title, true))
                                else->data.add(RecipesSection(true, bean.title, false))
                            }
                        }
                        // This is -1 when food is null or no food has a name, so then no item gets
                        // the flag 1.
                        val lastNamed = bean.food?.indexOfLast { !TextUtils.isEmpty(it.name) } ?: -1
                        for (i in 0 until (bean.food?.size ?: 0)) {
                            // Foods with empty names are skipped, and the last-item check uses the
                            // last food that has a name. With names A, B and an empty third name,
                            // A is added with 0 and B with 1.
                            if (!TextUtils.isEmpty(bean.food[i].name)) {
                                // The last food of a meal is flagged with 1
                                if (i == lastNamed) {
                                    // The meal title is copied into each food, so an item carries
                                    // its meal without looking back to the header.
                                    data.add(RecipesSection(RecipesEntity.DataBean.FoodBean(bean.food[i].id, bean.title,
                                            bean.food[i].img,
                                            bean.food[i].name,
                                            bean.food[i].content,
                                            1)))
                                } else {
                                    data.add(RecipesSection(RecipesEntity.DataBean.FoodBean(bean.food[i].id,bean.title,
                                            bean.food[i].img,
                                            bean.food[i].name,
                                            bean.food[i].content,
                                            0)))
                                }
                            }

                        }
                    }
                    // In the null branch both of these values are passed as null.
                    mRootView.doSuccess(data,t.data.issuername,t.data.t_avatar)
                }
            }

            // This does not call super, so a failure only shows a toast and doSuccess is not
            // called for the request.
            override fun onError(e: Throwable) {
                ArmsUtils.toast(mApplication,e.message)
            }
        })
    }
}
