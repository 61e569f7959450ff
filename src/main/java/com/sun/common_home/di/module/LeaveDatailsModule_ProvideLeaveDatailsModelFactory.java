/*
 * Dagger factory that supplies the leave-details contract Model. It keeps the module and a
 * provider of the concrete LeaveDatailsModel. get asks the provider for a model and returns the
 * module's provideLeaveDatailsModel result for it.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.LeaveDatailsContract;
import com.sun.common_home.mvp.model.LeaveDatailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveDatailsModule_ProvideLeaveDatailsModelFactory implements Factory<LeaveDatailsContract.Model> {
  private final LeaveDatailsModule module;

  private final Provider<LeaveDatailsModel> modelProvider;

  public LeaveDatailsModule_ProvideLeaveDatailsModelFactory(LeaveDatailsModule module,
      Provider<LeaveDatailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveDatailsContract.Model get() {
    // A new provider request is made on each call, so reuse of the model depends on the provider's
    // scoping, not on this factory.
    return provideLeaveDatailsModel(module, modelProvider.get());
  }

  public static LeaveDatailsModule_ProvideLeaveDatailsModelFactory create(LeaveDatailsModule module,
      Provider<LeaveDatailsModel> modelProvider) {
    return new LeaveDatailsModule_ProvideLeaveDatailsModelFactory(module, modelProvider);
  }

  public static LeaveDatailsContract.Model provideLeaveDatailsModel(LeaveDatailsModule instance,
      LeaveDatailsModel model) {
    // Throws NullPointerException with this message when the module method returns null, because
    // the provides method is not Nullable.
    return Preconditions.checkNotNull(instance.provideLeaveDatailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
