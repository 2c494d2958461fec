package com.gt.module.main_workbench.adapter;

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
 * A list adapter whose rows are data-binding layouts: subclasses name the layout and bind an item;
 * a row click reports the item and its position.
 */
public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

    protected final Context context;
    private OnItemClickListener<M> onItemClickListener;

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        M item = getItem(position);
        onBindItem((B) ((BindingViewHolder) holder).binding, item, holder);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(pos), pos);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
