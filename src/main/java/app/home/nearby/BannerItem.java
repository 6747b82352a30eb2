package app.home.nearby;

import com.elnera.social.miyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner entry holding only a drawable resource id.
 */
public class BannerItem {
    public Integer imageResId;

    // Only the image resource is kept; the title and type are ignored
    public BannerItem(Integer imageResId, String title, int type) {
        this.imageResId = imageResId;
    }

    /**
     * Returns a fresh list with one local-image banner on each call.
     */
    public static List<BannerItem> getBanners() {
        List<BannerItem> banners = new ArrayList<>();
        banners.add(new BannerItem(R.drawable.ic_home_net_action, null, 1));
        return banners;
    }
}
