/*
 * Dagger factory for the choice-relation contract View. It wraps one module and forwards every get
 * to provideChooseRelationView through the static helper, which null-checks the result.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ChoiceRelationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoiceRelationModule_ProvideChoiceRelationViewFactory implements Factory<ChoiceRelationContract.View> {
  private final ChoiceRelationModule module;

  public ChoiceRelationModule_ProvideChoiceRelationViewFactory(ChoiceRelationModule module) {
    this.module = module;
  }

  @Override
  public ChoiceRelationContract.View get() {
    return provideChoiceRelationView(module);
  }

  public static ChoiceRelationModule_ProvideChoiceRelationViewFactory create(
      ChoiceRelationModule module) {
    return new ChoiceRelationModule_ProvideChoiceRelationViewFactory(module);
  }

  public static ChoiceRelationContract.View provideChoiceRelationView(
      ChoiceRelationModule instance) {
    // Rejects a null view with NullPointerException carrying this message, so a missing view fails
    // at injection time.
    return Preconditions.checkNotNull(instance.provideChoiceRelationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
