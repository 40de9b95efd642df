/*
 * Builds the result-page action cards from integer type codes 0 to 7. generateItem fills title,
 * content, action text and icon from string and drawable resources for one type.
 * getCardItemByTypes maps a list of types in order and keeps only items that received a title. It
 * then gives each kept item its type-specific color through setBgResAndTextColor.
 */
package com.talletra.app;

import common.CardItemProvider;
import common.StringUtils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.quameza.app.bean.CardItem;
import com.candy.clean.apple.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 清理完成之后，生成CardItem和对应的文字颜色
 */
public class GenerateResultItem implements CardItemProvider {

    /**
     * 根据 type，生成不同的 CardItem
     */
    public CardItem generateItem(int type, @NonNull Context context) {
        // The type is stored before the switch, so an unknown type still carries its code but gets
        // no text.
        CardItem cardItem = new CardItem();
        cardItem.setType(type);
        // Codes 0 to 7 each select a resource set. Codes 6 and 7 reuse code 0's action string
        // card_exe_describe.
        switch (type) {
            case 0:
                cardItem.setTitle(context.getString(R.string.clean_text));
                cardItem.setContent(context.getString(R.string.card_content_clean));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe));
                cardItem.setIconRes(R.drawable.icon_app_jieguo);
                break;
            case 1:
                cardItem.setTitle(context.getString(R.string.card_title_booster));
                cardItem.setContent(context.getString(R.string.card_content_booster));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe_booster));
                cardItem.setIconRes(R.drawable.icon_boost_jieguo);
                break;
            case 2:
                cardItem.setTitle(context.getString(R.string.card_title_cooldown));
                cardItem.setContent(context.getString(R.string.card_content_cooldown));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe_cooldown));
                cardItem.setIconRes(R.drawable.icon_cool_jieguo);
                break;
            case 3:
                cardItem.setTitle(context.getString(R.string.card_title_battery));
                cardItem.setContent(context.getString(R.string.card_content_battery));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe_battery));
                cardItem.setIconRes(R.drawable.icon_bartery_jieguo);
                break;
            case 4:
                cardItem.setTitle(context.getString(R.string.card_title_deep_clean));
                cardItem.setContent(context.getString(R.string.card_content_deep_clean));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe_deep_clean));
                cardItem.setIconRes(R.drawable.icon_deepclean_jieguo);
                break;
            case 5:
                cardItem.setTitle(context.getString(R.string.card_title_deep_booster));
                cardItem.setContent(context.getString(R.string.card_content_deep_booster));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe_deep_booster));
                cardItem.setIconRes(R.drawable.icon_deepboost_jieguo);
                break;
            case 6:
                cardItem.setTitle(context.getString(R.string.wechat));
                cardItem.setContent(context.getString(R.string.wechat_clean_result_text));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe));
                cardItem.setIconRes(R.drawable.hicon_weixin_jieguo);
                break;
            case 7:
                cardItem.setTitle(context.getString(R.string.video_clean_text));
                cardItem.setContent(context.getString(R.string.video_clean_result_text));
                cardItem.setExcuteString(context.getString(R.string.card_exe_describe));
                cardItem.setIconRes(R.drawable.icon_shipin_jieguo);
                break;
            // Unknown codes leave the title unset, and getCardItemByTypes relies on that to drop
            // them.
            default:
                break;
        }
        return cardItem;
    }

    @Override
    public List<CardItem> getCardItemByTypes(List<Integer> types, @NonNull Context context) {
        List<CardItem> cardItemList = new ArrayList<>();
        // Order and duplicates are kept. For example, types [1, 9, 3] yield a boost card then a
        // battery card, and 9 is dropped.
        for (int i = 0; i < types.size(); i++) {
            CardItem cardItem = generateItem(types.get(i), context);
            if (!StringUtils.isEmpty(cardItem.getTitle())) {
                // Only kept items are colored.
                setBgResAndTextColor(i, cardItem, context);
                cardItemList.add(cardItem);
            }
        }
        return cardItemList;
    }

    /**
     * 根据 resType 设置文字颜色
     */
    public void setBgResAndTextColor(final int index, CardItem cardItem, @NonNull Context context) {
        Resources resources = context.getResources();
        // The color is chosen by the card's type, not by its index in the list.
        int resType = cardItem.getType();

        //设置文字颜色
        int textColorRes = R.color.result_card_clean;
        switch (resType) {
            case 1:
                textColorRes = R.color.result_card_boost;
                break;
            case 2:
                textColorRes = R.color.result_card_cool;
                break;
            case 3:
                textColorRes = R.color.result_card_battery;
                break;
            case 4:
                textColorRes = R.color.result_card_deep_clean;
                break;
            case 5:
                textColorRes = R.color.result_card_deep_boost;
                break;
            case 6:
                textColorRes = R.color.result_card_wechar_clean;
                break;
            case 7:
                textColorRes = R.color.result_card_video_clean;
                break;
            default:
                textColorRes = R.color.result_card_clean;
                break;
        }
        // The stored value is a resolved color int, which the adapters pass to setTextColor or
        // setBackgroundColor.
        cardItem.setTextColor(resources.getColor(textColorRes));
    }
}
