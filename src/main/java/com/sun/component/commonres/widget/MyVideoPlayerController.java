package com.sun.component.commonres.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import org.yczbj.ycvideoplayerlib.controller.AbsVideoPlayerController;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * 视频控制器: the cover shown until the video plays; it pauses the video when the network is
 * lost.
 */
public class MyVideoPlayerController extends AbsVideoPlayerController {
    private final ImageView mImage;
    private BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) && mVideoPlayer != null) {
                mVideoPlayer.pause();
            }
        }
    };

    public MyVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        context.registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The cover picture. */
    public ImageView imageView() {
        return mImage;
    }

    public void unRegisterNetChangedReceiver() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mImage.setVisibility(playState == VideoPlayer.STATE_PLAYING ? GONE : VISIBLE);
    }
}
