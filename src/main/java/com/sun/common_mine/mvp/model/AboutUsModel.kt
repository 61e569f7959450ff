/*
 * Model for the about-us screen that defines no request methods; it receives the repository
 * manager through its constructor, gets Gson and Application by field injection, and passes
 * teardown to the base class.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.AboutUsContract

import javax.inject.Inject

/**
 * desc  : 关于我们
 */
@ActivityScope
class AboutUsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AboutUsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
