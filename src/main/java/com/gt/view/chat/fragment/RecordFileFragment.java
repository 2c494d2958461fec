/*
 * File-record tab of a conversation. It is created through getInstance with the conversation id in
 * its arguments, and initParam hands that id to RecordFileViewModel. initParam also wires the
 * search field through a 500 ms debounce into setSearchList. showNOdataImage switches between the
 * result list and the no-data image.
 */
package com.gt.view.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.viewmodel.chat.RecordFileViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentRecordFileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 会话管理 文件记录界面
 *
 * */
public class RecordFileFragment extends BaseFragment<FragmentRecordFileBinding , RecordFileViewModel> {

    /**
     * Use this factory instead of the constructor: the id travels in the arguments Bundle, which
     * the framework restores when it recreates the fragment.
     */
    public static RecordFileFragment getInstance(int conversationID ){
        RecordFileFragment file = new RecordFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("conversationID",conversationID);
        file.setArguments(bundle);
        return file;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_record_file;
    }

    @Override
    public int initVariableId() {
        return BR.fileViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments the view model never receives a conversation id.
            viewModel.conveyParam(bundle.getInt("conversationID"));
        }
        // The same debounce pattern as the record search screen: one call 500 ms after typing
        // stops, delivered on the main thread.
        RxTextView.textChanges(binding.search.editextView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(str -> {
                    // Emptying the field sends nothing to the view model.
                    if (!TextUtils.isEmpty(str)){
                        viewModel.setSearchList(str);
                    }

                });
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.showNOdataImage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // true hides the list and shows the no-data image; false does the reverse.
                if (result){
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }
            }
        });
    }

}
