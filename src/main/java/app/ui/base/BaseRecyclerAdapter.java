/*
 * Empty common supertype for RecyclerView adapters, adding nothing to RecyclerView.Adapter.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
