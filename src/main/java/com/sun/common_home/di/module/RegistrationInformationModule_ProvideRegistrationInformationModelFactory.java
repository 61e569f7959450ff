/*
 * Supplies RegistrationInformationContract.Model to the Dagger graph. Each get() takes a
 * RegistrationInformationModel from the injected provider and passes it to the module. The
 * module's return value is checked for null and handed back as the Model; the constructor and
 * create() merely store the module and provider.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.RegistrationInformationContract;
import com.sun.common_home.mvp.model.RegistrationInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationInformationModule_ProvideRegistrationInformationModelFactory implements Factory<RegistrationInformationContract.Model> {
  private final RegistrationInformationModule module;

  private final Provider<RegistrationInformationModel> modelProvider;

  public RegistrationInformationModule_ProvideRegistrationInformationModelFactory(RegistrationInformationModule module, Provider<RegistrationInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegistrationInformationContract.Model get() {
    // The provider runs on every call, so whether consumers share one model depends on the
    // provider's scope, not on this factory.
    return provideRegistrationInformationModel(module, modelProvider.get());
  }

  public static RegistrationInformationModule_ProvideRegistrationInformationModelFactory create(RegistrationInformationModule module, Provider<RegistrationInformationModel> modelProvider) {
    return new RegistrationInformationModule_ProvideRegistrationInformationModelFactory(module, modelProvider);
  }

  public static RegistrationInformationContract.Model provideRegistrationInformationModel(RegistrationInformationModule instance, RegistrationInformationModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrationInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
