package org.yczbj.ycvideoplayerlib.manager;

import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib): the one player that plays at a time.
 */
public final class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private VideoPlayer mVideoPlayer;

    public static VideoPlayerManager instance() {
        return INSTANCE;
    }

    public VideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    public void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) releaseVideoPlayer();
        mVideoPlayer = videoPlayer;
    }

    public void suspendVideoPlayer() {
        if (mVideoPlayer != null) mVideoPlayer.pause();
    }

    public void resumeVideoPlayer() {
        if (mVideoPlayer != null) mVideoPlayer.restart();
    }

    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /** Back leaves a full-screen player first; this one is never full screen. */
    public boolean onBackPressed() {
        return false;
    }
}
