/*
 * Sets the MyPurchaseActivity presenter. injectMembers fetches one MyPurchasePresenter from the
 * provider and passes it to BaseListActivity_MembersInjector.injectMPresenter, because the
 * presenter field comes from the list base class.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.MyPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPurchaseActivity_MembersInjector implements MembersInjector<MyPurchaseActivity> {
  // Not cached; get() runs on each injectMembers call.
  private final Provider<MyPurchasePresenter> mPresenterProvider;

  public MyPurchaseActivity_MembersInjector(Provider<MyPurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPurchaseActivity> create(
      Provider<MyPurchasePresenter> mPresenterProvider) {
    return new MyPurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPurchaseActivity instance) {
    // Goes through the list base-class injector, matching the activity's list base class.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
