package com.xj.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.zw.Maze.resources.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Each job through AdActivity, launched as the start launches it. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private AdActivity activity;
    private FrameLayout bannerContainer;

    @Before
    public void launch() throws Exception {
        activity = (AdActivity) Start.launch();
        // android.R.id.content is the frame that setContentView fills, so the tests expect the
        // UnityPlayer at index 0 and any banner after it.
        bannerContainer = activity.findViewById(android.R.id.content);
    }

    /**
     * Returns null when nothing was logged under "Unity". Otherwise it returns the newest line as
     * UnitySendMessage wrote it, and an empty message leaves a trailing space, as in
     * "UnitySendMessage CSJAdController DoRewardVerify ".
     */
    private static String lastUnityMessage() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /**
     * Only exact matches count, so the same callback logged twice gives 2.
     */
    private static long countLogs(String msg) {
        return ShadowLog.getLogsForTag("1").stream().filter(log -> log.msg.equals(msg)).count();
    }

    @Test
    public void startShowsTheNoticeThatCopiesItsTextAndUnityFillsTheBannerContainer() {
        // The notice that launch showed is still the dialog on top, because the test has tapped
        // nothing before this.
        Dialog notice = Start.topDialog();
        assertTrue(notice.isShowing());
        Start.tap("复制");
        assertFalse(notice.isShowing());
        assertEquals("Maze", activity.getSystemService(ClipboardManager.class).getText().toString());
        // Only the UnityPlayer is in the content frame when no banner has been loaded.
        assertEquals(1, bannerContainer.getChildCount());
        assertTrue(bannerContainer.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void xmlIdsNameThePackagedFiles() throws Exception {
        Resources resources = activity.getResources();
        int[] ids = {R.xml.file_paths, R.xml.network_security_config};
        String[] roots = {"paths", "network-security-config"};
        for (int i = 0; i < ids.length; i++) {
            XmlResourceParser parser = resources.getXml(ids[i]);
            // Skips START_DOCUMENT and reaches the first element, whose name is the file's root
            // tag.
            while (parser.next() != XmlResourceParser.START_TAG) { }
            assertEquals(roots[i], parser.getName());
        }
        // The resource name takes the app's package, com.zw.Maze, not the package of the R class.
        assertEquals("com.zw.Maze:xml/file_paths", resources.getResourceName(R.xml.file_paths));
        assertEquals("com.zw.Maze:xml/network_security_config", resources.getResourceName(R.xml.network_security_config));
    }

    @Test
    public void getManifestGivesPackageVersionNameAndCode() {
        // The expected value is the package, versionName and versionCode joined by semicolons.
        assertEquals("com.zw.Maze;1.0;1", activity.GetManifest());
    }

    @Test
    public void getStartUpTimeCountsMillisecondsSinceBoot() {
        long first = activity.GetStartUpTime();
        // Robolectric's clock moves only when idled, so uptime grows by exactly 2000 ms and the
        // assert can compare exact values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(first + 2000, activity.GetStartUpTime());
    }

    @Test
    public void showDialogFromUnitysThreadSendsOneForYesAndZeroForNo() throws Exception {
        // Start.call runs the method on a thread named UnityMain and joins it, and idle then runs
        // what it posted before the tap. With ("标题", "否", "是"), the third argument's button is
        // expected to send 1 and the second's 0.
        Start.call(activity, "ShowDialog", new String[] {"标题", "否", "是"});
        Start.idle();
        Start.tap("是");
        assertEquals("UnitySendMessage IOSDialogPopUp OnDialogPopUpCallBack 1", lastUnityMessage());
        // Repeats the call from the test's own main thread.
        activity.ShowDialog("标题", "否", "是");
        Start.idle();
        Start.tap("否");
        assertEquals("UnitySendMessage IOSDialogPopUp OnDialogPopUpCallBack 0", lastUnityMessage());
    }

    @Test
    public void bannerIsPinnedToTheBottomOnceAndStopBannerLeavesUnitysView() {
        activity.InitAd("1", "5001", "900001");
        Start.idle();
        // A second InitAd with the same arguments still leaves one banner beside the player,
        // giving 2 children and not 3, while onAdShow is logged once for each call.
        activity.InitAd("1", "5001", "900001");
        Start.idle();
        assertEquals(2, bannerContainer.getChildCount());
        // Index 1 is the banner, since the UnityPlayer stays at index 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerContainer.getChildAt(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(2, countLogs("--------------------bindAdListener-onAdShow"));

        activity.StopBanner();
        Start.idle();
        assertEquals(1, bannerContainer.getChildCount());
        assertTrue(bannerContainer.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void interstitialShowsOnceRenderedAndLoadsAnotherWhenDismissed() {
        activity.InitAd("2", "5001", "900002");
        // Called before idle has run the posted load answer, so even after idling no interstitial
        // dialog appears.
        activity.ShowInteractionAd();
        Start.idle();
        assertNull(Start.button("关闭"));

        activity.ShowInteractionAd();
        Start.idle();
        assertEquals(1, countLogs("--------------------BindInteractionAdListener-onAdShow"));
        Start.tap("关闭");
        assertNull(Start.button("关闭"));
        // The count includes the load that follows the dismiss.
        assertEquals(3, countLogs("-------------------onNativeExpressAdLoad"));
    }

    @Test
    public void rewardVideoRewardsVerifiedCloseNotSkipAndReportsNoneReady() throws Exception {
        activity.InitAd("3", "5001", "900003");
        // Called before the load's posted answer, so Unity is told that no reward video is ready,
        // with an empty message.
        activity.ShowRewardVideoAd();
        Start.idle();
        assertEquals("UnitySendMessage CSJAdController DoNoRewardVideoAd ", lastUnityMessage());

        activity.ShowRewardVideoAd();
        Start.idle();
        // In the stub, 关闭 fires onVideoComplete, onRewardVerify(true, …) and onAdClose in that
        // order.
        Start.tap("关闭");
        assertEquals("UnitySendMessage CSJAdController DoRewardVerify ", lastUnityMessage());

        // The SDK's verification comes back with the flag false: no reward.
        TTRewardVideoAd.RewardAdInteractionListener listener = rewardListener();
        // Called directly, because the stub never sends a false flag from its dialog.
        listener.onRewardVerify(false, 0, "金币");
        listener.onAdClose();
        assertEquals("UnitySendMessage CSJAdController DoNotRewardVerify ", lastUnityMessage());

        activity.ShowRewardVideoAd();
        Start.idle();
        // 跳过 fires onSkippedVideo and onAdClose with no verify call, so the close is expected to
        // report no reward.
        Start.tap("跳过");
        assertEquals("UnitySendMessage CSJAdController DoNotRewardVerify ", lastUnityMessage());
    }

    /** The listener that AdActivity gave the loaded reward video. */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener() throws Exception {
        // Relies on AdActivity's private field rewardVideoAd and the stub's field named listener.
        // If either is renamed, getDeclaredField throws NoSuchFieldException.
        Field ad = AdActivity.class.getDeclaredField("rewardVideoAd");
        ad.setAccessible(true);
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (TTRewardVideoAd.RewardAdInteractionListener) listener.get(ad.get(activity));
    }

    @Test
    public void fullScreenVideoShowsWhenReadyAndLoadsTheNextOnClose() {
        activity.InitAd("4", "5001", "900004");
        activity.ShowFullScreenVideoAd();
        Start.idle();
        // Shown before the load answered, so no video dialog and no 跳过 button exists.
        assertNull(Start.button("跳过"));

        activity.ShowFullScreenVideoAd();
        Start.idle();
        Start.tap("关闭");
        activity.ShowFullScreenVideoAd();
        Start.idle();
        // After the close, a later show finds a new video ready, and its dialog carries 跳过 because
        // the stub passes a skip action.
        assertNotNull(Start.button("跳过"));
    }
}
