// Part of the ad SDK's plain stand-in: the placeholder view that stands for an ad, and the one
// dialog that shows interstitials and videos.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class AdViews {
    // A portrait video's placeholder, in dp.
    static final float VIDEO_WIDTH = 300;
    static final float VIDEO_HEIGHT = 400;

    private AdViews() {}

    // The SDK answers on the main thread, after the call that asked has returned.
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static TextView placeholder(Context context, float widthDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setWidth((int) (widthDp * density));
        view.setHeight((int) (heightDp * density));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF1565C0);
        view.setTextColor(Color.WHITE);
        view.setText("广告");
        return view;
    }

    // Only its buttons end it: 关闭, and 跳过 where skipped is given.
    static void show(Activity activity, View content, Runnable shown, Runnable closed, Runnable skipped) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(content).setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> closed.run());
        if (skipped != null) builder.setNegativeButton("跳过", (dialog, which) -> skipped.run());
        AlertDialog dialog = builder.create();
        if (shown != null) dialog.setOnShowListener(d -> shown.run());
        dialog.show();
    }
}
