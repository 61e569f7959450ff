/*
 * Activity-scoped model for VideoIntroductionContract with no requests. It keeps injected Gson and
 * Application fields and passes teardown to BaseModel without doing any work of its own.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.VideoIntroductionContract

import javax.inject.Inject

@ActivityScope
class VideoIntroductionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VideoIntroductionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
