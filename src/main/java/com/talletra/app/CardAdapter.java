/*
 * Reuses the quameza result adapter but overrides only binding, so view types, ad caching and
 * header handling are inherited. Ad rows bind exactly as in the parent. Card rows set tvExecute's
 * background, rather than its text, to the item's color. They also leave flIconContainer and
 * mFrameLayout untouched.
 */
package com.talletra.app;

import common.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.quameza.app.bean.CardItem;
import com.quameza.app.main.result.CardViewHolder;

import java.util.List;

/**
 * 完成页面 RecyclerView adapter
 */
public class CardAdapter extends com.quameza.app.main.result.CardAdapter {

    /**
     * The parent constructor keeps the list reference and looks up the shared AdManager.
     */
    public CardAdapter(List<CardItem> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The header row needs no binding, since its view is supplied ready-made.
        if (hasHeader() && position == 0) {
        } else {
            if (holder instanceof CardViewHolder) {
                if (mCardItemList != null && mCardItemList.size() > 0 && mCardItemList.get(position) != null) {
                    if (mCardItemList.get(position).isAd()) {
                        CardViewHolder adHolder = (CardViewHolder) holder;
                        adHolder.mConstraintLayout.setVisibility(View.GONE);
                        ViewGroup adContainer = adHolder.mFrameLayout;
                        // The cache key drops the header offset, the same way the parent does.
                        View adView = mAdMap.get(hasHeader() ? position - 1 : position);
                        if (adView != null) {
                            // The cached ad view is detached from any earlier container first,
                            // because a View can have only one parent.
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
                        CardViewHolder cardViewHolder = (CardViewHolder) holder;
                        cardViewHolder.mConstraintLayout.setVisibility(View.VISIBLE);
                        CardItem cardItem = mCardItemList.get(position);
                        // The resolved color int from setBgResAndTextColor becomes the execute
                        // button's background.
                        cardViewHolder.tvExecute.setBackgroundColor(cardItem.getTextColor());
                        cardViewHolder.ivIcon.setImageResource(cardItem.getIconRes());
                        cardViewHolder.tvTitle.setText(cardItem.getTitle());
                        cardViewHolder.tvContent.setText(cardItem.getContent());
                        cardViewHolder.tvExecute.setText(cardItem.getExcuteString());
                        // The click passes the card's type, not its position.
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
}
