/*
 * Shows the record details for one visit. When visitId is non-empty, initData announces it on the
 * event bus, marks the visit as summarised and asks the view model to load the details. Going back
 * clears the announced id, and destruction posts a refresh event for the visit.
 */
package cn.gt.module_main_ai.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.ActivityAiDetailsMedicalBinding;
import cn.gt.module_main_ai.viewmodel.AIDetailsMedicalViewModel;

import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.utils.DraftStorage;

/**
 * @des  病例
 */
public class AIDetailsMedicalActivity extends BaseActivity<ActivityAiDetailsMedicalBinding, AIDetailsMedicalViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_details_medical;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    public String visitId;

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(visitId)) {
            GTEventBus.post("notify_medical_patients_id", visitId);
            // Storing 1 makes AIMedicalActivity's shortcut handling open this visit on the details
            // route; AIStartMedicalActivity resets the flag to 0.
            DraftStorage.setMeetingHasSummary(APP.INSTANCE, visitId, 1);
            viewModel.requestAIDetailMedicalApi(visitId);
        }
    }

    @Override
    public int initVariableId() {
        return cn.gt.module_main_ai.BR.viewModel;
    }

    @Override
    public void onBackPressed() {
        // Posting an empty id before leaving tells listeners that no visit is shown any more.
        GTEventBus.post("notify_medical_patients_id", "");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted even when visitId is empty or null, unlike the checks in initData.
        GTEventBus.post("notify_patients_to_refresh", visitId);
    }
}
