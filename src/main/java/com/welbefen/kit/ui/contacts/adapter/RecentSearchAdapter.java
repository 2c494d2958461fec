/*
 * Shows a list of recent search strings as single text rows. A click is reported only by its
 * position, so the caller maps it back to its own list.
 */
package com.welbefen.kit.ui.contacts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;

import java.util.List;

public class RecentSearchAdapter
    extends RecyclerView.Adapter {
  private OnItemClickListener onItemClickListener;
  private List<String> list;

  public RecentSearchAdapter(List<String> list) {
    // The caller's list is kept by reference. When the caller changes it, the caller must notify
    // the adapter.
    this.list = list;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = View.inflate(parent.getContext(), R.layout.genertec_contact_recent_search_item_layout, null);
    RecentSearchViewHolder viewHolder = new RecentSearchViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    String item = list.get(position);
    RecentSearchViewHolder holder = (RecentSearchViewHolder) viewHolder;
    holder.textView.setText(item);
    // The handler is replaced on each bind, so a recycled row reports its current position.
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(v, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty rather than failing.
    return list == null ? 0 : list.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Holds the one text view of the recent-search row layout.
   */
  class RecentSearchViewHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public RecentSearchViewHolder(View view) {
      super(view);
      textView = (TextView) view.findViewById(R.id.recent_search_item_view);
    }
  }

}
