/*
 * Copies the "id" string extra from the launch intent into LeaveDatailsActivity.id_2 when ARouter
 * injects that activity; any other target makes the cast throw ClassCastException.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LeaveDatailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
    val substitute = target as LeaveDatailsActivity
    // A missing extra sets id_2 to null, overwriting its "" default.
    substitute.id_2 = substitute.getIntent().getStringExtra("id")
  }
}
