package com.jess.arms.mvp;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a screen's presenter, ended with its screen.
 */
public interface IPresenter {
    void onDestroy();
}
