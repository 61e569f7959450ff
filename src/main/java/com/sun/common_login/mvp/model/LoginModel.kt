/*
 * Implements LoginContract.Model by getting the Api Retrofit service from the injected
 * IRepositoryManager and forwarding each call to the Api method of the same name. Arguments pass
 * through unchanged and in the same order. The Observable returned is the one Retrofit builds, so
 * no request is made until the presenter subscribes. The constructor is the Dagger injection point
 * and the class is scoped to the activity component. The two fields are injected after
 * construction.
 */
package com.sun.common_login.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_login.mvp.contract.LoginContract
import com.sun.common_login.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ================================================
 * Description:
 * 登录模块M层实现
 * ================================================
 */
@ActivityScope
class LoginModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager)
    , LoginContract.Model {
    // Field-injected after the constructor returns; reading either lateinit property before Dagger
    // has injected it throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun sendcode(tel: String, ty: String, no: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .sendcode(tel,ty,no)
    }

    override fun telcodelogin(tel: String, code: String, no: String): Observable<BaseBean<User>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .telcodelogin(tel,code,no)
    }

    // The parameters named tel and password reach the server as the openid and ty form fields
    // through Api.loginopenid.
    override fun loginopenid(tel : String, password : String, no: String) : Observable<BaseBean<User>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .loginopenid(tel,password,no)
    }

    override fun login(tel : String, password : String, no: String) : Observable<BaseBean<User>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java!!)
                .login(tel,password,no)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
