/*
 * Meets the choose screen's Model contract with no data calls at all: it only gets the injected
 * Gson and Application and passes destruction on to BaseModel.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.PleaseChooseContract

import javax.inject.Inject

@ActivityScope
class PleaseChooseModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PleaseChooseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
