/*
 * Supplies the Model contract to the Dagger graph. get() first pulls a LeaveModel from the
 * injected provider, then passes it to the module, which returns it as a LeaveContract.Model; a
 * null result is rejected.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.LeaveContract;
import com.sun.common_home.mvp.model.LeaveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveModule_ProvideLeaveModelFactory implements Factory<LeaveContract.Model> {
  private final LeaveModule module;

  private final Provider<LeaveModel> modelProvider;

  public LeaveModule_ProvideLeaveModelFactory(LeaveModule module, Provider<LeaveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveContract.Model get() {
    // The provider is asked on every get(), so whether the model is shared depends on how that
    // provider is scoped.
    return provideLeaveModel(module, modelProvider.get());
  }

  public static LeaveModule_ProvideLeaveModelFactory create(LeaveModule module, Provider<LeaveModel> modelProvider) {
    return new LeaveModule_ProvideLeaveModelFactory(module, modelProvider);
  }

  public static LeaveContract.Model provideLeaveModel(LeaveModule instance, LeaveModel model) {
    return Preconditions.checkNotNull(instance.provideLeaveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
