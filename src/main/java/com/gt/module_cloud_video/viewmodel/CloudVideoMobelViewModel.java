/*
 * Builds the three-entry mode list shown in a RecyclerView and marks one entry as selected. On
 * initRequest the selected entry is the one whose text equals ViewModelName; later, an Integer
 * arriving on the "cloud_video_mobel_refresh" bus key rebuilds the list with that index selected.
 * The list field is filled by initRequest and reused by refreshData, so initRequest must run
 * before any refresh. Tapping the title bar's right text posts the chosen name on another bus key
 * and closes the page.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMobelBinding;
import com.gt.module_cloud_video.entites.ItemMobelEntity;
import com.gt.module_cloud_video.model.CloudVideoMobelModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 作用:模式详细页
 */
public class CloudVideoMobelViewModel extends BaseNetViewModel<CloudVideoMobelModel> implements IConveyParam<ActivityCloudVideoMobelBinding> {

    /**
     * 标题
     */
    public ObservableField<String> obsTitle = new ObservableField<>("会议模式");

    /**
     * 标题的右边文本
     */
    public ObservableField<String> obsRightTitle = new ObservableField<>("完成");

    /**
     * 复选框状态
     */
    public ObservableField<Boolean> isCheckBoxEnabled = new ObservableField<>(false);


    /**
     * 右边文本是否显示
     */
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    /**
     * 模式列表适配器
     */
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    /**
     * 模式的列表
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();

    /**
     * 标题栏的背景
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField();
    /**
     * 标题栏的右边文本字体颜色
     */
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField();

    /**
     * 列表
     */
    private List<String> list;

    /**
     * 具体模式的名字
     */
    public String ViewModelName;

    /**
     * View的binding
     */
    private ActivityCloudVideoMobelBinding binding;

    public CloudVideoMobelViewModel(Application application) {
        super(application);
    }

    /**
     * 初始化View的binding
     *
     * @param binding
     */
    @Override
    public void conveyParam(ActivityCloudVideoMobelBinding binding) {
        // The stored binding is read in initRequest to reach the RecyclerView, so conveyParam has
        // to be called before initRequest.
        this.binding = binding;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        // Both title bar colours come from the current skin through the activity, so the page
        // follows the active theme.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        // Clearing first keeps a repeated initRequest from appending a second set of entries.
        observableListCompany.clear();
        //添加列表
        list = new ArrayList<>();
        list.add("访客用户入会");
        list.add("创建者邀请");
        list.add("参会者邀请");
        // Every refresh clears and refills the list, so removing the item animator lets the rows
        // redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
        for (int i = 0; i < list.size(); i++) {
            ItemMobelEntity itemMobelEntity = new ItemMobelEntity();
            itemMobelEntity.setMobelPattern(list.get(i));
            //开始判断那个模式被选中
            if (TextUtils.equals(list.get(i), ViewModelName)) {
                itemMobelEntity.setMobelBoolean(true);
            } else {
                itemMobelEntity.setMobelBoolean(false);
            }
            ItemMobelViewModel itemMobelViewModel = new ItemMobelViewModel(this, itemMobelEntity);
            observableListCompany.add(itemMobelViewModel);
        }
    }

    /**
     * 初始化总线
     *
     * @param lifecycleOwner
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // The Integer payload is used as a position in list, not as a mode name.
        GTEventBus.observeBase(lifecycleOwner, Integer.class, "cloud_video_mobel_refresh", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                refreshData(integer);
            }
        });
    }

    /**
     * 刷新列表数据
     */
    public void refreshData(Integer integer) {
        // The entries are rebuilt from list instead of editing the existing item view models, so
        // each refresh creates new ItemMobelViewModel instances.
        observableListCompany.clear();
        //添加列表
        for (int i = 0; i < list.size(); i++) {
            ItemMobelEntity itemMobelEntity = new ItemMobelEntity();
            itemMobelEntity.setMobelPattern(list.get(i));
            // Only the entry at the given position is selected. For example, 2 selects "参会者邀请",
            // and a value outside 0..2 leaves every entry unselected.
            if (i == integer) {
                itemMobelEntity.setMobelBoolean(true);
            } else {
                itemMobelEntity.setMobelBoolean(false);
            }
            ItemMobelViewModel itemMobelViewModel = new ItemMobelViewModel(this, itemMobelEntity);
            observableListCompany.add(itemMobelViewModel);
        }
    }

    /**
     * 标题的点击事件处理
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
            // The post and finish run only when UiUtil.isFastClick returns true for this tap.
            if (UiUtil.isFastClick()) {
                // itemMobelName is read as a static field of ItemMobelViewModel, so the posted
                // value is whatever the item view models last stored there, not something tracked
                // by this class.
                GTEventBus.post("cloud_video_make_mobel_refresh",ItemMobelViewModel.itemMobelName);
                finish();
            }
        }
    });

    /**
     * 初始化view的命令绑定
     */
    public BindingCommand onCheckBoxCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            // The checkbox state is only mirrored into isCheckBoxEnabled, and nothing else in this
            // class reads it.
            isCheckBoxEnabled.set(check);
        }
    });

    /**
     * item绑定
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, MultiItemViewModel multiItemViewModel) {
            // Every position gets the same layout and binding variable, so all rows render through
            // item_mobel_recyclerview regardless of index.
            itemBinding.set(BR.itemModel, R.layout.item_mobel_recyclerview);
        }
    });

    /***
     *  初始化Model
     */
    @Override
    public CloudVideoMobelModel initModel() {
        // BaseNetViewModel calls this to obtain the model instance it works with.
        return new CloudVideoMobelModel();
    }

}
