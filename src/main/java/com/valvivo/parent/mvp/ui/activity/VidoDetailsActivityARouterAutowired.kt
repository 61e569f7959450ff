package com.valvivo.parent.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [VidoDetailsActivity].
 */
public class `VidoDetailsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * This runs through ARouter.getInstance().inject in initData. It copies the "type" and "id"
     * string extras onto baseType and id_2, keeping the defaults for a missing one.
     */
    override fun inject(target: Any?) {
        val substitute = target as VidoDetailsActivity
        substitute.baseType = substitute.intent.getStringExtra("type") ?: substitute.baseType
        substitute.id_2 = substitute.intent.getStringExtra("id") ?: substitute.id_2
    }
}
