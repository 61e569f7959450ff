/*
 * Binds LeaveDatailsActivity's tvTitle to the tv_title TextView found under the decor view or a
 * supplied root. unbind nulls that field and rejects any call after the first.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class LeaveDatailsActivity_ViewBinding implements Unbinder {
  private LeaveDatailsActivity target;

  public LeaveDatailsActivity_ViewBinding(LeaveDatailsActivity target) {
    // This uses the window's decor view as the search root, so tv_title is found only if the
    // activity's content is already on the window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveDatailsActivity_ViewBinding(LeaveDatailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveDatailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    this.target = null;

    target.tvTitle = null;
  }
}
