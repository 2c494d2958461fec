/*
 * Backs a doctor's patient tab with two paged lists: today's patients, built into bound item view
 * models, and a history list shown in a bottom sheet filtered by date and keyword. refreshHeader,
 * refreshMore and refreshBinding drive today's list through requestPatientsForTab, which stores
 * the chosen tab type that every later request reads. The history sheet keeps its own page
 * counter, loading flag and request sequence, so stale replies are dropped. A bus event reloads
 * every loaded page and scrolls to a given visit, and choosing a patient fetches visit details,
 * then routes to a page or shows a toast.
 */
package cn.gt.module_main_ai.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.FragmentMedicalCommonLayoutBinding;
import cn.gt.module_main_ai.entity.AIMedicalDetailsEntity;
import cn.gt.module_main_ai.entity.PatientDataEntity;
import cn.gt.module_main_ai.entity.PatientEntity;
import cn.gt.module_main_ai.entity.QueryTypeEntity;
import cn.gt.module_main_ai.model.MedicalTabModel;
import cn.gt.module_main_ai.view.PatientAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.datepicker.CustomDatePicker;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MedicalTabFragmentViewModel extends BaseListViewModel<MedicalTabModel> implements IConveyParam<FragmentMedicalCommonLayoutBinding> {

    /**
     * Item type tag set on every row this class builds; the itemBinding below maps only this tag
     * to a layout.
     */
    private static final String ITEM_LAYOUT = "item_ai_medical";

    /**
     * Supplied through conveyParam; refreshAllPatientsAndLocate uses its recyclerView to scroll to
     * the located patient, so it must be set before such a reload succeeds.
     */
    FragmentMedicalCommonLayoutBinding fragmentBinding;

    /**
     * Holds HTML-style text with a font color tag around the row count, rebuilt after each
     * successful load of today's list.
     */
    public ObservableField<String> obsPatient = new ObservableField<>("");
    /**
     * Keyword and date survive between openings of the history sheet, so a reopened sheet restores
     * its inputs and, when a date is set, reloads with them.
     */
    public ObservableField<String> obsKeyword = new ObservableField<>("");
    public ObservableField<String> obsTimeDate = new ObservableField<>("");
    /**
     * Last picked date as epoch milliseconds, used to preselect the date picker; null until the
     * user picks one.
     */
    public ObservableField<Long> obsStartTimeStamp = new ObservableField<>();

    /**
     * Tab type whose visitType filters every request; set by requestPatientsForTab and read by
     * refreshes, the event reload and history queries.
     */
    public ObservableField<QueryTypeEntity> typeEntity = new ObservableField<>();

    /**
     * Paging for today's list: pageNum is the last page requested, so pageNum times pageSize is
     * how many rows may be loaded.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    /**
     * Separate paging for the history sheet, reset to page 1 whenever its date or keyword changes.
     */
    private int historyPageNum = 1;
    private int historyPageSize = 10;

    /**
     * isLoading blocks overlapping load-more calls, hasMore stops paging after an empty page, and
     * historyRequestSeq numbers each history request so only the newest reply is applied.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private int historyRequestSeq = 0;

    LoadingDailog loadingDailog;

    public MedicalTabFragmentViewModel(Application application) {
        super(application);
    }

    public MedicalTabFragmentViewModel(Application application, MedicalTabModel model) {
        super(application, model);
    }

    /**
     * Only rows tagged ITEM_LAYOUT get a layout and variable; rows with any other tag are bound to
     * nothing.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String itemOrderType = (String) item.getItemType();
        if (ITEM_LAYOUT.equals(itemOrderType)) {
            itemBinding.set(BR.itemModel, R.layout.item_ai_medical_tab_layout);
        }

    });

    /**
     * Builds the loading dialog lazily on first use and reuses it, showing it only when it is not
     * already visible so repeated calls don't stack windows.
     */
    public void isShowDialog() {
        if (loadingDailog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(activity).setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        if (loadingDailog != null && (!loadingDailog.isShowing())) {
            loadingDailog.show();
        }

    }

    public void isDismissDialog() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    /**
     * On the "notify_patients_to_refresh" event, the posted string is treated as a visitId and the
     * whole loaded range is refetched so that patient can be scrolled into view.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
          // 监听刷新病人列表事件
        GTEventBus.observeBase(owner, String.class, "notify_patients_to_refresh", new Observer<String>() {
            @Override
            public void onChanged(String visitId) {
                refreshAllPatientsAndLocate(visitId);
            }
        });
    }

    /**
     * Advances the page before requesting; if the request fails, the fail callback steps pageNum
     * back so the next attempt asks for the same page.
     */
    @Override
    public void refreshMore() {
        pageNum++;
        requestPatientsForTab(typeEntity.get(), true);
    }

    @Override
    public void refreshHeader() {
        pageNum = 1;
        requestPatientsForTab(typeEntity.get(), false);
    }

    @Override
    public MedicalTabModel initModel() {
        return new MedicalTabModel();
    }



    /**
     * Same reset-and-reload as refreshHeader, exposed as a binding command for the layout.
     */
    public BindingCommand refreshBinding = new BindingCommand<>(() -> {
        pageNum = 1;
        requestPatientsForTab(typeEntity.get(), false);
    });

    public BindingCommand historyBinding = new BindingCommand<>(this::showHistoryDialog);


    /**
     * Replaced by each new history sheet; the paging callbacks always finish loading on the most
     * recently opened sheet's layout.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Builds a fresh bottom sheet on every call with an empty adapter; rows arrive only through
     * request_history_patients, triggered by picking a date, submitting a search, scrolling to
     * load more, or automatically at open when a date was already chosen.
     */
    public void showHistoryDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.history_dialog, null);
        List<PatientEntity> entityList = new ArrayList<>();

        RecyclerView rv_history = view.findViewById(R.id.rv_history);
        refreshLayout = view.findViewById(R.id.srl_refreshlayout);

        // ========== 日历选时间相关 ==========
        TextView tvTimeDate = view.findViewById(R.id.tv_select_time_date);
        if (!TextUtils.isEmpty(obsTimeDate.get())) {
            tvTimeDate.setText(obsTimeDate.get());
        }


        rv_history.setLayoutManager(new GridLayoutManager(activity, 2));
        PatientAdapter patientAdapter = new PatientAdapter(entityList);
        rv_history.setAdapter(patientAdapter);
        // Tapping a patient card fetches that visit's details and routes accordingly; the checked
        // state passed in is ignored.
        patientAdapter.setOnCheckListener((entity, isChecked) -> requestAIDetailMedicalApi(entity));

        // Pull-to-refresh is off and auto load-more is off, so new pages load only when the user
        // drags past the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        // Ignores the gesture while a request is running or after an empty page, finishing the
        // spinner at once so it doesn't hang.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLoading && hasMore) {
                historyPageNum++;
                request_history_patients(patientAdapter, false);
            } else {
                refreshLayout.finishLoadMore(0);
            }
        });

        rv_history.setNestedScrollingEnabled(true);

        view.findViewById(R.id.tv_time_date_textview).setOnClickListener(v -> {
            // ========== 核心：弹出日历选择器 ==========
            // 格式化器
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // 初始选中时间
            long selectedTime = (obsStartTimeStamp.get() != null)
                    ? obsStartTimeStamp.get()
                    : DateUtils.getNowMills();

             // 最小/最大时间
         String minTime = sdf.format(DateFormatUtils.getBeginDayOfYear(-30));
         // Picker bounds are taken from library helpers with offsets of -30 and 30 and formatted
         // to millisecond strings for CustomDatePicker.
         String maxTime = sdf.format(DateFormatUtils.getBeginDayOfYear(30));

            // 初始化日期选择器
            CustomDatePicker picker = new CustomDatePicker(
                    activity,
                    timeStamp -> {
                        // 把选择的时间戳转成日期字符串
                        String selectVisitDate = DateUtils.date2String(new Date(timeStamp), DateUtils.yyyyMMdd.get());
                        // The label and obsTimeDate get a date-only string, while
                        // obsStartTimeStamp keeps the full millis to preselect the picker next
                        // time.
                        tvTimeDate.setText(selectVisitDate);

                        obsTimeDate.set(selectVisitDate);
                        obsStartTimeStamp.set(timeStamp);

                        // 重置参数 + 请求接口
                        historyPageNum = 1;
                        // A new date starts a new query: reset to page 1, re-enable paging and
                        // clear the layout's no-more-data state before replacing the list.
                        hasMore = true;
                        refreshLayout.setNoMoreData(false);
                        request_history_patients(patientAdapter, true);
                    },
                    minTime,
                    maxTime
            );

            // 设置选择器样式（隐藏时间，只保留日期）
            picker.setCancelable(true);
            // Time columns are hidden, so only a date can be chosen, and the picker opens on the
            // last picked date or on now.
            picker.setCanShowPreciseTime(false);
            picker.setScrollLoop(true);
            picker.setCanShowAnim(false);
            picker.setSelectedTime(selectedTime, true);
            picker.show(selectedTime);
        });

        EditText et_search = view.findViewById(R.id.et_search);
        if (obsKeyword.get() != null) {
            et_search.setText(obsKeyword.get());
        }
        // Only the IME search or done action submits; the trimmed text is stored in obsKeyword,
        // which the request reads as its keyword.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是搜索或完成动作（根据输入法的实际功能标识）
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                // 返回true，表示拦截默认的换行动作，直接执行自定义逻辑
                String keyword = et_search.getText().toString().trim();
                obsKeyword.set(keyword);
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) APP.INSTANCE.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // 重置参数 + 请求接口
                historyPageNum = 1;
                // Same reset as a new date: page 1, paging re-enabled, and the first-page flag so
                // the adapter's list is replaced rather than extended.
                hasMore = true;
                refreshLayout.setNoMoreData(false);
                request_history_patients(patientAdapter, true);
                return true;

            }
            // 未处理则返回false，走默认逻辑（比如单行输入框的回车换行）
            return false;
        });

        dialog.setContentView(view);
        // 显示dialog
        dialog.show();

        // 如果已经选了日期 → 自动请求数据
        if (!TextUtils.isEmpty(obsTimeDate.get())) {
            // Reopening with a date already set reloads page 1 with the saved date and keyword, so
            // the sheet doesn't open empty.
            historyPageNum = 1;
            hasMore = true;
            refreshLayout.setNoMoreData(false);
            request_history_patients(patientAdapter, true);
        }
    }

    /**
     * Sends the current keyword, date, tab visitType and history page; isFirstPage picks replace
     * versus append on success and controls whether a failure rolls the page back. Does nothing
     * when no tab type has been set yet.
     */
    public void request_history_patients(PatientAdapter patientAdapter, boolean isFirstPage) {
        QueryTypeEntity entity = typeEntity.get();
        if (entity != null) {
            isLoading = true;
            // Each call takes a new number; a reply whose number is no longer the latest returns
            // early. Example: load-more sends request 3, then a new date sends 4; if 3 answers
            // last it is dropped and the date's results stay.
            final int requestSeq = ++historyRequestSeq;

            HashMap<String, Object> params = new HashMap<>();
            params.put("keyword", obsKeyword.get());
            params.put("visitDate", obsTimeDate.get());
            params.put("visitType", entity.getVisitType());
            params.put("pageNum", historyPageNum);
            params.put("pageSize", historyPageSize);

            HashMap<String, Object> headers = new HashMap<>();
            modelNet.setApiRequest("/api/ai/v7/doctor/history-patients-v2", headers, params, new IResponseCallback<PatientDataEntity>() {
                @Override
                public void onSuccess(String code, Result<PatientDataEntity> result) {
                    if (requestSeq != historyRequestSeq) {
                        return;
                    }
                    // 解析返回数据
                    PatientDataEntity data = result.getData();
                    List<PatientEntity> newList = data.getRecords();

                    if (newList != null && patientAdapter != null) {
                        if (isFirstPage) {
                            // 第一页：替换数据
                            patientAdapter.updateList(newList);
                        } else {
                            // 加载更多：追加数据
                            patientAdapter.appendList(newList);
                        }
                    }

                    isLoading = false;
                    // A null or empty page ends paging: hasMore becomes false and the layout shows
                    // no more data until a new date or keyword resets it.
                    if (newList == null || newList.isEmpty()) {
                        hasMore = false;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }

                @Override
                public void onFail(String code, Result<PatientDataEntity> result) {
                    if (requestSeq != historyRequestSeq) {
                        return;
                    }
                    isLoading = false;
                    // A failed load-more undoes the increment made by the listener, so the next
                    // drag retries the same page; a failed first page keeps page 1.
                    if (!isFirstPage) {
                        historyPageNum--;
                    }
                    refreshLayout.finishLoadMore(false);
                    ToastUtils.showControlToast(result != null ? result.getMsg() : "请求失败", ToastUtils.ToastType.SUCCESS, true);
                }
            });
        }
    }

    /**
     * Records the tab type first so refreshMore, refreshHeader and history queries reuse it, then
     * requests pageNum of today's patients.
     */
    public void requestPatientsForTab(QueryTypeEntity entity, boolean isLoadMore) {
        typeEntity.set(entity);
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("visitType", entity.getVisitType());
        params.put("pageNum", pageNum);
        params.put("pageSize", this.pageSize);

        modelNet.setApiRequest("/api/ai/v7/doctor/today-patients-v2", headers, params, new IResponseCallback<PatientDataEntity>() {
            @Override
            public void onSuccess(String code, Result<PatientDataEntity> result) {
                // 解析返回数据
                PatientDataEntity data = result.getData();
                // A header refresh clears the list before adding; load-more appends, so rows from
                // earlier pages stay in order.
                if (!isLoadMore) {
                    observableListData.clear();
                }
                for (PatientEntity patient : data.getRecords()) {
                    ItemMedicalTabViewModel item = new ItemMedicalTabViewModel(MedicalTabFragmentViewModel.this, patient);
                    item.multiItemType(ITEM_LAYOUT);
                    observableListData.add(item);
                }
                // 显示病人数，带颜色变化
                String patientText = String.format("共   <font color='%s'>%d</font>  位患者","#406CFF", observableListData.size());
                obsPatient.set(patientText);



                finishMore(isLoadMore);
            }

            @Override
            public void onFail(String code, Result<PatientDataEntity> result) {
                // Only load-more rolls pageNum back; a failed header refresh leaves it at 1.
                if (isLoadMore) {
                    pageNum--;
                }
                finishMore(isLoadMore);
            }
        });
    }

    /**
     * 刷新全部已加载的病人数据（保持列表长度不变），并定位到指定病人
     */
    public void refreshAllPatientsAndLocate(String selectedVisitId) {
        // Cleared when the response arrives, so a failed request leaves the current list in place.
        HashMap<String, Object> headers = new HashMap<>();
        // Refetches everything loaded so far as one page so the row count matches. Example:
        // pageNum 3 and pageSize 20 request page 1 with pageSize 60, and pageNum stays 3 so the
        // next load-more asks for page 4.
        HashMap<String, Object> params = new HashMap<>();
        params.put("visitType", this.typeEntity.get().getVisitType());
        params.put("pageNum", 1);
        params.put("pageSize", this.pageNum * this.pageSize);

        modelNet.setApiRequest("/api/ai/v7/doctor/today-patients-v2", headers, params, new IResponseCallback<PatientDataEntity>() {
            @Override
            public void onSuccess(String code, Result<PatientDataEntity> result) {
                // 解析返回数据
                PatientDataEntity data = result.getData();
                observableListData.clear();
                int targetIndex = -1;

                for (int i = 0; i < data.getRecords().size(); i++) {
                    PatientEntity patient = data.getRecords().get(i);
                    ItemMedicalTabViewModel item = new ItemMedicalTabViewModel(MedicalTabFragmentViewModel.this, patient);
                    item.multiItemType(ITEM_LAYOUT);
                    observableListData.add(item);
                    // A blank selectedVisitId matches nothing; if several rows share the visitId,
                    // the last one's index is kept.
                    if (!TextUtils.isEmpty(selectedVisitId) &&
                            TextUtils.equals(patient.visitId, selectedVisitId)) {
                        targetIndex = i;
                    }
                }

                // Scrolls only when the visit was found; otherwise the list is rebuilt without
                // moving to a row.
                if (targetIndex >= 0) {
                    fragmentBinding.recyclerView.scrollToPosition(targetIndex);
                }
                // 显示病人数，带颜色变化
                String patientText = String.format("共   <font color='%s'>%d</font>  位患者","#406CFF", observableListData.size());
                obsPatient.set(patientText);



                finishMore(true);
            }

            @Override
            public void onFail(String code, Result<PatientDataEntity> result) {
            }
        });
    }

    // 查询病人问诊详情并跳转到对应页面
    public void requestAIDetailMedicalApi(PatientEntity patientEntity) {
        // The loading dialog is dismissed at the start of both callbacks, before any routing or
        // toast.
        isShowDialog();
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("visitId", patientEntity.visitId);

        modelNet.setApiRequest("/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod", headers, params, new IResponseCallback<AIMedicalDetailsEntity>() {
            @Override
            public void onSuccess(String code, Result<AIMedicalDetailsEntity> result) {
                isDismissDialog();
                // hasError is set true whenever a route or message has already been shown; if it
                // is still false after the checks, including after an exception, the generic
                // failure toast appears.
                boolean hasError = false;
                try {
                    AIMedicalDetailsEntity resultModel = result.getData();
                    if (null == resultModel) {
                        hasError = true;
                        showError();
                        return;
                    }

                    String meeting_id = resultModel.getMeeting_id();
                    Integer has_summary = resultModel.getHas_summary();

                    // No meeting id means no consultation has started, so the start page opens
                    // with states "0" and the patient fields from the tapped card.
                    if (TextUtils.isEmpty(meeting_id)) {
                        ARouter.getInstance().build("/AI/START_MEDICAL")
                                .withString("states", "0")
                                .withString("visitId", patientEntity.visitId)
                                .withString("gender", patientEntity.getGender())
                                .withString("patientName", patientEntity.getPatientName())
                                .navigation();
                        hasError = true;
                    } else if (has_summary == 1) {
                        ARouter.getInstance().build("/AI/DETAILS_MEDICAL").withString("visitId", patientEntity.visitId).navigation();
                        hasError = true;
                    } else if (has_summary == 2) {
                        ToastUtils.showControlToast("病历摘要生成中，请稍后查看！", ToastUtils.ToastType.SUCCESS, true);
                        hasError = true;
                    } else {
                        // 没有生成 重新之前保留的状态进行判断
                        String meeting_val = resultModel.getMeeting_val();
                        String states = resultModel.getStates();
                        if (!TextUtils.isEmpty(meeting_val)) {
                            // meeting_val is parsed as JSON; its user_name is compared with the
                            // current account's login name and mobile, both left empty when no
                            // account or identity is cached.
                            JSONObject logJson = JSONObject.parseObject(meeting_val);

                            String loginName = "";
                            String phone = "";
                            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                            if (account != null && account.getCurrentIdentity() != null) {
                                loginName = account.getLogin_name();
                                phone = account.getCurrentIdentity().getMobile();
                            }


                            String saveLoginName = logJson.getString("user_name");
                            // 登录名或手机号相同就是同一个账号
                            if (TextUtils.equals(saveLoginName, loginName) || TextUtils.equals(saveLoginName, phone)) {
                                // Same account: resume on the start page with the saved states,
                                // meeting id and the response's patient fields.
                                ARouter.getInstance().build("/AI/START_MEDICAL")
                                        .withString("states", states)
                                        .withString("gender", resultModel.getGender())
                                        .withString("patientName", resultModel.getPatientName())
                                        .withString("meetingId", meeting_id)
                                        .withString("visitId", patientEntity.visitId)
                                        .navigation();
                                hasError = true;
                            } else {
                                String full_name = logJson.getString("full_name");
                                // Another account holds the consultation: its full_name is shown
                                // in a toast; an empty full_name leaves hasError false, so the
                                // generic toast appears instead.
                                if (!TextUtils.isEmpty(full_name)) {
                                    ToastUtils.showControlToast(full_name + "正在问诊中。无法操作", ToastUtils.ToastType.SUCCESS, true);
                                    hasError = true;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                }
                if (!hasError) {
                    showError();
                }
            }

            private void showError() {
                ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS, true);
            }

            @Override
            public void onFail(String code, Result<AIMedicalDetailsEntity> result) {
                isDismissDialog();
                showError();
            }
        });
    }

    @Override
    public void conveyParam(FragmentMedicalCommonLayoutBinding binding) {
        this.fragmentBinding = binding;
    }
}
