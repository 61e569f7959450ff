/*
 * Backs MainContract.Model by passing each call unchanged to the Api service obtained from the
 * repository manager. Nothing is cached or transformed here, so callers get the raw Observable and
 * must subscribe for a request to run.
 */
package com.valvivo.parent.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.entity.UserInfoEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.valvivo.parent.mvp.Api.Api
import com.valvivo.parent.mvp.contract.MainContract
import com.valvivo.parent.mvp.ui.entity.AppTimeEntity
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity scoped, so one instance is shared by everything injected within the same activity
 * component.
 */
@ActivityScope
class MainModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),MainContract.Model{
    // Both fields are injected after construction, so the constructor cannot read them, and no
    // method in this class uses them.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Its only argument goes into the form field no.
    override fun apptime(no: String): Observable<BaseBean<AppTimeEntity>> {
    return  mRepositoryManager.obtainRetrofitService(Api::class.java).apptime(no)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun userpinfo(p_id: String, token: String): Observable<BaseBean<UserInfoEntity>> {
        return  mRepositoryManager.obtainRetrofitService(Api::class.java).userpinfo(p_id,token)
    }

    // u_id is the third argument, after the parent's p_id and token, matching the order of
    // Api.userinfo.
    override fun userinfo( p_id: String, token: String, u_id: String): Observable<BaseBean<BabyInformationEntity>> {
        return  mRepositoryManager.obtainRetrofitService(Api::class.java).userinfo(p_id,token,u_id)

    }
}
