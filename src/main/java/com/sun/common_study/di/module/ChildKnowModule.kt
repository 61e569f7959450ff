/*
 * Supplies the ChildKnow screen's contract bindings. The View is the instance handed to the
 * constructor, and the Model is ChildKnowModel, which Dagger must be able to build itself.
 */
package com.sun.common_study.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.mvp.contract.ChildKnowContract
import com.sun.common_study.mvp.model.ChildKnowModel

import dagger.Module
import dagger.Provides

@Module
//构建ChildKnowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ChildKnowModule(private val view: ChildKnowContract.View) {
    @FragmentScope
    @Provides
    fun provideChildKnowView(): ChildKnowContract.View {
        return view
    }

    /**
     * The scope keeps one model instance per component, shared by everything that asks for it.
     */
    @FragmentScope
    @Provides
    fun provideChildKnowModel(model: ChildKnowModel): ChildKnowContract.Model {
        return model
    }
}
