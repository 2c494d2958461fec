/*
 * Hosts the medical patient lists, one tab per visit type, and routes desktop-shortcut launches.
 * On creation it restarts through LoadingActivity when the app is offline, and otherwise handles
 * the launching intent. initData asks the view model for visit types, and an observer turns the
 * answer into tab fragments. A shortcut opens the details or start route according to
 * DraftStorage's stored flags for the view model's current visit, and sends the user to login when
 * no signed-in identity is cached.
 */
package cn.gt.module_main_ai.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.ActivityAimedicalBinding;
import cn.gt.module_main_ai.entity.QueryTypeEntity;
import cn.gt.module_main_ai.ui.fragment.MedicalTabFragment;
import cn.gt.module_main_ai.viewmodel.AIMedicalViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebSocketClient;
import com.gt.record.utils.DraftStorage;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.client.LoadingActivity;
import com.welbefen.client.newlogin.UtilsKt;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.List;

public class AIMedicalActivity extends BaseActivity<ActivityAimedicalBinding, AIMedicalViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aimedical;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the offline state this screen does not build its content. It clears the task, opens
        // LoadingActivity and records its own name in Quick_Start_Path before finishing.
        if (APP.External_State.equals(APP.Offline_Type)) {
            Intent intent = new Intent(this, LoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            APP.Quick_Start_Path = "AIMedicalActivity";
            AIMedicalActivity.this.finish();
        } else {
            handleShortcut(getIntent());
        }
    }

    /**
     * Acts only when the intent's "source" extra is "desktop_shortcut". It needs a cached user
     * with an identity and a non-empty obsPatientVisitId on the view model; otherwise it returns
     * without navigating.
     */
    private void handleShortcut(Intent intent) {
        if (intent != null) {
            String source = intent.getStringExtra("source");
            if ("desktop_shortcut".equals(source)) {
                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                    if (viewModel == null || intent == null || TextUtils.isEmpty(viewModel.obsPatientVisitId.get())) {
                        return;
                    }
                    String visitId = viewModel.obsPatientVisitId.get();
                    if (!TextUtils.isEmpty(visitId)) {
                        String meetingStatus = DraftStorage.getMeetingStatus(getApplication(), visitId);
                        int meetingHasSummary = DraftStorage.getMeetingHasSummary(getApplication(), visitId);
                        // The stored meeting status is mapped before navigation: no stored status
                        // becomes "0", "1" becomes "2", and any other value passes through
                        // unchanged.
                        if (TextUtils.isEmpty(meetingStatus)) {
                            meetingStatus = "0";
                        } else if ("1".equals(meetingStatus)) {
                            meetingStatus = "2";
                        }
                        // A summary flag of 1, set by AIDetailsMedicalActivity, opens the details
                        // route. Any other value, such as the 0 that AIStartMedicalActivity
                        // writes, opens the start route with the mapped status.
                        if (meetingHasSummary == 1) {
                            ARouter.getInstance().build("/AI/DETAILS_MEDICAL")
                                    .withString("visitId", visitId).navigation();
                        } else {
                            ARouter.getInstance().build("/AI/START_MEDICAL")
                                    .withString("states", meetingStatus).withString("visitId", visitId).navigation();
                        }
                    }
                } else {
                    // Without a signed-in identity the session is torn down: the websocket is
                    // closed with its exceptions only logged, the login screen opens, recording
                    // stops and this activity finishes.
                    ToastUtils.showControlToast("登录状态丢失！", ToastUtils.ToastType.SUCCESS, true);
                    GTWebSocketClient gtWebSocketClient = GTWebSocketClient.getInstance();
                    if (gtWebSocketClient != null) {
                        try {
                            KLog.d("关闭websocket");
                            gtWebSocketClient.close();
                        } catch (Exception exception) {
                            KLog.d("关闭websocket 异常" + exception.getMessage());
                        }
                    }
                    UtilsKt.openLogin(AIMedicalActivity.this);
                    AudioRecordUtils.getInstance().audioRecordStop();
                    finish();
                }
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The visit-type reply arrives through visitTypeListEvent, which initViewObservable
        // observes.
        if (viewModel != null) viewModel.requestVISIT_TYPE_LIST();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs shortcut handling when a new intent is delivered to this existing instance.
        handleShortcut(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (viewModel != null) {
            viewModel.visitTypeListEvent.observe(this, new Observer<List<QueryTypeEntity>>() {
                @Override
                public void onChanged(List<QueryTypeEntity> queryTypeEntities) {
                    // A null or empty type list shows the failure toast instead of building tabs.
                    if (queryTypeEntities != null && !queryTypeEntities.isEmpty()) {
                        setupTabsFromVisitTypes(queryTypeEntities);
                    } else {
                        ToastUtils.showControlToast("查询就诊类型列表失败！", ToastUtils.ToastType.SUCCESS, true);
                    }
                }
            });
            viewModel.showShortcutDialogEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Only a true value shows the dialog, and only while the activity is not
                    // finishing or destroyed. isDestroyed exists from API 17 on, so older devices
                    // skip that check.
                    if (aBoolean != null && aBoolean) {
                        if (!isFinishing()) {
                            if (Build.VERSION.SDK_INT < 17 || !isDestroyed()) {
                                viewModel.showAddShortcutTipDialog();
                            }
                        }
                        // Resetting to false keeps LiveData from replaying true to a later
                        // observer and showing the dialog again; the false it triggers is ignored
                        // by the check above.
                        viewModel.showShortcutDialogEvent.setValue(false);
                    }
                }
            });
        }
    }

    /**
     * Builds parallel title and fragment lists from the visit types, so index i of each belongs to
     * the same type.
     */
    private void setupTabsFromVisitTypes(List<QueryTypeEntity> list) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (QueryTypeEntity queryTypeEntity : list) {
            // Null entries are skipped in both lists at once, which keeps the two lists the same
            // length.
            if (queryTypeEntity != null) {
                titles.add(queryTypeEntity.getVisitTypeName());
                fragments.add(MedicalTabFragment.getInstance(queryTypeEntity));
            }
        }
        if (!titles.isEmpty() && !fragments.isEmpty()) {
            // The offscreen limit equals the tab count, so every tab stays loaded; three visit
            // types give a limit of 3.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
            FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Returns the fragments already built for each position rather than creating
                    // them on demand.
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            };
            binding.viewPager.setAdapter(fragmentStatePagerAdapter);

            // The tab layout is bound only after the adapter is set, so it can read the page
            // titles from getPageTitle.
            binding.slidingTablayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                }
            });
        } else {
            ToastUtils.showControlToast("查询就诊类型列表失败！", ToastUtils.ToastType.SUCCESS, true);
        }

    }
}
