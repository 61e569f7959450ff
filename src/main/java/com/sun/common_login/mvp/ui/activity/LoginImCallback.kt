/*
 * Handles the result of the IM login started by LoginActivity.loginIm. A status of 0 counts as
 * success: the callback closes the progress dialog that doSuccess left open, moves to the next
 * screen and finishes the activity. Any other status shows a failure toast and closes the dialog.
 */
package com.sun.common_login.mvp.ui.activity

import cn.jpush.im.api.BasicCallback

import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.component.commonres.utils.SharePreferenceManager
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils

/**
 * IM 登陆结果回调
 */
class LoginImCallback(val activity: LoginActivity ) : BasicCallback() {

    override fun gotResult(status: Int, desc: String) {
        // This runs before the status check, so the cached flag is cleared whether the IM login
        // succeeds or fails.
        SharePreferenceManager.setCachedFixProfileFlag(false)
        if (status == 0) {
            MProgressDialog.dismissProgress()
            ArmsUtils.toast(activity, "登陆成功")
            // A stored "haschildern" flag of true leads to /app/MainActivity; a false or missing
            // flag leads to /home/AdmissionActivity. Both branches finish the activity with a fade
            // transition.
            if (SPUtils.getInstance().getBoolean("haschildern", false)) {
                Utils.navigation(activity, "/app/MainActivity")
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                Utils.navigation(activity, "/home/AdmissionActivity")
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        } else {
            ArmsUtils.toast(activity, "登陆im失败")
            MProgressDialog.dismissProgress()
        }
    }
}
