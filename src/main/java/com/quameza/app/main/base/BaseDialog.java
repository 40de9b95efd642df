/*
 * Template for dialogs. onCreate sets the shared dialog_base frame, inflates the subclass's layout
 * into its fl_dialog_content slot, binds the title and button fields, and hands the content to
 * setupViews. Clicks reach onNegativeClick and onPositiveClick through the generated binding. The
 * text, color, background and visibility setters act on bound fields, so they only work after
 * onCreate, which runs when the dialog is first shown.
 */
package com.quameza.app.main.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.candy.clean.apple.app.R;

/**
 * A dialog with a title, the content layout of getLayoutId(), and a negative and a positive
 * button; both buttons dismiss it, and the positive one tells the caller's listener first.
 */
public abstract class BaseDialog extends AppCompatDialog {
    @BindView(R.id.tv_dialog_title)
    public TextView tvTitle;
    @BindView(R.id.tv_dialog_negative)
    public TextView tvNegative;
    @BindView(R.id.tv_dialog_positive)
    public TextView tvPositive;

    public View.OnClickListener positiveListener;

    public BaseDialog(AppCompatActivity act) {
        super(act);
    }

    public abstract String getTitle();

    public abstract int getLayoutId();

    public abstract void setupViews(View rootView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        // With attachToRoot true, inflate returns the fl_dialog_content container, not the
        // inflated layout, so setupViews receives the container.
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), findViewById(R.id.fl_dialog_content), true);
        // Binding comes after both layouts are in place, because it looks up the title and buttons
        // by id in the dialog.
        ButterKnife.bind(this);
        tvTitle.setText(getTitle());
        setupViews(content);
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void onNegativeClick() {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog open; with no listener the
     * button only closes it.
     */
    public void onPositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
        dismiss();
    }

    public void setNegativeText(String text) {
        tvNegative.setText(text);
    }

    public void setPositiveText(String text) {
        tvPositive.setText(text);
    }

    public void hideNegativeButton() {
        tvNegative.setVisibility(View.GONE);
    }

    public void hidePositiveButton() {
        tvPositive.setVisibility(View.GONE);
    }

    public void setPositiveTextColor(int color) {
        tvPositive.setTextColor(color);
    }

    public void setPositiveBackground(Drawable background) {
        tvPositive.setBackground(background);
    }
}
