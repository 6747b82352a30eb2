/*
 * Base RecyclerView adapter for a looping banner, with binding and view creation left to
 * subclasses through ItemAdapterContract. With more than one item it reports loopPadding extra
 * positions and maps each adapter position back to a data index before binding. Clicks report that
 * data index, not the adapter position.
 */
package app.pager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.pager.contract.ItemAdapterContract;
import app.pager.listener.OnItemClickListener;
import app.util2.AppUtils;

public abstract class BannerAdapterBase<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ItemAdapterContract<T, VH> {
    public List<T> items;
    public int loopPadding;
    public OnItemClickListener<T> itemClickListener;

    public BannerAdapterBase(List<T> dataList) {
        this.items = new ArrayList<>();
        this.loopPadding = 2;
        // A null list becomes an empty one. A non-null list is stored by reference, so later
        // changes to it show once the adapter is notified.
        this.items = dataList == null ? new ArrayList<>() : dataList;
    }

    public int getDataCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 5 positions, while 1 item gives 1 position and no looping.
        return getDataCount() > 1 ? getDataCount() + loopPadding : getDataCount();
    }

    @Override
    public final void onBindViewHolder(VH viewHolder, final int position) {
        // The mapping assumes two padding positions only when loopPadding is exactly 2; any other
        // value is passed to getPreviousPosition as false.
        final int index = AppUtils.getPreviousPosition(this.loopPadding == 2, position, getDataCount());
        bindViewHolder(viewHolder, this.items.get(index), index, getDataCount());
        // The click listener is attached on every bind, so it always reads the index for the
        // current position.
        if (this.itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BannerAdapterBase.this.itemClickListener.onItemClick(BannerAdapterBase.this.items.get(index), index, view);
                }
            });
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int position) {
        return (VH) onCreateHolder(viewGroup, position);
    }
}
