package com.sun.common_cocultivation.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [RecordDetailsActivity].
 */
public class `RecordDetailsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies the "type" and "id" string extras onto the activity, keeping the defaults for a
     * missing one (type "0" comes without an id).
     */
    override fun inject(target: Any?) {
        val substitute = target as RecordDetailsActivity
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
    }
}
