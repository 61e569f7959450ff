/*
 * Forwards the setpick and addpickup requests to the Api service from the repository manager,
 * passing arguments in order and returning each Observable unsubscribed. Dagger builds one
 * instance per activity scope and injects its fields after construction.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.ChoiceRelationContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.PickUpListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChoiceRelationModel @Inject constructor(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager), ChoiceRelationContract.Model {

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mApplication: Application
    /**
     * Returns a wrapped list of PickUpListEntity exactly as the Api method gives it, without
     * filtering or mapping.
     */
    override fun setpick(p_id: String,u_id: String,token:String): Observable<BaseBean<List<PickUpListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .  setpick(p_id, u_id,token)
    }

    /**
     * Relation and tel must stay in the Api method's parameter order; both are Strings, so a swap
     * would still compile.
     */
    override fun addpickup(p_id: String, u_id: String, token: String, relation: String,tel: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .  addpickup(p_id, u_id,token,relation,tel)
    }
}
