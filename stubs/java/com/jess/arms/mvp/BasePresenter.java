package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a presenter with its model and its screen. A
 * presenter with @Subscribe methods is on the event bus while it lives.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        if (mModel != null) mModel.onDestroy();
    }
}
