/*
 * Finds the optional title TextView with id tv_title under the activity's view tree and stores it
 * in tvTitle. unbind clears both that field and this binding's reference to the activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_mine.R;

/**
 * 账号管理
 */
public final class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's window
    // must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagementActivity_ViewBinding(AccountManagementActivity target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no tv_title, tvTitle is left null, so users of tvTitle
    // must handle null.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountManagementActivity target = this.target;
    // target is cleared below, so a second unbind call ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
