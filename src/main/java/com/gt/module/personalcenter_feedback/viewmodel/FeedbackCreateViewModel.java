/*
 * Backs the feedback-entry screen. A text watcher keeps a character counter in step with the typed
 * message. On submit the message is checked for emptiness, an endpoint is picked by the feedback
 * type, and the selected images' compressed files are gathered. Everything is then uploaded as one
 * multipart request through the model. On success the screen closes and routes to the confirmation
 * page; on failure only the waiting dialog is hidden. The public fields type and result are not
 * assigned in this class, so they must be set before submitting.
 */
package com.gt.module.personalcenter_feedback.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.entites.FeedbackEntity;
import com.gt.module.personalcenter_feedback.model.FeedbackModel;
import com.gt.module.personalcenter_feedback.ui.FeedbackCreateActivity;
import com.gt.xutil.tip.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackCreateViewModel extends BaseNetViewModel<FeedbackModel> {

    public ObservableField<Boolean> obsAppbarRightVisible = new ObservableField<>(false);

    /**
     * 【控制字段】 反馈类型（0 异常反馈，1 功能建议）
     */
    public int type = 0;

    /**
     * 【控制字段】 文字长度
     */
    public ObservableField<String> obsTxtContentCount = new ObservableField<>("0/200");
    /**
     * 【控制字段】 反馈的内容
     */
    public ObservableField<String> obsTxtContent = new ObservableField<>("");


    /**
     * After each edit the counter is rebuilt from the editable's length, so 15 typed characters
     * shows "15/" followed by FeedbackCreateActivity.MAX_COUNT; the initial value "0/200" is not
     * derived from that constant.
     */
    public ObservableField<TextWatcher> obsTextWatcher = new ObservableField<>(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            obsTxtContentCount.set(editable.length() + "/" + FeedbackCreateActivity.MAX_COUNT);
            // ObservableField.set only notifies when the value differs, so notifyChange forces the
            // bound view to refresh anyway.
            obsTxtContentCount.notifyChange();
        }
    });


    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    /**
     * 【参数字段】 选择的图片
     */
    public List<LocalMedia> result;

    public FeedbackCreateViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // activity comes from the base class, so this must run after the base initRequest has set
        // it up.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    //提交
    public BindingCommand submitFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSubmit();
        }
    });

    public void onSubmit() {
        // obsTxtContent must hold a non-null string here; text made only of spaces is not empty
        // and passes this check.
        if (obsTxtContent.get().isEmpty()) {
            if (type == 0) {
                ToastUtils.toast(R.string.feedback_toast9, ToastUtils.ToastType.WARNING);
            }
            else {
                ToastUtils.toast(R.string.feedback_toast10, ToastUtils.ToastType.WARNING);
            }
            return;
        }

        // 请求格式
        HashMap<String,String> gtHttpRequest = new HashMap<>();
        // This map travels separately from the form fields and marks the call as a file upload.
        gtHttpRequest.put("format","fileupload");

        // 文件
        List<File> files = new ArrayList<>();

        // 内容
        HashMap<String,String> formPart = new HashMap<>();
        formPart.put("message",obsTxtContent.get());

        // api code
        String apiCode ;
        // The type field picks which backend API receives the same message and files.
        if (type == 1) {
            apiCode = "API_CODE_FUNCTION_SUGGEST_1602309871863250200";
        }else {
            apiCode = "API_CODE_Opinion_Feedback_16023091443642802000";
        }


        // 图片文件
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                files.add(new File(result.get(i).getCompressPath()));
            }
        }

        // Every path out of the request has to hide this dialog, which is why both callbacks call
        // dismiss first.
        showWaitingDialog(R.string.feedback_waiting);

        modelNet.setApiRequest3(
                apiCode,
                gtHttpRequest,
                formPart,
                "files",
                files,
                new IResponseCallback<FeedbackEntity>() {
                    @Override
                    public void onSuccess(String apiCode, Result<FeedbackEntity> data) {
                        // The dialog is hidden and this screen finished before the confirmation
                        // route is opened with the application context.
                        dismiss();
                        FeedbackEntity response = data.getData();
                        finish();
                        ARouter.getInstance().build("/personal_center/feed_back_created")
                                .navigation(getApplication());
                    }

                    @Override
                    public void onFail(String apiCode, Result<FeedbackEntity> data) {
                        // The screen stays open with the typed text intact, so the user can submit
                        // again.
                        dismiss();
                    }
                });
    }

    @Override
    public FeedbackModel initModel() {
        return new FeedbackModel();
    }
}
