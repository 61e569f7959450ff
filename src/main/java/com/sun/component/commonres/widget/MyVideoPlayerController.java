/*
 * Builds its whole view in code: a full-size cover image, a centred play/pause text button, and a
 * top bar with back, title, collect and share. Each tap goes to the matching listener if one is
 * set. onPlayStateChanged, an override of the base controller, hides the cover and shows "暂停" only
 * while the state is playing. A connectivity receiver is registered on the context at
 * construction, and it stays registered until unRegisterNetChangedReceiver is called.
 */
package com.sun.component.commonres.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.yczbj.ycvideoplayerlib.controller.AbsVideoPlayerController;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * 视频控制器: the cover shown until the video plays, a play/pause button, and a top bar (hidden
 * unless asked for) with back, the title, collect and share; it pauses the video when the
 * network is lost.
 */
public class MyVideoPlayerController extends AbsVideoPlayerController {
    /** The codes that the control listener gets for the collect and share buttons. */
    public static final int CONTROL_COLLECT = 2005;
    public static final int CONTROL_SHARE = 2007;

    private final ImageView mImage;
    private final LinearLayout mTop;
    private final TextView mTitle;
    private final TextView mPlayPause;
    /** The look of the loading indicator; the player stand-in never loads, so none shows here. */
    private int mLoadingType;
    private OnVideoBackListener mBackListener;
    private OnPlayOrPauseListener mPlayOrPauseListener;
    private OnVideoControlListener mControlListener;
    /** Told when a video has played to its end (the player stand-in never reports an end). */
    private OnCompletedListener mCompletedListener;
    /**
     * Pauses only when the broadcast reports no connectivity at all. A broadcast without that
     * extra reads as false, so the video keeps playing. mVideoPlayer belongs to the base class and
     * is checked because it may be unset.
     */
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
        // Added first, so it lies beneath the button and the top bar, which are added later.
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mPlayPause = button("播放");
        mPlayPause.setOnClickListener(v -> {
            // With no player attached, the tap does nothing and the listener is not told.
            if (mVideoPlayer == null) return;
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
            } else {
                mVideoPlayer.start();
            }
            // isPlaying is read again after start or pause, so the listener gets what the player
            // reports right after the call.
            if (mPlayOrPauseListener != null) mPlayOrPauseListener.onPlayOrPauseClick(mVideoPlayer.isPlaying());
        });
        addView(mPlayPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTop = new LinearLayout(context);
        mTop.setVisibility(GONE);
        TextView back = button("返回");
        back.setOnClickListener(v -> {
            if (mBackListener != null) mBackListener.onBackClick();
        });
        // The title uses the button look but gets no click listener.
        mTitle = button("");
        TextView collect = button("收藏");
        collect.setOnClickListener(v -> control(CONTROL_COLLECT));
        TextView share = button("分享");
        share.setOnClickListener(v -> control(CONTROL_SHARE));
        mTop.addView(back);
        // Width 0 with weight 1 gives the title all the room left between back and the two buttons
        // on the right.
        mTop.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTop.addView(collect);
        mTop.addView(share);
        addView(mTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // Registered on the constructor's context. unRegisterNetChangedReceiver unregisters
        // through getContext(), which for a View returns that same context.
        context.registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // The padding is in raw pixels and is not scaled by density.
        view.setPadding(20, 20, 20, 20);
        return view;
    }

    private void control(int type) {
        if (mControlListener != null) mControlListener.onVideoControlClick(type);
    }

    /** The cover picture. */
    public ImageView imageView() {
        return mImage;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLoadingType(int type) {
        mLoadingType = type;
    }

    /** Shows or hides the top bar. */
    public void setTopVisibility(boolean visible) {
        mTop.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnVideoBackListener(OnVideoBackListener listener) {
        mBackListener = listener;
    }

    public void setOnPlayOrPauseListener(OnPlayOrPauseListener listener) {
        mPlayOrPauseListener = listener;
    }

    public void setOnVideoControlListener(OnVideoControlListener listener) {
        mControlListener = listener;
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        mCompletedListener = listener;
    }

    public void unRegisterNetChangedReceiver() {
        // The field is set to null after unregistering, so a second call does nothing.
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every state other than playing, paused included, shows the cover again and the label
        // "播放".
        mImage.setVisibility(playState == VideoPlayer.STATE_PLAYING ? GONE : VISIBLE);
        mPlayPause.setText(playState == VideoPlayer.STATE_PLAYING ? "暂停" : "播放");
    }

    public interface OnVideoBackListener {
        void onBackClick();
    }

    public interface OnPlayOrPauseListener {
        /** isPlaying: whether the video plays after the tap. */
        void onPlayOrPauseClick(boolean isPlaying);
    }

    public interface OnVideoControlListener {
        /** type: CONTROL_COLLECT or CONTROL_SHARE. */
        void onVideoControlClick(int type);
    }

    public interface OnCompletedListener {
        void onCompleted();
    }
}
