/*
 * Presents a full-screen-width conversation search dialog. Text typed into the search field is
 * debounced by 500 ms, and each non-empty query goes to the view model's sendhttp; view-model live
 * events then switch the root background or hide the keyboard. When the "type" argument is
 * "multiple", a selection bar shows person, group and total counts read from
 * ConversationSelectedFloatingWindow, and these are re-read whenever "cloud_video_select_notice"
 * carries "ConversationNotice". The dialog hides the soft keyboard on touches outside the focused
 * ClearableEditText, and it posts that same notice when dismissed so other listeners can refresh
 * their counts.
 */
package com.gt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseDialogFragment;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.viewmodel.search.CoversationSearchViewModel;
import com.gt.xutil.system.KeyboardUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.DialogConversationSearchBinding;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.utils.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ConversationSearchFragment extends BaseDialogFragment<DialogConversationSearchBinding, CoversationSearchViewModel> {

    /**
     * These four views are looked up only in "multiple" mode and otherwise stay null, which is why
     * the notice observer checks them before writing.
     */
    private LinearLayout ll_confirm;
    private LinearLayout ll_check_layout;
    private TextView singleChat;    // 单聊
    private TextView groupChat;     // 群聊
    private TextView confirmSize;   // 确认大小
    /**
     * Read from the fragment arguments in initParam and copied into viewModel.modelType so that
     * searches know which mode they serve.
     */
    private String type;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_conversation_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog window to the full display width and keeps the height already set in
        // the window attributes, so on a 1080 px wide screen the dialog is 1080 px wide.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        Window window = getDialog().getWindow();
        //设置window背景，默认取系统背景（这里将背景设置为null，可去除黑色边框）
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //设置对话框布局区域之外不可取消
        getDialog().setCanceledOnTouchOutside(false);
        window.setAttributes(windowParams);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Focuses the search field up front so that the delayed keyboard call below opens the
        // keyboard for this field.
        binding.searchLayout.editextView.setFocusable(true);
        binding.searchLayout.editextView.setFocusableInTouchMode(true);
        binding.searchLayout.editextView.requestFocus();

        binding.searchLayout.tvCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_cancel_color));


        // The 200 ms delay gives the dialog time to show before the keyboard is requested;
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is already
        // showing.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 200);


        // Arguments must carry a "type" string; any value other than "multiple", including null,
        // leaves the selection bar hidden and its views unassigned.
        type = getArguments().getString("type");
        if (TextUtils.equals(type, "multiple")) {
            binding.conversationSelectedLayout.setVisibility(View.VISIBLE);
            singleChat = binding.conversationSelectedLayout.findViewById(R.id.tv_single_chat);
            ll_confirm = binding.conversationSelectedLayout.findViewById(R.id.ll_confirm);
            ll_check_layout = binding.conversationSelectedLayout.findViewById(R.id.ll_check_layout);

            ll_confirm.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Confirm posts "itemList" on the "GROUP_CHAT" channel, and whatever observes
                    // that channel acts on the current selection.
                    GTEventBus.post("GROUP_CHAT", "itemList");
                }
            });

            ll_check_layout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ConversationSelectedFloatingWindow.intentSelectadActivity();
                }
            });

            groupChat = binding.conversationSelectedLayout.findViewById(R.id.tv_group_chat);
            confirmSize = binding.conversationSelectedLayout.findViewById(R.id.tv_confirm_size);

            // Empty counts show as blank text; for example 3 selected names give "3人", 2 groups
            // give "2群组", and 5 items against the limit give "(5/limit)".
            singleChat.setText(ConversationSelectedFloatingWindow.getSelectadLoginNameList().size() == 0 ? "" : ("" + ConversationSelectedFloatingWindow.getSelectadLoginNameList().size() + "人"));
            groupChat.setText(ConversationSelectedFloatingWindow.getGroupChatList().size() == 0 ? "" : ("" + ConversationSelectedFloatingWindow.getGroupChatList().size() + "群组"));
            confirmSize.setText("(" + ConversationSelectedFloatingWindow.getItemList().size() + "/" + ConversationSelectedFloatingWindow.limitSize + ")");
        }
        // Set before the text subscription so that the first debounced search already carries the
        // mode.
        viewModel.modelType = type;
        // RxTextView emits the current text as soon as it subscribes and then every later edit;
        // debounce keeps only the last value after 500 ms of quiet, so typing "abc" quickly sends
        // a single search for "abc", while a cleared field emits "" and is skipped, leaving the
        // previous results in place.
        RxTextView.textChanges(binding.searchLayout.editextView).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(CharSequence::toString).subscribe(s -> {
            if (!TextUtils.isEmpty(s))
                viewModel.sendhttp(s);
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The view model's flag picks the background: true gives white, false gives
        // chat_search_bg_color.
        viewModel.booleanSingleLiveEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.llRoot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                binding.llRoot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chat_search_bg_color));
            }
        });

        // Lets the view model close the keyboard, for instance after a result is chosen, through
        // hideSoftInput below.
        viewModel.hideSoftInputSingleLiveEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                hideSoftInput();
            }
        });

        // Re-reads the same three counts as initParam whenever selection changes elsewhere,
        // including the notice this dialog posts on dismiss; in single mode the views are null and
        // nothing is updated.
        GTEventBus.observeBase(this, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.equals(s, "ConversationNotice")) {
                    if (singleChat != null && groupChat != null && confirmSize != null) {
                        singleChat.setText(ConversationSelectedFloatingWindow.getSelectadLoginNameList().size() == 0 ? "" : ("" + ConversationSelectedFloatingWindow.getSelectadLoginNameList().size() + "人"));
                        groupChat.setText(ConversationSelectedFloatingWindow.getGroupChatList().size() == 0 ? "" : ("" + ConversationSelectedFloatingWindow.getGroupChatList().size() + "群组"));
                        confirmSize.setText("(" + ConversationSelectedFloatingWindow.getItemList().size() + "/" + ConversationSelectedFloatingWindow.limitSize + ")");
                    }
                }
            }
        });
        // 删除后刷新页面
        GTEventBus.observeBase(this, String.class, "conversation_multiple_choice_search_delete_refresh", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a deletion the current query is run again so removed entries disappear;
                // with an empty field no request is sent.
                if (TextUtils.equals(s, "ConversationNotice")) {
                    if (binding != null && binding.searchLayout != null && binding.searchLayout.editextView != null) {
                        if (!TextUtils.isEmpty(binding.searchLayout.editextView.getText().toString())) {
                            viewModel.sendhttp(binding.searchLayout.editextView.getText().toString());
                        }
                    }
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overrides touch dispatch so that a tap anywhere outside the focused search field closes
        // the keyboard before the tap is delivered as usual.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // Only ACTION_DOWN is examined, so a single tap hides the keyboard once; the tap
                // still passes on to the touched view through the normal dispatch.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    View v = getCurrentFocus();

                    if (isShouldHideInput(v, ev)) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    return super.dispatchTouchEvent(ev);
                }
                // Every non-down event goes to the window's views first and falls back to the
                // dialog's onTouchEvent, the same path Dialog uses by default.
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
            }
        };
    }

    @Override
    public void dismiss() {
        // EditText extends TextView, so this closes the keyboard when the search field still holds
        // focus, before the window goes away.
        if (getDialog().getCurrentFocus() instanceof TextView) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sent after every dismissal so that screens listening on this channel refresh their
        // selection counts from ConversationSelectedFloatingWindow.
        GTEventBus.post("cloud_video_select_notice", "ConversationNotice");
    }

    /**
     * 收起软键盘
     */
    public void hideSoftInput() {
        // Needs a focused view to obtain a window token; with no focus there is no keyboard to
        // close and the call is skipped.
        if (getDialog().getCurrentFocus() != null) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Compares the touch point with the focused view's bounds in the same window. For a field at
     * left 40, top 100, 600 wide and 80 high, the bounds are 40–640 by 100–180, so a tap at (300,
     * 250) returns true and one at (300, 150) returns false. Edges count as inside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() < left || event.getX() > right
                    || event.getY() < top || event.getY() > bottom) {
                return true;
            } else {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
        }
        // A null focus, or focus on anything that is not a ClearableEditText, never triggers
        // hiding.
        return false;
    }
}
