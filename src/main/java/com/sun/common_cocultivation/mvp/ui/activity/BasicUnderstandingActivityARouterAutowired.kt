package com.sun.common_cocultivation.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [BasicUnderstandingActivity].
 */
public class `BasicUnderstandingActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies the "id", "type", "title" and "content" string extras onto the activity, keeping the
     * defaults for a missing one (type "0" comes without an id).
     */
    override fun inject(target: Any?) {
        val substitute = target as BasicUnderstandingActivity
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
        substitute.titleName = substitute.intent.getStringExtra("title") ?: substitute.titleName
        substitute.content = substitute.intent.getStringExtra("content") ?: substitute.content
    }
}
