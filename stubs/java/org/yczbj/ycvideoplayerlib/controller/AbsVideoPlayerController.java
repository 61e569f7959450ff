package org.yczbj.ycvideoplayerlib.controller;

import android.content.Context;
import android.widget.FrameLayout;

import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib), a video renderer that can't be had
 * here: the controls laid over a player, told when its state changes.
 */
public abstract class AbsVideoPlayerController extends FrameLayout {
    protected VideoPlayer mVideoPlayer;

    public AbsVideoPlayerController(Context context) {
        super(context);
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    /** One of the VideoPlayer.STATE_ values. */
    public abstract void onPlayStateChanged(int playState);
}
