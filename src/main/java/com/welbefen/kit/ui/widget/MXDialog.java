/*
 * Builds alert dialogs from an inflated custom layout instead of the platform's, writing the
 * title, message and buttons straight into that layout's views. The builder holds one current root
 * view: the constructor installs a base layout, later setView calls nest extra widgets inside it,
 * and the list modes replace it with a list layout and apply any stored title and message again.
 * create() wraps whichever root is current in an MXDialog and stores it in the dialog field. Every
 * click handler reads that field at click time, so create() (directly or through show()) must run
 * before any button or row is tapped.
 */
package com.welbefen.kit.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.adapter.MultiItemAdapter;
import com.gt.config.net.ClientConfig;
import com.gt.entites.chat.MultiItemEntity;
import com.welbefen.kit.R;

import java.util.List;

/**
 * A thin AlertDialog subclass with a protected constructor, so outside its package and subclasses
 * instances come from Builder.create().
 */
public class MXDialog extends AlertDialog {

    protected MXDialog(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {

        LinearLayoutManager layoutManager;
        private String dialogTitle;
        private String dialogMessage;
        private Context context;
        /**
         * Null until create() runs; assigned there and read by every button, row and cancel
         * handler when it is clicked.
         */
        private AlertDialog dialog;
        private LayoutInflater inflater;
        /**
         * The current root layout: the base layout from the constructor, or a list layout once a
         * list mode replaces it; create() installs whichever is current.
         */
        private View view;
        private RelativeLayout viewContainer;
        /**
         * Kept here as well as in the superclass because create() builds the MXDialog directly and
         * applies this value and the two listeners below itself.
         */
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * 常规的dialog
         */
        private boolean normalDialog = true;

        /**
         * item选择提示对话框
         */
        private boolean itemDialog = false;

        /**
         * 需要添加view，用于生成常用提示框的小组件
         */
        private boolean needAddView = false;

        public Builder(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
            // Picks one of two base layouts by client id; the methods below look up the same view
            // ids in whichever one is inflated.
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                view = inflater.inflate(R.layout.zht_dialog_layout, null);
            } else {
                view = inflater.inflate(R.layout.mx_dialog_layout, null);
            }
            // needAddView is still false here, so this call takes setView's else branch: it passes
            // the base layout to the superclass and sets needAddView, which makes later setView
            // calls nest into the container.
            setView(view);
        }

        @Override
        public AlertDialog.Builder setTitle(CharSequence title) {
            // Stored so the list modes can write it again into the layout they inflate; the title
            // view is shown and filled only for non-empty text.
            dialogTitle = String.valueOf(title);
            if (normalDialog || itemDialog) {
                MXVariableTextView textView = null;
                if (view != null) {
                    textView = view.findViewById(R.id.dialog_title);
                }
                if (textView != null && !TextUtils.isEmpty(title)) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(title);
                }
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setTitle(int titleId) {
            setTitle(context.getResources().getString(titleId));
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(CharSequence message) {
            // An empty message hides the whole message container and returns before storing
            // anything, so a message stored by an earlier call stays in dialogMessage.
            if(TextUtils.isEmpty(message)){
                view.findViewById(R.id.main_message_container).setVisibility(View.GONE);
                return this;
            }
            dialogMessage = String.valueOf(message);
            if (normalDialog || itemDialog) {
                MXVariableTextView textView = null;
                if (view != null) {
                    textView = view.findViewById(R.id.main_message);
                }
                if (textView != null) {
                    textView.setText(message);
                }
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(int messageId) {
            setMessage(context.getResources().getString(messageId));
            return this;
        }

        @Override
        public AlertDialog.Builder setView(int layoutResId) {
            return setView(LayoutInflater.from(context).inflate(layoutResId, null));
        }

        @Override
        public AlertDialog.Builder setView(View view) {
            /**
             * 基础布局已设置过时，把新的view加入容器中
             */
            if (normalDialog & needAddView) {
                // Reached only after the constructor's call and while the base layout is in use;
                // each widget is appended to dialog_view_ontainer, so several calls stack widgets
                // in order.
                if (this.view != null) {
                    viewContainer = this.view.findViewById(R.id.dialog_view_ontainer);
                    viewContainer.addView(view);
                }

                // For an EditText the OK view starts disabled and grey and is enabled only while
                // the trimmed text is non-empty; for example, typing three spaces keeps it
                // disabled.
                if (view instanceof EditText) {
                    final MXVariableTextView positiveView = this.view.findViewById(R.id.dialog_ok);
                    positiveView.setEnabled(false);
                    positiveView.setTextColor(Color.GRAY);

                    /**
                     * edittext内容设置监听器
                     */
                    ((EditText) view).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            // Disabling before each edit and deciding again in afterTextChanged
                            // keeps the button state in step with the final text.
                            positiveView.setEnabled(false);
                            positiveView.setTextColor(Color.GRAY);
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s.toString().trim())) {
                                positiveView.setEnabled(false);
                                positiveView.setTextColor(Color.GRAY);
                            } else {
                                positiveView.setEnabled(true);
                                positiveView.setTextColor(context.getResources().getColor(R.color.dialog_button_color));
                            }
                        }
                    });
                }
            } else {
                needAddView = true;
                // In list modes this branch is always taken, so the list layout goes to the
                // superclass rather than into a container.
                super.setView(view);
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setNegativeButton(CharSequence text, final OnClickListener listener) {
            // Ignored once a list mode has run, and a button set earlier is lost when a list mode
            // replaces the layout, so buttons apply only to the base layout.
            if (normalDialog) {
                final MXVariableTextView mxDialogCancleTv = view.findViewById(R.id.dialog_cancel);
                mxDialogCancleTv.setVisibility(View.VISIBLE);
                mxDialogCancleTv.setText(text);
                mxDialogCancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id of the clicked view is passed as the which argument, not a
                        // BUTTON_ constant. dialog is assigned in create(), which Builder.show()
                        // also goes through. A null listener only dismisses.
                        if (listener != null) {
                            listener.onClick(dialog, v.getId());
                        }
                        dialog.dismiss();
                    }
                });
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setNegativeButton(int textId, final OnClickListener listener) {
            setNegativeButton(context.getResources().getString(textId), listener);
            return this;
        }

        @Override
        public AlertDialog.Builder setPositiveButton(CharSequence text, final OnClickListener listener) {
            // Does not re-enable the OK view, so after an EditText has been added through setView
            // the text watcher alone decides whether it can be tapped.
            if (normalDialog) {
                final MXVariableTextView mxDialogOkTv = view.findViewById(R.id.dialog_ok);
                mxDialogOkTv.setVisibility(View.VISIBLE);
                mxDialogOkTv.setText(text);
                mxDialogOkTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(dialog, v.getId());
                        }
                        dialog.dismiss();
                    }
                });
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setPositiveButton(int textId, final OnClickListener listener) {
            setPositiveButton(context.getResources().getString(textId), listener);
            return this;
        }

        @Override
        public AlertDialog.Builder setItems(CharSequence[] items, final OnClickListener listener) {
            // Switching the flags makes setView hand the new layout to the superclass and turns
            // the button setters into no-ops from here on.
            normalDialog = false;
            itemDialog = true;
            view = inflater.inflate(R.layout.dialog_item_layout, null);
            ListView list = view.findViewById(R.id.list);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, R.layout.dialog_list_text_layout, R.id.text_item, items);
            list.setAdapter(adapter);
            setView(view);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position is passed as the which argument, and the dialog is
                    // dismissed after the listener returns.
                    listener.onClick(dialog, position);
                    dialog.dismiss();
                }
            });
            // A title and message set before this call were written into the discarded layout, so
            // the stored copies are applied to the new one.
            if (!TextUtils.isEmpty(dialogTitle)) {
                setTitle(dialogTitle);
            }
            if (!TextUtils.isEmpty(dialogMessage)) {
                setMessage(dialogMessage);
            }

            return this;
        }

        /**
         * Unlike the other list modes, this one shows the dialog itself, so create() must already
         * have run on this builder. The window is then pinned to the bottom at full width with
         * this layout as its content, and the stored title and message are not applied.
         */
        public AlertDialog.Builder setImitationWeChatItems(Activity activity, List<MultiItemEntity> items, final OnClickListener listener) {
            normalDialog = false;
            itemDialog = true;
            view = inflater.inflate(R.layout.dialog_imitation_wechat_item_layout, null);
            RecyclerView rl_content = view.findViewById(R.id.rl_recyclerlist_item);
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rl_content.setLayoutManager(layoutManager);
            MultiItemAdapter mMultiItemAdapter = new MultiItemAdapter(activity, items);
            rl_content.setAdapter(mMultiItemAdapter);
            // Shown before the window is adjusted; setContentView then replaces the window's
            // content with the list layout.
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setContentView(view);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            // The cancel row only dismisses the dialog; the item listener is not called.
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mMultiItemAdapter.setOnItemClickListener(new MultiItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    listener.onClick(dialog, position);
                    dialog.dismiss();
                }
            });
            return this;
        }

        /**
         * Delegates with -1, which means no row is marked as selected.
         */
        public AlertDialog.Builder setCustomSelectedView(List<String> selectedViews, final OnClickListener onClickListener) {
            return setCustomSelectedView(selectedViews, -1, onClickListener);
        }

        public AlertDialog.Builder setCustomSelectedView(List<String> selectedViews, int position, final OnClickListener onClickListener) {
            normalDialog = false;
            itemDialog = true;
            view = inflater.inflate(R.layout.dialog_item_layout, null);
            ListView list = (ListView) view.findViewById(R.id.list);
            MXDialogBaseAdapter adapter;
            // A non-negative position makes the adapter show the mark on that row; for example, 2
            // marks the third row.
            if (position >= 0) {
                adapter = new MXDialogBaseAdapter(context, selectedViews, position);
            } else {
                adapter = new MXDialogBaseAdapter(context, selectedViews);
            }
            list.setAdapter(adapter);
            setView(view);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onClickListener.onClick(dialog, position);
                    dialog.dismiss();
                }
            });

            if (!TextUtils.isEmpty(dialogTitle)) {
                setTitle(dialogTitle);
            }
            if (!TextUtils.isEmpty(dialogMessage)) {
                setMessage(dialogMessage);
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setItems(int itemsId, final OnClickListener listener) {
            setItems(context.getResources().getStringArray(itemsId), listener);
            return this;
        }

        @Override
        public AlertDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return super.setCancelable(cancelable);
        }

        @Override
        public AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return super.setOnCancelListener(onCancelListener);
        }

        @Override
        public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return super.setOnDismissListener(onDismissListener);
        }

        /**
         * Builds the dialog around the current layout (base or list), with the cancel settings
         * given to this builder.
         */
        @Override
        public MXDialog create() {
            MXDialog mxDialog = new MXDialog(context);
            // Reads the view field at this moment, so a setItems or setCustomSelectedView call
            // made after create() does not change the built dialog.
            mxDialog.setView(view);
            mxDialog.setCancelable(cancelable);
            mxDialog.setOnCancelListener(onCancelListener);
            mxDialog.setOnDismissListener(onDismissListener);
            // Replaced on each create(), so the handlers act on the most recently built dialog.
            dialog = mxDialog;
            return mxDialog;
        }
    }
}
