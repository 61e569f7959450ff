/*
 * Supplies the fragment-scoped bindings for the parent-child screen: the contract View handed in
 * when the module is built, and the Dagger-created ParentChildModel exposed as the contract Model.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_home.mvp.contract.ParentChildContract
import com.sun.common_home.mvp.model.ParentChildModel

import dagger.Module
import dagger.Provides

@Module
class ParentChildModule(private val view: ParentChildContract.View) {
    @FragmentScope
    @Provides
    fun provideParentChildView(): ParentChildContract.View {
        return view
    }
    @FragmentScope
    @Provides
    fun provideParentChildModel(model: ParentChildModel): ParentChildContract.Model {
        return model
    }
}
