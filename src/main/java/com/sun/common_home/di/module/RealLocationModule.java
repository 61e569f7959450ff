/*
 * Dagger module that binds RealLocationModel as the implementation injected wherever
 * RealLocationContract.Model is requested.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.RealLocationContract;
import com.sun.common_home.mvp.model.RealLocationModel;

import dagger.Binds;

@dagger.Module
public abstract class RealLocationModule {
    @Binds
    abstract RealLocationContract.Model bindRealLocationModel(RealLocationModel model);
}
