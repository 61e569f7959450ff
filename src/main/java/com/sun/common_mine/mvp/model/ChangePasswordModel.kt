/*
 * Model for the change-password screen that forwards user_uppwd to the module's Api service, which
 * it takes from the repository manager, passing pwd, xpwd and xpwd1 exactly as received.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.ChangePasswordContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * desc  : 修改密码
 */
@ActivityScope
class ChangePasswordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangePasswordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun user_uppwd(p_id: String,
                            token: String,
                            pwd: String,
                            xpwd: String,
                            xpwd1: String): Observable<BaseBean<Any>> {
        // The values reach the service unchanged, so this method does not compare xpwd with xpwd1
        // or reject empty strings.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).user_uppwd(p_id, token, pwd, xpwd, xpwd1)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
