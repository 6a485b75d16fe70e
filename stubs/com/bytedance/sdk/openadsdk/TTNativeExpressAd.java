// Plain stand-in for the ad SDK's express ad, which is not rebuilt here: render() makes a
// placeholder of the slot's express size, shown as a banner or, as an interstitial, in a dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    // A placeholder opens nothing and downloads nothing (4 would be a download ad).
    public int getInteractionType() { return 2; }

    // There are no downloads.
    public void setDownloadListener(TTAppDownloadListener listener) { }

    // A load gives fixed ads: nothing rotates.
    public void setSlideIntervalTime(int intervalMillis) { }

    public void render() {
        AdViews.post(() -> {
            view = AdViews.placeholder(context, slot.expressWidth, slot.expressHeight);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) { listener.onAdShow(v, getInteractionType()); }

                @Override
                public void onViewDetachedFromWindow(View v) { }
            });
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    // Nothing is held but the view, which goes with its parent.
    public void destroy() { }

    public void showInteractionExpressAd(Activity activity) {
        AdViews.show(activity, view, null, () -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        }, null);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
