/*
 * Backs VidoDetailsContract.Model with one call that forwards p_id, token, did and ty to the Api's
 * coursed request and returns its Observable untouched.
 */
package com.valvivo.parent.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.component.commonres.entity.CoursedetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.valvivo.parent.mvp.Api.Api
import com.valvivo.parent.mvp.contract.VidoDetailsContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class VidoDetailsModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),VidoDetailsContract.Model{
    // Field-injected and not used in this class.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The four strings pass through in the order Api.coursed declares, so swapping arguments here
    // would send values under the wrong form fields.
    override fun coursed(p_id: String, token: String, did: String, ty: String): Observable<BaseBean<List<CoursedetailsEntity>>> {
          return mRepositoryManager.obtainRetrofitService(Api::class.java).coursed(p_id,token,did,ty)
    }

}
