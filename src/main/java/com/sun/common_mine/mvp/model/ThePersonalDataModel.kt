/*
 * Activity-scoped model for editing the profile. It sends profile field updates and packs an image
 * file into a multipart upload, and both calls return Api Observables that run only when
 * subscribed.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.ThePersonalDataContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class ThePersonalDataModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ThePersonalDataContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * The nullable avatar, name and tel are passed through as they are, nulls included, so a
     * caller can send only the fields it changes.
     */
    override fun upuserpinfo(
        p_id: String,
        token: String,
        avatar: String?,
        name: String?,
        tel: String?
    ): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .upuserpinfo(p_id, token, avatar, name, tel)
    }

    /**
     * Sends the file's bytes as an octet-stream part named "img" under the file's own name. For
     * example, a.jpg goes out with name="img" and filename="a.jpg". The file is read when the
     * request body is written, so it must still exist at subscription time.
     */
    override fun upload(file: File, ty: String): Observable<BaseBean<FileEntity>> {
        //创建requestBody
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        //创建MultipartBody.Part
        val file1 = MultipartBody.Part.createFormData("img", file.name, requestBody)
        //添加描述
        val toRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), ty)

        // The ty part goes first and the image part second, matching the parameter order of
        // Api.upload. The returned FileEntity describes the stored file.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .upload(toRequestBody, file1)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
