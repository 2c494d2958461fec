/*
 * Lets the user choose a custom date range in a drop-down and returns it through OnDialogCallBack.
 * Tapping either time field opens a CustomDatePicker. An accepted pick stores its timestamp, shows
 * the date in that field and unmarks any preset entry through setItemLabelNoCheck. Confirm checks
 * the "--" placeholders: if one side is missing it shows a warning and keeps the window open, if
 * both are set it sends a custom TimeRangeEntity, and if neither is set it sends the map's entry.
 * Reset restores the placeholders and zeroes both timestamps, and every close goes through dismiss
 * so onDismiss fires.
 */
package com.gt.module.search.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.library.widget.view.datepicker.CustomDatePicker;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.module.search.R;
import com.gt.module.search.entites.TimeRangeEntity;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class TimeSelectedPopwindow extends PopupWindow implements View.OnClickListener {
    private View contentView = null;
    private Context mContext;
    private final TextView tv_start_time;
    private final TextView tv_end_time;
    /**
     * Keyed by "isSelected" for the currently marked entry; read by the confirm path and by
     * setItemLabelNoCheck.
     */
    private HashMap<String, TimeRangeEntity> hashMap = new HashMap<>();
    /**
     * Zero means not chosen, which the picker callbacks treat as no bound; resetTimeSelect puts
     * both back to zero.
     */
    private long startTimestamp;
    private long endTimestamp;
    /**
     * Tag name stamped on entities built from the two date fields.
     */
    public static final  String CUSTOM = "自定义";

    public TimeSelectedPopwindow(Context context) {
        super(context);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.custom_time_selected, null);
        tv_start_time = contentView.findViewById(R.id.tv_start_time);
        tv_end_time = contentView.findViewById(R.id.tv_end_time);

        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        contentView.findViewById(R.id.view_status).setOnClickListener(this);
        contentView.findViewById(R.id.tv_comit).setOnClickListener(this);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() { // 监听菜单键

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (isShowing()) {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The view_status area acts as a close button.
        if (id == R.id.view_status) {
            dismiss();
        } else if (id == R.id.tv_comit) {
            // Exactly one side still shows the "--" placeholder: warn about the missing side and
            // return without reporting or closing. For example, an empty start with a set end
            // gives the start-time warning.
            if (tv_start_time.getText().toString().equals("--") && !tv_end_time.getText().toString().equals("--")) {
                ToastUtils.showControlToast("请选择开始时间", ToastUtils.ToastType.WARNING);
                return;
            }
            if (tv_end_time.getText().toString().equals("--") && !tv_start_time.getText().toString().equals("--")) {
                ToastUtils.showControlToast("请选择结束时间", ToastUtils.ToastType.WARNING);
                return;
            }
            // Neither side picked: report the preset entry instead of a custom range. Nothing fills
            // the map, so this reports null, and the caller keeps its earlier range on the dismiss.
            if (tv_start_time.getText().toString().equals("--") && tv_end_time.getText().toString().equals("--")) {
                if (null != onCallBack) {
                    onCallBack.onSelected(hashMap.get("isSelected"));
                }

            } else {
                // Both fields are set: build a custom entity from their displayed text; positon -1
                // is the value setItemLabelNoCheck skips when unmarking.
                TimeRangeEntity entity = new TimeRangeEntity();
                entity.isSelected = true;
                entity.positon = -1;
                entity.startTime = tv_start_time.getText().toString();
                entity.endTime = tv_end_time.getText().toString();
                entity.tagName = CUSTOM;
                if (null != onCallBack) {
                    onCallBack.onSelected(entity);
                }
            }

            // Reached when both fields are set or both are empty; the callback fires first and
            // onDismiss follows.
            dismiss();
        } else if (id == R.id.tv_start_time) {
            selectStartTime();
        } else if (id == R.id.tv_end_time) {
            selectEndTime();
        } else if (id == R.id.tv_reset) {
            resetTimeSelect();
        }
    }

    /**
     * Only clears the fields and timestamps; it reports nothing, so the caller learns of a reset
     * only on a later confirm.
     */
    public void resetTimeSelect() {
        setSelectBg(tv_start_time, false);
        setSelectBg(tv_end_time, false);
        tv_end_time.setText("--");
        tv_start_time.setText("--");
        startTimestamp=0;
        endTimestamp=0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != onCallBack) {
            onCallBack.onDismiss();
        }
    }

    private OnDialogCallBack onCallBack;

    public void setOnCallBack(OnDialogCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnDialogCallBack {
        void onSelected(TimeRangeEntity entites);

        void onDismiss();

    }

    public void selectStartTime() {
        // The picker takes its bounds as strings in this pattern, built from
        // DateFormatUtils.getBeginDayOfYear with -30 and +30.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        long nowMills = DateUtils.getNowMills();

        String beginStr = formatter.format(DateFormatUtils.getBeginDayOfYear(-30));
        String endStr = formatter.format(DateFormatUtils.getBeginDayOfYear(+30));
        CustomDatePicker mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The timestamp is stored before the check, so even a refused pick becomes the
                // value the end picker compares against, while the field keeps its old text.
                startTimestamp = timestamp;
                // Accept when the start is before the chosen end or no end is chosen yet (zero); a
                // start equal to the end is refused, e.g. with end 1000 a start of 1000 fails.
                if (timestamp < endTimestamp || endTimestamp == 0) {
                    setSelectBg(tv_start_time, true);
                    tv_start_time.setText(DateUtils.date2String(new Date(timestamp), DateUtils.yyyyMMdd.get()));
                    setItemLabelNoCheck();
                }
            }
        }, beginStr, endStr);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(false);
        // Both calls are given the current time rather than a previously picked timestamp.
        mDatePicker.setSelectedTime(nowMills, true);
        mDatePicker.show(nowMills);
    }
    public void setItemLabelNoCheck(){
        // Returns at once while the map is empty; otherwise the marked entry is unmarked only when
        // its positon is not -1, so a custom range stays selected.
        if(!hashMap.isEmpty()){
            TimeRangeEntity item= hashMap.get("isSelected");
            if(item.positon!=-1){
                item.isSelected=false;
            }
        }
    }

    public void selectEndTime() {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        long nowMills = DateUtils.getNowMills();

        String beginStr = formatter.format(DateFormatUtils.getBeginDayOfYear(-30));
        String endStr = formatter.format(DateFormatUtils.getBeginDayOfYear(+30));
        CustomDatePicker mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Stored before the check, as in the start picker, so a refused end still replaces
                // endTimestamp.
                endTimestamp = timestamp;
                // The end must be strictly after the stored start; with start zero (none chosen)
                // any positive timestamp passes.
                if (timestamp > startTimestamp) {
                    setSelectBg(tv_end_time, true);
                    tv_end_time.setText(DateUtils.date2String(new Date(timestamp), DateUtils.yyyyMMdd.get()));
                    setItemLabelNoCheck();
                }


            }
        }, beginStr, endStr);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.setSelectedTime(nowMills, true);
        mDatePicker.show(nowMills);
    }

    /**
     * Swaps the field background between the selected and unselected drawables; resetTimeSelect
     * passes false for both fields.
     */
    public void setSelectBg(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.bg_conner_selected_time_selected);
        } else {
            textView.setBackgroundResource(R.drawable.bg_conner_selected_time);
        }
    }


}
