/*
 * Holds one transcript line of a consultation for a multi-type list. The constructor stores the
 * raw role, text and start and end times. It fills the bound fields with the formatted start time,
 * the text and a speaker label, then picks the name colour and background by role.
 */
package cn.gt.module_main_ai.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cn.gt.module_main_ai.R;

import com.gt.base.base.MultiItemViewModel;
import com.gt.xutil.data.DateUtils;

public class ItemAiMedicalMeetingContentViewModel extends MultiItemViewModel {
    public ObservableField<String> patientName = new ObservableField<>(); //发言人姓名
    public ObservableField<String> patientNameColor = new ObservableField<>(); //发言人姓名颜色
    public ObservableField<String> meetingTime = new ObservableField<>(); //发言人时间
    public ObservableField<String> meetingContent = new ObservableField<>(); //发言人内容
    public ObservableField<Boolean> isSelected = new ObservableField<>();
    public ObservableField<Drawable> obsMedicalMeetingContentDrawable = new ObservableField<>(); //发言内容背景

    /**
     * The owning screen's view model; its activity is used to load the drawables, so it must be
     * non-null when the item is built.
     */
    public AIStartMedicalViewModel startMedicalViewModel;
    public String role; //发言人角色
    public String content; //语音转换文本
    public long startTimeMs; //开始时间
    public long endTimeMs; //结束时间

    public ItemAiMedicalMeetingContentViewModel(AIStartMedicalViewModel startMedicalViewModel, String content, long startTimeMs, long endTimeMs, String role) {
        this.role = role;
        this.content = content;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startMedicalViewModel = startMedicalViewModel;
        meetingTime.set(DateUtils.formatTime(startTimeMs));
        meetingContent.set(content);
        patientName.set("发言人:" + role);
        // Defaults to unselected; only role 1 overrides this below.
        isSelected.set(false);
        obsMedicalMeetingContentDrawable.set(ContextCompat.getDrawable(startMedicalViewModel.activity, R.drawable.bg_medical_item_inquiry_content_layout));
        // 按角色设置发言人颜色与背景
        switch (role) {
            case "1":
                this.isSelected.set(true);
                patientNameColor.set("#414F5F");
                obsMedicalMeetingContentDrawable.set(ContextCompat.getDrawable(startMedicalViewModel.activity, R.drawable.bg_medical_history));
                break;
            case "2":
                patientNameColor.set("#10C888");
                break;
            case "3":
                patientNameColor.set("#406CFF");
                break;
            case "4":
                patientNameColor.set("#F94A4C");
                break;
            case "5":
                patientNameColor.set("#2DC7B4");
                break;
            case "6":
                patientNameColor.set("#4686F3");
                break;
            default:
                patientNameColor.set("#414F5F");
                break;
        }
    }
}
