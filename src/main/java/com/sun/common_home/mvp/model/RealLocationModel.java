/*
 * Implements RealLocationContract.Model on BaseModel. It passes the repository manager from its
 * constructor to the base class and gets Gson and the Application through field injection after
 * construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sun.common_home.mvp.contract.RealLocationContract;

import javax.inject.Inject;

@ActivityScope
public class RealLocationModel extends BaseModel implements RealLocationContract.Model {
    /**
     * This field and mApplication are filled only after the constructor returns, so the
     * constructor cannot use them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RealLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base cleanup, so both fields are null from then
        // on and any later use fails.
        this.mGson = null;
        this.mApplication = null;
    }
}
