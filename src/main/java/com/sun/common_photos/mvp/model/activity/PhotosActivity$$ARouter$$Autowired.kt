package com.sun.common_photos.mvp.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "PhotosActivity$$ARouter$$Autowired"
class `PhotosActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PhotosActivity
        substitute.list = substitute.intent.getStringArrayListExtra("list")
        // The callers send the start page under "id"; without it position keeps 0.
        substitute.position = substitute.intent.getIntExtra("id", substitute.position)
    }
}
