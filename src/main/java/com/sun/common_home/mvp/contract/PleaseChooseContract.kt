/*
 * Declares an empty Model and View that add nothing to IModel and IView.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface PleaseChooseContract {
    interface Model : IModel {

    }

    interface View : IView {

    }
}
