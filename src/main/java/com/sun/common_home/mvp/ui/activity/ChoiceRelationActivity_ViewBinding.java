/*
 * Binds ChoiceRelationActivity's tvTitle to the TextView with id tv_title, searched under the
 * window's decor view or a given root view. unbind clears that field and can succeed only once per
 * binding.
 */
package com.sun.common_home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_home.R;

public final class ChoiceRelationActivity_ViewBinding implements Unbinder {
  private ChoiceRelationActivity target;

  public ChoiceRelationActivity_ViewBinding(ChoiceRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceRelationActivity_ViewBinding(ChoiceRelationActivity target, View source) {
    this.target = target;

    // This is an optional lookup, so a layout without tv_title leaves tvTitle null instead of
    // failing. The quoted text names the field in error messages.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceRelationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.tvTitle = null;
  }
}
