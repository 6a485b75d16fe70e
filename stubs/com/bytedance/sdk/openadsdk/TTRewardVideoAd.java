// Plain stand-in for the ad SDK's reward video, which is not rebuilt here: a dialog stands for the
// video. 关闭 counts as watched to the end and earns the slot's reward; 跳过 skips it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) { this.slot = slot; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    // There are no downloads.
    public void setDownloadListener(TTAppDownloadListener listener) { }

    public void showRewardVideoAd(Activity activity) {
        AdViews.show(activity, AdViews.placeholder(activity, AdViews.VIDEO_WIDTH, AdViews.VIDEO_HEIGHT),
                listener::onAdShow, () -> {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
                    listener.onAdClose();
                }, () -> {
                    listener.onSkippedVideo();
                    listener.onAdClose();
                });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
