/*
 * Backs the evaluation contract by forwarding each of its four requests to the same-named Api
 * method, with arguments in the same order, and returning that Observable unchanged. It stores
 * nothing between calls, and one instance lives per activity scope.
 */
package com.sun.common_cocultivation.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_cocultivation.mvp.contract.EvaluationContract
import com.sun.common_cocultivation.mvp.model.api.Api
import com.sun.common_cocultivation.mvp.model.entity.Eavluation2Entity
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class EvaluationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(
    repositoryManager
), EvaluationContract.Model {
        /**
         * Sends age, month, sc_type and number as given; the result has the same EavluationEntity
         * type as question_parent.
         */
        override fun index_parent(age:String,month:String,sc_type:String,number:String): Observable<BaseBean<EavluationEntity>> {
            return mRepositoryManager.obtainRetrofitService(Api::class.java).index_parent(age,month,sc_type,number)
        }

    /**
     * error may be null and is passed on as is; the other six strings must be non-null.
     */
    override fun formula_parent(uid:String,timu:String,u_options:String,only_code:String,month:String,test_array:String,error:String?): Observable<BaseBean<Eavluation2Entity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).formula_parent(uid,timu,u_options,only_code,month,test_array,error)
    }

    override fun question_parent(test_array: String): Observable<BaseBean<EavluationEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).question_parent(test_array)
    }

    /**
     * The body type is Any, so callers get no typed result from this request.
     */
    override fun parent_feedback(uid: String, code: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).parent_feedback(uid,code)
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
    }
