/*
 * Provides the registration screen's network calls. Each method gets the Api Retrofit service from
 * the injected repository manager and returns its Observable without subscribing, so the caller
 * picks the threads and when the request runs. upload turns a local file and a type string into
 * multipart parts. medicineregister forwards nine strings unchanged. No state is kept between
 * calls.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.RegistrationInformationContract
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
class RegistrationInformationModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),RegistrationInformationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun upload(files: File,ty: String): Observable<BaseBean<FileEntity>> {
        // OkHttp reads the file's bytes only when it writes the request. A missing or unreadable
        // file therefore fails the returned Observable rather than throwing here.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), files)
        val body = MultipartBody.Part.createFormData("img", files.name, requestFile)
        // 添加描述
        val description =RequestBody.create(MediaType.parse("multipart/form-data"),ty)
        return mRepositoryManager
                .obtainRetrofitService(Api::class.java)
                .upload(description,body)
    }

    /**
     * Arguments reach Api.medicineregister by position in this order, with token before u_id.
     * Every parameter is a String, so a swapped pair still compiles.
     */
    override fun medicineregister(
        p_id: String,
        token: String,
        u_id: String,
        time: String,
        explain: String,
        img: String,
        leave_word: String,
        unit: String,
        m_id: String
    ): Observable<BaseBean<Any>> {
        return mRepositoryManager
                .obtainRetrofitService(Api::class.java)
                .medicineregister(p_id, token, u_id, time, explain,img,leave_word,unit,m_id)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
