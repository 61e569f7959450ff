/*
 * Hands Dagger the task-details Model: get obtains a TaskDetailsModel from its provider and passes
 * it through the module's provide method, which exposes it as the contract interface. The static
 * create and provide methods let callers build the factory, or run the same step without an
 * instance.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.TaskDetailsContract;
import com.sun.common_home.mvp.model.TaskDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailsModule_ProvideTaskDetailsModelFactory implements Factory<TaskDetailsContract.Model> {
  private final TaskDetailsModule module;

  private final Provider<TaskDetailsModel> modelProvider;

  public TaskDetailsModule_ProvideTaskDetailsModelFactory(
      TaskDetailsModule module, Provider<TaskDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskDetailsContract.Model get() {
    // A value is requested from the provider on each get; nothing is cached here.
    return provideTaskDetailsModel(module, modelProvider.get());
  }

  public static TaskDetailsModule_ProvideTaskDetailsModelFactory create(
      TaskDetailsModule module, Provider<TaskDetailsModel> modelProvider) {
    return new TaskDetailsModule_ProvideTaskDetailsModelFactory(module, modelProvider);
  }

  public static TaskDetailsContract.Model provideTaskDetailsModel(
      TaskDetailsModule instance, TaskDetailsModel model) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNull(
        instance.provideTaskDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
