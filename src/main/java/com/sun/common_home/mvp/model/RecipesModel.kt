/*
 * Fetches recipes: food_recipes passes five strings to the Api Retrofit service and returns an
 * Observable of a BaseBean that holds one RecipesEntity, and the request is sent only when the
 * caller subscribes.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.RecipesContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.RecipesEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RecipesModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RecipesContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // time and c_id reach the service without changes, so choosing the date and the class key is
    // left to the caller.
    override fun food_recipes(p_id: String, u_id: String, token: String, time: String, c_id: String): Observable<BaseBean<RecipesEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).food_recipes(p_id, u_id, token, time, c_id)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
