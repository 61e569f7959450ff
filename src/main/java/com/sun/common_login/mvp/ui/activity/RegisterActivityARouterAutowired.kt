package com.sun.common_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Wiring of autowired fields for activity [com.sun.common_login.mvp.ui.activity.RegisterActivity].
 */
public class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * This runs through ARouter.getInstance().inject in initData. It copies the "type" string
     * extra onto the activity.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a RegisterActivity throws ClassCastException here.
        val substitute = (target as com.sun.common_login.mvp.ui.activity.RegisterActivity)
        // keep the default type when the extra is missing
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
