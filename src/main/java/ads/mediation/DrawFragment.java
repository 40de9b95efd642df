/*
 * Hosts a vertically paged feed of video items and ads. initViews wires the refresh layout, close
 * button, error view, adapter and pager, and loadData picks between supplied data, a cached first
 * item and a fresh refresh; the presenter then hands pages back through onDataLoaded.
 * setDrawParams or setFeedParams must run before onCreate, createPresenter and initViews, because
 * the ad code id, feed type and initial index are read there. Page changes flow from the pager
 * listener into selectPosition, which finds the on-screen DrawHolder for the selected item, marks
 * it selected and sends a FeedSelectEvent. Playback is paused and resumed around lifecycle events
 * and around the comment, report and action-dialog overlays, whose open state is held in
 * commentFragment, reportFragment, reportVisible and actionDialog.
 */
package ads.mediation;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements DrawView so the presenter can push loaded pages back through onDataLoaded.
 */
public class DrawFragment extends BaseFragment2 implements DrawView {

    public VerticalViewPager viewPager;
    public ProgressBar progressBar;
    public ImageView closeButton;

    public DPRefreshLayout refreshLayout;
    public DPErrorView errorView;

    public DrawAdapter adapter;
    /**
     * Every DrawHolder that selectPosition has matched, kept so onDestroyView can release them; it
     * is set to null there, after which no more are added.
     */
    public Set<DrawHolder> holders = new HashSet<>();
    public GuideView guideView;

    public ReportFragment reportFragment;
    public CommentFragment commentFragment;

    public ActionDialog actionDialog;

    /**
     * Feed mode taken from FeedParams; 2 turns off load-more, the automatic refresh paths and the
     * cache lookup, and 3 hands supplied data to the presenter's loadWithData.
     */
    public int feedType = 0;
    public int initialIndex;
    /**
     * Adapter index last passed to selectPosition; report fragments use it to pick the item being
     * reported, and the adapter listener exposes it through getCurrentPosition.
     */
    public int currentPosition;
    /**
     * True while a report opened through getReportFragment or getReportFragment2 is showing; the
     * report opened from the action dialog is tracked by reportFragment instead.
     */
    public boolean reportVisible = false;
    public boolean resumed;
    /**
     * Stays true until a holder has actually been selected, so selection of item 0 can be retried
     * from onResume when it could not happen earlier; onDataLoaded sets it back to true on every
     * refresh.
     */
    public boolean needsFirstSelect = true;

    public DPWidgetDrawParams drawParams;
    public FeedParams feedParams;

    /**
     * Shows the progress bar while the adapter is empty and hides it as soon as any item exists;
     * changes are ignored once the activity is finishing.
     */
    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (adapter.getCount() > 0) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    public NetworkListener networkListener = new NetworkListener() {
        // loadData calls this with the same value for type and state, so the reload branch below,
        // which needs them to differ, only fires for calls where they are different.
        @Override
        public void onNetworkChanged(int type, int state) {
            if (NetworkUtils.isAvailable(getContext())) {
                errorView.c(false);
                // Any state other than 1 shows the draw-style toast, centred, with a duration of
                // 3500 passed to ToastUtils.
                if (state != 1) {
                    ToastUtils.with(getActivity()).setView(View.inflate(getActivity(), R.layout.ttdp_view_toast_draw, null))
                            .setText(R.id.ttdp_toast_tip, getResources().getString(R.string.ttdp_str_no_wifi_tip))
                            .setDuration(3500)
                            .setGravity(Gravity.CENTER)
                            .show();
                }
                // A reload is attempted only for an empty adapter outside feed type 2; a populated
                // feed is left as it is.
                if (type != state && adapter != null && adapter.getCount() <= 0
                        && NetworkUtils.isAvailable(getContext()) && feedType != 2) {
                    ((DrawPresenter) presenter).refreshData();
                }
            } else if (type != 0) {
                // Without a network, errorView.c receives false for a non-zero type, and true only
                // when type is 0 and nothing is loaded.
                errorView.c(false);
            } else if (adapter != null && adapter.getCount() <= 0) {
                errorView.c(true);
            }
        }
    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw;
    }

    /**
     * The adapter is configured and given its listener before it is attached to the pager, since
     * setAdapter lets the pager start creating pages from it.
     */
    @Override
    public void initViews(View homeView) {
        refreshLayout = findView(R.id.ttdp_draw_refresh);
        // Pull-to-refresh is turned off; only the load callback is used, and its a() method asks
        // the presenter for the next page.
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.i() {
            @Override
            public void a() {
                ((DrawPresenter) presenter).loadMore();
            }
        });
        progressBar = findView(R.id.ttdp_draw_progress);
        closeButton = findView(R.id.ttdp_draw_close);
        // The default close drawable is applied only when SdkSettings reports no custom close
        // icon.
        if (!SdkSettings.getInstance().isCustomCloseIcon()) {
            closeButton.setImageDrawable(getResources().getDrawable(R.drawable.ttdp_close));
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A host-supplied close listener replaces the default of finishing the activity;
                // onDPClose is notified afterwards either way, and exceptions from both host
                // callbacks are logged rather than propagated.
                if (drawParams != null && drawParams.mCloseListener != null) {
                    try {
                        drawParams.mCloseListener.onClick(v);
                    } catch (Throwable e) {
                        LogUtils.error("DPDrawFragment", "error occurred: IDPDrawListener" + ".mCloseListener" + ".onClick()", e);
                    }
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPClose();
                    } catch (Throwable e) {
                        LogUtils.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPClose()", e);
                    }
                }
            }
        });
        // mIsHideClose hides the button; without drawParams the button stays visible.
        if (drawParams != null && drawParams.mIsHideClose) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        errorView = findView(R.id.ttdp_draw_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry refreshes only when the application context reports a network; otherwise
                // it just shows the no-network toast.
                if (NetworkUtils.isAvailable(AppContext.get())){
                    errorView.c(false);
                    ((DrawPresenter) presenter).refreshData();
                } else {
                    ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });

        adapter = new DrawAdapter(getContext());
        adapter.setFeedType(feedType);
        adapter.setInitialIndex(initialIndex);
        // The ad code id comes from drawParams when present, else from feedParams, else an empty
        // string; onCreate and buildPresenter use the same rule, so all three agree. With only
        // feedParams set, for example, its adCodeId is used.
        adapter.setAdCodeId(drawParams == null ? (feedParams == null ? "" : feedParams.adCodeId) : drawParams.mAdCodeId);
        adapter.setDrawParams(drawParams);
        adapter.setListener(new DrawAdapter.ItemListener() {
            @Override
            public void showGuide() {
                // The guide is offered only on the first page, while the fragment is visible, when
                // GuideSettings says it has not been shown and drawParams does not turn it off;
                // guideView is created at most once and any failure is swallowed.
                if (viewPager != null && viewPager.getCurrentItem() == 0) {
                    if (!isFragmentVisible()) {
                        return;
                    }
                    if (!GuideSettings.getInstance().isGuideShown()) {
                        if (drawParams != null && !drawParams.mIsShowGuide) {
                            return;
                        }
                        try {
                            if (guideView == null) {
                                guideView = new GuideView(getContext());
                                guideView.show(true, (ViewGroup) rootView);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }

            @Override
            public void onUserUpdated(FeedUser feedDraw) {
                try {
                    // Copies the updated user onto every FeedItem whose user id matches; any
                    // throw, such as from an item whose getUser() returns null, ends the loop
                    // silently.
                    if (feedDraw != null && adapter != null) {
                        int count = adapter.getCount();
                        for (int i = 0; i < count; i++) {
                            Object obj = adapter.getItem(i);
                            if (obj instanceof FeedItem) {
                                FeedItem draw = (FeedItem) obj;
                                if (feedDraw.getId().equals(draw.getUser().getId())) {
                                    draw.setUser(feedDraw);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onPlayComplete() {
                // Returns early while a comment panel is attached, a report opened from the action
                // dialog is visible, or the action dialog is showing; only otherwise, and with
                // SdkSettings.isAutoPlayNext() true, is viewPager.u(true) called.
                if (commentFragment != null) {
                    return;
                }
                if (reportFragment != null && reportVisible) {
                    return;
                }
                if (actionDialog != null && actionDialog.isShowing()) {
                    return;
                }

                if (SdkSettings.getInstance().isAutoPlayNext() &&  viewPager != null) {
                    viewPager.u(true);
                }
            }

            @Override
            public void onMoreClick(View view, FeedItem draw) {
                // A new dialog is created on each click and stored, replacing the previous one;
                // onDestroyView dismisses whichever one is stored last.
                actionDialog = ActionDialog.create(getActivity());
                actionDialog.setActionListener(new ActionDialog.ActionListener() {
                    @Override
                    public void onReport() {
                        ReportFragment fragment = ReportFragment.newInstance(isAndroidX());
                        fragment.setDrawParams(drawParams);
                        fragment.setStateListener(new ReportFragment.StateListener() {
                            @Override
                            public void onFragmentShow(ProxyFragment fragment) {
                                // Opening this report pauses playback, records the fragment in
                                // reportFragment and announces the current pager item with a
                                // showing ReportStateEvent.
                                if (adapter != null) {
                                    adapter.pause();
                                }
                                if (fragment instanceof ReportFragment) {
                                    reportFragment = ((ReportFragment)fragment);
                                    EventCenter cA = EventCenter.getInstance();
                                    ReportStateEvent event = ReportStateEvent.obtain();
                                    event.setShowing(true);
                                    event.setPosition(viewPager.getCurrentItem());
                                    cA.post(event);
                                }
                            }

                            @Override
                            public void onFragmentClose(ProxyFragment fragment) {
                                // Playback resumes only if no report from getReportFragment is
                                // also up (reportVisible false); a ReportStateEvent with showing
                                // false is then posted for the current item.
                                if (adapter != null && !reportVisible) {
                                    adapter.resume();
                                }
                                if (fragment instanceof ReportFragment) {
                                    if (reportFragment != null) {
                                        reportFragment = null;
                                    }
                                    EventCenter cA = EventCenter.getInstance();
                                    ReportStateEvent event = ReportStateEvent.obtain();
                                    event.setShowing(false);
                                    event.setPosition(viewPager.getCurrentItem());
                                    cA.post(event);
                                }
                            }
                        });
                        if (adapter != null) {
                            // The reported item is taken from currentPosition; an entry that is
                            // not a FeedItem leaves the fragment without a feed.
                            Object obj = adapter.getItem(currentPosition);
                            if (obj instanceof FeedItem) {
                                fragment.setFeed("hotsoon_video_detail_draw", (FeedItem) obj);
                            }
                        }
                        fragment.show(getSupportChildManager(), getAppChildManager(), R.id.ttdp_draw_report_frame);
                    }

                    @Override
                    public void onCopyLink() {
                        try {
                            // Unlike the report, which reads currentPosition, copying reads the
                            // pager's current item; an empty share URL copies nothing and shows no
                            // toast, and any exception is swallowed.
                            Object obj = adapter.getItem(viewPager.getCurrentItem());
                            if (obj instanceof FeedItem) {
                                String copy = ((FeedItem) obj).getShareUrl();
                                if (TextUtils.isEmpty(copy)) {
                                    return;
                                }
                                ClipboardUtils.copy(AppContext.get(), copy);
                                Context context = AppContext.get();
                                ToastUtils.show(getActivity(), context.getResources().getString(R.string.ttdp_str_copy_success));
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                });
                actionDialog.show(draw != null);
            }

            @Override
            public void onCommentClick(View view, FeedItem draw) {
                // The panel is built from the clicked item's ids and comment count plus this
                // fragment's feed type and initial index; commentFragment is set while it is shown
                // and cleared on close, and while set it blocks auto-advance and back navigation.
                CommentFragment fragment = CommentFragment.newInstance(isAndroidX(), draw.getGroupId(), draw.getItemId(), draw.getCommentCount());
                fragment.setFeed(draw);
                fragment.setFeedType(feedType);
                fragment.setInitialIndex(initialIndex);
                fragment.setStateListener(new CommentFragment.StateListener() {
                    @Override
                    public void onFragmentShow(ProxyFragment fragment) {
                        if (fragment instanceof CommentFragment) {
                            commentFragment = (CommentFragment) fragment;
                        }
                    }

                    @Override
                    public void onFragmentClose(ProxyFragment fragment) {
                        if (fragment instanceof CommentFragment && commentFragment != null) {
                            commentFragment = null;
                        }
                    }
                });
                // The comment panel is added to the hosting fragment's child manager
                if (isAndroidX()) {
                    // Nothing is attached when the matching host fragment is null. Replacing under
                    // the fixed tag keeps at most one comment panel in the frame, and
                    // commitAllowingStateLoss avoids the exception a normal commit throws after
                    // the host's state is saved.
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, fragment.getFragment(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                } else {
                    if (hostAppFragment != null) {
                        // Framework fragments have getChildFragmentManager only from API 17
                        // (JELLY_BEAN_MR1); older devices fall back to the host's own fragment
                        // manager.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            hostAppFragment.getChildFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.ttdp_draw_comment_frame, fragment.getFragment2(), "dp_draw_comment_tag")
                                    .commitAllowingStateLoss();
                        } else {
                            hostAppFragment.getFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.ttdp_draw_comment_frame, fragment.getFragment2(), "dp_draw_comment_tag")
                                    .commitAllowingStateLoss();
                        }
                    }
                }
            }

            @Override
            public int getCurrentPosition() {
                return currentPosition;
            }
        });
        // Registered before the pager is attached, so the first data change already toggles the
        // progress bar; onDestroyView unregisters it.
        adapter.registerDataSetObserver(dataObserver);
        viewPager = findView(R.id.ttdp_draw_pager);
        viewPager.setAdapter(adapter);
        // One page is kept on each side of the current one, and selectPosition only finds holders
        // among these attached children.
        viewPager.setOffscreenPageLimit(1);
        viewPager.r(new ViewPager.OnPageChangeListener() {
            // ViewPager does not report its starting page through onPageSelected, so the first
            // scroll callback with zero offset stands in for it, once.
            private boolean firstScroll = true;
            // Starts at -1 so the first selection counts as moving forward: selecting position 0
            // preloads item 1.
            private int lastPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstScroll) {
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        onPageSelected(position);
                        firstScroll = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentPosition(position);
                selectPosition(position);

                // Load-more starts when the selection reaches one of the last two items, for
                // example position 8 of 10 items, except for feed type 2.
                if (position >= adapter.getCount() - 2 && feedType != 2) {
                    ((DrawPresenter) presenter).loadMore();
                }

                // The neighbour in the direction of travel is preloaded: moving from 3 to 4
                // preloads 5, moving from 4 to 3 preloads 2, and reselecting the same position
                // preloads nothing. Out-of-range targets and entries that are not FeedItems are
                // skipped.
                int target;
                if (position > lastPosition) {
                    target = position + 1;
                } else if (position < lastPosition) {
                    target = position - 1;
                } else {
                    target = -1;
                }
                if (target > -1 && target < adapter.getCount()) {
                    Object obj = adapter.getItem(target);
                    if (obj instanceof FeedItem) {
                        VideoPreloader.preload((FeedItem) obj, 819200L);
                    }
                }
                lastPosition = position;
                // The host's page-change callback gets the raw adapter position, and its
                // exceptions are logged.
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPPageChange(position);
                    } catch (Throwable e) {
                        LogUtils.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPPageChange()", e);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The idle state and every non-idle scroll state are forwarded to ScrollHelper
                // with this fragment's context.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ScrollHelper.onIdle(getContext());
                } else {
                    ScrollHelper.onScrolling(getContext());
                }
            }
        });
    }

    /**
     * Builds an AdRequest from the ad code id, the screen width in dp, the ad offset from
     * drawParams (0 without them) and a key of drawParams.hashCode() (0 without them), registers
     * it with the host's ad listener and preloads it; destroy removes it by the same hashCode, so
     * drawParams must not change in between.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String codeId = drawParams == null ? (feedParams == null ? "" : feedParams.adCodeId) : drawParams.mAdCodeId;
        AdRequest tt = new AdRequest(codeId, DisplayUtils.px2dp(DisplayUtils.getScreenWidth(AppContext.get())),
                DrawAdViewHolder.getAdOffset(drawParams == null ? 0 : DPWidgetDrawParams.class.cast(drawParams).mAdOffset),
                "hotsoon_video_detail_draw", drawParams == null ? 0 : drawParams.hashCode());
        AdManager.getInstance().register(1, tt, drawParams == null ? null : DPWidgetDrawParams.class.cast(drawParams).mAdListener);
        AdManager.getInstance().preload(tt, 0);
    }


    /**
     * Must be called before the fragment is created, because onCreate, buildPresenter and
     * initViews read drawParams.
     */
    public void setDrawParams(@NonNull DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }


    /**
     * Also copies feedType and initialIndex, which initViews passes to the adapter and loadData
     * uses to choose how data is loaded.
     */
    public void setFeedParams(@NonNull FeedParams feedParams) {
        this.feedParams = feedParams;
        this.feedType = feedParams.feedType;
        this.initialIndex = feedParams.initialIndex;
    }


    @Override
    public BasePresenter createPresenter() {
        // The presenter is built from whatever drawParams are set at this moment.
        return buildPresenter();
    }

    @Override
    public boolean canBackPress() {
        // A child that consumes back keeps this fragment open (false). Otherwise back may close it
        // only when neither child is attached, so a report that declines to handle back still
        // blocks closing.
        if (reportFragment != null && reportFragment.handleBackPress()) {
            return false;
        }
        if (commentFragment != null && commentFragment.handleBackPress()) {
            return false;
        }
        return commentFragment == null && reportFragment == null;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Without drawParams nothing is removed, since the key is their hash.
        if (drawParams != null) {
            AdManager.getInstance().remove(drawParams.hashCode());
        }
    }

    @Override
    public void onHostStop() {
        super.onHostStop();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Load-more on the refresh layout is off for feed type 2 and on for every other type.
        refreshLayout.setLoadEnable(feedType != 2);

        // Supplied data wins: type 3 hands it to the presenter, type 2 adds it to the adapter
        // unconverted, and any other type converts it first. Without supplied data, type 2 loads
        // nothing.
        if (feedParams != null && feedParams.hasData()) {
            if (feedType == 3) {
                ((DrawPresenter) presenter).loadWithData(feedParams.data);
            } else if (feedType == 2) {
                adapter.addData((List) feedParams.data);
            } else {
                adapter.addData(((DrawPresenter) presenter).convertData(feedParams.data));
            }
        } else if (feedType != 2) {
            // Start with a cached item when one is available
            FeedItem draw = DrawCache.getInstance().takeFeed();
            // takeFeed is called once per load; a cached item goes through refreshWithFirst as a
            // one-item list.
            if (draw != null) {
                List<FeedItem> draws = new ArrayList<>();
                draws.add(draw);
                ((DrawPresenter) presenter).refreshWithFirst(draws);
            } else {
                ((DrawPresenter) presenter).refreshData();
            }
        }

        // Passes the current network type as both values, so errorView and the toast update at
        // once while the reload branch, which needs the two to differ, is skipped.
        int type = NetworkUtils.getType(getContext());
        networkListener.onNetworkChanged(type, type);
    }

    @Override
    public void refresh() {
        // Ignored once the activity is finishing, and always for feed type 2.
        if (getActivity() != null && !getActivity().isFinishing() && feedType != 2) {
            ((DrawPresenter) presenter).refreshData();
        }
    }

    /**
     * Called when a page of items has been loaded.
     *
     * @param success whether this is a refresh result
     * @param data    the loaded items
     */
    @Override
    public void onDataLoaded(boolean success, List data) {
        // The host's refresh-finished callback runs only for refresh results, before the layout's
        // loading indicators are reset.
        if (success) {
            if (drawParams != null && drawParams.mListener != null) {
                try {
                    drawParams.mListener.onDPRefreshFinish();
                } catch (Throwable e) {
                    LogUtils.error("DPDrawFragment", "error occurred: IDPDrawListener.onDPRefreshFinish()", e);
                }
            }
        }

        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);

        // An empty result only reaches the error view when nothing is displayed; an empty next
        // page on a populated feed changes nothing.
        if (data == null || data.isEmpty()) {
            if (adapter == null || adapter.getCount() <= 0) {
                errorView.c(true);
            }
        }

        if (success) {
            // A refresh replaces all data and returns to item 0. Moving the pager fires
            // onPageSelected, which selects the item; when it is already on 0 no page change
            // fires, so selectPosition is called directly. An empty refresh keeps the old data.
            needsFirstSelect = true;
            if (data != null && !data.isEmpty()) {
                adapter.setData(data);
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                } else {
                    selectPosition(viewPager.getCurrentItem());
                }
            }
        } else {
            // Load-more results are appended to the adapter.
            if (data != null && !data.isEmpty()) {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With resumed true and needsFirstSelect cleared, the guard in selectPosition no longer
        // blocks item 0.
        resumed = true;
        DPGlobalReceiver.b(networkListener);
        // The first resume, or the first after a refresh, selects item 0 when the pager is on it
        // instead of resuming; later resumes restart playback unless a report is open.
        if (needsFirstSelect) {
            needsFirstSelect = false;
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                selectPosition(0);
            }
        } else if (adapter != null && reportFragment == null && !reportVisible) {
            adapter.resume();
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the network listener goes to DPGlobalReceiver.c instead of b, and
        // playback is paused.
        super.onPause();
        resumed = false;
        DPGlobalReceiver.c(networkListener);
        if (adapter != null) {
            adapter.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewPager != null) {
            // Page holders are stored as view tags; both DrawHolder and DrawAdViewHolder tags are
            // released, and a failure on one child does not stop the loop.
            int count = viewPager.getChildCount();
            for (int i = 0; i < count; i++) {
                try {
                    View v = viewPager.getChildAt(i);
                    if (v != null && v.getTag() instanceof DrawHolder) {
                        ((DrawHolder) v.getTag()).release();
                    } else if (v != null && v.getTag() instanceof DrawAdViewHolder) {
                        ((DrawAdViewHolder) v.getTag()).release();
                    }
                } catch (Throwable e) {
                }
            }
        }
        // Holders recorded by selectPosition are released too, then the set is dropped so
        // selectPosition stops recording.
        if (holders != null) {
            for (DrawHolder hs : holders) {
                if (hs != null) {
                    hs.release();
                }
            }
        }

        holders = null;
        // The dialog is dismissed and loses its listener, which refers back to this fragment.
        if (actionDialog != null) {
            if (actionDialog.isShowing()) {
                actionDialog.dismiss();
            }
            actionDialog.setActionListener(null);
            actionDialog = null;
        }

        DPGlobalReceiver.c(networkListener);
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
    }

    public final void selectPosition(int position) {
        // The first item is selected only once the fragment has resumed
        if (position == 0 && !resumed && needsFirstSelect) {
            return;
        }

        // currentPosition is updated even when the item is not a FeedItem or no holder matches
        // below.
        currentPosition = position;
        int count = viewPager.getChildCount();
        Object obj = adapter.getItem(position);
        // Entries that are not FeedItems return here, so no FeedSelectEvent is sent for them.
        if (!(obj instanceof FeedItem)) {
            return;
        }
        FeedItem draw = (FeedItem) obj;
        for (int i = 0; i < count; i++) {
            View v = viewPager.getChildAt(i);
            if (!(v.getTag() instanceof DrawHolder)) {
                continue;
            }
            DrawHolder hd = (DrawHolder) v.getTag();
            // Holders are matched by object identity with the adapter item, and only among the
            // pager's attached children.
            if (hd.getFeed() != draw) {
                continue;
            }
            hd.onSelected();
            // Only an actual match clears needsFirstSelect; if the page view is not attached yet,
            // onResume can retry item 0.
            needsFirstSelect = false;
            if (adapter != null) {
                adapter.setCurrentHolder(hd);
            }
            if (holders != null) {
                holders.add(hd);
            }
            break;
        }
        // The event is sent for every FeedItem selection, whether or not a holder was found.
        FeedSelectEvent pt = FeedSelectEvent.obtain();
        pt.setFeed(draw);
        pt.send();
    }

    @NonNull
    @Override
    public Fragment getReportFragment() {
        // Unlike the dialog path, this report tracks itself through reportVisible; closing resumes
        // playback only if no dialog-opened report is still set in reportFragment.
        ReportFragment fragment = new ReportFragment();
        fragment.setDrawParams(drawParams);
        fragment.setStateListener(new ReportFragment.StateListener() {
            @Override
            public void onFragmentShow(ProxyFragment fragment) {
                reportVisible = true;
                if (adapter != null) {
                    adapter.pause();
                }
            }
            @Override
            public void onFragmentClose(ProxyFragment fragment) {
                reportVisible = false;
                if (adapter != null && reportFragment == null) {
                    adapter.resume();
                }
            }
        });
        if (adapter != null) {
            Object obj = adapter.getItem(currentPosition);
            if (obj instanceof FeedItem) {
                fragment.setFeed("hotsoon_video_detail_draw", (FeedItem) obj);
            }
        }
        // Returns the androidx fragment; getReportFragment2 builds the same report as a framework
        // fragment.
        return fragment.getFragment();
    }

    @Nullable
    @Override
    public android.app.Fragment getReportFragment2() {
        ReportFragment fragment = new ReportFragment();
        fragment.setDrawParams(drawParams);
        fragment.setStateListener(new ReportFragment.StateListener() {
            @Override
            public void onFragmentShow(ProxyFragment fragment) {
                reportVisible = true;
                if (adapter != null) {
                    adapter.pause();
                }
            }
            @Override
            public void onFragmentClose(ProxyFragment fragment) {
                reportVisible = false;
                if (adapter != null && reportFragment == null) {
                    adapter.resume();
                }
            }
        });
        if (adapter != null) {
            Object obj = adapter.getItem(currentPosition);
            if (obj instanceof FeedItem) {
                fragment.setFeed("hotsoon_video_detail_draw", (FeedItem) obj);
            }
        }
        return fragment.getFragment2();
    }

    public DrawPresenter buildPresenter() {
        // The presenter gets drawParams and the ad code id, chosen by the same drawParams, then
        // feedParams, then empty-string rule as in initViews and onCreate.
        DrawPresenter presenter = new DrawPresenter();
        presenter.setDrawParams(drawParams);
        String codeId = drawParams == null ? (feedParams == null ? "" : feedParams.adCodeId) : drawParams.mAdCodeId;
        presenter.setAdCodeId(codeId);
        return presenter;
    }
}
