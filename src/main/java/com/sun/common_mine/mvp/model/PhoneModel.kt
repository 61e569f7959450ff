/*
 * Activity-scoped model for phone verification that maps two contract calls onto the Api service.
 * One asks for a code to be sent to a number, and the other submits that code together with p_id
 * and token.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.PhoneContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PhoneModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PhoneContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards tel, ty and no unchanged. Nothing is requested until the Observable is subscribed,
     * and network errors arrive through its error path.
     */
    override fun sendcode(tel: String, ty: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .sendcode(tel, ty, no)
    }

    override fun codeverify(
        p_id: String,
        token: String,
        tel: String,
        code: String,
        no: String
    ): Observable<BaseBean<Any>> {
        // The same tel and no as the sendcode call are expected here alongside the received code.
        // The untyped BaseBean<Any> leaves success checking to the caller.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .codeverify(p_id, token, tel, code, no)
    }
}
