/*
 * Runs the recording session for one visit. It passes the intent fields into the view model's
 * observables, clears the visit's summary flag, and on destruction posts a refresh event and
 * closes the shared websocket.
 */
package cn.gt.module_main_ai.ui;

import android.os.Bundle;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.ActivityAiStartMedicalBinding;
import cn.gt.module_main_ai.viewmodel.AIStartMedicalViewModel;

import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.GTWebSocketClient;
import com.gt.record.utils.DraftStorage;

public class AIStartMedicalActivity extends BaseActivity<ActivityAiStartMedicalBinding, AIStartMedicalViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_start_medical;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public String states;
    public String meetingId;
    public String visitId;
    public String gender;
    public String patientName;

    @Override
    public void initData() {
        super.initData();
        // The binding is handed over before the observables are set.
        viewModel.conveyParam(binding);
        // Resetting the flag to 0 makes AIMedicalActivity's shortcut route this visit back here
        // rather than to the details screen.
        DraftStorage.setMeetingHasSummary(APP.INSTANCE, visitId, 0);
        viewModel.obsMedicalStates.set(states);
        viewModel.obsMedicalMeetingID.set(meetingId);
        viewModel.obsMedical_visitId.set(visitId);
        viewModel.obsMedical_gender.set(gender);
        viewModel.obsMedicalPatientName.set(patientName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GTEventBus.post("notify_patients_to_refresh", visitId);

        // The shared websocket is closed on every destroy, and a failed close is only logged so
        // that destruction still completes.
        GTWebSocketClient gtWebSocketClient = GTWebSocketClient.getInstance();
        if (gtWebSocketClient != null) {
            try {
                KLog.d("=========AIStartMedicalActivity:关闭websocket");
                gtWebSocketClient.close();
            } catch (Exception exception) {
                KLog.d("==========AIStartMedicalActivity:关闭websocket 异常" + exception.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the state is "1", back opens the tip dialog instead of leaving. Any other state,
        // including one changed since initData, notifies listeners and goes back.
        if (viewModel != null && "1".equals(viewModel.obsMedicalStates.get())) {
            viewModel.TipDialog();
        } else {
            if (viewModel != null) viewModel.setNOTIFY_MEDICAL_PATIENTS_ID();
            super.onBackPressed();
        }
    }
}
