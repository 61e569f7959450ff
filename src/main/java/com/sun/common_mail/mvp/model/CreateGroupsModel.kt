/*
 * Fetches a contact list for group creation by picking one of two Retrofit endpoints from the type
 * argument. The repository manager supplies the Api service, and the resulting Observable is
 * handed back to the caller unchanged. Gson and Application are injected as fields.
 */
package com.sun.common_mail.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mail.mvp.contract.CreateGroupsContract
import com.sun.common_mail.mvp.model.api.Api
import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CreateGroupsModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CreateGroupsContract.Model {
    // Field injection fills these only after the constructor has run, so they cannot be used
    // during construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun patriarchmessage(p_id:String,token:String,c_id:String,type:String): Observable<BaseBean<List<ParentMailListEntity>>> {
        // Only "1" calls paddress, and every other value, "0" included, calls schooladdress.
        // ParentMailListModel makes the same choice with "0" instead.
        return  if(type != "1"){
            mRepositoryManager.obtainRetrofitService(Api::class.java).schooladdress(p_id,token,c_id)  //获取老师的通讯录
        }else{
            mRepositoryManager.obtainRetrofitService(Api::class.java).paddress(p_id,token,c_id)        //获取家长通讯录
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
