/*
 * Shows comments as a web page in a layer, with a count title, a loading view, an error view with
 * retry, and closing by button, outside tap, drag or swipe. newInstance stores the count and a
 * decorated URL as arguments, onCreate reads them back, onViewCreated binds views and listeners,
 * initWebView attaches the JS bridge and clients, and onResume loads the URL when online. A JS
 * message can open a reply layer, kept in commentFragment so the back key closes it first. Every
 * close path ends in dismissComment, which removes the tagged layer from the host's fragment
 * managers and notifies the listener.
 */
package ads.mediation;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentFragment extends BaseFragment3 {

    /**
     * 监听评论框开启/关闭的动作
     */
    public interface CommentListener {
        /**
         * Called with this fragment from onResume, only when a network is present and the page
         * load has been started.
         */
        void onShown(BaseFragment3 layer);

        /**
         * Called with this fragment at the end of dismissComment, after the removal transactions
         * have been committed.
         */
        void onDismissed(BaseFragment3 layer);
    }

    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public DPErrorView errorView;
    public DPDmtLoadingLayout loadingView;
    public TextView titleView;
    public ImageView closeButton;

    public FeedItem feedItem;
    public CommentListener listener;
    public int commentCount;
    public String url;
    /**
     * Open reply layer, if any; set and cleared by the listener attached while handling
     * jumpToPage, and closed first by onBackPressed.
     */
    public CommentFragment2 commentFragment;

    public ExposureTracker exposureTracker = new ExposureTracker();
    public JsBridge jsBridge;
    /**
     * Becomes true on the first scroll, so exposure is tracked at most once per fragment instance.
     */
    public boolean scrolled = false;
    public int pageIndex;
    public int itemIndex;
    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect;
     * the default false leaves swipe-back gestures off.
     */
    public boolean swipeGestureEnabled = false;

    /**
     * Set by the first close click; nothing in this class clears it, so later clicks on the close
     * or outside area are ignored.
     */
    public AtomicBoolean clickGuard = new AtomicBoolean(false);

    /**
     * The feed item is used by reporting, by digg storage for its group id and by the reply layer,
     * so it should be set before the panel is shown.
     */
    public CommentFragment setFeedItem(FeedItem feedItem) {
        this.feedItem = feedItem;
        return this;
    }

    public CommentFragment setListener(CommentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Page and item positions are only used when the exposure tracker is called on the first
     * scroll.
     */
    public CommentFragment setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public CommentFragment setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
        return this;
    }

    /**
     * A null or empty url falls back to a page URL built from the group id; either URL then goes
     * through UrlHelper.decorate and is stored under key_url, with the count under key_count, for
     * onCreate to read back.
     */
    public static CommentFragment newInstance(boolean supportFragment, int commentCount, String url, long groupId) {
        String commentUrl = TextUtils.isEmpty(url) ? PageUrlBuilder.buildUrl("hotsoon_video_detail_draw", groupId) : url;
        String viewUrl = UrlHelper.decorate(commentUrl);
        CommentFragment fragment = new CommentFragment();
        // The flag only chooses which of the two base getters runs before the arguments are set;
        // the result of either call is not kept here.
        if (supportFragment) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        Bundle args = new Bundle();
        args.putInt("key_count", commentCount);
        args.putString("key_url", viewUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a reply layer open, that layer is closed and false is returned; otherwise the close
     * button is clicked, which goes through the click guard and exit animation, and true is
     * returned.
     */
    public boolean onBackPressed() {
        //按返回键关闭评论
        if (commentFragment != null) {
            commentFragment.close();
            return false;
        } else {
            if (closeButton != null) {
                closeButton.performClick();
            }
        }
        return true;
    }

    public final void animateIn() {
        // Does nothing without a root view; clearing first stops any running animation so the
        // entry animation starts from its beginning.
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animateIn = AnimationUtils.loadAnimation(getContext(),
                    R.anim.ttdp_anim_comment_in);
            // Fill-after keeps the panel at the animation's end position instead of snapping back.
            animateIn.setFillAfter(true);
            rootView.startAnimation(animateIn);
        }
    }

    /**
     * The layer is removed only when the exit animation ends, so the panel stays visible while it
     * slides out.
     */
    public final void animateOut() {
        rootView.clearAnimation();
        Animation animateOut = AnimationUtils.loadAnimation(getContext(),
                R.anim.ttdp_anim_comment_out);
        animateOut.setFillAfter(true);
        animateOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //评论动画执行完成后,移除评论布局
                dismissComment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animateOut);
    }

    public final void dismissComment() {
        // 移除评论Fragment时，需要从多个父级中（可能重复）移除评论Fragment
        if(SettingsManager.getInstance().isReportEnabled()) {
            ReportHelper.report(getContext(), webView, feedItem, commentCount);
        }

        // The support host takes precedence; the platform host is only checked when no support
        // fragment is set. Both the host's own manager and its child manager are searched because
        // the layer may have been added to either.
        if (supportFragment != null) {
            // 此处可能是使用 Fragment 作为父 fragment
            if (supportFragment.getFragmentManager() != null) {
                Fragment viewParent = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (viewParent != null) {
                    // commitAllowingStateLoss lets the removal go through even after the host's
                    // state has been saved, where a plain commit would throw.
                    supportFragment.getFragmentManager().beginTransaction().remove(viewParent).commitAllowingStateLoss();
                }
            }
            if (supportFragment.getChildFragmentManager() != null) {
                Fragment childParent = supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (childParent != null) {
                    supportFragment.getChildFragmentManager().beginTransaction().remove(childParent).commitAllowingStateLoss();
                }
            }
        } else if (platformFragment != null) {
            // 此处可能是使用 android.app.Fragment 作为父 fragment
            if (platformFragment.getFragmentManager() != null) {
                android.app.Fragment viewParent = platformFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (viewParent != null) {
                    platformFragment.getFragmentManager().beginTransaction().remove(viewParent).commitAllowingStateLoss();
                }
            }
            // android.app.Fragment has a child fragment manager only from API 17, so older devices
            // search just the host's own manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && platformFragment.getChildFragmentManager() != null) {
                android.app.Fragment childParent = platformFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (childParent != null) {
                    platformFragment.getChildFragmentManager().beginTransaction().remove(childParent).commitAllowingStateLoss();
                }
            }
        }

        //通知评论已关闭
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    /**
     * Drives the web, loading and error views from page events passed in by the web view and
     * chrome clients installed in initWebView.
     */
    public PageLoadListener pageLoadListener = new PageLoadListener() {
        @Override
        public void onPageStarted(String url) {
            super.onPageStarted(url);
            // Each new load calls c(false) on the error view and makes the web view visible again,
            // undoing the offline state set in onResume.
            errorView.c(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String failingUrl, int errorCode, String description) {
            super.onReceivedError(failingUrl, errorCode, description);
            Logger2.error("DrawCommentFragment", "comment load error: " + errorCode + ", " + description);
            // Only failures of the comment page URL held by this fragment count; errors for other
            // URLs are logged but leave the views alone.
            if (failingUrl != null && failingUrl.equals(url)) {
                if (errorView == null) {
                    return;
                }
                loadingView.setVisibility(View.INVISIBLE);
                errorView.c(true);
            }

        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // Hides the loading view whether the load succeeded or not.
            loadingView.setVisibility(View.INVISIBLE);
        }

    };

    //监听js事件,处理事件逻辑
    public JsMessageHandler jsMessageHandler = new JsMessageHandler() {

        // Dispatches on the bridge name; names not listed here are ignored.
        @Override
        public void onCall(String bridge_name, JsMessage jsMsg) {

            if ("jumpToPage".equals(bridge_name)) {
                String pageName = jsMsg.params.optString("pageName");
                // Only the replyDetail page is handled; pageMeta supplies the reply count passed
                // to the new layer.
                if ("replyDetail".equals(pageName)) {
                    String replyURL = jsMsg.params.optString("url");
                    JSONObject meta = jsMsg.params.optJSONObject("pageMeta");
                    int currentCommentCount = meta.optInt("replyCount");

                    //打开回复列表
                    CommentFragment2 secondCommentFragment = CommentFragment2.newInstance(isSupportFragment(),
                            feedItem, "hotsoon_video_detail_draw", replyURL, currentCommentCount);

                    // Keeps commentFragment pointing at the reply layer while it is shown, so
                    // onBackPressed closes it before this panel, and clears it when that layer is
                    // dismissed.
                    secondCommentFragment.setListener(new CommentListener() {
                        @Override
                        public void onShown(BaseFragment3 layer) {
                            if (layer instanceof CommentFragment2) {
                                commentFragment = (CommentFragment2) layer;
                            }
                        }

                        @Override
                        public void onDismissed(BaseFragment3 layer) {
                            if (layer instanceof CommentFragment2) {
                                if (commentFragment != null) {
                                    commentFragment = null;
                                }
                            }
                        }
                    });
                    // The reply layer goes into this panel's container view, using whichever
                    // fragment manager matches the host.
                    secondCommentFragment.show(getSupportFragmentManager(), getPlatformFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }

            } else if ("commentUpdateStatus".equals(bridge_name)) {
                if (jsMsg.params != null) {
                    // Each non-empty key is stored as digged or not under this item's group id,
                    // defaulting to false when no boolean can be read.
                    Iterator<String> iterator = jsMsg.params.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (!TextUtils.isEmpty(key)) {
                            boolean status = JsonUtils.optBoolean(jsMsg.params, key, false);
                            CommentDiggStore.getInstance().setDigged(String.valueOf(feedItem.getGroupId()), key, status);
                        }
                    }
                }

            } else if ("getDiggedCommentListFor".equals(bridge_name)) {
                // A missing gid gives a null item id; a null list from the store still yields an
                // empty array in the response.
                String itemId = JsonUtils.optString(jsMsg.params, "gid", null);

                List<String> result = CommentDiggStore.getInstance().getDiggedList(itemId);
                JSONArray array = new JSONArray();
                if (null != result) {
                    for (String item : result) {
                        array.put(item);
                    }
                }

                JsResponse response = JsResponse.create();
                response.put("diggedCommentList", array);
                // Echoing the callback id lets the page match this response to its request.
                response.setCallbackId(jsMsg.callbackId);
                response.send(jsBridge);

            } else if ("trackEvent".equals(bridge_name)) {
                // Every trackEvent message hides the loading view, even one without an event name.
                loadingView.setVisibility(View.INVISIBLE);

                if (jsMsg.params != null) {
                    String label = jsMsg.params.optString("event");
                    if (!TextUtils.isEmpty(label)) {
                        JSONObject params = JsonUtils.optJSONObject(jsMsg.params, "params");
                        // The event gets the draw detail category and the page's label, and every
                        // key of the params object is copied onto it unchanged.
                        EventBuilder builder = EventBuilder.create("hotsoon_video_detail_draw", label);
                        if (params != null && params.length() > 0) {
                            for (Iterator<String> iterator = params.keys(); iterator.hasNext(); ) {
                                String key = iterator.next();
                                builder.put(key, params.opt(key));
                            }
                        }
                        builder.send();
                    }
                }
            }
        }

        // onEvent messages are ignored.
        @Override
        public void onEvent(String bridge_name, JsMessage jsMsg) {

        }

    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }


    /**
     * Reads back what newInstance stored; without arguments the count stays 0 and url stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // fetch params here when the fragment created
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
    }

    @Override
    public void onViewCreated(View view) {
        // The entry animation starts before the views are bound.
        animateIn();

        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        loadingView = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);


        // The title inserts the count, formatted by NumberFormatter with argument 2, into the
        // comment count string.
        String countStr = NumberFormatter.formatCount(commentCount, 2);
        String titleText = getResources().getString(R.string.ttdp_str_comment_count, countStr);
        titleView.setText(titleText);
        // Swipe-back is on only if swipeGestureEnabled was set beforehand, and the shadow is
        // turned off.
        swipeBackLayout.setEnableGesture(swipeGestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.h(new DPSwipeBackLayout.c() {
            @Override
            public void a(int state) {
            }

            @Override
            public void a(int direct, float ratio) {
            }

            // This swipe-layout callback dismisses directly, without the exit animation or the
            // click guard.
            @Override
            public void a() {
                dismissComment();
            }

            @Override
            public void b() {
            }
        });
        // The drag view's callback also dismisses directly, skipping the exit animation.
        dragView.setListener(new DPDrawDragView.b() {
            @Override
            public void a() {
                dismissComment();
            }
        });
        // The close button and the area outside the panel share one listener, so both go through
        // the click guard and exit animation.
        closeButton.setOnClickListener(closeClickListener);
        View outsideButton = findViewById(R.id.ttdp_draw_comment_out);
        outsideButton.setOnClickListener(closeClickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the comment URL only when connected; offline it shows a no-network toast
        // and leaves the error view as it is.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(getContext())) {
                    webView.loadUrl(url);
                } else {
                    String text = getResources().getString(R.string.ttdp_report_no_network_tip);
                    ToastUtils.show(getContext(), text);

                }
            }
        });

        // The bridge and clients are installed and the loading view shown here, while the actual
        // load happens in onResume.
        initWebView();
        loadingView.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops repeated taps from starting the exit animation, and so dismissComment, more
            // than once.
            if (clickGuard.get()) {
                return;
            }
            clickGuard.set(true);
            animateOut();
        }
    };

    @Override
    public void onResume() {
        // Offline, the web view is hidden, c(true) is called on the error view, the loading view
        // is hidden and onShown is not sent; online, the URL is reloaded on every resume and the
        // listener is told the layer is shown.
        if (!NetworkUtils.isConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.c(true);
            loadingView.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(url);

            if (listener != null) {
                listener.onShown(this);
            }
        }
    }

    public final void initWebView() {
        // Only the first scroll reports exposure, with the feed item and the page and item
        // positions.
        webView.setOnScrollListener(new DPWebView.a_2() {
            @Override
            public void c(int l, int t, int old_left, int old_top) {
                if (!scrolled) {
                    scrolled = true;
                    exposureTracker.trackScroll(feedItem, pageIndex, itemIndex);
                }
            }
        });

        // Cache and zoom are turned off before the settings are applied to this web view.
        WebViewSettings settings = WebViewSettings.with(getActivity());
        settings.setCacheEnabled(false);
        settings.setZoomEnabled(false);
        settings.apply(webView);

        // The bridge routes JS calls to jsMessageHandler and is released in onDestroy.
        jsBridge = JsBridge.create(webView);
        jsBridge.setHandler(jsMessageHandler);

        // Both clients forward page events to pageLoadListener.
        webView.setWebViewClient(new DrawWebViewClient(pageLoadListener));
        webView.setWebChromeClient(new DrawWebChromeClient(pageLoadListener));
    }

    @Override
    public void onDestroy() {
        // The bridge is released before the web view is detached and destroyed; the view
        // references are then set to null before the base class runs its own teardown.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewUtils.detach(getContext(), webView);
        WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
        super.onDestroy();
    }

}
