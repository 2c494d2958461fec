/*
 * Lets the user reorder a conversation's members by dragging rows of a list held by the view
 * model, which is loaded for the conversation id passed in the intent. A successful drag sets
 * isDragBool. After that, back and the title bar's left icon ask whether to save, while the right
 * text saves at once through okPrompt. If no drag has been made, all three simply close the
 * screen.
 */
package com.gt.view.person;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseActivity;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.viewmodel.person.ConversationPersonSortViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityConversationPersonSortBinding;

import java.util.Collections;

public class ConversationPersonSortActivity extends BaseActivity<ActivityConversationPersonSortBinding, ConversationPersonSortViewModel> {
    /**
     * Becomes true on the first accepted move and is never reset, so dragging a row away and back
     * still counts as a change.
     */
    private Boolean isDragBool = false;
    /**
     * Built on the first save prompt and then kept, so later calls to showTips do not build a
     * second dialog.
     */
    IOSAlertDialog alertDialog = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_person_sort;
    }

    @Override
    public int initVariableId() {
        return BR.sortViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // When the extra is missing, id 0 is passed on.
        int Conversation_id = getIntent().getIntExtra("Conversation_id",0);

        viewModel.conveyParam(Conversation_id);



        ItemTouchHelper helper = new ItemTouchHelper(new ItemPersonSortTouchHelperCallBack());
        helper.attachToRecyclerView(binding.recyclerView);



        binding.appTitlebar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTips();
            }
        });

        binding.appTitlebar.setRightTvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDragBool){
                    viewModel.okPrompt();
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The key action is not checked, so this runs for both the press and the release of back.
        // The event is consumed, so the default back handling never runs.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showTips();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    private void showTips() {
        if(isDragBool){
                if(alertDialog==null){
                    alertDialog = new IOSAlertDialog(this).builder();
                    // The dialog is not cancelable, so it can only be left through one of its two
                    // buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.setGone().setTitle("提示").setMsg("是否保存当前设置?").setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.okPrompt();
                        }
                    }).show();
                }

        }else{
            finish();
        }
    }

    public class ItemPersonSortTouchHelperCallBack extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Rows can be dragged in all four directions. The swipe flags are 0, so swiping is off
            // and onSwiped is never called.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;


            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            boolean success = false;
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            CommonReclerviewAdapter adapter = (CommonReclerviewAdapter) recyclerView.getAdapter();
            try {

                // Nothing moves when the adapter is missing or the list is empty, and false is
                // returned in that case.
                if (adapter != null && viewModel.obsConversationPersonSortListData.size() > 0) {
                    // Adjacent swaps carry the dragged item to its target and shift the rows in
                    // between by one. For a move from 1 to 4, the swaps are (1,2), (2,3) and
                    // (3,4), so the item at 1 ends at 4 and rows 2 to 4 each move up one.
                    if (from < to) {
                        for (int i = from; i < to; i++) {
                            Collections.swap(viewModel.obsConversationPersonSortListData, i, i + 1);
                        }
                    } else {
                        for (int i = from; i > to; i--) {
                            Collections.swap(viewModel.obsConversationPersonSortListData, i, i - 1);
                        }
                    }
                    // The adapter is told of a single move, which matches the list change, so the
                    // row animates without a full rebind.
                    adapter.notifyItemMoved(from, to);
                    success = true;
                    isDragBool=true;
                }



            } catch (Exception e) {
                // Any exception, such as one from an out-of-range position, rejects the move, and
                // isDragBool stays as it was.
                return false;
            }
            return success;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

    }
}
