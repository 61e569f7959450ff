package com.sun.common_mail.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Found by ARouter through its class name; copies the route arguments into ChatFragment.
class `ChatFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up on every inject; the id copy below does not use it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: ChatFragment = target as ChatFragment
        // The !! throws if no arguments Bundle was set. If the "id" key is absent, id becomes
        // null.
        substitute.id = substitute.getArguments()!!.getString("id")
    }
}
