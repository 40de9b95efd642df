/*
 * Opens the result page with a type extra and checks its row list: a null header row, card rows in
 * a fixed type order with their titles and colours, and an ad row. It also checks that the card of
 * the given type is left out and how a reused ad holder rebinds.
 */
package com.quameza.app.main.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.candy.clean.apple.app.R;
import com.quameza.app.bean.CardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompletePageActivityTest {

    /**
     * Indexed by card type 0 to 7: the title and text colour expected for each type, in the order
     * the cards are listed.
     */
    private static final int[] TITLES = {R.string.clean_text, R.string.card_title_booster, R.string.card_title_cooldown,
            R.string.card_title_battery, R.string.card_title_deep_clean, R.string.card_title_deep_booster, R.string.wechat,
            R.string.video_clean_text};
    private static final int[] COLOURS = {R.color.result_card_clean, R.color.result_card_boost, R.color.result_card_cool,
            R.color.result_card_battery, R.color.result_card_deep_clean, R.color.result_card_deep_boost,
            R.color.result_card_wechar_clean, R.color.result_card_video_clean};

    /**
     * The type extra names the job just done; that job's card is expected to be left out of the
     * list.
     */
    private CompletePageActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompletePageActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CompletePageActivity.class, intent).setup().get();
    }

    /**
     * Drops the null header row and the ad rows, leaving only the cards in list order.
     */
    private static List<CardItem> cards(CompletePageActivity activity) {
        List<CardItem> cards = new ArrayList<>();
        for (CardItem item : activity.adapter.mCardItemList) {
            if (item != null && !item.isAd()) cards.add(item);
        }
        return cards;
    }

    @Test
    public void listsTheHeaderTheEightCardsAndTheAdRow() {
        // Type 9 matches none of the types 0 to 7, so all eight cards stay: 1 header + 8 cards + 1
        // ad = 10 rows.
        CompletePageActivity activity = open(9);
        List<CardItem> rows = activity.adapter.mCardItemList;
        assertEquals(10, rows.size());
        // Row 0 is null for the header, and row 2, between the first and second card, is the ad.
        assertNull(rows.get(0));
        assertTrue(rows.get(2).isAd());
        List<CardItem> cards = cards(activity);
        for (int type = 0; type < 8; type++) {
            assertEquals(activity.getString(TITLES[type]), cards.get(type).getTitle());
            assertEquals(activity.getColor(COLOURS[type]), cards.get(type).getTextColor());
        }

        // The bound views agree with the rows: position 0 holds the header text, position 1 the
        // first card's title in its colour, and position 2 one ad view in its frame.
        RecyclerView list = activity.findViewById(R.id.rv_complete);
        assertEquals(activity.getString(R.string.complete_header),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        CardViewHolder first = (CardViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(activity.getString(TITLES[0]), first.tvTitle.getText().toString());
        assertEquals(activity.getColor(COLOURS[0]), first.tvExecute.getCurrentTextColor());
        CardViewHolder ad = (CardViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(1, ad.mFrameLayout.getChildCount());
    }

    @Test
    public void theCardOfTheJobJustDoneIsLeftOut() {
        // Type 6 is the WeChat card, so 7 cards remain and none has type 6 or that title.
        CompletePageActivity activity = open(6);
        List<CardItem> cards = cards(activity);
        assertEquals(7, cards.size());
        for (CardItem card : cards) {
            assertFalse(card.getType() == 6);
            assertFalse(activity.getString(R.string.wechat).equals(card.getTitle()));
        }
    }

    @Test
    public void anAdRowsHolderReboundToACardHidesTheAd() {
        CompletePageActivity activity = open(9);
        RecyclerView list = activity.findViewById(R.id.rv_complete);
        CardViewHolder holder = (CardViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, holder.mFrameLayout.getVisibility());

        // Binding position 3, a card, into the holder that showed the ad must show the card layout
        // and hide the ad frame, so a reused holder does not keep the ad visible.
        activity.adapter.onBindViewHolder(holder, 3);
        assertEquals(View.VISIBLE, holder.mConstraintLayout.getVisibility());
        assertEquals(View.GONE, holder.mFrameLayout.getVisibility());
    }
}
