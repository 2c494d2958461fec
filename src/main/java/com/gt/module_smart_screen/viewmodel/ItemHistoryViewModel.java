/*
 * Builds one section of the meeting history screen: a header (status label, time-column heading,
 * two flags and a background drawable) and a list of ItemMetViewModel rows made from one kind of
 * meeting record. A caller picks the section by calling setTypeListData, setTypeEndListData or
 * setTypeCancelListData, and each of these rebuilds observableList from scratch. The constructor
 * wraps observableList in mergeObservable, and each row's delete command finds its own row through
 * mergeObservable, so rows depend on that wiring. itemBinding then picks each row's layout from
 * the SmartScreenType the setter gave it, with the boss flag selecting the _BASS variants.
 */
package com.gt.module_smart_screen.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.APP;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.NotMetEntity;
import com.gt.module_smart_screen.view.SmartScreenType;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemHistoryViewModel extends MultiItemViewModel<MeeTingFragmentVIewModel> {

    /**
     * Parent view model. Its activity supplies every drawable loaded here, and ItemMetViewModel
     * reaches it as viewModel.viewModel to build dialogs and send requests.
     */
    MeeTingFragmentVIewModel viewModel;

    public ObservableField<String> obsItem = new ObservableField<>();
    public ObservableField<String> obsMetType = new ObservableField<>();
    public ObservableField<String> obsMetEndName = new ObservableField<>();
    public ObservableField<Boolean> obsMetTitle = new ObservableField<>();
    public ObservableField<Boolean> obsMetTitleMatter = new ObservableField<>();
    public ObservableField<Drawable> obsMettingBG = new ObservableField<>();

    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    /**
     * Rows are exposed through this merged list. ItemMetViewModel's delete command looks itself up
     * here, so observableList must be inserted before the rows are used.
     */
    public MergeObservableList<ItemMetViewModel> mergeObservable = new MergeObservableList<>();

    public ObservableList<ItemMetViewModel> observableList = new ObservableArrayList<>();

    /**
     * Receives each non-null list passed to setTypeListData. Nothing in this class clears it, so
     * repeated calls keep adding entries; endLists and cancelLists work the same way with their
     * own setters.
     */
    public ObservableList<List<NotMetEntity.DataBean.ListBean>> lists = new ObservableArrayList<>();

    public ObservableList<List<NotMetEntity.DataBean.EndListBean>> endLists = new ObservableArrayList<>();

    public ObservableList<List<NotMetEntity.DataBean.CancelListBean>> cancelLists = new ObservableArrayList<>();

    /**
     * Maps a row's item type to a layout, always bound to the BR.metViewModel variable. The cast
     * means every item must carry a SmartScreenType, and a type not listed below leaves the
     * binding untouched.
     */
    public ItemBinding<ItemViewSecondModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewSecondModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewSecondModel item) {
            SmartScreenType secondType = (SmartScreenType) item.getItemType();
            switch (secondType) {
                case TYPE_Met: {
                    itemBinding.set(BR.metViewModel, R.layout.item_not_met);
                }
                break;
                case TYPE_Not_Cancelled_Met_Item: {
                    itemBinding.set(BR.metViewModel, R.layout.item_cancel_start_time);
                }
                break;
                // The _BASS types are assigned when APP.BOSS_PERSSION is true and have their own
                // layouts; the plain types are used otherwise.
                case TYPE_Met_BASS: {
                    itemBinding.set(BR.metViewModel, R.layout.item_bass_not_met);
                }
                break;
                case TYPE_Not_Cancelled_Met_Item_BASS: {
                    itemBinding.set(BR.metViewModel, R.layout.item_bass_cancel_start_time);
                }
                break;
                default: {

                }
                break;
            }
        }
    });

    public ItemHistoryViewModel(MeeTingFragmentVIewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
        // Makes rows added to observableList appear in mergeObservable; without this, a row's
        // delete lookup would not find it.
        mergeObservable.insertList(observableList);
    }

    public ItemHistoryViewModel(MeeTingFragmentVIewModel viewModel, String item) {
        super(viewModel);
        this.viewModel = viewModel;
        obsItem.set(item);
        // Same wiring as the one-argument constructor; obsItem is set only by this constructor.
        mergeObservable.insertList(observableList);
    }

    /**
     * @param endListBeans
     * @param dimensionType selects the header background (0 or 1)
     */
    public void setTypeEndListData(List<NotMetEntity.DataBean.EndListBean> endListBeans, int dimensionType) {
        // Rows are cleared before the null check, so passing null leaves an empty list while the
        // header fields keep their earlier values.
        if (observableList.size() > 0) {
            observableList.clear();
        }
        if (endListBeans == null)
            return;
        endLists.add(endListBeans);
        obsMetType.set("已会见");
        obsMetTitle.set(false);
        obsMetTitleMatter.set(true);
        obsMetEndName.set("结束时间");
        // Only 0 and 1 change the header background; any other dimensionType keeps whatever
        // drawable was set before, or null on a fresh instance.
        switch (dimensionType) {
            case 0:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_add_meeting));
                break;
            case 1:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_meeting_top));
                break;
        }

        // Each row's background depends on its position: the last row uses a rounded-bottom
        // variant, and rows alternate by index parity. For three records, index 0 gets the white
        // list drawable, index 1 gets the plain list drawable, and index 2, being last and even,
        // gets the white rounded-bottom drawable.
        for (int i = 0; i < endListBeans.size(); i++) {
            NotMetEntity.DataBean.EndListBean bean = endListBeans.get(i);
            ItemMetViewModel item = new ItemMetViewModel(this, bean);
            if (APP.BOSS_PERSSION) {
                item.multiItemType(SmartScreenType.TYPE_Met_BASS);
            } else {
                item.multiItemType(SmartScreenType.TYPE_Met);
            }
            // Compares the decimal strings of size-1 and i, which match exactly when i is the last
            // index.
            if (TextUtils.equals((endListBeans.size() - 1) + "", i + "")) {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_bottom_circular));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_white_bottom_circular));

            } else {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_white_list));
            }
            observableList.add(item);
        }
    }

    /**
     * @param beans
     * @param dimensionType selects the header background (0, 1 or 2)
     */
    public void setTypeListData(List<NotMetEntity.DataBean.ListBean> beans, int dimensionType) {
        if (observableList.size() > 0) {
            observableList.clear();
        }
        if (beans == null)
            return;
        lists.add(beans);
        // Unlike the ended section, this one turns on the title flag instead of the matter flag
        // and labels the time column as appointment time.
        obsMetType.set("未会见");
        obsMetEndName.set("预约时间");
        obsMetTitle.set(true);
        obsMetTitleMatter.set(false);
        // Accepts 0, 1 or 2; case 2 reuses the same top drawable as the ended section's case 1.
        switch (dimensionType) {
            case 0:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_meeting_middle));
                break;
            case 1:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_meeting_bottom));
                break;
            case 2:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_meeting_top));
                break;
        }
        for (int i = 0; i < beans.size(); i++) {
            NotMetEntity.DataBean.ListBean bean = beans.get(i);
            ItemMetViewModel item = new ItemMetViewModel(this, bean);
            // Not-yet-met rows use the Not_Cancelled item types, so they bind the
            // cancel/start-time layouts and not the met layouts.
            if (APP.BOSS_PERSSION) {
                item.multiItemType(SmartScreenType.TYPE_Not_Cancelled_Met_Item_BASS);
            } else {
                item.multiItemType(SmartScreenType.TYPE_Not_Cancelled_Met_Item);
            }
            if (TextUtils.equals((beans.size() - 1) + "", i + "")) {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_bottom_circular));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_white_bottom_circular));
            } else {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_white_list));
            }
            observableList.add(item);

        }
    }

    /**
     * @param cancelListBeans
     * @param dimensionType selects the header background (0 or 2)
     */
    public void setTypeCancelListData(List<NotMetEntity.DataBean.CancelListBean> cancelListBeans, int dimensionType) {
        if (observableList.size() > 0) {
            observableList.clear();
        }
        if (cancelListBeans == null)
            return;
        // Only 0 and 2 are handled here; 1 or any other value leaves the header background
        // unchanged.
        switch (dimensionType) {
            case 0:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_meeting_bottom));
                break;
            case 2:
                obsMettingBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_add_meeting));
                break;
        }
        cancelLists.add(cancelListBeans);
        obsMetTitle.set(true);
        obsMetTitleMatter.set(false);
        obsMetType.set("已取消");
        obsMetEndName.set("预约时间");
        // Cancelled rows share the not-yet-met item types and so the same layouts, and their
        // backgrounds follow the same parity and last-row rule as the other setters.
        for (int i = 0; i < cancelListBeans.size(); i++) {
            NotMetEntity.DataBean.CancelListBean bean = cancelListBeans.get(i);
            ItemMetViewModel item = new ItemMetViewModel(this, bean);
            if (APP.BOSS_PERSSION) {
                item.multiItemType(SmartScreenType.TYPE_Not_Cancelled_Met_Item_BASS);
            } else {
                item.multiItemType(SmartScreenType.TYPE_Not_Cancelled_Met_Item);
            }
            if (TextUtils.equals((cancelListBeans.size() - 1) + "", i + "")) {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_bottom_circular));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list_white_bottom_circular));
            } else {
                if (i % 2 == 1)
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_list));
                else
                    item.obsMetBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_item_history_white_list));
            }
            observableList.add(item);
        }
    }
}
