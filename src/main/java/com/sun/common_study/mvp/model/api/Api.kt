/*
 * Declares the Retrofit service for the study module, where every endpoint is a form-encoded POST
 * that sends the user's p_id and token plus its own fields. Each call returns an RxJava Observable
 * of a BaseBean that wraps the response data, and the presenters subscribe to it through their
 * models. The list endpoints take paging as strings in p and l; the presenters pass the page and
 * pageSize.toString() there. Nullable fields such as c, p, l and cate are left out of the form
 * body when null, as Retrofit does for @Field.
 */
package com.sun.common_study.mvp.model.api

import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.common_study.mvp.model.entity.NewsDetailsEntity
import com.sun.common_study.mvp.model.entity.StudyBean
import com.sun.common_study.mvp.model.entity.StudyTypeEntity
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. In newlist the Kotlin parameter c is sent under the form
 * key "ca", not "c", so the key name comes from the annotation.
 */
interface Api {
    /**
     * 资讯详情
     */
    @FormUrlEncoded
    @POST("/pnewsdetail")
    fun  newsdetail(@Field("p_id")  p_id : String , @Field("token")  token : String , @Field("j")  j : String) :Observable<BaseBean<NewsDetailsEntity>>


    /**
     * 妇女学校/学习课程
     */
    @FormUrlEncoded
    @POST("/pvideocourse")
    fun  videocourse(@Field("p_id")  p_id : String , @Field("token")  token : String , @Field("p")  p : String , @Field("l")  l : String , @Field("c")  c : String) :Observable<BaseBean<List<StudyEntity>>>

    /**
     * 妇女学校/资源搜索
     */
    @FormUrlEncoded
    @POST("/pwomenvideocourse")
    fun   womenvideocourse(@Field("p_id")  p_id : String , @Field("token")  token : String , @Field("p")  p : String , @Field("l")  l : String , @Field("c")  c : String?) :Observable<BaseBean<List<StudyEntity>>>

    /**
     * 妇女学校/获取资源分类
     */
    @FormUrlEncoded
    @POST("/pcate")
    fun  cate(@Field("p_id")  p_id : String , @Field("token")  token : String) :Observable<BaseBean<List<StudyTypeEntity>>>

    /**
     * 妇女学校/获取课程分类
     */
    @FormUrlEncoded
    @POST("/pcourse_cate")
    fun  course_cate(@Field("p_id")  p_id : String , @Field("token")  token : String , @Field("s_id")  s_id : String) :Observable<BaseBean<List<StudyTypeEntity>>>


    /**
     * 儿童之家
     */
    @FormUrlEncoded
    @POST("/pnewlist")
    fun  newlist(@Field("p_id")  p_id : String , @Field("token")  token : String , @Field("p")  p : String? , @Field("l")  l : String? ,
                @Field("ca")  c : String, @Field("cate")  cate : String?) :Observable<BaseBean<List<ChildKnowEntity>>>

    /**
     * 学习内容
     */
    @FormUrlEncoded
    @POST("/pstudy")
    fun  study(@Field("p_id")  p_id : String , @Field("token")  token : String ) :Observable<BaseBean<StudyBean>>
}
