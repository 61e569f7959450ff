/*
 * Dagger component for one fragment scope: it joins RecordDetailsModule with AppComponent and
 * fills the injectable fields of the RecordDetailsFragment passed to inject.
 */
package com.sun.common_cocultivation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.di.module.RecordDetailsModule
import com.sun.common_cocultivation.mvp.ui.fragment.RecordDetailsFragment

import dagger.Component

@FragmentScope
@Component(modules = [RecordDetailsModule::class], dependencies = [AppComponent::class])
interface RecordDetailsComponent {
    fun inject(fragment: RecordDetailsFragment)
}
