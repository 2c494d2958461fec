/*
 * Backs one patient row in a medical tab list. The constructor copies a PatientEntity into
 * observable fields for data binding, and a tap on the row fetches AI meeting details for that
 * patient's visit. While the request runs, a loading dialog built on the parent view model's
 * activity is shown, and it is dismissed when a response arrives. The response picks one outcome:
 * start a new consultation session, open the summary details, show a "generating" toast, resume a
 * session the current user owns, or name the doctor already consulting. Any other path ends in a
 * generic error toast.
 */
package cn.gt.module_main_ai.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.gt.module_main_ai.entity.AIMedicalDetailsEntity;
import cn.gt.module_main_ai.entity.PatientEntity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.HashMap;
import java.util.Map;

public class ItemMedicalTabViewModel extends MultiItemViewModel {
    //患者名字
    public ObservableField<String> patientName = new ObservableField<>();
    //患者编号
    public ObservableField<String> patientNumber = new ObservableField<>();
    //性别
    public ObservableField<String> gender = new ObservableField<>();
    //是否已有病历摘要
    public ObservableField<Boolean> chartGoupIsVisible = new ObservableField<>(false);
    //病案号
    public ObservableField<String> visitId = new ObservableField<>();
    //患者对象
    public ObservableField<PatientEntity> patientEntity = new ObservableField<>();
    //点击查看病历
    public BindingCommand onClickBinding = new BindingCommand(() -> {
        // Reads patientEntity when the row is tapped, so a later set() changes which patient is
        // requested.
        requestAIDetailMedicalApi(patientEntity.get());
    });
    /**
     * Parent view model that supplies the activity for the dialog and the network model used for
     * the request.
     */
    public MedicalTabFragmentViewModel medicalViewModel;
    /**
     * Created on the first showDialog call and reused for later taps on this row.
     */
    LoadingDailog loadingDailog;

    public ItemMedicalTabViewModel(MedicalTabFragmentViewModel viewModel, PatientEntity entity) {
        this.medicalViewModel = viewModel;
        this.patientEntity.set(entity);
        patientName.set(entity.patientName);
        gender.set(entity.gender);
        // Builds a prefixed label: an emrNo of "A123" displays as "病案:A123".
        visitId.set("病案:" + entity.emrNo);
        patientNumber.set(entity.patientId);
        // Only a has_summary of exactly 1 shows the summary group; 0, 2 or any other value hides
        // it.
        chartGoupIsVisible.set(entity.has_summary == 1);
    }

    public void showDialog() {
        if (loadingDailog == null) {
            // medicalViewModel.activity must be set before the first tap, because the dialog is
            // built on it here.
            loadingDailog = new LoadingDailog.Builder(medicalViewModel.activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true).create(R.style.MyDialogStyle2);
        }
        // Skips show() when the dialog is already visible, for example after a quick second tap.
        if (loadingDailog != null && !loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    /**
     * 获取创建、查看ai病历所需要的参数
     */
    public void requestAIDetailMedicalApi(PatientEntity patientEntity) {
        showDialog();
        // Only visitId is put into authObject; requestAuthObject is passed along empty.
        HashMap<String, Object> authObject = new HashMap<>();
        HashMap<String, Object> requestAuthObject = new HashMap<>();
        authObject.put("visitId", patientEntity.visitId);
        medicalViewModel.modelNet.
                setApiRequest("/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod", requestAuthObject, authObject, new IResponseCallback<AIMedicalDetailsEntity>() {
                    @Override
                    public void onSuccess(String s, Result<AIMedicalDetailsEntity> result) {
                        // Each branch that navigates or shows a message sets this flag. If it
                        // stays false, including when an exception is caught below, the error
                        // toast is shown after the try.
                        boolean isUse = false;
                        dismissDialog();
                        try {
                            AIMedicalDetailsEntity entity = result.getData();
                            if (entity == null) {
                                showError();
                                return;
                            }
                            String meetingId = entity.getMeeting_id();
                            Integer has_summary = entity.getHas_summary();
                            // An empty meeting id starts a new session with states "0". The
                            // patient data for that session comes from the list entry, not from
                            // the response.
                            if (TextUtils.isEmpty(meetingId)) {
                                //跳转诊室页面
                                ARouter.getInstance().build("/AI/START_MEDICAL")
                                        .withString("states", "0")
                                        .withString("visitId", patientEntity.visitId)
                                        .withString("gender", patientEntity.getGender())
                                        .withString("patientName", patientEntity.getPatientName())
                                        .navigation();
                                isUse = true;
                            } else if (has_summary == 1) {
                                ARouter.getInstance().build("/AI/DETAILS_MEDICAL")
                                        .withString("visitId", patientEntity.visitId)
                                        .navigation();
                                isUse = true;
                            } else if (has_summary == 2) {//表示病历生成中
                                ToastUtils.showControlToast("病历摘要生成中，请稍后查看！", ToastUtils.ToastType.SUCCESS, true);
                                isUse = true;
                            } else {
                                //跳转诊室界面
                                String meetingVal = entity.getMeeting_val();
                                String states = entity.getStates();
                                // When meeting_val is empty, no inner branch sets isUse, so the
                                // error toast appears.
                                if (!TextUtils.isEmpty(meetingVal)) {
                                    JSONObject jsonObject = JSONObject.parseObject(meetingVal);
                                    String loginName = "";
                                    String mobile = "";
                                    // loginName and mobile stay empty when there is no cached user
                                    // or no current identity.
                                    UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
                                    if (currentUserAccount != null && currentUserAccount.getCurrentIdentity() != null) {
                                        loginName = currentUserAccount.getLogin_name();
                                        mobile = currentUserAccount.getCurrentIdentity().getMobile();
                                    }
                                    String doctorId = jsonObject.getString("user_name");
                                    // The session belongs to the current user when user_name in
                                    // meeting_val equals either the login name or the identity's
                                    // mobile. In that case the existing meeting is resumed with
                                    // the response's states, name and gender, using "未知" when
                                    // gender is empty.
                                    if (TextUtils.equals(doctorId, loginName) || TextUtils.equals(doctorId, mobile)) {
                                        //跳转诊室界面
                                        ARouter.getInstance().build("/AI/START_MEDICAL")
                                                .withString("states", states)
                                                .withString("gender", TextUtils.isEmpty(entity.getGender()) ? "未知" : entity.getGender())
                                                .withString("patientName", entity.getPatientName())
                                                .withString("meetingId", meetingId)
                                                .withString("visitId", patientEntity.visitId)
                                                .navigation();
                                        isUse = true;
                                    } else {
                                        String doctorName = jsonObject.getString("full_name");
                                        // When full_name is missing, isUse stays false and the
                                        // generic error toast is shown instead.
                                        if (!TextUtils.isEmpty(doctorName)) {
                                            ToastUtils.showControlToast(doctorName + "正在问诊中。无法操作", ToastUtils.ToastType.SUCCESS, true);
                                            isUse = true;
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                        if (!isUse) {
                            showError();
                        }
                    }

                    @Override
                    public void onFail(String s, Result<AIMedicalDetailsEntity> result) {
                        // Shows the same error text as the success path's fallback, then closes
                        // the dialog.
                        showError();
                        dismissDialog();
                    }

                    // Used by both callbacks; it shows the error message with the SUCCESS toast
                    // type.
                    private void showError() {
                        ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS, true);
                    }
                });
    }
}
