/*
 * Represents one entry in the workbench's left tab list, owned by a WorkbenchWorkMainViewModel.
 * The constructor copies layout values into observables and reads the stored WorkBenchTable row
 * for this menu and login name to decide whether the remind flag shows. A click writes that row
 * back with is_remind 0, updating it if it exists and inserting it if not. The click then posts
 * the item's current list position to the parent's switch and reload events and records a
 * menuClick event with the menu code and name.
 */
package com.gt.module.main_workbench.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.WorkBenchTable;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

import java.util.concurrent.ConcurrentHashMap;

public class WorkBenchWorkLeftTabViewModel extends MultiItemViewModel<WorkbenchWorkMainViewModel> {

    public ObservableField<String> text = new ObservableField("");//标题
    public ObservableField<Integer> topMarginsDefault = new ObservableField();
    public ObservableField<CategoryEntity.SubMemus> subMemusEntity = new ObservableField<>();
    public ObservableField<Integer> topMarginsSelected = new ObservableField();
    public ObservableField<Integer> bottomMarginsSelected = new ObservableField();
    public ObservableField<Boolean> selected = new ObservableField<>();//是否被选中
    public ObservableField<Boolean> isRemindBoolean = new ObservableField<>(false);
    public ObservableField<Boolean> itemTopBg = new ObservableField<>(false);
    public ObservableField<Boolean> itemDownBg = new ObservableField<>(false);
    //标题默认topMargins距离
    public ObservableField<Integer> textTopMarginsDefault = new ObservableField<>();
    //标题选中topMargins距离
    public ObservableField<Integer> textTopMarginsSelected = new ObservableField<>();
    //是否显示线
    public ObservableField<Boolean> showLine = new ObservableField<>(true);
    public ObservableField<Drawable> obsTextbackGroud = new ObservableField<>();
    public ObservableField<Integer> shadowBgColor = new ObservableField<>();
    /**
     * This is the position given at construction; itemClick does not use it and looks up the live
     * position in the parent list instead.
     */
    public int itemIndex;//当前index,下标
    public ObservableField<Integer> textEms = new ObservableField<>(UiUtil.getDimens(R.dimen.dp_15));

    /**
     * These are kept for the click event log; menuCode here is the constructor argument, not the
     * sub-menu's code.
     */
    private String menuName;
    private String menuCode;
    /**
     * Icon resources for the unselected and selected states, stored as plain ints rather than
     * observables.
     */
    public int imgRid;
    public int imgRidSelected;
    public WorkBenchWorkLeftTabViewModel(@NonNull WorkbenchWorkMainViewModel viewModel, String menuCode, String menuName, int item_index, int imgRid, int imgRidSelected, boolean selected, int topMarginsDefault, int topMarginsSelected, int bottomMarginsSelected, int textTopMarginsDefault, int textTopMarginsSelected, Drawable obsTextbackGroud, CategoryEntity.SubMemus subMemusEntity, String loginName) {
        super(viewModel);
        this.menuCode = menuCode;
        this.menuName = menuName;
        this.text.set(menuName);
        this.itemIndex = item_index;

        this.imgRid = imgRid;
        this.imgRidSelected = imgRidSelected;

        this.topMarginsDefault.set(topMarginsDefault);
        this.topMarginsSelected.set(topMarginsSelected);
        this.bottomMarginsSelected.set(bottomMarginsSelected);
        this.selected.set(selected);
        this.textTopMarginsDefault.set(textTopMarginsDefault);
        this.textTopMarginsSelected.set(textTopMarginsSelected);
        this.obsTextbackGroud.set(obsTextbackGroud);
        this.subMemusEntity.set(subMemusEntity);

        // If subMemusEntity or menuName is null, the exception is printed and the fields after the
        // failing step keep their defaults: isRemindBoolean and itemTopBg stay false, textEms
        // stays dp_15 and shadowBgColor stays unset.
        try {
            WorkBenchTable menuItem = DBStoreHelper.getInstance(APP.INSTANCE).queryWorkBenchTable(subMemusEntity.id, loginName);
            // The remind mark shows only when a row exists for this menu id and login name and its
            // is_remind equals 1; with no row there is no mark.
            this.isRemindBoolean.set(menuItem != null && menuItem.getIs_remind() == 1);

            // Every item except index 0 gets the top background.
            this.itemTopBg.set(item_index != 0);
            // Names longer than four characters get the wider dp_32 size, so a five-character name
            // gives dp_32 and a four-character name gives dp_15.
            this.textEms.set(menuName.length() > 4 ? UiUtil.getDimens(R.dimen.dp_32) : UiUtil.getDimens(R.dimen.dp_15));
            this.itemDownBg.set(true);
            this.shadowBgColor.set(UiUtil.getColor(com.gt.module.search.R.color.color_work_f6f6f6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row is keyed by the cached current user's login name, not by the loginName
            // passed to the constructor.
            String userName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            if (subMemusEntity.get() != null) {
                String workId = subMemusEntity.get().id;
                String workKey = subMemusEntity.get().name;
                // This local menuCode exists only inside the if block, so the event log below uses
                // the field instead.
                String menuCode = subMemusEntity.get().code;

                // Existence is checked first so that the row for a given menu id and user is
                // updated rather than inserted again. In both cases is_remind is written as 0, so
                // the next constructor read for this menu finds no remind mark.
                boolean result = DBStoreHelper.getInstance(APP.INSTANCE).isWorkBenchTableExists(workId, userName);

                WorkBenchTable menuItem = new WorkBenchTable();
                menuItem.setWork_id(workId);
                menuItem.setIs_remind(0);
                menuItem.setLogin_name(userName);
                menuItem.setCode(menuCode);
                menuItem.setName(workKey);
                menuItem.setUpdated_at(SystemDateUtils.getCurrentDateTime());
                if (result) {
                    DBStoreHelper.getInstance(APP.INSTANCE).updateWorkBenchTable(menuItem);
                } else {
                    DBStoreHelper.getInstance(APP.INSTANCE).insertWorkBenchTable(menuItem);
                }
            }

            // The position is looked up at click time rather than taken from itemIndex, so it
            // reflects the current list order. indexOf gives -1 if this item is no longer in the
            // list, and -1 is then posted to both events.
            int item_index = viewModel.observableLeftTabList.indexOf(WorkBenchWorkLeftTabViewModel.this);
            viewModel.onSwithWorkEvent.setValue(item_index);
            viewModel.onReloadWebFragmentEvent.setValue(item_index);


            // ConcurrentHashMap rejects null values, which is why both entries fall back to an
            // empty string.
            ConcurrentHashMap<String, Object> hashMapParam = new ConcurrentHashMap<>();
            hashMapParam.put("menuCode", menuCode == null ? "" : menuCode);
            hashMapParam.put("menuName", menuName != null ? menuName : "");
            GTRecordEventManager.instance(viewModel.activity)
                    .getBuild()
                    .setSource("workbench")
                    .setOpType("menuClick")
                    .sethashMapParam(hashMapParam)
                    .call();
        }
    });
}
