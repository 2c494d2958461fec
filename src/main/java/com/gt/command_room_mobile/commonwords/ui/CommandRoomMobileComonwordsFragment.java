package com.gt.command_room_mobile.commonwords.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gt.base.base.BaseFragment;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel;
import com.gt.command_room_mobile.databinding.FragmentCommonwordsBinding;

/**
 * Fragment that shows the common-words screen. It supplies the fragment_commonwords layout and
 * binds CommandRoomMobileWordsViewModel to the layout variable viewmodelWords, with no behaviour
 * of its own beyond the base fragment.
 */
public class CommandRoomMobileComonwordsFragment extends BaseFragment<FragmentCommonwordsBinding, CommandRoomMobileWordsViewModel> {



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_commonwords;
    }

    @Override
    public int initVariableId() {
        // This id must match the variable declared in fragment_commonwords, or the view model is
        // not bound to the layout.
        return BR.viewmodelWords;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


}
