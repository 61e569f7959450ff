/*
 * Binds PleaseChooseActivity's tvTitle to the TextView with id tv_title under the decor view or a
 * given root. unbind clears the field, and any call after the first throws.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class PleaseChooseActivity_ViewBinding implements Unbinder {
  private PleaseChooseActivity target;

  public PleaseChooseActivity_ViewBinding(PleaseChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PleaseChooseActivity_ViewBinding(PleaseChooseActivity target, View source) {
    this.target = target;

    // The lookup is optional: an absent tv_title yields null, while a wrong view type fails with
    // an error naming 'tvTitle'.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PleaseChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind reaches the null check and throws rather
    // than clearing again.
    this.target = null;

    target.tvTitle = null;
  }
}
