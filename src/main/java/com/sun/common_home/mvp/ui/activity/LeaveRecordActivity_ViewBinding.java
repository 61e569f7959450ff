/*
 * Binds LeaveRecordActivity's tvTitle to the optional tv_title TextView beneath the decor view or
 * a given root. unbind clears the field, and a second call throws IllegalStateException.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class LeaveRecordActivity_ViewBinding implements Unbinder {
  private LeaveRecordActivity target;

  public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target, View source) {
    this.target = target;

    // A missing tv_title leaves tvTitle null; a view of another type fails the cast and names
    // 'tvTitle' in the error.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
