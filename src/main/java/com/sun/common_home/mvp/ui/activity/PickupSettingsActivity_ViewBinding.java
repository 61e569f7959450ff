/*
 * Binds PickupSettingsActivity's tvTitle to the optional tv_title TextView found under the decor
 * view or a supplied root view. unbind clears the field and can run only once.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class PickupSettingsActivity_ViewBinding implements Unbinder {
  private PickupSettingsActivity target;

  public PickupSettingsActivity_ViewBinding(PickupSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickupSettingsActivity_ViewBinding(PickupSettingsActivity target, View source) {
    this.target = target;

    // The optional lookup means tvTitle stays null when the layout lacks tv_title, so callers must
    // allow for null.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes a later unbind throw
    // IllegalStateException.
    this.target = null;

    target.tvTitle = null;
  }
}
