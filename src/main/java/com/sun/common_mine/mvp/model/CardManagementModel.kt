/*
 * Model for the card management screen whose one request fetches help documents: it obtains the
 * Api service from the repository manager, forwards p_id, token and h_id unchanged, and returns
 * the service's observable of a HelpCenterSubEntity list.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.CardManagementContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.common_mine.mvp.model.entity.HelpCenterSubEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * desc  : 卡券管理
 */
@ActivityScope
class CardManagementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CardManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun help_document(
        p_id: String,
        token: String,
        h_id: String
    ): Observable<BaseBean<List<HelpCenterSubEntity>>> {
        // No caching or filtering happens here, and each subscription to the returned observable
        // issues its own request.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).help_document(p_id, token, h_id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
