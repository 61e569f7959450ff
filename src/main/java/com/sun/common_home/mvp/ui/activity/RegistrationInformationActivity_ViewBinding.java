/*
 * Binds RegistrationInformationActivity's tvTitle to its tv_title view and clears the field again
 * on unbind.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class RegistrationInformationActivity_ViewBinding implements Unbinder {
  private RegistrationInformationActivity target;

  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target, View source) {
    this.target = target;

    // An optional lookup: if tv_title is absent, tvTitle stays null and no exception is thrown.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationInformationActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
