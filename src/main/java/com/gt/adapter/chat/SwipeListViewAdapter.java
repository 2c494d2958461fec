/*
 * Sets up a swipe-menu RecyclerView with a search-result adapter and its items, in a form suited
 * to a binding adapter that may run many times for the same view. On the first run it installs the
 * swipe menu creator and click listener, attaches the adapter and gives it the items. On later
 * runs, once an adapter is attached, it only fills the adapter if its list is still null or empty
 * and leaves everything else as it is.
 */
package com.gt.adapter.chat;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.person.ItemSearchPersonConversationViewModel;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * <b>功能描述：</b>自定义的 BindingAdapter<br>
 * *******************************************************
 */
public class SwipeListViewAdapter {
    
    /**
     * Example: the first call on a view with no adapter attaches the adapter and sets items; a
     * second call with an adapter already holding three items changes nothing.
     */
    public static void bindSwipeCachePersonAdapter(
            SwipeRecyclerView mRecyclerView ,
            RecyclerView.Adapter adapter ,
            SwipeMenuCreator swipeMenuCreator ,
            OnItemMenuClickListener onItemMenuClickListener ,
            ObservableList<ItemSearchPersonConversationViewModel> items ) {
        
        mRecyclerView.setHasFixedSize(
                true
        );
        
        mRecyclerView.setNestedScrollingEnabled(
                false
        );
        
        // An attached adapter means setup already ran, so the menu creator and listener are not
        // installed again.
        if ( mRecyclerView.getAdapter() != null ) {
            
            // The adapter argument is the one checked and filled here, not the one read from the
            // view.
            if ( adapter instanceof ConversationPersonSearchAdapter ) {
                
                ObservableList<ItemSearchPersonConversationViewModel> cachePerson = ((ConversationPersonSearchAdapter) adapter).getItems();
                
                if ( cachePerson == null || cachePerson.size() <= 0 ) {
                    
                    ((ConversationPersonSearchAdapter) adapter).setItems(
                            items
                    );
                    
                }
                
            }
            
            return;
            
        }
        
        // The swipe creator and menu click listener are installed before the adapter is attached.
        mRecyclerView.setSwipeMenuCreator(
                swipeMenuCreator
        );
        
        mRecyclerView.setOnItemMenuClickListener(
                onItemMenuClickListener
        );
        
        // The adapter is always null here, because the non-null case returned above.
        if ( mRecyclerView.getAdapter() == null ) {
            
            mRecyclerView.setAdapter(
                    adapter
            );
            
        }
        
        //初始化adapter值
        if ( adapter instanceof ConversationPersonSearchAdapter ) {
            
            ((ConversationPersonSearchAdapter) adapter).setItems(
                    items
            );
            
        }
        
    }
    
}
