/*
 * Implements RegisterContract.Model in the same way. Each method asks the injected
 * IRepositoryManager for the Api Retrofit service and returns the Observable of the Api method
 * with the same name, passing every argument through in order. No request goes out until that
 * Observable is subscribed. All four responses are typed BaseBean<Any>, so callers get back no
 * typed payload.
 */
package com.sun.common_login.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_login.mvp.contract.RegisterContract
import com.sun.common_login.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ================================================
 * Description:
 * 注册模块M层实现
 * ================================================
 */
@ActivityScope
class RegisterModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager)
    , RegisterContract.Model {
    // Field-injected after construction; either lateinit property throws
    // UninitializedPropertyAccessException if it is read before injection.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // pwd and pwd1 go out as two separate form fields, and nothing here compares them.
    override fun forgetpwd(tel: String, pwd: String, pwd1: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .forgetpwd(tel, pwd, pwd1, no)
    }

    override fun sendcode(tel: String, ty: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .sendcode(tel, ty, no)
    }

    // Every parameter is a String, so a swapped argument order would still compile; the order here
    // has to match Api.codeverify (tel, code, ty, no), where ty comes third, unlike in sendcode.
    override fun codeverify(tel: String, code: String, ty: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .codeverify(tel, code, ty, no)
    }

    override fun register(tel: String, password: String, code: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .register(tel, password, code, no)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
