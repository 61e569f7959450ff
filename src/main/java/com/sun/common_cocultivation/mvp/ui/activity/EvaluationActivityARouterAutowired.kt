/*
 * Copies the launching intent's "age" string extra onto an EvaluationActivity when ARouter
 * injection runs, as EvaluationActivity.initData requests.
 */
package com.sun.common_cocultivation.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as EvaluationActivity
        // A missing extra leaves age null.
        substitute.age =
            substitute.getIntent().getStringExtra("age")
    }
}
