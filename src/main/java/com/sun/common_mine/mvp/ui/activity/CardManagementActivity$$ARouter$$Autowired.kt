/*
 * Sets up a CardManagementActivity from its launch intent: it fetches ARouter's
 * SerializationService into a field, then copies the "id" extra into flag and the "name" extra
 * into name.
 */
package com.sun.common_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardManagementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as CardManagementActivity
        substitute.flag = substitute.intent.getStringExtra("id")
        substitute.name = substitute.intent.getStringExtra("name")
    }
}
