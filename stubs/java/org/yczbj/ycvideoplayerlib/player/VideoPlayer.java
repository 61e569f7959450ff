/*
 * Holds a controller, the last URL and a play state, and passes state changes to the controller
 * once one is set; start also makes this the manager's current player.
 */
package org.yczbj.ycvideoplayerlib.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.yczbj.ycvideoplayerlib.controller.AbsVideoPlayerController;
import org.yczbj.ycvideoplayerlib.manager.VideoPlayerManager;

import java.util.Map;

/**
 * Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib), a video renderer that can't be had
 * here: a plain view that holds its controller, the address set up and the playing state, and
 * decodes nothing.
 */
public class VideoPlayer extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private AbsVideoPlayerController mController;
    private String mUrl;
    private int mState = STATE_IDLE;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This, continueFromLastPosition and setSpeed ignore their argument here, while the library's
     * player applies them to playback.
     */
    public void setPlayerType(int playerType) {
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
    }

    public void setSpeed(float speed) {
    }

    public void setController(AbsVideoPlayerController controller) {
        removeView(mController);
        mController = controller;
        controller.setVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
    }

    /** The address set up last. */
    public String getUrl() {
        return mUrl;
    }

    public void start() {
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (mState == STATE_PLAYING) setState(STATE_PAUSED);
    }

    public void restart() {
        if (mState == STATE_PAUSED) setState(STATE_PLAYING);
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public void release() {
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) mController.onPlayStateChanged(state);
    }
}
