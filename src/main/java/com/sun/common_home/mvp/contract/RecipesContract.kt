/*
 * Declares the food_recipes request and the View that shows its result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.RecipesEntity
import com.sun.common_home.mvp.model.entity.RecipesSection
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface RecipesContract {
    interface Model : IModel {
        fun food_recipes(
            p_id: String,
            u_id: String,
            token: String,
            time: String,
            c_id: String
        ): Observable<BaseBean<RecipesEntity>>
    }

    interface View : IView {
        /**
         * Takes sections, a name and an image URL, not the RecipesEntity the Model returns, so
         * that entity is split up before this call; each argument may be null.
         */
        fun doSuccess(list: MutableList<RecipesSection>?, name: String?, imgUrl: String?)
    }
}
