/*
 * When ARouter injects ParentChildFragment, copies the fragment's "name" argument into its mTitile
 * field.
 */
package com.sun.common_home.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting ParentChildFragment
class `ParentChildFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ParentChildFragment
        // Both non-null assertions throw if the arguments or the "name" string are absent.
        target.mTitile = target.arguments!!.getString("name")!!
    }
}
