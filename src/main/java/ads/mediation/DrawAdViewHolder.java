/*
 * Shows an ad as one item of a feed list, with decorative like, comment, share and music controls
 * around it. bindViews looks up the views and wires their click listeners, then onBindData fills
 * in labels and a random like count and loads an ad into adFrame. release tears the item down. The
 * ad is obtained from MediationManager through an AdModel built in the constructor. Playback
 * callbacks go to the IDPAdListener registered under the model's listener key and to AdReporter.
 * An EventBus listener hides or shows the ad frame for this item, so bindViews must run before
 * onBindData, which dereferences the views it finds.
 */
package ads.mediation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holder for a DrawItem whose view fields are filled by bindViews and stay null until then.
 */
public class DrawAdViewHolder extends BaseAdapter.BaseViewHolder<DrawItem> {

    public RelativeLayout controlLayout;

    // Ad frame
    public FrameLayout adFrame;

    /**
     * Current ad, kept between binds so loadAd reuses it instead of obtaining a new one; release
     * clears it.
     */
    public MediationAd ad;
    /**
     * Set when playback starts and reset by each loadAd, so a continue event is forwarded only
     * after a start on the current load.
     */
    public boolean playStarted;

    // Music Layout
    public DPMusicLayout musicLayout;

    // Action items
    public ImageView commentIcon;
    public TextView commentText;
    public ImageView shareIcon;
    public TextView shareText;
    public DPLikeButton likeButton;
    public TextView likeText;

    // Music name scroller
    public DPMarqueeView musicName;

    /**
     * Counter behind likeText, seeded randomly on each bind and moved by one on like or unlike.
     */
    public int likeCount;
    public Random random;
    /**
     * Adapter position of the last bind, compared against visibility events and the callback's
     * current position.
     */
    public int position;

    public DrawAdapter.Callback callback;

    /**
     * Request description (code id, width, height, tag string, hash of the draw params) passed to
     * MediationManager.obtainAd.
     */
    public AdModel adModel;

    /**
     * Registered with the EventBus on every bind and unregistered on release.
     */
    public EventListener eventListener;

    public DrawAdViewHolder(String mCodeId, DPWidgetDrawParams drawParams, DrawAdapter.Callback listener) {
        random = new Random();
        likeCount = 0;

        eventListener = new EventListener() {
            @Override
            public void onEvent(DrawEvent event) {
                // Any failure in handling an event is swallowed, so a bad event cannot break the
                // bus dispatch.
                try {
                    if (event instanceof VisibilityEvent) {
                        VisibilityEvent visibilityEvent = (VisibilityEvent) event;
                        // Events name a position, and only the holder bound to that position
                        // changes its frame; INVISIBLE keeps the frame's layout space.
                        if (position == visibilityEvent.getPosition()) {
                            adFrame.setVisibility(visibilityEvent.shouldHide() ? View.INVISIBLE : View.VISIBLE);
                        }
                    }
                } catch (Throwable ignore) {

                }
            }
        };
        callback = listener;
        int offset = 0;
        int hashCode = 0;
        // Without draw params, both the ad offset and the hash default to zero.
        if (drawParams != null) {
            offset = drawParams.mAdOffset;
            hashCode = drawParams.hashCode();
        }
        // The ad width is the full screen width in pixels, and its height comes from
        // computeOffset.
        adModel = new AdModel(mCodeId, ScreenUtils.toPx(ScreenUtils.width(AppContext.get())), computeOffset(offset), "hotsoon_video_detail_draw", hashCode);
    }

    /**
     * Ad height: screen height minus the configured bottom offset and the ad offset.
     */
    public static int computeOffset(int adOffset) {
        // Subtracts two clamped offsets from the screen height, for example 2000 - 100 - 50 = 1850
        // pixels with a configured offset of 100 and an ad offset of 50.
        return ScreenUtils.toPx(ScreenUtils.height(AppContext.get())) - clampOffset(AppConfig.get().getDrawOffset()) - clampOffset(adOffset);
    }

    /**
     * Limits an offset to the range between zero and half the screen height.
     */
    public static int clampOffset(int offset) {
        // Negative offsets become zero, and offsets above the half-height limit are capped: if
        // that limit is 1000, -20 gives 0 and 1500 gives 1000.
        return Math.min(offset < 0 ? 0 : offset, ScreenUtils.toPx(ScreenUtils.height(AppContext.get()) / 2.0F));
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindViews(DrawItem data, int position, @NonNull View parent) {
        this.position = position;
        controlLayout = parent.findViewById(R.id.ttdp_draw_item_ad_control_layout);

        adFrame = parent.findViewById(R.id.ttdp_draw_item_ad_frame);

        musicLayout = parent.findViewById(R.id.ttdp_draw_item_ad_music_layout);
        commentIcon = parent.findViewById(R.id.ttdp_draw_item_ad_comment_icon);
        commentText = parent.findViewById(R.id.ttdp_draw_item_ad_comment);
        shareIcon = parent.findViewById(R.id.ttdp_draw_item_ad_share_icon);
        shareText = parent.findViewById(R.id.ttdp_draw_item_ad_share);
        likeButton = parent.findViewById(R.id.ttdp_draw_item_ad_like_button);
        likeText = parent.findViewById(R.id.ttdp_draw_item_ad_like);
        musicName = parent.findViewById(R.id.ttdp_draw_item_ad_music_name);


        commentIcon.setOnClickListener(commentClickListener);
        commentText.setOnClickListener(commentClickListener);

        // Tapping the like count behaves like tapping the button, so both paths run the same like
        // listener.
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeButton != null) {
                    likeButton.performClick();
                }
            }
        });
        shareText.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);

        // The count changes only locally and is redrawn at once; nothing else receives it.
        likeButton.setOnLikeListener(new LikeListener() {
            @Override
            public void onUnlike(DPLikeButton likeButton) {
                likeCount--;
                updateLikeLabel();
            }

            @Override
            public void onLike(DPLikeButton likeButton) {
                likeCount++;
                updateLikeLabel();
            }
        });
    }

    @Override
    public void onBindData(boolean isFirst, DrawItem data, int position, @NonNull View parent) {
        this.position = position;
        // Registered on each bind; release is where it is unregistered.
        EventBus.getInstance().register(eventListener);
        applyBottomMargin();
        // Replaces the count each bind, so a recycled holder never shows a previous item's likes.
        likeCount = randomLikeCount();

        updateLikeLabel();

        // Resets the button to unliked to match the fresh random count.
        likeButton.setLiked(false);
        shareText.setText(R.string.ttdp_str_share_tag1);

        musicLayout.getIconView().setImageResource(R.drawable.ttdp_logo_pangle);
        musicLayout.b();

        musicName.setTextSize(AppConfig.get().getTextSize());
        musicName.setText("@穿山甲创作的原声");
        musicName.a();


        // Undoes any hiding left by an earlier visibility event before the new ad loads.
        adFrame.setVisibility(View.VISIBLE);

        loadAd(position);
    }

    /**
     * Comments are not supported for ads; tapping only shows a tip.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ToastUtils.show(v.getContext(), v.getResources().getString(R.string.ttdp_str_no_comment_tip));
        }
    };

    /**
     * Share taps are reported to the adapter callback as an ad click with no extra data.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onAdClick(v, null);
            }
        }
    };

    @Override
    public void release() {
        EventBus.getInstance().unregister(eventListener);
        // Views are removed before the ad is released; the frame is null before bindViews.
        if (adFrame != null) {
            adFrame.removeAllViews();
        }

        // Releasing the ad and nulling the field makes the next loadAd obtain a new ad.
        if (ad != null) {
            ad.release();
            ad = null;
        }
        if (musicLayout != null) {
            musicLayout.d();
        }
        if (musicName != null) {
            musicName.d();
        }
    }

    public final void applyBottomMargin() {
        int offsetPixels = ScreenUtils.dpToPx(AppConfig.get().getDrawOffset());
        // Keeps the bottom margin between zero and half the screen height, applied to the control
        // layout.
        int bottomMargin = Math.min(offsetPixels < 0 ? 0 : offsetPixels, ScreenUtils.height(AppContext.get()) / 2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        controlLayout.setLayoutParams(layoutParams);
    }

    public final void loadAd(int position) {
        // Clears the previous ad view before adding one, so the frame holds at most one ad view.
        adFrame.removeAllViews();
        playStarted = false;
        // Reuses the held ad when there is one; otherwise asks the manager, and leaves the frame
        // empty if none is available.
        MediationAd mediationAd = ad;
        if (mediationAd == null) {
            mediationAd = MediationManager.get().obtainAd(adModel);
            if (mediationAd == null) {
                return;
            }
        }

        ad = mediationAd;
        // Attaches the listener with the position of this bind, so playback events are checked
        // against that position.
        attachAdListener(mediationAd, position);
        View adView = mediationAd.getAdView();
        if (adView != null) {
            adFrame.addView(adView);
        }
    }

    /**
     * Forwards playback events to the registered IDPAdListener and the reporter.
     */
    public final void attachAdListener(final MediationAd mediationAd, final int position) {
        if (mediationAd == null) {
            return;
        }
        mediationAd.setListener(new MediationAd.Listener() {
            @Override
            public void onPlayStart() {
                // Marks the start even when no listener map exists, which lets later continue
                // events through.
                playStarted = true;
                if (MediationManager.get().adListenerMap != null) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("ad_id", adModel.getAdId());
                    map.put("request_id", mediationAd.getRequestId());
                    IDPAdListener mAdListener = MediationManager.get().adListenerMap.get(adModel.getListenerKey());
                    // The listener gets start, continue and complete only while this holder's
                    // position is the adapter's current one; pause skips that check. Reporting
                    // happens either way.
                    if (mAdListener != null && callback.getPosition() == position) {
                        mAdListener.onDPAdPlayStart(map);
                    }

                    AdReporter.get().reportPlayStart(adModel);
                }

            }

            @Override
            public void onPlayPause() {
                if (MediationManager.get().adListenerMap != null) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("ad_id", adModel.getAdId());
                    map.put("request_id", mediationAd.getRequestId());
                    IDPAdListener mAdListener = MediationManager.get().adListenerMap.get(adModel.getListenerKey());
                    if (mAdListener != null) {
                        mAdListener.onDPAdPlayPause(map);
                    }

                    AdReporter.get().reportPlayPause(adModel);
                }

            }

            @Override
            public void onPlayContinue() {
                // Continue events before any start on this load are dropped entirely, including
                // the report.
                if (MediationManager.get().adListenerMap != null && playStarted) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("ad_id", adModel.getAdId());
                    map.put("request_id", mediationAd.getRequestId());

                    IDPAdListener mAdListener = MediationManager.get().adListenerMap.get(adModel.getListenerKey());

                    if (mAdListener != null &&
                            callback.getPosition() == position) {
                        mAdListener.onDPAdPlayContinue(map);
                    }

                    AdReporter.get().reportPlayContinue(adModel);
                }
            }

            @Override
            public void onPlayComplete() {
                if (MediationManager.get().adListenerMap != null) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("ad_id", adModel.getAdId());
                    map.put("request_id", mediationAd.getRequestId());

                    IDPAdListener adListener = MediationManager.get().adListenerMap.get(adModel.getListenerKey());

                    if (adListener != null && callback.getPosition() == position) {
                        adListener.onDPAdPlayComplete(map);
                    }

                    AdReporter.get().reportPlayComplete(adModel);
                }
            }

            // These events are received but ignored.
            @Override
            public void onPlayError() {

            }

            @Override
            public void onSizeChanged(int width, int height) {

            }

            @Override
            public void onProgress(long current, long duration) {

            }

            @Override
            public void onRelease() {

            }
        });
    }

    public final void updateLikeLabel() {
        if (likeText != null) {
            // Formats the count through NumberFormatter with an argument of 2.
            likeText.setText(NumberFormatter.format(likeCount, 2));
        }
    }

    /**
     * Picks a like count from weighted ranges.
     */
    public final int randomLikeCount() {
        // Weighted pick: picker 0-4 (5%) gives 100000 to 1000000, 5-19 (15%) gives 0 to 1000,
        // 20-39 (20%) gives 10000 to 100000, and 40-99 (60%) gives 1000 to 10000. For example,
        // picker 12 returns at most 1000.
        int picker = random.nextInt(100);
        if (picker < 5) {
            return 100000 + random.nextInt(900001);
        } else if (picker < 20) {
            return random.nextInt(1001);
        } else if (picker < 40) {
            return 10000 + random.nextInt(90001);
        }
        return 1000 + random.nextInt(9001);
    }

}
