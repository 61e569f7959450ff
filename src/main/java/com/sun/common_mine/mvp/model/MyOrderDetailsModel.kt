/*
 * Model for the order details screen that fetches one order: it obtains the Api service from the
 * repository manager, forwards p_id, token, u_id and order_no, and returns an observable of an
 * OrderDetailsEntity wrapped in BaseBean.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.MyOrderDetailsContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.common_mine.mvp.model.entity.OrderDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * desc  : 我的-订单详情
 */
@ActivityScope
class MyOrderDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyOrderDetailsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun porderdetail(p_id: String,
                              token: String,
                              u_id: String,
                              order_no: String): Observable<BaseBean<OrderDetailsEntity>> {
        // All four values are non-null Strings, so a Java caller passing null fails at this
        // method's parameter check before any request is built.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).porderdetail(p_id, token, u_id, order_no)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
