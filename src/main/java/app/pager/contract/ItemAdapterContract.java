/*
 * Hooks that BannerAdapterBase calls to create view holders and bind items; itemCount is the real
 * data count.
 */
package app.pager.contract;

import android.view.ViewGroup;

public interface ItemAdapterContract<T, VH> {
    void bindViewHolder(VH viewHolder, T item, int index, int itemCount);

    VH onCreateHolder(ViewGroup parent, int viewType);
}
