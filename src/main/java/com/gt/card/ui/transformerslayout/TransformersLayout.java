package com.gt.card.ui.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.ui.transformerslayout.holder.Holder;
import com.gt.card.ui.transformerslayout.holder.TransformersHolderCreator;
import com.gt.card.ui.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cells (the king-kong card's app icons): spanCount columns; in paging mode, pages of
 * `lines` rows that scroll sideways, each cell a column's width.
 */
public class TransformersLayout<T> extends FrameLayout {
    private final RecyclerView recyclerView;
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private final List<OnTransformersItemClickListener> clickListeners = new ArrayList<>();
    private final List<T> dataList = new ArrayList<>();

    public TransformersLayout(@NonNull Context context) {
        this(context, null);
    }

    public TransformersLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        clickListeners.clear();
        clickListeners.add(listener);
        return this;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        dataList.clear();
        dataList.addAll(data);
        final boolean paging = options.pagingMode && dataList.size() > options.lines * options.spanCount;
        recyclerView.setLayoutManager(paging
                ? new GridLayoutManager(getContext(), options.lines, GridLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(getContext(), options.spanCount));
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                if (paging) {
                    view.getLayoutParams().width = getWidth() / options.spanCount;
                }
                return creator.createHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.onBind(getContext(), dataList, dataList.get(position), position);
                holder.itemView.setOnClickListener(v -> {
                    for (OnTransformersItemClickListener l : clickListeners) {
                        l.onItemClick(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });
    }
}
