/*
 * Binds feed items that have a video and cell type 1 to a news video row, setting the duration
 * text and a rounded cover image.
 */
package ads.mediation;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

public class NewsVideoBinder extends BaseItemBinder {

    public DPRoundImageView cover;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public boolean isMatch(Object item, int position) {
        // Items that are not FeedItem never match.
        FeedItem feedItem = item instanceof FeedItem ? (FeedItem) item : null;
        if (feedItem == null) return false;
        return feedItem.hasVideo() && feedItem.getCellType() == 1;
    }

    @Override
    public void bind(ItemViewHolder2 holder, Object item, int position) {
        super.bind(holder, item, position);
        if (holder != null && item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;
            holder.setText(R.id.ttdp_news_tv_video_duration, NumberFormatter.formatDuration(feedItem.getVideoDuration()));

            // The cover image URL is preferred; without it the first entry of the image list is
            // used, and with neither the URL passed on is null.
            String coverUrl = null;
            if (feedItem.getCoverImage() != null) {
                coverUrl = feedItem.getCoverImage().getUrl();
            }

            if (coverUrl == null && feedItem.getImageList() != null && !feedItem.getImageList().isEmpty()) {
                coverUrl = feedItem.getImageList().get(0).getUrl();
            }
            cover = (DPRoundImageView) holder.getView(R.id.ttdp_news_video_image);
            // The corner radius comes from global settings; the image is requested at half the
            // screen width and half the big-image height dimension.
            cover.setCornerRadius(SettingsManager.getInstance().getCornerRadius());
            holder.loadImage(R.id.ttdp_news_video_image, coverUrl, ScreenUtils.getScreenWidth(AppContext2.get()) / 2, AppContext2.get().getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
        }
    }
}
