/*
 * Copies the "type" string extra from the launching intent into an AdmissionActivity's type field
 * when ARouter injects it. The target must be an AdmissionActivity, or the cast throws.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "AdmissionActivity$$ARouter$$Autowired"
class `AdmissionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as AdmissionActivity
      // If the extra is missing, type becomes null.
      substitute.type = substitute.intent.getStringExtra("type")
  }
}
