/*
 * Backs the home fragment with four reads: the banner slideshow, notices, the child list and a
 * teacher permission check. Each method obtains the Api Retrofit service from the repository
 * manager and forwards its strings in order. It returns the service's Observable without mapping
 * or caching. Being fragment scoped, one instance serves one fragment component, while the other
 * models shown here are activity scoped.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.HomeContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.common_home.mvp.model.entity.BannerEntity
import com.sun.common_home.mvp.model.entity.NoticeEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 轮播图
     */
    override fun slideshow(p_id: String, token: String, s: String): Observable<BaseBean<List<BannerEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).slideshow(p_id, token, s)
    }

    /**
     * 通知广播
     */
    override fun pnotice(p_id: String, token: String, m_id: String): Observable<BaseBean<List<NoticeEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).pnotice(p_id, token, m_id)

    }

    /**
     * 宝宝列表
     */
    override fun childlist(p_id: String, token: String, m_id: String): Observable<BaseBean<List<BabyListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).childlist(p_id, token, m_id)
    }

    /**
     * 查询老师权限
     */
    override fun jurisdiction(p_id: String, token: String, u_id: String, m_id: String, ty: String): Observable<BaseBean<Any>> {
        // The permission result is typed BaseBean<Any>, so callers read the payload without a
        // typed entity, and ty is passed through untouched.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).jurisdiction(p_id, token, u_id, m_id, ty)
    }
}
