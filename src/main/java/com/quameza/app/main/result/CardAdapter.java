/*
 * Renders the result-page list of CardItem rows in a RecyclerView, where each row is either an
 * optional header, a normal action card or a native ad slot. getItemViewType maps a null at index
 * 0 (when a header was added) to the header type, any other null to the ad type, and every
 * non-null item, ad-flagged or not, to the card type. Binding then branches on CardItem.isAd(). Ad
 * rows reuse views cached in mAdMap, or ask the shared AdManager to fill the row's frame under the
 * "native_result" key. destroy() must be called when the page goes away to drop the cache and
 * release that ad.
 */
package com.quameza.app.main.result;

import ads.mediation.AdManager;
import ads.mediation.ServiceLocator;
import common.BaseViewHolder;
import common.HeaderViewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.app.bean.CardItem;
import com.candy.clean.apple.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完成页面 RecyclerView adapter
 */
public class CardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The caller's list reference is stored as is, so addAD and addHeaderView insert into the
     * caller's list too.
     */
    public List<CardItem> mCardItemList;

    /**
     * View types from getItemViewType. The ad type is only produced for null entries that are not
     * the header slot.
     */
    public static final int VALUE_INT_AD_ITEM_TYPE = 0;

    public static final int VALUE_INT_CLEANER_ITEM_TYPE = 1;

    public static final int VALUE_INT_HEADER_TYPE = 2;

    public Context mContext;

    public Activity mActivity;

    public OnCardItemClickListener mCardItemClickListener;

    public AdManager mAdManager;

    /**
     * Set only by addHeaderView. It decides both the header view type and the minus-one offset
     * used for mAdMap keys.
     */
    public boolean mHasHeader = false;

    public View mHeaderView = null;

    /**
     * Loaded ad views keyed by list position without the header slot. Rebinding a recycled row
     * reuses the view instead of requesting a new ad.
     */
    public Map<Integer, View> mAdMap = new HashMap<>();

    public CardAdapter(List<CardItem> data) {
        mCardItemList = data;
        mAdManager = ServiceLocator.getInstance().get(AdManager.class);
    }

    /**
     * adIndex may equal the size, which appends the item. Larger indexes and a null list are
     * ignored without notifying.
     */
    public void addAD(int adIndex) {
        if (mCardItemList != null && mCardItemList.size() >= adIndex) {
            CardItem cardItem = new CardItem();
            cardItem.setAd(true);
            mCardItemList.add(adIndex, cardItem);
            notifyItemInserted(adIndex);
        }
    }

    /**
     * The null placeholder at index 0 is what getItemViewType turns into the header row. Every
     * later position shifts by one, hence the full refresh. The list must be non-null here.
     */
    public void addHeaderView(View headerView) {
        mHasHeader = true;
        mHeaderView = headerView;
        mCardItemList.add(0, null);
        notifyDataSetChanged();
    }

    public boolean hasHeader() {
        return mHasHeader;
    }

    public void destroy() {
        mAdMap.clear();
        mAdManager.releaseAd("native_result");
    }

    @Override
    public int getItemCount() {
        // The count includes the header placeholder and any ad items.
        return mCardItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, the list [null, cardA, adItem] gives position 0 the header type and
        // positions 1 and 2 the card type, because the ad item is non-null.
        if (mCardItemList.get(position) == null) {
            return hasHeader() && position == 0 ? VALUE_INT_HEADER_TYPE : VALUE_INT_AD_ITEM_TYPE;
        } else {
            return VALUE_INT_CLEANER_ITEM_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The header view arrives fully built, so it has no data to bind.
        if (hasHeader() && position == 0) {
        } else {
            if (holder instanceof CardViewHolder) {
                if (mCardItemList != null && mCardItemList.size() > 0 && mCardItemList.get(position) != null) {
                    if (mCardItemList.get(position).isAd()) {
                        CardViewHolder adHolder = (CardViewHolder) holder;
                        adHolder.mConstraintLayout.setVisibility(View.GONE);
                        ViewGroup adContainer = adHolder.mFrameLayout;
                        // With a header, the row at position 3 uses key 2, so keys stay the same
                        // as before the header was inserted.
                        View adView = mAdMap.get(hasHeader() ? position - 1 : position);
                        if (adView != null) {
                            // A View may have only one parent, and addView throws if the cached
                            // view is still attached to another recycled holder's frame.
                            ViewParent parent = adView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeView(adView);
                            }
                            adContainer.removeAllViews();
                            adContainer.addView(adView);
                            adHolder.mFrameLayout.setVisibility(View.VISIBLE);
                        } else if (mAdManager.showAd("native_result", adHolder.mFrameLayout)) {
                            if (adContainer.getChildCount() > 0) {
                                mAdMap.put(hasHeader() ? position - 1 : position, adContainer.getChildAt(0));
                                adHolder.mFrameLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Card holders are recycled from ad rows, so the content layout must be
                        // made visible again and the ad frame hidden here.
                        CardViewHolder cardViewHolder = (CardViewHolder) holder;
                        cardViewHolder.mConstraintLayout.setVisibility(View.VISIBLE);
                        cardViewHolder.mFrameLayout.setVisibility(View.GONE);
                        CardItem cardItem = mCardItemList.get(position);
                        cardViewHolder.flIconContainer.setBackgroundResource(cardItem.getBgRes());
                        cardViewHolder.tvExecute.setTextColor(cardItem.getTextColor());
                        cardViewHolder.ivIcon.setImageResource(cardItem.getIconRes());
                        cardViewHolder.tvTitle.setText(cardItem.getTitle());
                        cardViewHolder.tvContent.setText(cardItem.getContent());
                        cardViewHolder.tvExecute.setText(cardItem.getExcuteString());
                        // The listener receives the card's type value, not its adapter position.
                        cardViewHolder.mCardView.setOnClickListener(v -> {
                            if (mCardItemClickListener != null) {
                                mCardItemClickListener.onItemClick(cardItem.getType());
                            }
                        });
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder baseViewHolder;
        // Ad and card rows inflate the same layout. The ad branch of binding hides the card
        // content and shows the frame instead.
        switch (viewType) {
            case VALUE_INT_CLEANER_ITEM_TYPE:
                baseViewHolder = new CardViewHolder(inflater.inflate(R.layout.item_complete_card, parent, false));
                break;
            case VALUE_INT_HEADER_TYPE:
                baseViewHolder = new HeaderViewHolder(mHeaderView);
                break;
            case VALUE_INT_AD_ITEM_TYPE:
            default:
                baseViewHolder = new CardViewHolder(inflater.inflate(R.layout.item_complete_card, parent, false));
                break;
        }
        return baseViewHolder;
    }

    public void setOnCardItemClickListener(OnCardItemClickListener itemClickListener) {
        this.mCardItemClickListener = itemClickListener;
    }

    /**
     * onItemClick is called with CardItem.getType().
     */
    public interface OnCardItemClickListener {
        void onItemClick(int position);
    }
}
