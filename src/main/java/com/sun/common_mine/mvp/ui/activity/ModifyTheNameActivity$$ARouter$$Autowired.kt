/*
 * Copies the launching intent's flag and name extras into ModifyTheNameActivity when ARouter
 * injects it; the cast throws for any other target.
 */
package com.sun.common_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModifyTheNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Reads the extras "flag" and "name"; a missing extra keeps the field's "" default.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyTheNameActivity
        // Both fields must already hold their defaults here, since the elvis falls back to them.
        substitute.flag = substitute.intent.getStringExtra("flag") ?: substitute.flag
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    }
}
