/*
 * Injects route parameters into PhoneActivity for ARouter: inject, called from
 * PhoneActivity.initData, looks up the serialization service and copies the launching intent's
 * "phone" string extra into the target's phone field.
 */
package com.sun.common_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<target class>$$ARouter$$Autowired"
class `PhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a PhoneActivity makes this cast throw ClassCastException.
    val substitute = target as PhoneActivity
    substitute.phone = substitute.intent.getStringExtra("phone")
  }
}
