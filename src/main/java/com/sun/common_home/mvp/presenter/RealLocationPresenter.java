package com.sun.common_home.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sun.common_home.mvp.contract.RealLocationContract;

import javax.inject.Inject;

/**
 * The contract has no requests yet: the screen shows the device's own position.
 */
@ActivityScope
public class RealLocationPresenter extends BasePresenter<RealLocationContract.Model, RealLocationContract.View> {

    @Inject
    public RealLocationPresenter(RealLocationContract.Model model, RealLocationContract.View rootView) {
        super(model, rootView);
    }
}
