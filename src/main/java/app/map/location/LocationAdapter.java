/*
 * Binds each PoiItem in the list to the item_location layout: title, then city name joined to the
 * snippet with no separator. It picks the icon, the iv_select marker and the title color from the
 * item's isIndoorMap flag. It implements the library's LoadMoreModule to enable paged loading.
 */
package app.map.location;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;

public class LocationAdapter extends BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public LocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Every list element must be a PoiItem; any other type throws ClassCastException here.
        PoiItem item = (PoiItem) o;
        holder.setText(R.id.tv_address,item.getTitle());
        holder.setText(R.id.tv_address_detail,item.getCityName()+item.getSnippet());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_loc);
        // A true flag gives the color icon, a visible iv_select and title color #D092FE; false
        // gives the gray icon, hides iv_select and uses #333333.
        if (item.isIndoorMap()){
            imageView.setImageResource(R.mipmap.ic_location_color);
            holder.setGone(R.id.iv_select,false);
            holder.setTextColor(R.id.tv_address, Color.parseColor("#D092FE"));
        }else {
            imageView.setImageResource(R.mipmap.ic_location_gray);
            holder.setGone(R.id.iv_select,true);
            holder.setTextColor(R.id.tv_address, Color.parseColor("#333333"));
        }
    }
}
