/*
 * Connects a Unity game to an ad SDK. Unity calls the public methods on this activity, and results
 * go back through UnityPlayer.UnitySendMessage. InitAd sets up the SDK on its first call, builds
 * the slot for one of four ad kinds and starts a load. Banners render straight into the Unity
 * view's parent container, while interstitial, rewarded and full-screen ads wait in fields until a
 * Show method plays them. Each of those fields is cleared when a load starts and filled when the
 * load or render succeeds, and closing one of those ads starts the next load, so a Show call finds
 * either a ready ad or null. onCreate must run before any call, since it creates the main-thread
 * Handler and finds the banner container.
 */
package com.xj.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

/**
 * Extends UnityPlayerActivity, so the Unity view from the superclass sits in the same container
 * that banner views are added to.
 */
public class AdActivity extends UnityPlayerActivity {
    private TTAdNative mTTAdNative; //穿山甲广告管理类
    private FrameLayout mBannerContainer; //Banner广告容器
    /**
     * Obtained once, when InitAd first sets up the SDK; used to create mTTAdNative and to request
     * permissions.
     */
    private TTAdManager ttAdManager;

    /**
     * Created in onCreate on the main thread. Every public method except GetManifest and
     * GetStartUpTime posts its work through it, and so does the banner render callback.
     */
    private Handler mHandler;
    /**
     * Holds this activity so the anonymous Runnables and listeners can pass it as the Context for
     * the SDK and for dialogs.
     */
    private Activity mActivity;
    private View currentBannerView = null; //当前显示的Banner广告View
    private boolean isInitShowBanner = true; //是否第一次显示Banner
    private TTNativeExpressAd ttNativeExpressAd = null; //Banner广告对象
    /**
     * Filled when a load finishes and cleared when the next load starts; a load follows each
     * close.
     */
    private TTFullScreenVideoAd fullScreenVideoAd = null;//插屏全屏视频广告对象

    /**
     * Built by InitAd with type "2" and reused by every later LoadInteractionAd, including the
     * reload after a dismiss.
     */
    private AdSlot InteractionAdAdSlot; //插屏广告参数
    /**
     * Non-null only from a successful render until the next LoadInteractionAd clears it;
     * ShowInteractionAd treats it as the ready flag.
     */
    private TTNativeExpressAd ttInteractionExpressAd = null; //插屏广告对象

    /**
     * Built by InitAd with type "1"; LoadBannerAd reads it, so a banner can load only after that
     * call.
     */
    private AdSlot bannerAdAdSlot; //Banner广告参数

    /**
     * Built by InitAd with type "3" and reused by each reload after a close or a failed show.
     */
    private AdSlot rewardVideoAdAdSlot; //激励视频广告参数
    /**
     * Null while a load is pending, after a load fails and after onRewardVerify; ShowRewardVideoAd
     * plays it only when it is non-null.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Built by InitAd with type "4" and reused by every reload.
     */
    private AdSlot fullScreenVideoAdSlot;//插屏全屏视频广告参数

    /**
     * Banner广告交互回调
     **/
    private void BindBannerAdListener(TTNativeExpressAd ad) {
        //广告跟交互回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            //广告点击
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("1","--------------------bindAdListener-onAdClicked");
            }

            //广告展示
            @Override
            public void onAdShow(View view, int type) {
                Log.d("1","--------------------bindAdListener-onAdShow");
                if(isInitShowBanner) isInitShowBanner = false;
            }

            //广告渲染失败
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render leaves the previous banner view in place, because only
                // onRenderSuccess swaps views.
                Log.d("1","--------------------bindAdListener-onRenderFail"+msg+code);
            }

            //广告渲染成功
            @Override
            public void onRenderSuccess(final View view, float width, float height) {
                Log.d("1","--------------------bindAdListener-onRenderSuccess");
                // The swap is posted to the main thread because views may only change there.
                // Removing the old view first means this path leaves one banner in the container.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //在banner中显示网盟提供的模板化广告
                        if (currentBannerView != null) { mBannerContainer.removeView(currentBannerView); }
                        currentBannerView = view;
                        mBannerContainer.addView(currentBannerView);
                        // The cast relies on the view having just been added to the FrameLayout.
                        // WRAP_CONTENT with BOTTOM gravity pins the banner to the bottom edge over
                        // the game.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) currentBannerView.getLayoutParams();
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.gravity = Gravity.BOTTOM;
                        currentBannerView.setLayoutParams(layoutParams);
                    }
                });
            }
        });
        // 4 = 下载类广告
        if (ad.getInteractionType() != 4) return;
        // Every download callback is empty, so nothing about the download reaches Unity.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }

            @Override
            public void onDownloadActive(long totalBytes,
                                         long currBytes,
                                         String fileName,
                                         String appName) { }

            @Override
            public void onDownloadFailed(long totalBytes,
                                         long currBytes,
                                         String fileName,
                                         String appName) { }

            @Override
            public void onDownloadPaused(long totalBytes,
                                         long currBytes,
                                         String fileName,
                                         String appName) { }

            @Override
            public void onDownloadFinished(long totalBytes,
                                           String fileName,
                                           String appName) { }

            @Override
            public void onInstalled(String fileName,
                                    String appName) { }
        });
    }

    /**
     * 插屏广告交互回调
     **/
    private void BindInteractionAdListener(final TTNativeExpressAd ad) {
        // Each freshly loaded interstitial gets its own listener. The ad becomes showable only
        // when its render succeeds, and a dismiss starts the next load so another ad is ready for
        // the following ShowInteractionAd.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.d("1", "--------------------onAdDismiss");
                LoadInteractionAd();
            }
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("1", "--------------------BindInteractionAdListener-onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("1", "--------------------BindInteractionAdListener-onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render leaves ttInteractionExpressAd null, so the next
                // ShowInteractionAd starts a new load instead of showing an ad.
                Log.d("1", "--------------------BindInteractionAdListener-onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The reference is stored here rather than on load, so ShowInteractionAd never
                // gets an ad that has not finished rendering.
                ttInteractionExpressAd = ad;
                Log.d("1", "--------------------BindInteractionAdListener-onRenderSuccess");
            }
        });
        // 4 = 下载类广告
        if (ad.getInteractionType() != 4) return;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) { }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) { }

            @Override
            public void onInstalled(String fileName, String appName) { }
        });
    }

    /**
     * Banner
     **/
    private void LoadBannerAd(){
        Log.d("1","--------------------LoadBannerAd");
        // The result arrives in the callback below. A failure is only logged, so no banner shows
        // until InitAd is called with type "1" again.
        mTTAdNative.loadBannerExpressAd(bannerAdAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("1","--------------------loadBannerAd-onError"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d("1","--------------------loadBannerAd-onBannerAdLoad");
                // A null or empty list is ignored, and any banner already on screen stays.
                if (ads != null && ads.size() != 0) {
                    // A banner from an earlier InitAd is destroyed before it is replaced.
                    if (ttNativeExpressAd != null) ttNativeExpressAd.destroy();
                    // Only the first ad is used; the slot asks for one.
                    ttNativeExpressAd = ads.get(0);  //获取加载的广告对象
                    // 30 * 1000 = 30000 ms, so banner content rotates every 30 seconds.
                    ttNativeExpressAd.setSlideIntervalTime(30 * 1000);
                    // Binding comes before render() so that the render result has a listener to
                    // arrive in.
                    BindBannerAdListener(ttNativeExpressAd);
                    //调用render方法进行渲染，渲染结果回调给TTNativeExpressAd.ExpressAdInteractionListener中的onRenderSuccess方法
                    ttNativeExpressAd.render();
                }
            }
        });
    }

    /**
     * 加载插屏广告。
     **/
    private void LoadInteractionAd(){
        Log.d("1","-------------------LoadInteractionAd");
        // Cleared first, so a ShowInteractionAd during this load, or after it fails, starts
        // another load instead of reshowing a dismissed ad.
        ttInteractionExpressAd = null;
        mTTAdNative.loadInteractionExpressAd(InteractionAdAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("1","-------------------LoadInteractionAd-onError"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d("1","-------------------onNativeExpressAdLoad");
                // With nothing returned, the field keeps the null set above.
                if (ads == null || ads.size() == 0) {
                    Log.d("1","ads == null || ads.size() == 0");
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                BindInteractionAdListener(mTTAd);
                // Only rendering starts here; the ad is stored once the listener sees
                // onRenderSuccess.
                mTTAd.render();
            }
        });

    }

    /**
     * 加载激励视频广告
     **/
    private void LoadRewardVideoAd() {
        // Cleared so that a show request during the load reports DoNoRewardVideoAd to Unity.
        rewardVideoAd = null;
        mTTAdNative.loadRewardVideoAd(rewardVideoAdAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the field stays null; the next ShowRewardVideoAd tells Unity there is
                // no ad and retries the load.
                Log.e("1","-------------------LoadRewardVideoAd-onError"+message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("1","-------------------LoadRewardVideoAd-onRewardVideoAdLoad");
                rewardVideoAd = ad;
                // Each loaded ad gets a new listener, so rewardVerified starts false for every
                // showing. For example, a user who closes early gets DoNotRewardVerify even if the
                // previous ad paid out.
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    private boolean rewardVerified = false; //本次展示是否通过奖励验证

                    @Override
                    public void onAdShow() { }

                    @Override
                    public void onAdVideoBarClick() { }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() { }

                    //视频播放出错
                    @Override
                    public void onVideoError() { }

                    //广告关闭
                    @Override
                    public void onAdClose() {
                        Log.d("1","--------------------onAdClose");
                        // The reward is granted only when this showing's onRewardVerify arrived
                        // with the verified flag set, whatever rewardVideoAd holds by now.
                        if(!rewardVerified) {
                            Log.d("1","--------------------DoNotRewardVerify");
                            UnityPlayer.UnitySendMessage("CSJAdController", "DoNotRewardVerify", "");
                        }else {
                            Log.d("1","--------------------DoRewardVerify2");
                            UnityPlayer.UnitySendMessage("CSJAdController", "DoRewardVerify", "");
                        }
                        // Reloading on close keeps one rewarded ad queued for the next show.
                        LoadRewardVideoAd();
                    }

                    // A skip sends DoNotRewardVerify at once, separately from the message
                    // onAdClose sends.
                    @Override
                    public void onSkippedVideo() { UnityPlayer.UnitySendMessage("CSJAdController", "DoNotRewardVerify", ""); }

                    //奖励验证回调，记下验证结果以便关闭时发放奖励，并置空广告对象
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // onAdClose grants the reward from this flag. The reference is cleared so
                        // that the shown ad is not shown again.
                        rewardVerified = rewardVerify;
                        rewardVideoAd = null;
                        Log.d("1","--------------------DoRewardVerify1");
                    }
                });
                // The download callbacks are empty. Unlike the banner and interstitial listeners,
                // this one is attached to every rewarded ad, whatever its interaction type.
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() { }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) { }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) { }

                    @Override
                    public void onInstalled(String fileName, String appName) {}
                });
            }

            // Caching is only logged; the ad already became showable in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() { Log.e("1","-------------------LoadRewardVideoAd-onRewardVideoCached"); }
        });
    }

    /**
     * 加载插屏全屏视频广告
     **/
    private void LoadFullScreenVideoAd(){
        Log.d("1","-------------------LoadFullScreenVideoAdAd");
        // Cleared so that a show request during the load falls through to another load.
        fullScreenVideoAd = null;
        mTTAdNative.loadFullScreenVideoAd(fullScreenVideoAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Errors are dropped without a log; the field stays null until a show request triggers
            // a retry.
            @Override
            public void onError(int code, String message) { }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("1","-------------------onFullScreenVideoAdLoad");
                fullScreenVideoAd = ad;
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() { }

                    @Override
                    public void onAdVideoBarClick() { }

                    @Override
                    public void onAdClose() {
                        Log.d("1","--------------------FullScreenVideoAd-onAdClose");
                        // Closing queues the next ad, so the field is null only until that load
                        // returns.
                        LoadFullScreenVideoAd();
                    }

                    @Override
                    public void onVideoComplete() { }

                    @Override
                    public void onSkippedVideo() { }
                });
            }
            @Override
            public void onFullScreenVideoCached() { }

        });
    }

    /**
     * Unity传字符 获取手机包名 版本名字 版本号
     **/
    public String GetManifest() {
        try {
            // Reads this app's own package info, with no extra flags.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            // The parts are joined with semicolons: package p with versionName 1.2 and versionCode
            // 12 gives "p;1.2;12".
            return packageInfo.packageName + ";" + packageInfo.versionName + ";" + packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws, so Unity then receives null.
        return null;
    }

    /**
     * Unity传字符 获取启动时间
     **/
    public long GetStartUpTime() {
        // Milliseconds since the device booted, deep sleep included, not since this app started.
        return SystemClock.elapsedRealtime();
    }

    /*
    * Unity传字符 提示弹窗
    * */
    public void ShowDialog(final String Title, final String No, final String Yes){
        // Unity calls from its own thread, so the dialog is built and shown on the UI thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                // The title is fixed. The Title argument becomes the message text, and No and Yes
                // label the negative and positive buttons.
                dialog.setTitle("温馨提示").setMessage(Title).setNegativeButton(No, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button reports "0" and the positive button "1" to the Unity
                        // object IOSDialogPopUp. Closing the dialog any other way sends nothing.
                        UnityPlayer.UnitySendMessage("IOSDialogPopUp","OnDialogPopUpCallBack","0");
                        dialog.dismiss();
                    }
                }).setPositiveButton(Yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UnityPlayer.UnitySendMessage("IOSDialogPopUp","OnDialogPopUpCallBack","1");
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

    }

    /*
    * Unity传广告id和类型 加载广告
    * */
    public void InitAd(final String Type ,final String APPID ,final String ID){
        // Posted to the main thread, so SDK setup, slot building and loads run there in the order
        // the calls arrive.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mTTAdNative doubles as the set-up flag, so only the first call's APPID is used;
                // later calls with another APPID reuse the existing setup.
                if(mTTAdNative == null){
                    TTAdSdk.init(mActivity,
                            new TTAdConfig.Builder()
                                    .appId(APPID)
                                    .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                                    .appName("APP测试媒体")
                                    .titleBarTheme(1)
                                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                                    .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                                    .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                                    .supportMultiProcess(false)//是否支持多进程，true支持
                                    .build());
                    ttAdManager = TTAdSdk.getAdManager();
                    mTTAdNative = ttAdManager.createAdNative(mActivity);

                    // Asked once, at first setup only.
                    ttAdManager.requestPermissionIfNecessary(mActivity);
                }
                // A Type other than "1" to "4" only sets up the SDK and loads nothing. Each branch
                // replaces that kind's slot, so a second call with a new ID moves all later
                // reloads of that kind to it.
                if (Type.equals("1")) { //Banner
                    bannerAdAdSlot = new AdSlot.Builder()
                            .setCodeId(ID)
                            .setAdCount(1) //请求广告数量为1到3条
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize(600, 60)//期望model渲染View的大小，单位dp
                            .setImageAcceptedSize(600, 60)//这个参数设置即可，不影响模板广告的size
                            .build();
                    LoadBannerAd();
                } else if (Type.equals("2")) { //插屏
                    InteractionAdAdSlot = new AdSlot.Builder()
                            .setCodeId(ID)     //广告代码位ID
                            .setSupportDeepLink(true)   //支持DeepLink
                            .setExpressViewAcceptedSize(600, 600)//期望模版广告view的size,单位dp
                            .setImageAcceptedSize(600, 600)
                            .build();
                    LoadInteractionAd();
                } else if (Type.equals("3")) { //激励
                    // Reward name and amount are fixed in the slot; Unity learns only whether the
                    // reward was verified.
                    rewardVideoAdAdSlot = new AdSlot.Builder()
                            .setCodeId(ID) //广告位id
                            .setSupportDeepLink(true)
                            .setRewardName("金币") //奖励的名称
                            .setRewardAmount(3)  //奖励的数量
                            .setUserID("")//用户id,必传参数
                            .setMediaExtra("media_extra") //附加参数，可选
                            .setOrientation(1) //必填参数，期望视频的播放方向：1 为竖屏
                            .build();
                    LoadRewardVideoAd();
                }else if (Type.equals("4")) { //插屏全屏视频
                    fullScreenVideoAdSlot = new AdSlot.Builder()
                            .setCodeId(ID) //广告位id
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920) //这个参数设置即可，不影响模板广告的size
                            .setOrientation(1) //必填参数，期望视频的播放方向：1 为竖屏
                            .build();
                    LoadFullScreenVideoAd();
                }
            }
        });
    }

    /**
     * 停止Banner广告
     **/
    public void StopBanner(){
        Log.d("1","-------------------StopBanner");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the banner view leaves the container; Unity's view stays.
                mBannerContainer.removeView(currentBannerView);
                currentBannerView = null;
                // After this, a banner reappears only when InitAd loads one with type "1", since
                // nothing else calls LoadBannerAd.
                if(ttNativeExpressAd != null) ttNativeExpressAd.destroy();
                ttNativeExpressAd = null;
            }
        });
    }

    /**
     * 显示插屏广告
     **/
    public void ShowInteractionAd(){
        Log.d("1","-------------------ShowInteractionAd");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // With no rendered ad this call shows nothing and only starts a load, so Unity
                // must call again later to see an ad.
                if (ttInteractionExpressAd != null) {
                    Log.d("1","-------------------ShowInteractionAd1");
                    ttInteractionExpressAd.showInteractionExpressAd(mActivity);
                }else {
                    LoadInteractionAd();
                }
            }
        });
    }

    /**
     * 显示激励视频广告。
     **/
    public void ShowRewardVideoAd(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A played ad was cleared in onRewardVerify, so it is never shown twice.
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(mActivity);
                } else {
                    Log.d("1","--------------------DoNoRewardVideoAd");
                    // Unity is told at once that no ad is ready, and then a load starts for the
                    // next request.
                    UnityPlayer.UnitySendMessage("CSJAdController", "DoNoRewardVideoAd", "");
                    LoadRewardVideoAd();
                }
            }
        });
    }

    /**
     * 显示插屏全屏视频广告。
     **/
    public void ShowFullScreenVideoAd(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // As with the interstitial, a miss shows nothing and sends Unity no message; it
                // only starts a load.
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.showFullScreenVideoAd(mActivity);
                } else {
                    Log.d("1","--------------------ShowFullScreenVideoAd：无广告");
                    LoadFullScreenVideoAd();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.DiaoYong.Activity.Begin(this);
        Log.d("1","--------------------onCreate");
        super.onCreate(savedInstanceState);
        // Created on the main thread, so every posted Runnable runs on the main looper.
        mHandler = new Handler();
        mActivity = this;
        // mUnityPlayer comes from the superclass, so its parent is read after super.onCreate. The
        // cast expects that parent to be a FrameLayout, and the banner layout code depends on it.
        mBannerContainer = (FrameLayout) mUnityPlayer.getParent();
    }
}
