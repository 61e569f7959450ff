/*
 * Binds tv_title to the activity's tvTitle field and undoes it. The one-argument constructor
 * searches from the window's decor view; unbind drops the target reference and nulls tvTitle,
 * after which this binding cannot be used again.
 */
package com.sun.common_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.common_mine.R;

public final class VideoIntroductionActivity_ViewBinding implements Unbinder {
  private VideoIntroductionActivity target;

  public VideoIntroductionActivity_ViewBinding(VideoIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoIntroductionActivity_ViewBinding(VideoIntroductionActivity target, View source) {
    this.target = target;

    // If the layout lacks tv_title, the optional lookup leaves tvTitle null rather than throwing.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoIntroductionActivity target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
