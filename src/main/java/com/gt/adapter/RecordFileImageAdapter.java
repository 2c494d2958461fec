package com.gt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gt.view.chat.fragment.RecordFileFragment;
import com.gt.view.chat.fragment.RecordImageFragment;

/**
 * The two pages of a conversation's files-and-images screen, in the order of its tabs: the files
 * first, then the images.
 */
public class RecordFileImageAdapter extends FragmentStateAdapter {

    private final int conversationID;

    public RecordFileImageAdapter(@NonNull FragmentActivity activity, int conversationID) {
        super(activity);
        this.conversationID = conversationID;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return RecordFileFragment.getInstance(conversationID);
        }
        return RecordImageFragment.getInstance(conversationID);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
