/*
 * Connects the activity's tvTitle field to the R.id.tv_title view and later releases it.
 * Construction searches the given root view, which defaults to the window's decor view, and unbind
 * nulls both the field and the held target.
 */
package com.sun.common_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_mine.R;

public final class ThePersonalDataActivity_ViewBinding implements Unbinder {
  private ThePersonalDataActivity target;

  public ThePersonalDataActivity_ViewBinding(ThePersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThePersonalDataActivity_ViewBinding(ThePersonalDataActivity target, View source) {
    this.target = target;

    // This is an optional lookup, so a layout without tv_title leaves tvTitle null instead of
    // failing here.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ThePersonalDataActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
