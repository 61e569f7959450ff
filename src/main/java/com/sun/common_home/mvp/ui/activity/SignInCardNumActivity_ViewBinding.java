/*
 * Binds SignInCardNumActivity's tvTitle to its tv_title view and clears the field on unbind.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class SignInCardNumActivity_ViewBinding implements Unbinder {
  private SignInCardNumActivity target;

  public SignInCardNumActivity_ViewBinding(SignInCardNumActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SignInCardNumActivity_ViewBinding(SignInCardNumActivity target, View source) {
    this.target = target;

    // If tv_title is missing, tvTitle stays null and no exception is thrown.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInCardNumActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
