/*
 * Model for the baby information screen with two network paths, both through the module's Api
 * service obtained from the repository manager. upbabyinfo forwards the profile fields as given,
 * while upload first wraps a local file and a type string into multipart parts before handing them
 * to the service. Neither method validates or transforms its input, and each returns the service's
 * observable for the caller to subscribe to.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.BabyInformationContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * desc  : 宝宝信息
 */
@ActivityScope
class BabyInformationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BabyInformationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun upbabyinfo(p_id: String?,
                            token: String?,
                            u_id: String?,
                            avatar: String?,
                            name: String?,
                            nickname: String?,
                            sex: String?,
                            birthday: String?,
                            birth_place: String?,
                            place_now: String?,
                            residence_addr: String?,
                            behind_children: String?,
                            childrenInfo: String?,
                            is_Orphan: String?,
                            healthInfo: String?,
                            disease: String?,
                            food_allergy: String?,
                            vaccination: String?,
                            educationInfo: String?,
                            hobbyInfo: String?,
                            remarkInfo: String?,
                            m_id: String): Observable<BaseBean<Any>> {
        // All 22 values are passed by position in the order declared above, so swapping two String
        // arguments would still compile but send each value under the other's field. Only m_id is
        // non-null; every other value may be null.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).upbabyinfo(
            p_id,
            token,
            u_id,
            avatar,
            name,
            nickname,
            sex,
            birthday,
            birth_place,
            place_now,
            residence_addr,
            behind_children,
            childrenInfo,
            is_Orphan,
            healthInfo,
            disease,
            food_allergy,
            vaccination,
            educationInfo,
            hobbyInfo,
            remarkInfo,
            m_id
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The file is not read here; OkHttp streams it only when the request body is written, so the
     * file must still exist when the request is sent.
     */
    override fun upload(file: File, ty: String): Observable<BaseBean<FileEntity>> {

        //创建请求体
        val requestFile = RequestBody.create(
            MediaType.parse("application/octet-stream"),
            file
        )

        //设置参数img和请求体requestFile
        val file2 = MultipartBody.Part.createFormData("img", file.name, requestFile)
        // The type string becomes its own body, while the part named img carries the file under
        // its own file name with a generic binary content type.
        val type = RequestBody.create(MediaType.parse("multipart/form-data"), ty)

        return mRepositoryManager.obtainRetrofitService(Api::class.java).upload(type, file2)
    }
}
