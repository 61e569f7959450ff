/*
 * Forwards the levelrecipients request to the Api service obtained from the repository manager and
 * returns its Observable unsubscribed; one instance serves each activity scope.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.ChooseTeacherContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChooseTeacherModel @Inject constructor(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager), ChooseTeacherContract.Model {

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mApplication: Application
    /**
     * p_id, u_id and token are all Strings, so passing them in another order would compile but
     * send the wrong values.
     */
    override fun levelrecipients(
        p_id: String,
        u_id: String,
        token: String
    ): Observable<BaseBean<List<ChooseTeacherEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .levelrecipients(p_id, u_id, token)
    }
}
