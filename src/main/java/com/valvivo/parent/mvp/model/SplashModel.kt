/*
 * Backs SplashContract.Model by handing lagain and ad straight to the Api service from the
 * repository manager. Each Observable is returned unsubscribed, so the presenter chooses the
 * threading and the moment the request runs.
 */
package com.valvivo.parent.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User
import com.valvivo.parent.mvp.Api.Api
import com.valvivo.parent.mvp.contract.SplashContract
import com.valvivo.parent.mvp.ui.entity.SplashEntity
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SplashModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),SplashContract.Model{
    // Field-injected after the constructor runs, and not read by any method in this class.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The three strings keep the order Api.lagain declares: p_id, token, no.
    override fun lagain(p_id: String, token: String, no: String): Observable<BaseBean<User>> {
        return  mRepositoryManager.obtainRetrofitService(Api::class.java).lagain(p_id,token,no)
    }

    override fun ad(ty: String, no: String): Observable<BaseBean<List<SplashEntity>>> {
        return  mRepositoryManager.obtainRetrofitService(Api::class.java).ad(ty,no)
    }

    // Adds nothing beyond BaseModel's own cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }

}
