/*
 * Copies the route's "type" and "id" strings into the fragment's type and id_2, keeping each
 * field's current value when its argument is missing; a null arguments bundle throws through the
 * !! operator.
 */
package com.sun.common_cocultivation.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name to fill the fragment's arguments.
class `RecordDetailsFragment$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	
	override fun inject(`object`: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val target = `object` as RecordDetailsFragment
		// getString returns null for an absent key, so the elvis operator falls back to the field.
		target.type = target.arguments!!.getString("type") ?: target.type
		target.id_2 = target.arguments!!.getString("id") ?: target.id_2
	}
}
