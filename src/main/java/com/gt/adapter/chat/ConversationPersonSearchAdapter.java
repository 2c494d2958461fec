/*
 * Binds search-result view models to a data-binding row layout for a RecyclerView. Binding objects
 * are looked up from an inner root view of each row and handed the item for that position.
 */
package com.gt.adapter.chat;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.viewmodel.person.ItemSearchPersonConversationViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ItemSearchConversationLayoutBinding;

public class ConversationPersonSearchAdapter
        extends
        BaseBindingAdapter<ItemSearchPersonConversationViewModel, ItemSearchConversationLayoutBinding> {

    public ConversationPersonSearchAdapter( Context context ) {

        super( context );

    }

    @Override
    protected int getLayoutResId( int viewType ) {

        // The same layout is used for every view type.
        return R.layout.item_search_conversation_layout;

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder , int position ) {

        // The binding is looked up from the view with id ll_root inside the row; data binding
        // returns null when that view has no binding attached.
        ItemSearchConversationLayoutBinding binding = DataBindingUtil.getBinding( holder.itemView.findViewById( R.id.ll_root ) );

        // The position must be within the item list, since get would throw on an index past its
        // end.
        onBindItem( binding , getItems().get( position ) );

    }

    @Override
    protected void onBindItem(
            ItemSearchConversationLayoutBinding binding , ItemSearchPersonConversationViewModel item
    ) {

        // A null binding leaves the row showing whatever it was last bound to.
        if ( binding != null ) {

            binding.setItemSearchConversation( item );

        }

    }

}
