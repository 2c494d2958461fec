package cn.gt.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_chat.R;
import cn.gt.module_chat.viewmodel.NewChatMessageViewModel;

import com.gt.library.widget.view.AppMainTitleBar;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding base for fragment_new_chat_message_list: the views with ids and the bound
 * NewChatMessageViewModel. FragmentNewChatMessageListBindingImpl supplies the setter.
 */
public abstract class FragmentNewChatMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppMainTitleBar appTitleBar;

  @NonNull
  public final ProgressBar firstloading;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RelativeLayout nwview;

  @NonNull
  public final ImageView rlMxTabChatIcon;

  @NonNull
  public final RelativeLayout rlMxTabChatPcLogin;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final SwipeRecyclerView swiperecyclerview;

  @NonNull
  public final MXVariableTextView tvMxTabChatPcLoginContent;

  @Bindable
  protected NewChatMessageViewModel mNewChatMessageViewModel;

  protected FragmentNewChatMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMainTitleBar appTitleBar, ProgressBar firstloading, ImageView ivFail, ImageView nodata,
      RelativeLayout nwview, ImageView rlMxTabChatIcon, RelativeLayout rlMxTabChatPcLogin,
      LinearLayout searchBtn, SwipeRecyclerView swiperecyclerview, MXVariableTextView tvMxTabChatPcLoginContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.firstloading = firstloading;
    this.ivFail = ivFail;
    this.nodata = nodata;
    this.nwview = nwview;
    this.rlMxTabChatIcon = rlMxTabChatIcon;
    this.rlMxTabChatPcLogin = rlMxTabChatPcLogin;
    this.searchBtn = searchBtn;
    this.swiperecyclerview = swiperecyclerview;
    this.tvMxTabChatPcLoginContent = tvMxTabChatPcLoginContent;
  }

  public abstract void setNewChatMessageViewModel(@Nullable NewChatMessageViewModel newChatMessageViewModel);

  @Nullable
  public NewChatMessageViewModel getNewChatMessageViewModel() {
    return mNewChatMessageViewModel;
  }

  @NonNull
  public static FragmentNewChatMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewChatMessageListBinding>inflateInternal(inflater,
        R.layout.fragment_new_chat_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewChatMessageListBinding bind(@NonNull View view) {
    return (FragmentNewChatMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_new_chat_message_list);
  }
}
