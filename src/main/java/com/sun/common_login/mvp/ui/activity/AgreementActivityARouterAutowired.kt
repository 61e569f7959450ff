package com.sun.common_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [com.sun.common_login.mvp.ui.activity.AgreementActivity].
 */
public class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * This runs through ARouter.getInstance().inject in initData. It copies the "type" string
     * extra onto the activity.
     */
    override fun inject(target: Any?) {
        val substitute = (target as com.sun.common_login.mvp.ui.activity.AgreementActivity)
        // keep the default type when the extra is missing
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
