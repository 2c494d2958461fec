/*
 * Backs the AI medical record details screen. requestAIDetailMedicalApi loads a visit's details,
 * stores the visit id, and fills observable fields. These hold the patient name, the chat record
 * regrouped by speaker, and a styled summary text built from the summary sections. The title bar
 * listener handles leaving the screen and renaming the patient. The rename request reuses the
 * stored visit id and updates the shown name only on success. A lazily built loading dialog is
 * shown around each request, and command bindings provide copy-to-clipboard and an upload prompt.
 */
package cn.gt.module_main_ai.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.entity.AIMedicalDetailsEntity;
import cn.gt.module_main_ai.entity.SummarySectionsBean;
import cn.gt.module_main_ai.model.MedicalTabModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.RequestDialog;
import com.gt.library.widget.view.AIMedicalTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class AIDetailsMedicalViewModel extends BaseNetViewModel<MedicalTabModel> {

    public ObservableField<Boolean> obsMedicalAddToDesktopIsVisible = new ObservableField<>(false);
    //=======================原病历内容框架布局展示的情况=====================================

    public ObservableField<Boolean> obsMedicalDetailsPageIsVisible = new ObservableField<>(false);

    public ObservableField<Drawable> obsMedicalQuitImage=new ObservableField<>();

    /**
     * Holds the chat record after joinContentsGroupByRole has grouped it, not the raw JSON string.
     */
    public ObservableField<String> obsMedicalRecordsContent = new ObservableField<>("");


    public ObservableField<String> obsRightMedicalSecondText=new ObservableField<>("返回");

    public ObservableField<String> obsMedicalPatientName=new ObservableField<>("");

    public ObservableField<String> obsMedical_visitId=new ObservableField<>("");

    /**
     * The summary text with bold section titles. copyBinding copies its plain text.
     */
    public ObservableField<SpannableStringBuilder> obsMedicalHistoryContent=new ObservableField<>();

    /**
     * Built on first use in showDialog and reused for every later request.
     */
    LoadingDailog loadingDailog;

    public AIDetailsMedicalViewModel(Application application) {
        super(application);
    }


    /**
     * Delivered to the title bar through data binding. Left click leaves the screen, and the edit
     * action opens a rename dialog.
     */
    public ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AIMedicalTitleBar.OnTitleBarButtonClickListener() {

        @Override
        public void onLeftClick(View v) {
            // Posts an empty string on "notify_medical_patients_id" before finishing, so
            // subscribers get that event as the screen closes.
            GTEventBus.post("notify_medical_patients_id", "");
            finish();
        }

        @Override
        public void onMedical_Ai_Name_Edit(View v) {
            RequestDialog requestDialog = new RequestDialog(activity).builder();
            requestDialog.setGone().setTitle("提示")
                    .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("保存", R.color.color_406CFF, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the visit id stored by the last details request and the text
                            // typed into the dialog.
                            request_UPDATE_PATIENT_NAME(obsMedical_visitId.get(), requestDialog.getEditContent());
                        }
                    }).show();
        }

        @Override
        public void onRightClick(View v) {
        }
    });

    @Override
    public void showDialog() {
        // Created only once. Later calls only show the existing dialog.
        if (loadingDailog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        // Skips show() when the dialog is already visible, so overlapping requests do not stack
        // dialogs.
        if (loadingDailog != null && !loadingDailog.isShowing()) {
            loadingDailog.show();
        }

    }

    @Override
    public void dismissDialog() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    public AIDetailsMedicalViewModel(Application application, MedicalTabModel model) {
        super(application, model);
    }


    @Override
    public MedicalTabModel initModel() {
        return new MedicalTabModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Loads the return icon when requests are set up, using the activity as the context.
        obsMedicalQuitImage.set(ContextCompat.getDrawable(activity, R.mipmap.icon_medical_return));
    }


    /**
     * Bolds only the text just appended. Appending "Title\n" to a builder of length 10 bolds
     * characters 10 to 16. EXCLUSIVE_EXCLUSIVE keeps text appended later unbolded.
     */
    private void appendTitle(SpannableStringBuilder ssb, String title) {
        int start = ssb.length();
        ssb.append(title);
        int end = ssb.length();
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns "" both for a null object and for a missing or null key, so the labels never show
     * "null".
     */
    private static String textOf(JSONObject obj, String key) {
        String value = obj == null ? null : obj.getString(key);
        return value == null ? "" : value;
    }

    /**
     * 请求AI病历详情内
     *
     * @param visit_id
     */
    public void requestAIDetailMedicalApi(String visit_id) {
        showDialog();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("visitId", visit_id);
        // Stored before the request is sent, so a rename sends this visit id even if the details
        // request fails.
        obsMedical_visitId.set(visit_id);
        modelNet.setApiRequest("/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod", new HashMap<String, Object>(), paramBody, new IResponseCallback<AIMedicalDetailsEntity>() {
            @Override
            public void onSuccess(String tag, Result<AIMedicalDetailsEntity> data) {
                dismissDialog();
                // Any exception while reading the entity is caught and reported. Fields set before the
                // throw keep their values, and later ones keep their old values.
                try {
                    AIMedicalDetailsEntity entity = data.getData();
                    // A null entity changes no field and shows no message. The loading dialog has
                    // already been dismissed.
                    if (entity!=null) {
                        //患者姓名
                        String patientName = entity.getPatientName();
                        if (!TextUtils.isEmpty(patientName)) {
                            obsMedicalPatientName.set(patientName);
                        }
                        // A null has_summary leaves the page unchanged. Any value other than 1
                        // only shows the "still generating" toast.
                        if (entity.getHas_summary() != null) {
                            if (entity.getHas_summary() == 1) {
                                obsMedicalDetailsPageIsVisible.set(true);
                                //获取病历生成记录
                                String chatRecord = entity.getMeeting_chat_records() == null ? null : entity.getMeeting_chat_records().getChatRecord();
                                if (!TextUtils.isEmpty(chatRecord)) {
                                    obsMedicalRecordsContent.set(joinContentsGroupByRole(chatRecord));
                                }
                                List<SummarySectionsBean> summary_sections=entity.getSummary_sections();
                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                // A null section list is treated as empty, which sets an empty
                                // summary text.
                                for (SummarySectionsBean item : summary_sections == null ? new java.util.ArrayList<SummarySectionsBean>() : summary_sections) {
                                    // The basicInfo section text is a JSON object. A missing key
                                    // is shown as empty text.
                                    if ("basicInfo".equals(item.getSectionCode())){
                                        //病历基础信息
                                        appendTitle(ssb, item.getSectionName()+"\n");
                                        // The basicInfo text is parsed as a JSON object. A parse
                                        // error jumps to the catch block, leaving the summary
                                        // field with its old value.
                                        JSONObject basicObject= JSONObject.parseObject(item.getSectionText());
                                        ssb.append("性别：" + textOf(basicObject, "gender") + "\n");
                                        ssb.append("年龄：" + textOf(basicObject, "age")+"\n");
                                        ssb.append("既往基础病："+textOf(basicObject, "underlying_diseases")+"\n");
                                        ssb.append("过敏史："+textOf(basicObject, "allergy_history")+"\n\n");
                                    }else{
                                        appendTitle(ssb, item.getSectionName()+"\n");
                                        // Other sections print their text as-is, with a null text
                                        // shown as empty and a blank line after each section.
                                        ssb.append((item.getSectionText() == null ? "" : item.getSectionText())+"\n\n");
                                    }
                                }
                                // Replaces the whole summary text on each successful load, so
                                // sections from an earlier load are not kept.
                                obsMedicalHistoryContent.set(ssb);
                            } else {
                                ToastUtils.showControlToast("病历摘要生成中，请稍后查看！", ToastUtils.ToastType.SUCCESS, true);
                            }
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS);
                }

            }

            @Override
            public void onFail(String tag, Result<AIMedicalDetailsEntity> data) {
                dismissDialog();
                ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS);
            }
        });
    }

    /**
     * 将 JSON 数组字符串按 role 分组拼接 content。
     * - 相邻相同 role 用空格衔接（不拼换行）
     * - role 变化时在新组前插入换行（\n\n）
     * - 自动抽取 content，忽略空白或无效项
     */
    public static String joinContentsGroupByRole(String jsonArrayString) {
        // Null, empty or unparseable input all give an empty string.
        if (TextUtils.isEmpty(jsonArrayString)) return "";
        JSONArray arr;
        try {
            arr = JSONArray.parseArray(jsonArrayString);
        } catch (Exception e) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String currentRole = null;

        // Input
        // [{content:"Hi",rl:"a"},{content:"there",rl:"a"},{content:"。",rl:"b"},{content:"OK",rl:"b"}]
        // gives "Hi there\n\nOK". The punctuation-only item is dropped before the role check, so
        // it starts no group.
        for (int i = 0; i < arr.size(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            if (obj == null) continue;

            String content = obj.getString("content");
            String role = obj.getString("rl");

            if (TextUtils.isEmpty(content)) continue;
            String trimmed = content.trim();
            if (trimmed.length() == 0) continue;

            // 忽略仅标点（中英文常见标点）
            if (trimmed.matches("^[,，。.!！？;；、]+$")) continue;

            // A null role keeps currentRole null, so each item with a null role counts as a role
            // change and starts its own paragraph.
            boolean roleChanged = (currentRole == null) || !TextUtils.equals(currentRole, role);
            if (roleChanged) {
                if (sb.length() > 0) {
                    sb.append("\n\n");  // 角色变化换行
                }
                currentRole = role;
            } else {
                // Same-role items are joined on one line with a single space between their trimmed
                // texts.
                sb.append(" ");  // 相同角色空格衔接
            }

            sb.append(trimmed);
        }

        return sb.toString();
    }

    public BindingCommand regenerateBinding = new BindingCommand<>(() -> {
        //重新生成病历

    });

    /**
     * Only shows a toast. No upload request is made.
     */
    public BindingCommand uploadReportBinding = new BindingCommand<>(() -> {
        //仅提示上传病历报告
        ToastUtils.showControlToast("上传病历报告！", ToastUtils.ToastType.SUCCESS, true);

    });


    /**
     * Copies plain text, so the bold spans are dropped, with one trailing newline added. The toast
     * appears only when content exists.
     */
    public BindingCommand copyBinding = new BindingCommand<>(() -> {
        ClipboardManager cmb = (ClipboardManager) AppUtils.getAPPContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns before touching the clipboard when no summary has been loaded yet.
        if (obsMedicalHistoryContent.get() == null) return;
        ClipData clipData = ClipData.newPlainText("Label", obsMedicalHistoryContent.get().toString()+"\n");
        cmb.setPrimaryClip(clipData);
        ToastUtils.showControlToast("已复制到粘贴板", ToastUtils.ToastType.SUCCESS, true);

    });

    //更新患者名称
    public void request_UPDATE_PATIENT_NAME(String visitId,String patientName) {
        // Sends the visit id and the new name in the request body. The shown name changes only in
        // onSuccess.
        showDialog();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("visitId", visitId);
        //姓名
        paramBody.put("patientName", patientName);
        modelNet.setApiRequest("/api/ai/v7/doctor/update-patient-name", new HashMap<String, Object>(), paramBody, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> data) {
                dismissDialog();
                // Sets the name that was sent, not a value read from the response.
                obsMedicalPatientName.set(patientName);
            }

            @Override
            public void onFail(String tag, Result<String> data) {
                dismissDialog();
                // The displayed name is kept after a failed request.
                ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS);
            }
        });


    }
}
