/*
 * Builds a list of meeting details in code from a list of MeetingDetailsEntity groups. For each
 * group it adds one row for each item. A row has a title on the left and, if the item has
 * contents, a vertical column of content texts to the right of the title. A centred button follows
 * each group, and the rows and buttons are all added in order to one container. Clicks go to one
 * OnTitleClickListener, and each view carries its own data object as its tag. A title carries its
 * item, a content text carries its content entry, and a button carries its group. Call
 * setTextViewGravity before setMeetingDetails, because the gravities are read while the views are
 * built.
 */
package com.gt.module.main_workbench.view.meeting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ItemMeetingDetailsEntity;
import com.gt.module.main_workbench.entites.MeetingDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemMeetingDetailsView extends RelativeLayout{

    private Context mContext;
    private LinearLayout llContainer;
    private TextView tvDetails;
    private OnTitleClickListener onTitleClickListener;
    /**
     * Gravity of the left titles. When it is Gravity.RIGHT, each group's titles are padded to one
     * length before the views are built.
     */
    private int leftTextViewGravity = Gravity.LEFT;
    /**
     * Gravity used for every content text in the right-hand column.
     */
    private int rightTextViewGravity = Gravity.RIGHT;
    /**
     * Gap between a title and its content column, in pixels converted from 30dp.
     */
    private int leftMargins = UiUtil.dp2px(30);//左-右边距
    private int bottomBtnTopMargins = UiUtil.dp2px(12);//底部按钮上下边距
    /**
     * A working copy of the last list passed to setMeetingDetails. It holds the same entity
     * objects as that list, so padding titles here also changes the titles that are read while the
     * views are built.
     */
    private List<MeetingDetailsEntity> entityList = new ArrayList<>();

    public ItemMeetingDetailsView(Context context) {
        super(context);
        init(context, null);
    }

    public ItemMeetingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view before initResource looks up the container and the
     * details text. The lookups would find nothing without the inflated layout.
     */
    public void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_meeting_details_item_layout, this, true);
        initResource(context);
        initClickListener();
    }

    protected void initResource(Context context){
        llContainer = findViewById(R.id.ll_item_container);
        tvDetails = findViewById(R.id.tv_details);
    }
    public void setMeetingDetails(List<MeetingDetailsEntity> meetingDetailsList){
        // A null or empty list returns early. The views already built are left in place.
        if (meetingDetailsList == null || meetingDetailsList.isEmpty()){
            return;
        }
        // entityList must be filled before the loop, because reSetLeftTitleLength reads groups
        // from it by index.
        entityList.clear();
        entityList.addAll(meetingDetailsList);
        llContainer.removeAllViews();
        for (int i = 0; i < meetingDetailsList.size(); i++) {
            // Padding happens one group at a time, just before that group's rows are built. So
            // titles are lined up within a group, not across groups.
            if(leftTextViewGravity == Gravity.RIGHT){
                reSetLeftTitleLength(i);
            }
            RelativeLayout relativeInformation = null;
            for (int j = 0; j < meetingDetailsList.get(i).getItemMeetingDetailsEntities().size(); j++) {

                // 区域一
                relativeInformation = new RelativeLayout(mContext);
                // Every row gets the same id. Each row is added to the container separately, and
                // the id is not used in any layout rule, so sharing it has no effect on placement.
                relativeInformation.setId(2147482647);
                RelativeLayout.LayoutParams relativeInformationParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                        , LayoutParams.MATCH_PARENT);
                relativeInformation.setLayoutParams(relativeInformationParams);

                // 区域一，第一列的标题
                TextView firstTitle = new TextView(mContext);
                // The title needs an id so that the content column can be placed with RIGHT_OF.
                // Each row is its own RelativeLayout, so the rule finds the title in the same row.
                firstTitle.setId(2147473647);
                // 区域一，标题内容
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT
                        , LayoutParams.WRAP_CONTENT);
                titleParams.addRule(ALIGN_PARENT_LEFT);
                titleParams.setMargins(0, 0, 0, 0);
                firstTitle.setGravity(leftTextViewGravity);
                // The tag is the item entity, and onLeftClick receives it through v.getTag().
                firstTitle.setTag(meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j));
                firstTitle.setLayoutParams(titleParams);
                firstTitle.setPadding(UiUtil.dp2px(2), UiUtil.dp2px(2), UiUtil.dp2px(2), UiUtil.dp2px(2));
                firstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                firstTitle.setTextColor(ContextCompat.getColor(mContext, com.gt.library.widget.R.color.wb_schedule_info_item_title_color));
                // A null title shows as empty text. With right-aligned titles, this text already
                // includes any padding added by reSetLeftTitleLength.
                firstTitle.setText(meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getTitle() == null ?
                        "" : meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getTitle());
                firstTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onTitleClickListener != null){
                            onTitleClickListener.onLeftClick(v, v.getTag());
                        }
                    }
                });
                relativeInformation.addView(firstTitle);

                RelativeLayout.LayoutParams conpoundLayoutParams = null;
                // An item with a null or empty content list gets a row with only its title, and no
                // content column.
                if(meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList() != null
                        && ! meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList().isEmpty()){

                    // 区域二，纵向排列的内容，位于标题右侧
                    LinearLayout relativeConpound = new LinearLayout(mContext);
                    relativeConpound.setOrientation(LinearLayout.VERTICAL);
                    conpoundLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // The content column starts 30dp right of the title and fills the rest of the
                    // row's width.
                    conpoundLayoutParams.setMargins(leftMargins, 0, 0, 0);
                    conpoundLayoutParams.addRule(RelativeLayout.RIGHT_OF, firstTitle.getId());
                    relativeConpound.setLayoutParams(conpoundLayoutParams);

                    for (int k = 0; k < meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList().size(); k++) {
                        // 区域二，标题内容
                        TextView titleText = new TextView(mContext);
                        LinearLayout.LayoutParams theComBpundMarginsParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        theComBpundMarginsParams.setMargins(0, 0, 0, 0);
                        titleText.setGravity(rightTextViewGravity);
                        titleText.setLayoutParams(theComBpundMarginsParams);
                        titleText.setPadding(UiUtil.dp2px(2), UiUtil.dp2px(2), UiUtil.dp2px(2), UiUtil.dp2px(2));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        titleText.setTextColor(ContextCompat.getColor(mContext, com.gt.library.widget.R.color.wb_schedule_info_item_title_color));
                        titleText.setText(meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList().get(k).title == null ?
                                "" : meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList().get(k).title);
                        // The tag is the content entry itself, and onRightClick receives it.
                        titleText.setTag(meetingDetailsList.get(i).getItemMeetingDetailsEntities().get(j).getContentList().get(k));
                        titleText.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(onTitleClickListener != null){
                                    onTitleClickListener.onRightClick(v, v.getTag());
                                }
                            }
                        });
                        relativeConpound.addView(titleText);
                    }
                    relativeInformation.addView(relativeConpound);
                }
                // The row is added only after its title and any content column are in place.
                llContainer.addView(relativeInformation);
            }

            TextView tvBtn = new TextView(mContext);
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Every button except the last gets margin above and below. The last gets margin only
            // above, so no space is left after the final group.
            if(i < meetingDetailsList.size() - 1){
                btnParams.setMargins(0, bottomBtnTopMargins, 0, bottomBtnTopMargins);
            }else{
                btnParams.setMargins(0, bottomBtnTopMargins, 0, 0);
            }
            btnParams.gravity = Gravity.CENTER_HORIZONTAL;
            tvBtn.setGravity(Gravity.CENTER);
            tvBtn.setLayoutParams(btnParams);
            tvBtn.setPadding(UiUtil.dp2px(16), UiUtil.dp2px(6),
                    UiUtil.dp2px(16), UiUtil.dp2px(6));
            tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvBtn.setTextColor(ContextCompat.getColor(mContext, com.gt.library.widget.R.color.white));
            tvBtn.setBackgroundColor(ContextCompat.getColor(mContext, com.gt.library.widget.R.color.btn_ghost_blue_text_normal));
            tvBtn.setText(meetingDetailsList.get(i).getBtnDetails()  == null ? "" : meetingDetailsList.get(i).getBtnDetails());
            // The tag is the whole group entity, which onButtonClick receives.
            tvBtn.setTag(meetingDetailsList.get(i));
            tvBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onTitleClickListener != null){
                        onTitleClickListener.onButtonClick(v, v.getTag());
                    }
                }
            });

            llContainer.addView(tvBtn);
        }
    }

    /**
     *
     * 重新设置布局的左标题大小
     */
    private void reSetLeftTitleLength(int position) {
        if(entityList == null){
            return;
        }
        // The first pass finds the longest non-empty title in the group. The second pass adds one
        // full-width space in front of each shorter title until it reaches that length. With
        // titles of length 2 and 4, the shorter one gets two spaces. Empty titles are skipped in
        // both passes. Running it again on padded titles adds nothing, because they are all the
        // same length by then.
        int maxTitleLength = 0;
        for (int i = 0; i < entityList.get(position).getItemMeetingDetailsEntities().size(); i++) {
            if(!TextUtils.isEmpty(entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle()) &&
                    entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle().length() > maxTitleLength){
                maxTitleLength = entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle().length();
            }
        }
        for (int i = 0; i < entityList.get(position).getItemMeetingDetailsEntities().size(); i++) {
            if (!TextUtils.isEmpty(entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle())) {
                int itemTitleLength = entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle().length();
                for (int j = 0; j < maxTitleLength - itemTitleLength; j++) {
                    // 全角空格，宽度与一个汉字相同
                    entityList.get(position).getItemMeetingDetailsEntities().get(i)
                            .setTitle( "　" + entityList.get(position).getItemMeetingDetailsEntities().get(i).getTitle());
                }
            }
        }
    }

    /**
     * Both values are used only by the next setMeetingDetails call. Views already built keep their
     * gravity.
     */
    public void setTextViewGravity(int leftTextViewGravity, int rightTextViewGravity){
        this.leftTextViewGravity = leftTextViewGravity;
        this.rightTextViewGravity = rightTextViewGravity;
    }
    private void initClickListener(){}

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener){
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * A static form of setOnTitleClickListener that takes the target view as its first argument.
     */
    public static void bindAppbarTitleListener(ItemMeetingDetailsView view, OnTitleClickListener onTitleClickListener){
        view.setOnTitleClickListener(onTitleClickListener);
    }

    /**
     * Each callback gets the clicked view and the object stored as that view's tag.
     */
    public interface OnTitleClickListener{
        void onRightClick(View v, Object tag);
        void onLeftClick(View v, Object tag);
        void onButtonClick(View v, Object tag);
    }

}
