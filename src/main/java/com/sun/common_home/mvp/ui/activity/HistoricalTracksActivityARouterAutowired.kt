/*
 * Reads the "type" string extra from the activity's launching intent into its types field when
 * initData calls ARouter inject, so the field is set before initData checks it.
 */
package com.sun.common_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HistoricalTracksActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HistoricalTracksActivity
        substitute.types = substitute.intent.getStringExtra("type")
        return
    }
}
