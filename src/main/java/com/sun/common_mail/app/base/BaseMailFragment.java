package com.sun.common_mail.app.base;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the mail screens' MVP fragments: MVPArms' fragment (setupFragmentComponent, initView,
 * initData, setData, mPresenter).
 */
public abstract class BaseMailFragment<P extends IPresenter> extends BaseFragment<P> {
}
