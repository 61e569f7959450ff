/*
 * Provides the juvenile details screen's model, which makes no requests of its own. It only
 * inherits BaseModel's repository access and teardown and carries the injected Gson and
 * Application fields.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.JuvenileDetailsContract
import javax.inject.Inject

@ActivityScope
class JuvenileDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JuvenileDetailsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
