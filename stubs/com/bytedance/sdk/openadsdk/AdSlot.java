// Plain stand-in for the ad SDK's request slot, which is not rebuilt here: it keeps what the
// stand-in's ads are made from.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount;
    float expressWidth;
    float expressHeight;
    String rewardName;
    int rewardAmount;

    private AdSlot() {}

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setAdCount(int adCount) { slot.adCount = adCount; return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) { slot.rewardName = rewardName; return this; }

        public Builder setRewardAmount(int rewardAmount) { slot.rewardAmount = rewardAmount; return this; }

        // These change nothing in the stand-in's placeholder ads.
        public Builder setSupportDeepLink(boolean supportDeepLink) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String mediaExtra) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() { return slot; }
    }
}
