/*
 * Produces NewsDetailContract.Model by having NewsDetailModule wrap a concrete NewsDetailModel.
 * get first obtains the model from modelProvider, then passes it to the module's provide method,
 * whose result must not be null.
 */
package com.sun.common_study.di.module;

import com.sun.common_study.mvp.contract.NewsDetailContract;
import com.sun.common_study.mvp.model.NewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailModule_ProvideNewsDetailModelFactory implements Factory<NewsDetailContract.Model> {
  // The module instance whose provide method is called; it is fixed for this factory's lifetime.
  private final NewsDetailModule module;

  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_ProvideNewsDetailModelFactory(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    // modelProvider is consulted on every get, so the returned model is shared only if that
    // provider scopes it.
    return provideNewsDetailModel(module, modelProvider.get());
  }

  public static NewsDetailModule_ProvideNewsDetailModelFactory create(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_ProvideNewsDetailModelFactory(module, modelProvider);
  }

  public static NewsDetailContract.Model provideNewsDetailModel(NewsDetailModule instance,
      NewsDetailModel model) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning.
    return Preconditions.checkNotNull(instance.provideNewsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
