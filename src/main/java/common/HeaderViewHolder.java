package common;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds a list's header view, built by the caller.
 */
public class HeaderViewHolder extends BaseViewHolder {
    /**
     * Adds no fields; the given view is kept as itemView.
     */
    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
