/*
 * Gives the task-release screen two requests through the Api Retrofit service from the repository
 * manager. upload sends a file plus a type string as multipart parts, and submittask posts six
 * task fields. Both return the Observable without subscribing, which leaves threading and timing
 * to the caller. Neither call keeps state.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.ReleaseTaskContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class ReleaseTaskModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ReleaseTaskContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun upload(file: File, ty: String): Observable<BaseBean<FileEntity>> {
        // OkHttp streams the file content when it writes the request, so file errors arrive
        // through the Observable, not from this call.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // MultipartBody.Part 的 partName 用 img
        val body = MultipartBody.Part.createFormData("img", file.name, requestFile)
        // 添加描述
        val description =RequestBody.create(MediaType.parse("multipart/form-data"),ty)
        return mRepositoryManager
                .obtainRetrofitService(Api::class.java)
                .upload(description,body)
    }

    /**
     * u_id comes before token here, unlike the registration model's order. The six Strings go to
     * Api.submittask by position, so any reordering compiles without warning.
     */
    override fun submittask(p_id: String, u_id: String, token: String, task_id: String, content: String, img: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).submittask(p_id, u_id, token,task_id,content, img)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
