/*
 * Declares an empty MVP contract: View and Model add no methods beyond IView and IModel.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

//少儿风采详情
interface JuvenileDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
    }
    interface Model : IModel {

    }
}
