package com.sun.common_study.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [NewsDetailActivity].
 */
public class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies the "id" string extra onto the activity, keeping the default when it is missing.
     */
    override fun inject(target: Any?) {
        val substitute = target as NewsDetailActivity
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
    }
}
