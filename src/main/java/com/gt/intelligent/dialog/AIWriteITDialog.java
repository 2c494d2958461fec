/*
 * Shows a list of seven fixed writing options in a three-column grid, keeps the chosen option in a
 * header text and passes each tap on to a view model and an optional host callback. initView
 * inflates the data-binding layout, creates the view model with the starting option, and fills the
 * grid from setMeetingShareData. setMeetingShareData rebuilds the seven entries and marks only the
 * one whose title equals ai_options as selected. A tap updates the header and the view model's
 * observables. When a listener is set, the tap also stores the tapped title in ai_options, refills
 * the adapter's list in place and calls onAIOptions. The window's size, position, dimming and
 * animation are applied only through setWindowAnimations, which the constructors do not call.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.intelligent.entity.AIEntity;
import com.gt.intelligent.viewmodel.AIWriteItDialogViewModel;
import com.gt.library.widget.dialog.BaseDialog;
import com.gt.module_intelligent_ai.R;
import com.gt.module_intelligent_ai.databinding.AiWriteItDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ai帮我写弹窗
 */
public class AIWriteITDialog extends BaseDialog {

    /**
     * Host activity, used as the inflater context, the grid's layout-manager context and the
     * source of every option icon.
     */
    private Activity activity;
    /**
     * Assigned in initView only after setContentView, because findViewById searches the dialog's
     * content and finds nothing before a content view is set.
     */
    private RecyclerView recyclerView;
    /**
     * The list object passed to the adapter's constructor. It is created once by the first
     * setMeetingShareData call and afterwards only cleared and refilled, never reassigned, so the
     * instance the adapter was built with is the one that changes before each
     * notifyDataSetChanged.
     */
    List<AIEntity> aiEntityList;
    private AIHelpMeWriteAdapter aiHelpMeWriteAdapter;
    //顶部文本
    private String ai_options;
    /**
     * Besides being the host callback, this decides how far a tap goes: when it is null, a tap
     * updates the header and the view model but leaves ai_options and the grid's selected entry
     * unchanged.
     */
    private onDialogClickListener clickListener;
    /**
     * Created once in initView with this dialog and the starting ai_options. Later option changes
     * reach the same instance through its setters and observables; no new view model is made.
     */
    private AIWriteItDialogViewModel aiWriteItDialogViewModel;
    /**
     * Holds the list most recently built by setMeetingShareData, and the tap handler turns adapter
     * positions into entities through it. Right after initView it is the same object as
     * aiEntityList. After a tap with a listener set, it is a separate list that holds the same
     * entities.
     */
    private List<AIEntity> entities;
    private TextView tv_ai_generated_content;
    private ImageView iv_ai_start;
    private RelativeLayout rl_ai_writing_layout;
    private RelativeLayout rl_ai_resume_layout;
    private ImageView iv_ai_stop;
    private LinearLayout ll_ai_start_layout;
    private LinearLayout ll_ai_generated_content_layout;
    private LinearLayout ll_ai_keep_writing_layout;
    private AppCompatEditText aced_input;

    /**
     * Leaves ai_options and clickListener null, so setMeetingShareData switches on the empty
     * string and the grid starts with no items. A listener added later through setClickListener
     * cannot change that, because no tile exists to tap.
     */
    public AIWriteITDialog(Activity activity) {
        super(activity, R.style.AIDialogStyle2);
        this.activity = activity;
        initView();
    }

    /**
     * The fields must be assigned before initView runs, because initView reads ai_options for the
     * view model, the header text and the starting selection.
     */
    public AIWriteITDialog(Activity activity, String ai_options, onDialogClickListener clickListener) {
        super(activity, R.style.AIDialogStyle2);
        this.activity = activity;
        this.ai_options = ai_options;
        this.clickListener = clickListener;
        initView();
    }

    /**
     * Works on whichever dialog is passed in, not necessarily this one: full width, height wrapped
     * to content, anchored to the bottom edge, background dimmed at 0.6, and a touch outside
     * cancels it. getWindow() is used without a null check, so the dialog passed in must already
     * have a window.
     */
    public void setWindowAnimations(AIWriteITDialog myDialogFragment) {
        myDialogFragment.setCanceledOnTouchOutside(true);
        Window window = myDialogFragment.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.dimAmount = 0.6f;
        window.setAttributes(wlp);
        window.setWindowAnimations(R.style.take_photo_anim);   //添加动画
    }


    /**
     * The order of steps matters. The binding and view model are set up first, then
     * setContentView, and only after that the findViewById lookups and the adapter, which depend
     * on the content being in place.
     */
    private void initView() {
        // Inflated with a null parent and attachToParent false, so the root view is attached only
        // by the setContentView call below.
        AiWriteItDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ai_write_it_dialog, null, false);
        aiWriteItDialogViewModel = new AIWriteItDialogViewModel(this, ai_options, APP.INSTANCE);
        binding.setAiWriteDialogViewModel(aiWriteItDialogViewModel);
        // conveyParam gets the binding only after the view-model variable has been set on it.
        aiWriteItDialogViewModel.conveyParam(binding);
        binding.acedInput.requestFocus();
        setContentView(binding.getRoot());
        // Kept as a local so the click lambda below can capture it. Each accepted tap overwrites
        // this header with the tapped title.
        TextView tvAIOptions = findViewById(R.id.tv_ai_options);

        tvAIOptions.setText(ai_options);
        recyclerView = findViewById(R.id.rl_ai_options_recyclerview);
        // With a span of 3 and the default vertical orientation, the seven options fill rows of 3,
        // 3 and 1: indices 0–2, 3–5 and 6.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        // This call also sets the entities field to the same new list, so aiEntityList and
        // entities start out as one object.
        aiEntityList = setMeetingShareData(activity);
        aiHelpMeWriteAdapter = new AIHelpMeWriteAdapter(R.layout.item_ai_help_me_write, aiEntityList);
        recyclerView.setAdapter(aiHelpMeWriteAdapter);
        // position is used as an index into entities, which after each rebuild holds the same
        // entities in the same order as the adapter's list.
        aiHelpMeWriteAdapter.setOnItemClickListener((v, position) -> {
            // The whole body runs only when UiUtil.isFastClick(400) returns true. The 400 is
            // passed straight to it.
            if (UiUtil.isFastClick(400)) {
                // The entity is read before the list is cleared below. The reference therefore
                // stays valid for the title reads and for the callback after the rebuild.
                AIEntity entity = entities.get(position);
                tvAIOptions.setText(entity.getTitle());
                if (aiWriteItDialogViewModel != null) {
                    // The tapped title goes into the view model's input text and options-text
                    // observable. Then the options flag and recycler-visibility observable are set
                    // to false, and the AI-generated visibility observable to true.
                    aiWriteItDialogViewModel.setInputEditTextContent(entity.getTitle());
                    aiWriteItDialogViewModel.getObsOptionsText().set(entity.getTitle());
                    aiWriteItDialogViewModel.setIsOptionsBool(false);
                    aiWriteItDialogViewModel.getObsIsVisibleRecyclerView().set(false);
                    aiWriteItDialogViewModel.getObsBindIsVisibleAiGenerated().set(true);
                }
                // ai_options is updated before the rebuild so that setMeetingShareData selects the
                // tapped entry. For example, tapping the fifth tile (index 4) stores its title,
                // and the rebuilt list has boolSelect true only at index 4.
                if (clickListener != null) {
                    ai_options = entity.getTitle();
                    // Clearing and then calling addAll refills the adapter's list in place. The
                    // setMeetingShareData argument is evaluated after the clear, reassigns
                    // entities to a new list, and its seven entities are copied into aiEntityList.
                    aiEntityList.clear();
                    aiEntityList.addAll(setMeetingShareData(activity));
                    // A full refresh is used because every entity object is new. The callback runs
                    // last, so the host sees ai_options and the grid already updated.
                    aiHelpMeWriteAdapter.notifyDataSetChanged();
                    clickListener.onAIOptions(entity);
                }
            }
        });
    }

    /**
     * Redraws the whole grid from the current contents of aiEntityList. It does not rebuild or
     * change the list itself.
     */
    public void notifyDataSetChanged() {
        aiHelpMeWriteAdapter.notifyDataSetChanged();
    }


    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Swapping the listener only changes how later taps behave. It rebuilds nothing now.
     */
    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback contract for the host. Within this class only onAIOptions is called, from the tap
     * handler, with the tapped entity after the grid has been rebuilt.
     */
    public interface onDialogClickListener {
        void onAIOptions(AIEntity entity);

        void onCancel(String text);

        void onAIOk(String title);

        void onAIInputTitle(String title);
    }

    /**
     * 生成选项列表，当前选项为选中状态
     */
    private List<AIEntity> setMeetingShareData(Activity activity) {
        // Each call reassigns the entities field to a new list and returns that same object, so a
        // caller that keeps the result shares it with the field until the next call. The drawables
        // come from the activity parameter, which shadows the field of the same name.
        entities = new ArrayList<>();
        // A null ai_options is switched on as an empty string. A value matching no case falls to
        // default and yields an empty list, leaving the grid blank.
        switch (ai_options == null ? "" : ai_options) {
            // Every case adds the same seven titles in the same order, indices 0–6. The cases
            // differ only in which entry gets boolSelect true, and that is always the entry whose
            // title matches the case label. Here it is index 0, the first tile of row one.
            case "写公文":
                AIEntity aiEntity6 = new AIEntity();
                aiEntity6.setTitle("写公文");
                aiEntity6.setBoolSelect(true);
                // In every case the first entry gets icon_ai_help_me_write_false and the other six
                // get icon_ai_help_me_write_true, so the icon follows the position, not the
                // selection.
                aiEntity6.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity6);

                AIEntity aiEntity = new AIEntity();
                aiEntity.setTitle("写请示");
                aiEntity.setBoolSelect(false);
                aiEntity.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity);

                AIEntity aiEntity1 = new AIEntity();
                aiEntity1.setTitle("写通知");
                aiEntity1.setBoolSelect(false);
                aiEntity1.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity1);

                AIEntity aiEntity5 = new AIEntity();
                aiEntity5.setTitle("写公函");
                aiEntity5.setBoolSelect(false);
                aiEntity5.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity5);

                AIEntity aiEntity2 = new AIEntity();
                aiEntity2.setTitle("写新闻");
                aiEntity2.setBoolSelect(false);
                aiEntity2.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity2);

                AIEntity aiEntity3 = new AIEntity();
                aiEntity3.setTitle("内容润色");
                aiEntity3.setBoolSelect(false);
                aiEntity3.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity3);

                AIEntity aiEntity4 = new AIEntity();
                aiEntity4.setTitle("内容扩写");
                aiEntity4.setBoolSelect(false);
                aiEntity4.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity4);
                break;
            // The selected entry is index 5, the last tile of row two.
            case "内容润色":
                AIEntity aiEntity12 = new AIEntity();
                aiEntity12.setTitle("写公文");
                aiEntity12.setBoolSelect(false);
                aiEntity12.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity12);

                AIEntity aiEntity13 = new AIEntity();
                aiEntity13.setTitle("写请示");
                aiEntity13.setBoolSelect(false);
                aiEntity13.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity13);

                AIEntity aiEntity14 = new AIEntity();
                aiEntity14.setTitle("写通知");
                aiEntity14.setBoolSelect(false);
                aiEntity14.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity14);

                AIEntity aiEntity15 = new AIEntity();
                aiEntity15.setTitle("写公函");
                aiEntity15.setBoolSelect(false);
                aiEntity15.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity15);

                AIEntity aiEntity16 = new AIEntity();
                aiEntity16.setTitle("写新闻");
                aiEntity16.setBoolSelect(false);
                aiEntity16.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity16);

                AIEntity aiEntity17 = new AIEntity();
                aiEntity17.setTitle("内容润色");
                aiEntity17.setBoolSelect(true);
                aiEntity17.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity17);

                AIEntity aiEntity18 = new AIEntity();
                aiEntity18.setTitle("内容扩写");
                aiEntity18.setBoolSelect(false);
                aiEntity18.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity18);
                break;
            // The selected entry is index 6, the only tile on the grid's third row.
            case "内容扩写":
                AIEntity aiEntity19 = new AIEntity();
                aiEntity19.setTitle("写公文");
                aiEntity19.setBoolSelect(false);
                aiEntity19.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity19);

                AIEntity aiEntity20 = new AIEntity();
                aiEntity20.setTitle("写请示");
                aiEntity20.setBoolSelect(false);
                aiEntity20.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity20);

                AIEntity aiEntity21 = new AIEntity();
                aiEntity21.setTitle("写通知");
                aiEntity21.setBoolSelect(false);
                aiEntity21.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity21);

                AIEntity aiEntity22 = new AIEntity();
                aiEntity22.setTitle("写公函");
                aiEntity22.setBoolSelect(false);
                aiEntity22.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity22);

                AIEntity aiEntity23 = new AIEntity();
                aiEntity23.setTitle("写新闻");
                aiEntity23.setBoolSelect(false);
                aiEntity23.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity23);

                AIEntity aiEntity24 = new AIEntity();
                aiEntity24.setTitle("内容润色");
                aiEntity24.setBoolSelect(false);
                aiEntity24.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity24);

                AIEntity aiEntity25 = new AIEntity();
                aiEntity25.setTitle("内容扩写");
                aiEntity25.setBoolSelect(true);
                aiEntity25.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity25);
                break;
            // The selected entry is index 4, the middle tile of row two.
            case "写新闻":
                AIEntity aiEntity26 = new AIEntity();
                aiEntity26.setTitle("写公文");
                aiEntity26.setBoolSelect(false);
                aiEntity26.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity26);

                AIEntity aiEntity27 = new AIEntity();
                aiEntity27.setTitle("写请示");
                aiEntity27.setBoolSelect(false);
                aiEntity27.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity27);

                AIEntity aiEntity28 = new AIEntity();
                aiEntity28.setTitle("写通知");
                aiEntity28.setBoolSelect(false);
                aiEntity28.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity28);

                AIEntity aiEntity29 = new AIEntity();
                aiEntity29.setTitle("写公函");
                aiEntity29.setBoolSelect(false);
                aiEntity29.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity29);

                AIEntity aiEntity30 = new AIEntity();
                aiEntity30.setTitle("写新闻");
                aiEntity30.setBoolSelect(true);
                aiEntity30.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity30);

                AIEntity aiEntity31 = new AIEntity();
                aiEntity31.setTitle("内容润色");
                aiEntity31.setBoolSelect(false);
                aiEntity31.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity31);

                AIEntity aiEntity32 = new AIEntity();
                aiEntity32.setTitle("内容扩写");
                aiEntity32.setBoolSelect(false);
                aiEntity32.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity32);
                break;
            // The selected entry is index 2, the last tile of row one.
            case "写通知":
                AIEntity aiEntity33 = new AIEntity();
                aiEntity33.setTitle("写公文");
                aiEntity33.setBoolSelect(false);
                aiEntity33.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity33);

                AIEntity aiEntity34 = new AIEntity();
                aiEntity34.setTitle("写请示");
                aiEntity34.setBoolSelect(false);
                aiEntity34.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity34);

                AIEntity aiEntity35 = new AIEntity();
                aiEntity35.setTitle("写通知");
                aiEntity35.setBoolSelect(true);
                aiEntity35.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity35);

                AIEntity aiEntity36 = new AIEntity();
                aiEntity36.setTitle("写公函");
                aiEntity36.setBoolSelect(false);
                aiEntity36.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity36);

                AIEntity aiEntity37 = new AIEntity();
                aiEntity37.setTitle("写新闻");
                aiEntity37.setBoolSelect(false);
                aiEntity37.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity37);

                AIEntity aiEntity38 = new AIEntity();
                aiEntity38.setTitle("内容润色");
                aiEntity38.setBoolSelect(false);
                aiEntity38.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity38);

                AIEntity aiEntity39 = new AIEntity();
                aiEntity39.setTitle("内容扩写");
                aiEntity39.setBoolSelect(false);
                aiEntity39.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity39);
                break;
            // The selected entry is index 1, the middle tile of row one.
            case "写请示":
                AIEntity aiEntity40 = new AIEntity();
                aiEntity40.setTitle("写公文");
                aiEntity40.setBoolSelect(false);
                aiEntity40.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity40);

                AIEntity aiEntity41 = new AIEntity();
                aiEntity41.setTitle("写请示");
                aiEntity41.setBoolSelect(true);
                aiEntity41.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity41);

                AIEntity aiEntity42 = new AIEntity();
                aiEntity42.setTitle("写通知");
                aiEntity42.setBoolSelect(false);
                aiEntity42.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity42);

                AIEntity aiEntity43 = new AIEntity();
                aiEntity43.setTitle("写公函");
                aiEntity43.setBoolSelect(false);
                aiEntity43.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity43);

                AIEntity aiEntity44 = new AIEntity();
                aiEntity44.setTitle("写新闻");
                aiEntity44.setBoolSelect(false);
                aiEntity44.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity44);

                AIEntity aiEntity45 = new AIEntity();
                aiEntity45.setTitle("内容润色");
                aiEntity45.setBoolSelect(false);
                aiEntity45.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity45);

                AIEntity aiEntity46 = new AIEntity();
                aiEntity46.setTitle("内容扩写");
                aiEntity46.setBoolSelect(false);
                aiEntity46.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity46);
                break;
            // The selected entry is index 3, the first tile of row two. Each of the seven titles
            // has its own case, so any tap gives ai_options a value that rebuilds a full list.
            case "写公函":
                AIEntity aiEntity47 = new AIEntity();
                aiEntity47.setTitle("写公文");
                aiEntity47.setBoolSelect(false);
                aiEntity47.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_false));
                entities.add(aiEntity47);

                AIEntity aiEntity48 = new AIEntity();
                aiEntity48.setTitle("写请示");
                aiEntity48.setBoolSelect(false);
                aiEntity48.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity48);

                AIEntity aiEntity49 = new AIEntity();
                aiEntity49.setTitle("写通知");
                aiEntity49.setBoolSelect(false);
                aiEntity49.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity49);

                AIEntity aiEntity50 = new AIEntity();
                aiEntity50.setTitle("写公函");
                aiEntity50.setBoolSelect(true);
                aiEntity50.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity50);

                AIEntity aiEntity51 = new AIEntity();
                aiEntity51.setTitle("写新闻");
                aiEntity51.setBoolSelect(false);
                aiEntity51.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity51);

                AIEntity aiEntity52 = new AIEntity();
                aiEntity52.setTitle("内容润色");
                aiEntity52.setBoolSelect(false);
                aiEntity52.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity52);

                AIEntity aiEntity53 = new AIEntity();
                aiEntity53.setTitle("内容扩写");
                aiEntity53.setBoolSelect(false);
                aiEntity53.setImageView(ContextCompat.getDrawable(activity, R.mipmap.icon_ai_help_me_write_true));
                entities.add(aiEntity53);
                break;
            default:
                break;
        }
        // initView relies on this returned object being the same as entities at the first build.
        // The tap handler copies the elements out of it instead.
        return entities;
    }

}
