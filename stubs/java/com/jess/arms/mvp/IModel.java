package com.jess.arms.mvp;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): a screen's data source.
 */
public interface IModel {
    void onDestroy();
}
