/*
 * Binds the optional tv_title TextView of an OtherInformationActivity into tvTitle. unbind nulls
 * that field and this binding's own activity reference.
 */
package com.sun.common_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_mine.R;

/**
 * 其他资料
 */
public final class OtherInformationActivity_ViewBinding implements Unbinder {
  private OtherInformationActivity target;

  public OtherInformationActivity_ViewBinding(OtherInformationActivity target) {
    // Defaults the lookup root to the window's decor view, so the window must exist first.
    this(target, target.getWindow().getDecorView());
  }

  public OtherInformationActivity_ViewBinding(OtherInformationActivity target, View source) {
    this.target = target;

    // Optional: tvTitle stays null if the layout has no tv_title, so code using it must allow
    // null.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherInformationActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
