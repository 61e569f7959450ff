/*
 * Marker MVP contract whose View and Model add nothing to the base interfaces.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MyTracksContract {
    interface View : IView

    interface Model : IModel
}
