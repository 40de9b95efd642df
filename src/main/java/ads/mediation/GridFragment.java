/*
 * Shows feed items in a two-column RecyclerView fed by a GridPresenter, with paging on scroll, an
 * error view with retry and reactions to network changes. Clicking an item opens a play page and
 * remembers the item and its holder. It also subscribes to bus events, so that cell's like label
 * is redrawn when an event with the item's group id arrives. Each position is timed while visible;
 * stays over one second are reported with a group id read from the laid-out item view. An ad
 * request keyed by gridParams' hash is registered in onCreate and cleared in destroy. onCreate,
 * buildPresenter and onViewCreated read gridParams, so setGridParams has to come first for them to
 * see it.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridFragment extends BaseMvpFragment implements IGridView {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DPErrorView errorView;
    public DPRefreshLayout refreshLayout;
    public GridAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * May stay null; code here that reads its fields checks it for null first.
     */
    public DPWidgetGridParams gridParams;

    // the item last opened from the grid, whose like count is kept in sync
    public FeedItem currentItem;
    public ListViewHolder currentHolder;

    // per position: time the item became visible, total visible time, and its group id
    public Map<Integer, Long> startTimes = new HashMap<>();
    public Map<Integer, Long> totalDurations = new HashMap<>();
    public Map<Integer, Long> groupIds = new HashMap<>();

    public GridAdapter.OnItemActionListener itemClickListener = new GridAdapter.OnItemActionListener() {
        @Override
        public void onItemDislike(View dislikeView, int position) {
            // A null view removes the item at once; otherwise removal waits for the dislike
            // dialog's callback. Both paths clear groupIds, because removing an item shifts the
            // positions it is keyed by.
            if (dislikeView == null) {
                adapter.removeItem(position);
                groupIds.clear();
            } else {
                DislikeManager.getInstance().show(getHostActivity(), dislikeView, new DislikeDialog.OnDislikeListener() {
                    @Override
                    public void onDislike() {
                        adapter.removeItem(position);
                        groupIds.clear();
                        ToastUtils.show(getHostActivity(), AppContext.get().getResources().getString(R.string.ttdp_dislike_toast));
                    }
                });
            }
        }

        @Override
        public void onItemAuthorClick(FeedItem item, int position) {
            AuthorInfo au = item.getAuthor();
            if (au != null) {
                // The author page gets the draw ad code id and listener from gridParams, or nulls
                // when it is unset.
                DPAuthorActivity.open(item, au.getId(), gridParams != null ? gridParams.mDrawAdCodeId : null, gridParams != null ? gridParams.mListener : null);
            }
        }
    };

    public BusListener likeListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof FeedItemEvent) {
                FeedItemEvent itemEvent = (FeedItemEvent) event;
                // The event only selects the item by group id. The text shown is currentItem's own
                // like count, formatted by NumberFormatter with 2 plus a fixed suffix.
                if (currentItem != null && currentHolder != null && itemEvent.getGroupId() == currentItem.getGroupId()) {
                    currentHolder.setText(R.id.ttdp_grid_item_like, NumberFormatter.format(currentItem.getLikeCount(), 2) + "赞");
                }
            }
        }
    };

    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Hides the progress bar once the adapter has items and shows it when empty; skipped
            // while the host activity is gone or finishing.
            if (adapter == null || getHostActivity() == null || getHostActivity().isFinishing()) return;
            if (adapter.getItemCount() > 0) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    public NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkChanged(int prevType, int curType) {
            // With no connection, the error view is shown only when prevType is 0 and hidden
            // otherwise.
            if (!NetworkUtils.isConnected(getHostContext())) {
                if (prevType == 0) {
                    errorView.show(true);
                } else {
                    errorView.show(false);
                }
                return;
            }
            errorView.show(false);
            // The no_wifi tip appears for every connected type other than 1, including on the call
            // from onStart.
            if (curType != 1) {
                ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_str_no_wifi_tip));
            }
            // An unchanged type stops here, so onStart's call with equal types never refreshes. A
            // real change reloads only when the grid is empty.
            if (prevType == curType) return;
            if (adapter != null && adapter.getItemCount() <= 0 && NetworkUtils.isConnected(getHostContext())) {
                ((GridPresenter) presenter).refreshData();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public void setGridParams(@NonNull DPWidgetGridParams params) {
        this.gridParams = params;
    }

    /**
     * Registers likeListener on every click; it is unregistered only in onDestroyView.
     */
    public final void setCurrentItem(FeedItem feed, ListViewHolder holder) {
        currentItem = feed;
        currentHolder = holder;
        EventBus.getInstance().register(likeListener);
    }

    public final void startItemTiming(int position) {
        Long s = startTimes.get(position);
        // A start of 0 marks a position as untimed. An existing start is kept, so repeated visible
        // callbacks do not restart the clock.
        if (s == null || s == 0) {
            startTimes.put(position, System.currentTimeMillis());
        }
        // The group id is captured while the item view is laid out, because recordGroupId finds it
        // through findViewByPosition.
        recordGroupId(position);
    }

    public final void stopItemTiming(int position) {
        Long s = startTimes.get(position);
        // Stopping with no recorded start uses now as the start, giving a duration near 0 that is
        // never reported; the position stays untimed.
        if (s == null || s == 0) {
            s = System.currentTimeMillis();
            startTimes.put(position, 0L);
        }
        long end = System.currentTimeMillis();
        long duration = end - s;
        Long total = totalDurations.get(position);
        // The first stop for a position seeds its total with this duration, whether or not the
        // stay is reported.
        if (total == null) {
            total = duration;
            totalDurations.put(position, total);
        }
        // only stays longer than one second are reported
        if (duration > 1000) {
            // A just-seeded total already holds this duration, so adding is skipped. For example,
            // visible stays of 3000 ms and then 2000 ms report totals of 3000 and 5000.
            if (total != duration) {
                total += duration;
                totalDurations.put(position, total);
            }
            StayReporter.getInstance().report(getGroupId(position), duration, total);
            // Resetting to 0 lets the next startItemTiming record a fresh start; a stay of 1000 ms
            // or less keeps the old start.
            startTimes.put(position, 0L);
        }
    }

    public final void recordGroupId(int position) {
        // Recorded once per position until the items are replaced or one is removed. If the view
        // is not laid out or its tag is not a FeedItem, nothing is stored and a later call tries
        // again.
        if (groupIds.get(position) != null) return;
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) return;
            Object tag = itemView.getTag();
            if (!(tag instanceof FeedItem)) return;
            groupIds.put(position, ((FeedItem) tag).getGroupId());
        }
    }

    public final long getGroupId(int position) {
        Long val = groupIds.get(position);
        // Positions whose group id was never recorded are reported with -1.
        if (val == null) return -1;
        return val;
    }

    public GridPresenter buildPresenter() {
        GridPresenter presenter = new GridPresenter();
        // gridParams is read now, so params set later reach the presenter only through setParams
        // in onStart.
        presenter.setParams(gridParams);
        return presenter;
    }

    public final void startVisibleTiming() {
        if (layoutManager != null) {
            // Only rows the layout currently shows are timed. With no items, both finders return
            // RecyclerView.NO_POSITION (-1) and the loop runs once for -1.
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                startItemTiming(i);
            }
        }
    }

    public final void stopVisibleTiming() {
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                stopItemTiming(i);
            }
        }
    }

    @Override
    public void onDataLoaded(boolean refresh, final List dataList) {
        // The host listener hears that a refresh finished before the result is applied. Anything
        // it throws is logged and does not stop the update.
        if (refresh && gridParams != null && gridParams.mListener != null) {
            try {
                gridParams.mListener.onDPRefreshFinish();
            } catch (Throwable throwable) {
                LogUtils.error("DPGridFragment", "error occurred: IDPGridListener.onDPRefreshFinish()", throwable);
            }
        }

        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
        // An empty result shows the error view only when the grid has nothing to show, and
        // existing items stay.
        if (dataList == null || dataList.isEmpty()) {
            if (adapter == null || adapter.getItemCount() <= 0) {
                errorView.show(true);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // A refresh replaces the items, and groupIds is cleared because its positions now
            // point at different items.
            if (refresh) {
                adapter.clearItems();
                groupIds.clear();
            }
            adapter.addItems(dataList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DPGlobalReceiver.removeListener(networkListener);
        EventBus.getInstance().unregister(likeListener);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (gridParams != null) {
            // Uses the same gridParams.hashCode() key that onCreate put into the ad request.
            AdManager.getInstance().clear(gridParams.hashCode());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view) {
        // Pull-to-refresh and the second floor are turned off, and the layout's load callback asks
        // the presenter for the next page.
        refreshLayout = (DPRefreshLayout) findView(R.id.ttdp_grid_refresh);
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((GridPresenter) presenter).loadMore();
            }
        });
        progressBar = (ProgressBar) findView(R.id.ttdp_grid_progress);
        errorView = (DPErrorView) findView(R.id.ttdp_grid_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the error view and reloads only when a connection exists; otherwise
                // it shows the no_network tip.
                if (NetworkUtils.isConnected(AppContext.get())) {
                    errorView.show(false);
                    ((GridPresenter) presenter).refreshData();
                } else {
                    ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });
        recyclerView = (RecyclerView) findView(R.id.ttdp_grid_recycler_view);
        // Two columns; onCreate also sizes the ad request to half the screen width.
        layoutManager = new GridLayoutManager(getHostContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GridAdapter(getHostContext(), itemClickListener, gridParams, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridItemDecoration(getHostContext()));
        // Besides the refresh layout's callback, scrolling also asks for the next page through
        // LoadMoreListener, with getPreloadCount returning 4.
        recyclerView.addOnScrollListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((GridPresenter) presenter).loadMore();
            }

            @Override
            public int getPreloadCount() {
                return 4;
            }
        });

        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object itemData, ListViewHolder holder, int pos) {
                if (!(itemData instanceof FeedItem)) return;

                FeedItem feed = (FeedItem) itemData;
                LogUtils.debug("DPGridFragment", "click grid item, start author detail page");
                // Without gridParams, the play page opens with an empty ad code id and null
                // listeners, and the host is not told of the click.
                if (gridParams == null) {
                    DPDrawPlayActivity.open(feed, "", null, null);
                } else {
                    DPDrawPlayActivity.open(feed, gridParams.mDrawAdCodeId, gridParams.mListener, gridParams.mAdListener);
                }
                setCurrentItem(feed, holder);
                if (gridParams != null && gridParams.mListener != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", feed.getGroupId());
                    gridParams.mListener.onDPGridItemClick(map);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, Object data, ListViewHolder holder, int position) {
                return false;
            }
        });

        adapter.registerAdapterDataObserver(dataObserver);

        new ItemVisibilityHelper().attach(recyclerView, new ItemVisibilityHelper.OnVisibilityChangedListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible, int position) {
                if (isVisible) {
                    startItemTiming(position);
                } else {
                    stopItemTiming(position);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String adid = gridParams == null ? "" : gridParams.mGridAdCodeId;
        // Width is half the screen width converted to dp; for example, 1080 px becomes 540 px
        // before pxToDp. The last argument is the key destroy clears, and it is 0 when gridParams
        // is null.
        AdRequest request = new AdRequest(
                adid,
                ScreenUtils.pxToDp(ScreenUtils.getScreenWidth(AppContext.get()) / 2.0F),
                0,
                "hotsoon_video",
                gridParams == null ? 0 : gridParams.hashCode()
        );
        // Registers the request with type 2 and the host's ad listener, then starts loading it.
        AdManager.getInstance().register(2, request, gridParams == null ? null : gridParams.mAdListener);
        AdManager.getInstance().loadAd(request, 0);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_grid;
    }

    @Override
    public void refresh() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) return;
        ((GridPresenter) presenter).refreshData();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Restarts timing for the rows visible when the page is shown, and listens for network
        // changes until onHide.
        startVisibleTiming();
        DPGlobalReceiver.addListener(networkListener);
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // Stops the timers of visible rows, which reports stays over one second.
        stopVisibleTiming();
        DPGlobalReceiver.removeListener(networkListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            ((GridPresenter) presenter).setParams(gridParams);
        }
        int networkType = NetworkUtils.getNetworkType(getHostContext());
        // Passing the current type as both values applies the error view and tip for the present
        // network without the listener's own refresh; refreshData then loads the data.
        networkListener.onNetworkChanged(networkType, networkType);
        ((GridPresenter) presenter).refreshData();
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }
}
