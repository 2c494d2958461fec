/*
 * Edits a summary text and hands it back through the event bus. The bound `TextareaEditText`
 * reaches this view model through `obsCallBack`, which stores it in a field. The title bar's right
 * button then reads that view's current text, posts it under the "EDIT_SUMMARY" key and finishes
 * the screen. `initRequest` fills the title-bar colours, the title and the right-text visibility
 * that the layout binds to.
 */
package com.gt.command_room_mobile.interview.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.command_room_mobile.interview.model.CommandRoomMobileInterviewModel;
import com.gt.library.widget.edittext.TextareaEditText;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;

public class AddSummaryViewModel extends BaseNetViewModel<CommandRoomMobileInterviewModel> {

    public ObservableField<String> obsTitle  = new ObservableField<>();

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>();


    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    public ObservableField<String> desc = new ObservableField<>("");

    /**
     * Set only by `obsCallBack`. It stays null until the layout delivers a `TextareaEditText`.
     */
    private TextareaEditText textareaEditText;


    public AddSummaryViewModel(@NonNull Application application) {
        super(application);
    }

    public AddSummaryViewModel(@NonNull Application application, CommandRoomMobileInterviewModel model) {
        super(application, model);
    }

    public ObservableField<ViewCallBack> obsCallBack = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {
            // Any other view type is ignored. If several matching views call back, the last one
            // wins.
            if (view instanceof TextareaEditText){
                textareaEditText = (TextareaEditText)view;
            }
        }
    });

    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {

        }

        @Override
        public void onRightClick(View v) {
            // The text is read at click time, so it reflects the latest edit. This needs
            // `obsCallBack` to have captured the view before the button is pressed. `finish()`
            // runs only after the post.
            GTEventBus.post("EDIT_SUMMARY",textareaEditText.getClearEditTextView().getText().toString());
            finish();
        }
    });

    @Override
    public CommandRoomMobileInterviewModel initModel() {
        return new CommandRoomMobileInterviewModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Colours come from the current skin, resolved against the application instance.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        obsTitle.set("会见提要");
        obsShowTitleRightText.set(true);

    }


}
