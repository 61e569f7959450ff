/*
 * Declares the Retrofit HTTP endpoints: each method sends its arguments as form-urlencoded POST
 * fields and returns an RxJava Observable of a BaseBean wrapping the parsed entity. With
 * Retrofit's RxJava adapter, no request is made until the Observable is subscribed.
 */
package com.sun.common_cocultivation.mvp.model.api

import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.common_cocultivation.mvp.model.entity.Eavluation2Entity
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.common_cocultivation.mvp.model.entity.RecordDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {
    /**
     * The path begins with a slash, so Retrofit resolves it against the base URL's host root and
     * drops any path the base URL carries; the same holds for every endpoint here.
     */
    @FormUrlEncoded
    @POST("/question_parent")
    fun question_parent(@Field("test_array") test_array: String): Observable<BaseBean<EavluationEntity>>

    @FormUrlEncoded
    @POST("/index_parent")
    fun index_parent(
        @Field("age") age: String,
        @Field("month") month: String,
        @Field("sc_type") sc_type: String,
        @Field("number") number: String
    ): Observable<BaseBean<EavluationEntity>>

    /**
     * Retrofit omits a null error from the form body rather than sending an empty field.
     */
    @FormUrlEncoded
    @POST("/formula_parent")
    fun formula_parent(
        @Field("uid") uid: String,
        @Field("timu") timu: String,
        @Field("u_options") u_options: String,
        @Field("only_code") only_code: String,
        @Field("month") month: String,
        @Field("test_array") test_array: String,
        @Field("error") error: String?
    ): Observable<BaseBean<Eavluation2Entity>>

    /**
     * The response payload is typed Any, so callers can read only the BaseBean wrapper in a typed
     * way.
     */
    @FormUrlEncoded
    @POST("/parent_feedback")
    fun parent_feedback(
        @Field("uid") uid: String,
        @Field("code") code: String
    ): Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("/parent_texter")
    fun parent_texter(@Field("code") code: String): Observable<BaseBean<List<IntroductionEvaluationEntity>>>

    @FormUrlEncoded
    @POST("/log_parent")
    fun log_parent(@Field("uid") uid: String):Observable<BaseBean<List<OnlineEavluationEntity>>>


    /**
     * All three fields are nullable, and any that is null is omitted from the request.
     */
    @FormUrlEncoded
    @POST("/log_parent_detail")
    fun log_parent_detail(@Field("uid") uid: String?,@Field("id") id: String?,@Field("code") code: String?) :Observable<BaseBean<RecordDetailsEntity>>


    @FormUrlEncoded
    @POST("/p_question_detail")
    fun p_question_detail(@Field("id") id: String?,@Field("uid") uid: String?,
    @Field("only_code") only_code: String?,
    @Field("type") type: String):Observable<BaseBean<List<BasicUnderstandingEntity>>>

}
