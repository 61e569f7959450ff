package com.valvivo.parent.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Wiring of autowired fields for activity [com.valvivo.parent.mvp.ui.activity.WebActivity].
 */
public class `WebActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * This runs through ARouter.getInstance().inject in initData. It copies the page address,
     * passed under the extra named in @Autowired, onto the activity.
     */
    override fun inject(target: Any?) {
        val substitute = (target as com.valvivo.parent.mvp.ui.activity.WebActivity)
        // keep the default address when the extra is missing
        substitute.imgUrl = substitute.intent.getStringExtra(
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg"
        ) ?: substitute.imgUrl
    }
}
