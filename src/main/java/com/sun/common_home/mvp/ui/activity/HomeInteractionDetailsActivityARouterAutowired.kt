/*
 * Fills the target activity's id_2 from the "id" string extra of its launching Intent, after first
 * fetching ARouter's SerializationService into a field.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
public class `HomeInteractionDetailsActivity$$ARouter$$Autowired` : ISyringe {
 private var serializationService : SerializationService? = null
 public override fun inject(target: Any?) {
 serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
 (target as com.sun.common_home.mvp.ui.activity.HomeInteractionDetailsActivity).id_2 = target.getIntent().getStringExtra("id")
 }
}
