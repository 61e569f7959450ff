/*
 * Model for the help center that loads help categories, obtaining the Api service from the
 * repository manager and forwarding p_id and token as received.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.HelpCenterContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped to the activity's Dagger component. mGson and mApplication are set by field injection
 * after construction, so reading either one earlier throws because it is lateinit.
 */
@ActivityScope
class HelpCenterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HelpCenterContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun help_cate(
        p_id: String,
        token: String
    ): Observable<BaseBean<List<HelpCenterEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).help_cate(p_id, token)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
