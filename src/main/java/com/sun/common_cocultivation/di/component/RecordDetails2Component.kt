/*
 * Dagger component for one fragment scope: it joins RecordDetails2Module with AppComponent and
 * fills the injectable fields of the RecordDetails2Fragment passed to inject.
 */
package com.sun.common_cocultivation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.di.module.RecordDetails2Module
import com.sun.common_cocultivation.mvp.ui.fragment.RecordDetails2Fragment

import dagger.Component

@FragmentScope
@Component(modules = [RecordDetails2Module::class], dependencies = [AppComponent::class])
interface RecordDetails2Component {
    fun inject(fragment: RecordDetails2Fragment)
}
