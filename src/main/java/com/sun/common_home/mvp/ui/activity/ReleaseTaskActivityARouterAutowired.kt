/*
 * Supplies the ARouter injection for ReleaseTaskActivity: when called, it reads the "id" string
 * extra from the activity's launching intent and stores it in id_2.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReleaseTaskActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as ReleaseTaskActivity
    substitute.id_2 = substitute.getIntent().getStringExtra("id")
  }
}
