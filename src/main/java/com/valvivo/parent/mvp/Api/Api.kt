/*
 * Declares the Retrofit endpoints the app calls. Each method posts a form-encoded body built from
 * its parameters and returns an RxJava Observable of a BaseBean wrapping the decoded payload. The
 * models get this interface from the repository manager and pass the Observables on to presenters,
 * and no request is sent until something subscribes.
 */
package com.valvivo.parent.mvp.Api

import com.sun.component.commonres.entity.CoursedetailsEntity
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.entity.UserInfoEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User
import com.valvivo.parent.mvp.ui.entity.AppTimeEntity
import com.valvivo.parent.mvp.ui.entity.SplashEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

//kotlin 请求
interface Api {

    //开屏广告接口
    @FormUrlEncoded
    @POST("/ad")
    fun ad(@Field("ty") ty :String, @Field("no") no :String):Observable<BaseBean<List<SplashEntity>>>

    /**
     * Sends p_id, token and no together and yields a single User.
     */
    @FormUrlEncoded
    @POST("/lagain")
    fun lagain(@Field("p_id") p_id :String, @Field("token") token :String, @Field("no") no :String):Observable<BaseBean<User>>

    @FormUrlEncoded
    @POST("/userpinfo")
    fun userpinfo(@Field("p_id") p_id :String, @Field("token") token :String):Observable<BaseBean<UserInfoEntity>>

    @FormUrlEncoded
    @POST("/userinfo")
    fun userinfo(@Field("p_id") p_id :String, @Field("token") token :String, @Field("u_id") u_id :String):Observable<BaseBean<BabyInformationEntity>>

    /**
     * The method name and the path differ: coursed posts to /pcoursed.
     */
    @FormUrlEncoded
    @POST("/pcoursed")
    fun coursed(@Field("p_id") p_id :String, @Field("token") token :String, @Field("did") did :String, @Field("ty") ty :String):Observable<BaseBean<List<CoursedetailsEntity>>>
    @FormUrlEncoded
    @POST("/apptime")
    fun apptime(@Field("no") no :String):Observable<BaseBean<AppTimeEntity>>
}
