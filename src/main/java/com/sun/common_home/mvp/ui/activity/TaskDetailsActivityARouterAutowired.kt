/*
 * Copies the "name" and "id" Intent extras of a TaskDetailsActivity into mTitle and id_2 when
 * ARouter's inject is called on that activity.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskDetailsActivity$$ARouter$$Autowired`:ISyringe {
    private var  serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        // The serialization service is looked up but not used by the two string extras.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TaskDetailsActivity
        substitute.mTitle = substitute.intent.getStringExtra("name")
        substitute.id_2 = substitute.intent.getStringExtra("id")
    }
}
