/*
 * Callback that receives a clicked item, its data index and the clicked view.
 */
package app.pager.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(T data, int position, View view);
}
