/*
 * Creates plain ImageView tiles in code, 120dp tall with a margin. Each tile gets a rounded,
 * translucent background chosen by its position, so no layout file or data list is needed.
 */
package app.login2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless decorative wall behind the login choices: AutoPollRecyclerView scrolls it for as long as
 * the login page is shown, so it has no end and repeats a few soft tiles.
 */
public class LoginItemAdapter extends RecyclerView.Adapter<LoginItemAdapter.TileHolder> {
    /**
     * Four translucent whites. Position modulo the array length picks one, so the pattern repeats
     * every four tiles.
     */
    public static final int[] TILE_COLORS = {0x33FFFFFF, 0x22FFFFFF, 0x44FFFFFF, 0x1AFFFFFF};

    public final Context context;

    public LoginItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView tile = new ImageView(context);
        // 120dp in pixels: at a density of 2.0 this is 240 px, which gives a margin of 16 px on
        // each side.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        int margin = height / 15;
        lp.setMargins(margin, margin, margin, margin);
        tile.setLayoutParams(lp);
        return new TileHolder(tile);
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is a tenth of the tile height, 24 px for a 240 px tile. It reads the height
        // set in onCreateViewHolder.
        drawable.setCornerRadius(holder.itemView.getLayoutParams().height / 10f);
        drawable.setColor(TILE_COLORS[position % TILE_COLORS.length]);
        drawable.setStroke(1, Color.argb(0x30, 0xFF, 0xFF, 0xFF));
        holder.itemView.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list endless in practice. Positions stay below it, so the
        // modulo in onBindViewHolder always yields a valid index.
        return Integer.MAX_VALUE;
    }

    public static class TileHolder extends RecyclerView.ViewHolder {
        public TileHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
