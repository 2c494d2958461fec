/*
 * Shows a RecyclerView list of CachePerson entries as avatar-and-name rows. Tapping a row opens
 * that person's profile through WBSysUtils.viewPersonInfo using the person's ID. PeopleHolder
 * looks up the two views once per inflated row, and onBindViewHolder fills them for each position.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

public final class ConcernedPeopleAdapter extends RecyclerView.Adapter<ConcernedPeopleAdapter.PeopleHolder> {
    private final List<CachePerson> personList;

    public ConcernedPeopleAdapter(List<CachePerson> personList) {
        this.personList = personList;
    }

    @Override
    public PeopleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params, and
        // RecyclerView then attaches the view itself.
        return new PeopleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mx_circle_concerned_people_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(PeopleHolder holder, int position) {
        final CachePerson person = personList.get(position);
        // A null entry is shown as an empty row with no click action.
        if (null != person) {
            bindViews(holder, person);
        } else {
            // All three parts are reset because the holder may be recycled from a row that showed
            // another person.
            holder.avatar.setImageDrawable(null);
            holder.personName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    private void bindViews(PeopleHolder holder, final CachePerson person) {
        // The avatar URL is passed through MXUrlUtils.inspectUrl before it reaches the image
        // loader.
        ImageLoader.getInstance().displayImage(MXUrlUtils.inspectUrl(person.getAvatar_url()), holder.avatar);
        holder.personName.setText(person.getName());
        // The listener captures this row's person, so a recycled holder always opens the person it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WBSysUtils.viewPersonInfo(v.getContext(), person.getPersonID());
            }
        });
        holder.itemView.setBackground(null);
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    static class PeopleHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final MXVariableTextView personName;

        PeopleHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            personName = (MXVariableTextView) itemView.findViewById(R.id.personName);
        }
    }
}
