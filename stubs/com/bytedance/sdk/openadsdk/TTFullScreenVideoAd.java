// Plain stand-in for the ad SDK's full-screen video, which is not rebuilt here: a dialog stands for
// the video. 关闭 counts as watched to the end; 跳过 skips it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {}

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        AdViews.show(activity, AdViews.placeholder(activity, AdViews.VIDEO_WIDTH, AdViews.VIDEO_HEIGHT),
                listener::onAdShow, () -> {
                    listener.onVideoComplete();
                    listener.onAdClose();
                }, () -> {
                    listener.onSkippedVideo();
                    listener.onAdClose();
                });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
