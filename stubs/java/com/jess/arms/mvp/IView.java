package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): what a presenter asks of its screen.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
