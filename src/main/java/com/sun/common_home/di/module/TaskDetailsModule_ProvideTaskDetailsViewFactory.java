/*
 * Gives Dagger the task-details View by delegating each get to the module held since construction.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.TaskDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailsModule_ProvideTaskDetailsViewFactory implements Factory<TaskDetailsContract.View> {
  private final TaskDetailsModule module;

  public TaskDetailsModule_ProvideTaskDetailsViewFactory(TaskDetailsModule module) {
    this.module = module;
  }

  @Override
  public TaskDetailsContract.View get() {
    return provideTaskDetailsView(module);
  }

  public static TaskDetailsModule_ProvideTaskDetailsViewFactory create(TaskDetailsModule module) {
    return new TaskDetailsModule_ProvideTaskDetailsViewFactory(module);
  }

  public static TaskDetailsContract.View provideTaskDetailsView(TaskDetailsModule instance) {
    // checkNotNull makes a null view from the module fail at once with a NullPointerException, so
    // dependents never receive null.
    return Preconditions.checkNotNull(
        instance.provideTaskDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
