/*
 * Fills the activity's fields from its intent when ARouter injection runs: rests from the
 * Parcelable "bean" extra, and time from the "time" string, keeping the current value when that
 * extra is absent.
 */
package com.sun.common_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.sun.component.commonsdk.entity.RestsEntity

class `OtherInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService //用于序列化
            : SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: OtherInformationActivity = o as OtherInformationActivity
        target.rests=target.getIntent().getParcelableExtra<RestsEntity>("bean")
        target.time=target.getIntent().getStringExtra("time")?:target.time
    }
}
