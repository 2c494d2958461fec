/*
 * Builds a themed dialog whose content is a data-bound layout driven by AIFeedbackDialogViewModel.
 * Both constructors store the activity and then call initView. initView inflates the binding,
 * creates the view model with this dialog and the application instance, hands the binding to the
 * view model, and sets the root as the content. A caller can register an onDialogClickListener
 * through the constructor or the setter. setWindowAnimations is a separate step that sizes,
 * centers, dims and animates a dialog's window.
 */
package com.gt.intelligent.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.APP;
import com.gt.intelligent.entity.AIEntity;
import com.gt.intelligent.viewmodel.AIFeedbackDialogViewModel;
import com.gt.library.widget.dialog.BaseDialog;
import com.gt.module_intelligent_ai.R;
import com.gt.module_intelligent_ai.databinding.AiFeedbackItDialogBinding;

import java.util.List;

public class AIFeedBackDialog extends BaseDialog {
    private AIFeedbackDialogViewModel aiFeedbackViewModel;
    private Activity activity;
    private onDialogClickListener clickListener;
    private RecyclerView recyclerView;
    private RelativeLayout rl_ai_writing_layout;
    private RelativeLayout rl_ai_resume_layout;
    private ImageView iv_ai_start;
    private LinearLayout ll_ai_start_layout;
    private ImageView iv_ai_stop;
    private AppCompatEditText aced_input;
    private AIHelpMeWriteAdapter aiHelpMeWriteAdapter;
    private LinearLayout ll_ai_generated_content_layout;
    private TextView tv_ai_generated_content;
    private LinearLayout ll_ai_keep_writing_layout;
    private String ai_options;
    List<AIEntity> aiEntityList;
    private List<AIEntity> entities;
    public AIFeedBackDialog(Activity activity) {
        super(activity, R.style.AIDialogStyle2);
        // The activity must be assigned before initView, because initView takes its LayoutInflater
        // from this field.
        this.activity = activity;
        initView();
    }

    public AIFeedBackDialog(Activity activity, AIFeedBackDialog.onDialogClickListener clickListener) {
        super(activity, R.style.AIDialogStyle2);
        this.activity = activity;
        this.clickListener = clickListener;
        initView();

    }

    /**
     * Works on the dialog passed in rather than this one, so the caller picks the target. It spans
     * the full width, wraps the height, centers, and dims the background to 60 percent. It also
     * lets a touch outside cancel the dialog.
     */
    public void setWindowAnimations(AIFeedBackDialog AIFeedBackDialog) {
        AIFeedBackDialog.setCanceledOnTouchOutside(true);
        Window window = AIFeedBackDialog.getWindow();
        // The attributes are changed on a local copy and only take effect once setAttributes runs.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.take_photo_anim); // Add animation effects
    }

    private void initView() {
        // Inflated with no parent, so the root's layout params are settled by the dialog window
        // after setContentView.
        AiFeedbackItDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ai_feedback_it_dialog, null, false);
        // The view model gets this dialog, so it can reach it, along with the application-wide
        // instance instead of the activity.
        aiFeedbackViewModel = new AIFeedbackDialogViewModel(this, APP.INSTANCE);
        dialogBinding.setAiFeedbackViewModel(aiFeedbackViewModel);
        aiFeedbackViewModel.conveyParam(dialogBinding);
        // Focus is requested on the input field while the view is still detached, before it
        // becomes the dialog content.
        dialogBinding.acedInput.requestFocus();
        setContentView(dialogBinding.getRoot());
        ((TextView) findViewById(R.id.tv_ai_options)).setText(ai_options);

    }

    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    //Callback monitoring interface
    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Reports the outcome to the caller: the result text on confirm, or a cancel.
     */
    public interface onDialogClickListener {
        void onAIFeedbackOk(String ai_result);

        //Cancel interface
        void onCancel();
    }
}
