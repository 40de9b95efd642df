/*
 * Adapts the bytedance mediation SDK to the AdAdapterBase contract for splash, full-screen video,
 * interstitial, native, native express and reward ads. Each load method validates the placement
 * and listener, builds an AdSlot and starts an SDK request; the outcome, and later show, click,
 * close and video events, reach the caller through the AdLoadListener, while the boolean only says
 * whether a request was started or deferred. When the SDK config is not loaded yet, most loads
 * park the request in a config callback that removes itself and repeats the load. Show methods act
 * only when AdInfo.ad has the type they expect, and the constructor fills the context, executor
 * and screen-based sizes the loads share.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

public class TtMediationAdapter extends AdAdapterBase {

    /**
     * Returns the fixed key of this adapter's network; it is the same for every instance.
     */
    @Override
    public String getSdkName() {
        return "tt_m";
    }

    /**
     * Screen size in pixels, read in initAdSizes and used only there to derive adWidth and
     * adHeight.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Screen size after DeviceUtils.pxToDp, used only as the splash image size; interstitial and
     * native loads take width and height from their caller instead.
     */
    public int adWidth;
    public int adHeight;
    /**
     * Application context from AppContext, used by the native and reward loads, which unlike
     * splash, full video and interstitial do not need a current activity.
     */
    public Context context;
    /**
     * Executor from ServiceLocator on which the SDK load call of every format except splash is
     * run.
     */
    public ThreadExecutor taskExecutor;

    /**
     * Bound to the main looper, so the delayed splash close always runs on the UI thread whatever
     * thread delivered the click.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills context, executor and sizes during construction, so the load methods can use them
     * without a separate init call.
     */
    public TtMediationAdapter() {
        initAdSizes();
    }



    /**
     * Shared guard of every load method: an empty or null placement id, or a null listener, makes
     * the load return false before any SDK call.
     */
    public final boolean isInvalidRequest(String placementId, AdLoadListener listener) {
        return TextUtils.isEmpty(placementId) || listener == null;
    }

    /**
     * True means the request was handed to the SDK; the ad arrives later through
     * listener.onAdLoaded, a failure through onAdLoadFailed. False comes from invalid input, no
     * current activity or an exception while building the request. Unlike the other formats it
     * neither waits for the SDK config nor uses the executor: loadAd is called on the calling
     * thread.
     */
    @Override
    public boolean loadSplashAd(String placementId, AdLoadListener listener) {
        if (isInvalidRequest(placementId, listener)) {
            return false;
        }

        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setImageAdSize(adWidth, adHeight) // 开屏图片尺寸
                    .build();

            // The splash ad is built against the foreground activity, so with none present the
            // request is refused rather than started.
            if(AppContext.currentActivity == null){
                return false;
            }
            TTSplashAd splashAd = new TTSplashAd(AppContext.currentActivity, placementId);

            // One instance shared by click, dismiss and skip, so removeCallbacks can cancel
            // exactly the close a click scheduled.
            Runnable closeRunnable = () -> {
                if(listener != null) listener.onAdClose();
            };
            splashAd.setTTAdSplashListener(new TTSplashAdListener() {
                @Override
                public void onAdClicked() {
                    if(listener != null) listener.onAdClicked();
                    mainHandler.removeCallbacks(closeRunnable);//防止多次加delay
                    // Example: clicks at 0 ms and 600 ms leave a single pending close at 1600 ms,
                    // so the listener gets one onAdClose after the last click unless dismiss or
                    // skip cancels it first.
                    mainHandler.postDelayed(closeRunnable, 1000);
                }

                @Override
                public void onAdDismiss() {
                    // Dismiss and skip both end in onAdClose and cancel a pending close from a
                    // click, so the listener sees one close event for either path.
                    mainHandler.removeCallbacks(closeRunnable);
                    if(listener != null) {
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        listener.onAdClose();
                    }
                }

                @Override
                public void onAdShow() {
                    if(listener != null) {
                        // setAdNetworkRitId runs before every forwarded splash event except the
                        // click and the delayed close, so the listener holds the current id while
                        // it handles show, close, load or failure.
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdSkip() {
                    mainHandler.removeCallbacks(closeRunnable);
                    if(listener != null) {
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        listener.onAdClose();
                    }
                }
            });

            // If the SDK neither succeeds nor fails within 5000 ms, onAdLoadTimeout reports a
            // failure instead.
            splashAd.loadAd(adSlot, new TTSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() { // 广告加载成功
                    if(listener != null) {
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        // The TTSplashAd itself is passed as the loaded ad, matching the type
                        // showSplashAd requires in AdInfo.ad.
                        listener.onAdLoaded(splashAd);
                    }
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {// 广告请求失败回调
                    if(listener != null) {
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        listener.onAdLoadFailed(adError.code, adError.message);
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    if(listener != null){
                        listener.setAdNetworkRitId(splashAd.getAdNetworkRitId());
                        // A timeout takes the same failure path as an SDK error, with the fixed
                        // code -99 and message "time out".
                        listener.onAdLoadFailed(-99, "time out");
                    }
                }
            }, 5000); // 设置广告加载超时时间

        } catch(Exception e) {
            // Only exceptions raised while building and starting the request land here; failures
            // after that reach the listener, not this return value.
            return false;
        }
        return true;
    }

    /**
     * Returns false without touching the view when the container is null or AdInfo.ad is not a
     * TTSplashAd; true means showAd was called, not that the ad appeared.
     */
    @Override
    public boolean showSplashAd(AdInfo adInfo, ViewGroup viewGroup) {
        if(viewGroup == null){
            return false;
        }

        if(adInfo == null || !(adInfo.ad instanceof TTSplashAd)) {
            return false;
        }
        ((TTSplashAd)adInfo.ad).showAd(viewGroup);
        return true;
    }

    /**
     * Two paths: with the SDK config loaded it creates the ad against the current activity and
     * loads it on the executor; otherwise it registers a config callback and still returns true,
     * so true means started or deferred.
     */
    @Override
    public boolean loadFullVideoAd(String placementId, AdLoadListener listener) {
        try{
            if (isInvalidRequest(placementId, listener)) {
                return false;
            }

            if (TTMediationAdSdk.configLoadSuccess()) {
                if(AppContext.currentActivity == null){
                    return false;
                }

                TTFullVideoAd fullVideoAd = new TTFullVideoAd(AppContext.currentActivity, placementId);

                // The holder wraps the ad and forwards its show, click, close and completion
                // events to the listener; showFullVideoAd later passes this same holder to
                // showFullAd as the event receiver.
                FullVideoAdHolder fullVideoAdHolder = new FullVideoAdHolder(fullVideoAd) {

                    @Override
                    public void onFullVideoAdClosed() {
                        if(listener != null){
                            listener.setAdNetworkRitId(fullVideoAd.getAdNetworkRitId());
                            listener.onAdClose();
                        }
                    }
                    @Override
                    public void onFullVideoAdClick() {
                        if(listener != null){
                            listener.setAdNetworkRitId(fullVideoAd.getAdNetworkRitId());
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onFullVideoAdShow() {
                        if(listener != null){
                            listener.setAdNetworkRitId(fullVideoAd.getAdNetworkRitId());
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if(listener != null){
                            listener.setAdNetworkRitId(fullVideoAd.getAdNetworkRitId());
                            listener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                };

                // Orientation, reward name, amount, user id and extra are fixed values;
                // loadRewardAd sends the same set.
                TTVideoOption videoADOption = VideoOptionFactory.buildDefaultOption();
                AdSlot.Builder builder = new AdSlot.Builder()
                        .setTTVideoOption(videoADOption)
                        .setRewardName("金币") //奖励的名称
                        .setRewardAmount(3)  //奖励的数量
                        .setUserID("user123")//用户id
                        .setMediaExtra("media_extra") //附加参数
                        .setOrientation(1); //期望视频的播放方向
                // The SDK call runs on the executor, so this method returns before loading begins;
                // FullVideoLoadCallback receives the listener, the ad and its holder.
                taskExecutor.execute(() -> fullVideoAd.loadFullAd(builder.build(), new FullVideoLoadCallback(TtMediationAdapter.this, listener, fullVideoAd, fullVideoAdHolder)));
            }else{
                // configLoad unregisters itself before retrying, so this callback triggers the
                // load once; the retry repeats validation and the activity check, and its boolean
                // result is dropped.
                TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        TTMediationAdSdk.unregisterConfigCallback(this);
                        loadFullVideoAd(placementId, listener);
                    }
                });
            }

        }catch (Exception e){
            return false;
        }

        return true;

    }

    /**
     * Expects the FullVideoAdHolder, not the bare TTFullVideoAd, in AdInfo.ad, and shows only when
     * the wrapped ad exists and reports isReady; otherwise it returns false.
     */
    @Override
    public boolean showFullVideoAd(AdInfo adInfo, Activity activity) {
        if(adInfo == null || !(adInfo.ad instanceof FullVideoAdHolder) || activity == null) {
            return false;
        }
        FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder)adInfo.ad;
        if (fullVideoAdHolder.fullVideoAd != null && fullVideoAdHolder.fullVideoAd.isReady()) {
            // The holder is the show listener, so its overridden callbacks deliver events to the
            // listener given at load time.
            fullVideoAdHolder.fullVideoAd.showFullAd(activity, fullVideoAdHolder);
            return true;
        }
        return false;
    }

    /**
     * Same ready-or-deferred pattern as loadFullVideoAd, but the image size comes from the
     * caller's width and height rather than the screen-based fields.
     */
    @Override
    public boolean loadInterstitialAd(String placementId, int width, int height,  AdLoadListener listener) {
        try{
            if (isInvalidRequest(placementId, listener)) {
                return false;
            }
            if (TTMediationAdSdk.configLoadSuccess()) {
                if(AppContext.currentActivity == null){
                    return false;
                }

                TTInterstitialAd mTTAd = new TTInterstitialAd(AppContext.currentActivity, placementId);
                AdSlot adSlot = new AdSlot.Builder()
                        .setImageAdSize(width, height)
                        .build();
                taskExecutor.execute(() -> {
                    mTTAd.loadAd( adSlot,  new InterstitialLoadCallback(TtMediationAdapter.this, listener, mTTAd));
                });
            }else{
                TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        TTMediationAdSdk.unregisterConfigCallback(this);
                        loadInterstitialAd(placementId, width, height, listener);
                    }
                });
            }
        }catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * Accepts only a TTInterstitialAd in AdInfo.ad and shows it only when isReady is true; a
     * not-ready ad returns false without side effects.
     */
    @Override
    public boolean showInterstitialAd(AdInfo adInfo, Activity activity){
        if(adInfo == null ||  !(adInfo.ad instanceof TTInterstitialAd) || activity == null) {
            return false;
        }
        if (((TTInterstitialAd)adInfo.ad).isReady()) {
            ((TTInterstitialAd)adInfo.ad).showAd(activity);
            return true;
        }
        return false;
    }

    /**
     * Built with the application context, so no current activity is needed; it requests one ad of
     * the given size using the native video option, and the result goes to NativeAdLoadCallback.
     */
    @Override
    public boolean loadNativeAd(String placementId, int width, int height, AdLoadListener listener) {

        try{
            if (isInvalidRequest(placementId, listener)) {
                return false;
            }
            if (TTMediationAdSdk.configLoadSuccess()) {
                TTUnifiedNativeAd mTTAdNative = new TTUnifiedNativeAd(context, placementId);

                TTVideoOption videoOption = VideoOptionFactory.buildNativeOption();
                AdmobNativeAdOptions admobNativeAdOptions = new AdmobNativeAdOptions();
                admobNativeAdOptions.setAdChoicesPlacement(1)
                        .setRequestMultipleImages(true)
                        .setReturnUrlsForImageAssets(true);
                AdSlot adSlot = new AdSlot.Builder()
                        .setTTVideoOption(videoOption)
                        .setAdmobNativeAdOptions(admobNativeAdOptions)
                        .setAdStyleType(1)
                        .setImageAdSize(width, height)   // 模板广告尺寸
                        .setAdCount( 1)  //请求广告数量
                        .build();
                taskExecutor.execute(() -> {
                    mTTAdNative.loadAd(adSlot, new NativeAdLoadCallback(TtMediationAdapter.this, listener));
                });
            }else{
                TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        TTMediationAdSdk.unregisterConfigCallback(this);
                        loadNativeAd(placementId, width, height, listener);
                    }
                });
            }

        } catch(Exception ignored) {
            return false;
        }
        return true;
    }

    @Override
    public boolean loadNativeExpressAd(String placementId, int width, int height, AdLoadListener listener) {
        try{
            if (isInvalidRequest(placementId, listener)) {
                return false;
            }
            if (TTMediationAdSdk.configLoadSuccess()) {
                TTUnifiedNativeAd mTTAdNative = new TTUnifiedNativeAd(context, placementId);
                // Default video option here where loadNativeAd uses buildNativeOption, and results
                // go to NativeExpressLoadCallback; the rest of the slot and the deferral rules
                // match.
                TTVideoOption videoOption = VideoOptionFactory.buildDefaultOption();
                AdmobNativeAdOptions admobNativeAdOptions = new AdmobNativeAdOptions();
                admobNativeAdOptions.setAdChoicesPlacement(1)
                        .setRequestMultipleImages(true)
                        .setReturnUrlsForImageAssets(true);
                AdSlot adSlot = new AdSlot.Builder()
                        .setTTVideoOption(videoOption)
                        .setAdmobNativeAdOptions(admobNativeAdOptions)
                        .setAdStyleType(1)
                        .setImageAdSize(width, height)
                        .setAdCount( 1)  //请求广告数量
                        .build();

                taskExecutor.execute(() -> mTTAdNative.loadAd(adSlot, new NativeExpressLoadCallback(TtMediationAdapter.this, listener)));
            }else{
                TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        TTMediationAdSdk.unregisterConfigCallback(this);
                        loadNativeExpressAd(placementId, width, height, listener);
                    }
                });
            }


        } catch(Exception ignored) {
            return false;
        }

        return true;
    }

    /**
     * Requires ad, adSource and a parent; only a TTNativeAd is rendered, by handing its express
     * view, the parent and AdInfo to NativeExpressRenderer and returning its result. Any other ad
     * type gives false.
     */
    @Override
    public boolean renderNativeAd(AdInfo adInfo, ViewGroup nativeAdParent, @Nullable Bundle bundle){
        if(adInfo == null || adInfo.ad == null || adInfo.adSource == null || nativeAdParent == null) {
            return false;
        }
        if(adInfo.ad instanceof TTNativeAd){// 使用模板sdk
            View nativeAdView = ((TTNativeAd)adInfo.ad).getExpressView();
            boolean result = NativeExpressRenderer.render( nativeAdView, nativeAdParent, adInfo);

            return result;
        }

        return false;
    }

    @Override
    public boolean isAdAvailable(AdInfo adInfo) {
        return super.isAdAvailable(adInfo);
    }

    /**
     * Unlike the other loads, the config check runs inside the executor task, so both the load and
     * the deferral happen off the calling thread, and deferral goes through RewardConfigCallback
     * rather than an inline retry. The try covers only validation and submitting the task, so true
     * means the task was queued.
     */
    @Override
    public boolean loadRewardAd(String placementId, AdLoadListener listener) {
        try {
            if (isInvalidRequest(placementId, listener)) {
                return false;
            }
            taskExecutor.execute(() -> {
                if (TTMediationAdSdk.configLoadSuccess()) {
                    TTRewardAd mTTfrewardAd = new TTRewardAd(context, placementId);

                    // Created before the load so RewardAdLoadCallback can be given it together
                    // with the ad and the load listener.
                    RewardVideoListener rewardVideoListener = new RewardVideoListener(TtMediationAdapter.this, mTTfrewardAd, listener, mTTfrewardAd);

                    // Muted with app volume 0, whereas full video uses the VideoOptionFactory
                    // default option.
                    TTVideoOption videoADOption = new TTVideoOption.Builder()
                            .setMuted(true) //设置广告播放时默认静音
                            .setAdmobAppVolume(0) // 设置音量
                            .build();
                    AdSlot adSlot = new AdSlot.Builder()
                            .setTTVideoOption(videoADOption)
                            .setRewardName("金币") //奖励的名称
                            .setRewardAmount(3)  //奖励的数量
                            .setUserID("user123")//用户id
                            .setMediaExtra("media_extra") //附加参数
                            .setOrientation(1) //期望视频的播放方向
                            .build();
                    //请求广告
                    RewardAdLoadCallback rewardAdLoadCallback = new RewardAdLoadCallback(TtMediationAdapter.this, listener, mTTfrewardAd, rewardVideoListener);

                    mTTfrewardAd.loadRewardAd(adSlot, rewardAdLoadCallback);

                } else {
                    // RewardConfigCallback receives the adapter, placement id and listener that
                    // identify this request.
                    TTMediationAdSdk.registerConfigCallback(new RewardConfigCallback(TtMediationAdapter.this, placementId, listener));
                }
            });

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same rules as showFullVideoAd, with a RewardAdHolder whose rewardAd must exist and be ready;
     * the holder is passed to showRewardAd as the event receiver.
     */
    @Override
    public boolean showRewardAd(AdInfo adInfo, Activity activity) {
        if(adInfo == null || !(adInfo.ad instanceof RewardAdHolder) || activity == null) {
            return false;
        }

        RewardAdHolder rewardAdHolder = (RewardAdHolder)adInfo.ad;

        if (rewardAdHolder.rewardAd != null && rewardAdHolder.rewardAd.isReady()) {
            rewardAdHolder.rewardAd.showRewardAd(activity, rewardAdHolder);
            return true;
        }

        return false;
    }

    /**
     * Called from the constructor and public, so it can be run again; each run rereads the
     * context, the executor and the screen size.
     */
    public final void initAdSizes() {
        context = AppContext.getContext();
        taskExecutor = ServiceLocator.getInstance().getService(ThreadExecutor.class);
        screenWidth = DeviceUtils.getScreenWidth(context);
        screenHeight = DeviceUtils.getScreenHeight(context);
        // The whole screen, converted with DeviceUtils.pxToDp, becomes the splash image size
        // requested in loadSplashAd.
        adWidth = DeviceUtils.pxToDp(context, screenWidth);
        adHeight = DeviceUtils.pxToDp(context, screenHeight);
    }
}
