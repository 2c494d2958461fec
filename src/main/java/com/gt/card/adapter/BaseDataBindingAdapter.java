package com.gt.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are data-binding layouts: a subclass names the layout of a view type
 * and binds an item; a tap on a row goes to the item click listener.
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends ListAdapter<T, RecyclerView.ViewHolder> {
    protected Context mContext;
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, T item, RecyclerView.ViewHolder holder);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        T item = getItem(position);
        onBindItem(binding, item, holder);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, holder.getBindingAdapterPosition());
                }
            });
        }
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
