package com.sun.common_home.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the home banner's pictures (their addresses as the banner holds them) with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideArms.with(context).load(path).into(imageView);
    }
}
