/*
 * Data holder for one card on the completion page: its type, texts, action text, icon, background
 * and text color, plus a flag that marks the row as an ad slot rather than a card.
 */
package com.quameza.app.bean;

/**
 * One result card, or an ad row when isAd.
 */
public class CardItem {
    /**
     * The job number the card stands for, the same 0 to 7 range that CompletePageActivity filters
     * on.
     */
    private int type;
    private String title;
    private String content;
    private String excuteString;
    private int iconRes;
    private int bgRes;
    private int textColor;
    private boolean ad;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExcuteString() {
        return excuteString;
    }

    public void setExcuteString(String excuteString) {
        this.excuteString = excuteString;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getBgRes() {
        return bgRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }
}
