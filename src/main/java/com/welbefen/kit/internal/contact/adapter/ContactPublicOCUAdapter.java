package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;

import java.util.List;

/**
 * The subscribed public accounts (OCU owners) as rows of a RecyclerView: avatar and name. A tap
 * goes to the click listener; a long press goes to it as well when it also listens to long
 * presses. Place holders draw an empty row.
 */
public class ContactPublicOCUAdapter extends RecyclerView.Adapter<ContactPublicOCUAdapter.OcuViewHolder> {

    public interface RecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface RecyclerViewItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private Context context;
    private List<ConversationOCUOwner> ocuList;
    private RecyclerViewItemClickListener clickListener;
    private RecyclerViewItemLongClickListener longClickListener;

    public ContactPublicOCUAdapter(Context context, List<ConversationOCUOwner> ocuList) {
        this.context = context;
        this.ocuList = ocuList;
    }

    public void addOnItemClickListener(RecyclerViewItemClickListener listener) {
        this.clickListener = listener;
        if (listener instanceof RecyclerViewItemLongClickListener) {
            this.longClickListener = (RecyclerViewItemLongClickListener) listener;
        }
    }

    @NonNull
    @Override
    public OcuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mx_cmcontact_public_item, parent, false);
        return new OcuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OcuViewHolder holder, int position) {
        ConversationOCUOwner owner = ocuList.get(position);
        holder.check.setVisibility(View.GONE);
        if (owner.isPlaceHolder()) {
            holder.name.setText("");
            holder.avatar.setImageDrawable(null);
        } else {
            holder.name.setText(owner.getPerson_name());
            if (owner.getAvatar_url() != null) {
                ImageEngine.loadRoundImageUrl(holder.avatar, owner.getAvatar_url(), R.mipmap.icon_titlebar_photo);
            } else {
                holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener == null) {
                    return false;
                }
                longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return ocuList == null ? 0 : ocuList.size();
    }

    static class OcuViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        CheckBox check;

        OcuViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            check = (CheckBox) itemView.findViewById(R.id.mx_apps_add_check);
        }
    }
}
