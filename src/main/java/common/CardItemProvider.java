package common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quameza.app.bean.CardItem;

import java.util.List;

/**
 * Builds the result cards for the given card types.
 */
public interface CardItemProvider {
    /**
     * Takes a list of type ids; the context must not be null.
     */
    List<CardItem> getCardItemByTypes(List<Integer> types, @NonNull Context context);
}
