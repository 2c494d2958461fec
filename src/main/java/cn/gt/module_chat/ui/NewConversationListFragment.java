package cn.gt.module_chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gt.module_chat.BR;
import cn.gt.module_chat.R;
import cn.gt.module_chat.databinding.FragmentNewChatMessageListBinding;
import cn.gt.module_chat.viewmodel.NewChatMessageViewModel;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseFragment;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** /newChatMessage/messageList: the newer messages tab, all of it in NewChatMessageViewModel. */
public class NewConversationListFragment extends BaseFragment<FragmentNewChatMessageListBinding, NewChatMessageViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_chat_message_list;
    }

    @Override
    public int initVariableId() {
        return BR.newChatMessageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.swiperecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        BindingRecyclerViewAdapters.setAdapter(binding.swiperecyclerview, viewModel.itemBinding, viewModel.observableListChat,
                new CommonReclerviewAdapter<>(), null, null, null);
    }
}
