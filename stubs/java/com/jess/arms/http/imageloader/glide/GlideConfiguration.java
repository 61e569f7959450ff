package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): Glide's processor writes GlideArms from it.
 */
@GlideModule(glideName = "GlideArms")
public final class GlideConfiguration extends AppGlideModule {
}
