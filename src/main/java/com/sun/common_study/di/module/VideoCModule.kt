/*
 * Supplies the VideoC list's contract bindings. The View is the instance given to the constructor,
 * and the Model is VideoCModel, which Dagger must be able to build itself.
 */
package com.sun.common_study.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.mvp.contract.VideoCContract
import com.sun.common_study.mvp.model.VideoCModel

import dagger.Module
import dagger.Provides

@Module
//构建VideoCModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class VideoCModule(private val view: VideoCContract.View) {
    @FragmentScope
    @Provides
    fun provideVideoCView(): VideoCContract.View {
        return view
    }

    /**
     * The scope keeps one model per component.
     */
    @FragmentScope
    @Provides
    fun provideVideoCModel(model: VideoCModel): VideoCContract.Model {
        return model
    }
}
