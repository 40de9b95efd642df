/*
 * Holds the views of one item_complete_card row, looked up once in the constructor, so binding
 * code can fill the card's icon, title, content and action text, or use the ad container instead
 * of the card content.
 */
package com.quameza.app.main.result;

import common.BaseViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.candy.clean.apple.app.R;

/**
 * A row of item_complete_card: the card's content, or in its place the ad container.
 */
public class CardViewHolder extends BaseViewHolder {
    public View mCardView;
    public ConstraintLayout mConstraintLayout;
    public FrameLayout mFrameLayout;
    public FrameLayout flIconContainer;
    public ImageView ivIcon;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvExecute;

    public CardViewHolder(@NonNull View view) {
        super(view);
        mCardView = view.findViewById(R.id.card_view);
        mConstraintLayout = view.findViewById(R.id.cl_card_content);
        // mFrameLayout is the ad container, and mConstraintLayout holds the card's own content.
        mFrameLayout = view.findViewById(R.id.fl_card_ad);
        flIconContainer = view.findViewById(R.id.fl_icon_container);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvExecute = view.findViewById(R.id.tv_execute);
    }
}
