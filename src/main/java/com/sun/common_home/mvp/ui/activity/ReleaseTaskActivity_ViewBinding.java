/*
 * Binds ReleaseTaskActivity's tvRight and tvTitle to the tv_right and tv_title views and clears
 * both fields on unbind.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class ReleaseTaskActivity_ViewBinding implements Unbinder {
  private ReleaseTaskActivity target;

  public ReleaseTaskActivity_ViewBinding(ReleaseTaskActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseTaskActivity_ViewBinding(ReleaseTaskActivity target, View source) {
    this.target = target;

    // An optional lookup: if a view is missing, its field stays null and no exception is thrown.
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseTaskActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvTitle = null;
  }
}
