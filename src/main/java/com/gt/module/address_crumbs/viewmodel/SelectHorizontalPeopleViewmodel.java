/*
 * Drives a selection screen whose horizontal strip mirrors the people and departments held by
 * SelectPeopleChartHelper. initRequest sets the title for the given searchType, links
 * observableListCompany into the merged list obsMerage, and rebuilds the strip with one
 * ItemHorizontalSelectPeopleViewModel per helper entry, each wrapping a DepartOrPeopleEntity
 * flagged as a department or a person. Four event-bus observers add or remove strip items as
 * people and departments are checked or unchecked elsewhere. setHiddenBanner decides from
 * searchType and the item count whether the strip shows, and also refreshes the subtitle counts.
 * Tapping the arrow opens the already-selected screen with the same searchType and conversationId.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.been.addressbook.entity.DepartOrPeopleEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.model.AddressCrumbModel;
import com.gt.module.address_crumbs.viewmodel.item.ItemHorizontalSelectPeopleViewModel;
import com.gt.module.search.helper.SelectPeopleChartHelper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class SelectHorizontalPeopleViewmodel extends BaseListViewModel<AddressCrumbModel> {
    /**
     * Only setHiddenBanner and the empty branch of the person-removal observer write this.
     */
    public ObservableField<Boolean> isShowHorizontal = new ObservableField<>(false);
    //副标题
    public ObservableField<String> subText = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> right = new ObservableField<>("");
    /**
     * Chooses the title text in initRequest and the strip visibility rules in setHiddenBanner, and
     * is forwarded when the arrow is tapped.
     */
    public int searchType = 0;
    /**
     * Not read here except to forward it when the arrow is tapped; it is 0 unless set.
     */
    public int conversationId;//会话id
    public ObservableField<String> obsRightTextColor = new ObservableField<>();
    public String cloudVideoNameList = "";

    /**
     * Opens the already-selected route, passing both values so that screen can run the same
     * confirm logic.
     */
    public BindingCommand onClickArrow = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/chatPeople/AlreadySelectPeopleActivity")
                    .withInt("searchType", searchType)
                    .withInt("conversationId", conversationId)
                    .navigation();
        }
    });

    private final int Item1 = 1;
    private final int Item2 = 2;


    /**
     * Every strip item binds to the same variable and layout, whether it wraps a person or a
     * department.
     */
    public ItemBinding<ItemHorizontalSelectPeopleViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemHorizontalSelectPeopleViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemHorizontalSelectPeopleViewModel item) {
            itemBinding.set(BR.horizontalViewModel, R.layout.item_select_horizontal_people);
        }
    });
    public ObservableList<ItemHorizontalSelectPeopleViewModel> observableListCompany = new ObservableArrayList<>();
    /**
     * Gets observableListCompany inserted in initRequest, so items added to or removed from that
     * list show through the merged list.
     */
    public MergeObservableList<Object> obsMerage = new MergeObservableList<>();
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarCheckBottomColor = new ObservableField<>();

    private void notifiyAllData() {
    }

    @Override
    public AddressCrumbModel initModel() {
        return new AddressCrumbModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    public SelectHorizontalPeopleViewmodel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarCheckBottomColor.set(SkinUtils.getSkinTitleBarColor(activity));


        // searchType 5 sets only a title and leaves right at ""; types not listed keep both fields
        // at "".
        if (searchType == 1) {
            title.set("创建群组");
            right.set("创建");
        } else if (searchType == 2) {
            title.set("选择联系人");
            right.set("完成");
        } else if (searchType == 4) {
            title.set("选择联系人");
            right.set("完成");
        } else if (searchType == 5) {
            title.set("选择成员");
        } else if (searchType == 6) {
            title.set("选择联系人");
            right.set("完成");
        }

        obsMerage.insertList(observableListCompany);

        // Clearing before the rebuild keeps a repeated initRequest from stacking copies of the
        // helper's entries.
        if (observableListCompany.size() > 0) {
            observableListCompany.clear();
        }

        List<Serializable> arrayList = SelectPeopleChartHelper.getInstance().getAllData();
        for (int i = 0; i < arrayList.size(); i++) {
            Serializable serializable = arrayList.get(i);
            if (serializable instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity entity = (OrganizationInformationItemEntity) serializable;
                if (TextUtils.isEmpty(entity.type)) {
                    continue;
                }

                // A non-empty type other than "department" or "user" still produces an item, with
                // isDepart untouched and neither entity set.
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();

                if (entity.type.equals("department")) {
                    departOrPeopleEntity.deptCrumbEntity = entity;
                    departOrPeopleEntity.isDepart = true;
                } else if (entity.type.equals("user")) {
                    departOrPeopleEntity.organizationInformationItemEntity = entity;
                    departOrPeopleEntity.isDepart = false;
                }

                ItemHorizontalSelectPeopleViewModel model = new ItemHorizontalSelectPeopleViewModel(this, departOrPeopleEntity);

                observableListCompany.add(model);
                notifiyAllData();
            }
        }
        // Mode 2 shows the strip when items exist, except for searchType 5, and sets the subtitle.
        setHiddenBanner(2);
    }


    /**
     * Counts come from the helper, not from the strip; for example, 2 people and 1 department give
     * "2个联系人1个部门", and the text is empty when the helper has no data.
     */
    private void updateSubText() {
        if (SelectPeopleChartHelper.getInstance().isHasData()) {
            StringBuilder stringBuilder = new StringBuilder();
            int selectPeopleSize = SelectPeopleChartHelper.getInstance().peopleSize();
            if (selectPeopleSize > 0) {
                stringBuilder.append(selectPeopleSize).append("个联系人");
            }

            int selectdepartSize = SelectPeopleChartHelper.getInstance().departSize();
            if (selectdepartSize > 0) {
                stringBuilder.append(selectdepartSize).append("个部门");
            }
            subText.set(stringBuilder.toString());
        } else {
            subText.set("");
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // A checked person is appended as a person item; mode 1 then shows the strip unless
        // searchType is 5 or 6.
        GTEventBus.observe(owner, "ADD_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizationInformationItemEntity) {
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();
                departOrPeopleEntity.isDepart = false;
                departOrPeopleEntity.organizationInformationItemEntity = organizationInformationItemEntity;
                departOrPeopleEntity.deptCrumbEntity = null;

                ItemHorizontalSelectPeopleViewModel model = new ItemHorizontalSelectPeopleViewModel(SelectHorizontalPeopleViewmodel.this, departOrPeopleEntity);
                observableListCompany.add(model);
                notifiyAllData();
                setHiddenBanner(1);
                updateSubText();
            }
        });
        // Finds the last person item whose id matches and removes it after the loop, since
        // removing during a for-each would break the iteration; department items are skipped.
        GTEventBus.observe(owner, "REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity o) {
                if (observableListCompany.size() > 0) {
                    setHiddenBanner(1);
                    ItemHorizontalSelectPeopleViewModel model = null;
                    for (ItemHorizontalSelectPeopleViewModel viewModle : observableListCompany) {
                        DepartOrPeopleEntity departOrPeopleEntity = viewModle.observableField.get();
                        if (departOrPeopleEntity != null) {
                            if (departOrPeopleEntity.isDepart) {//是部门
                                continue;
                            } else {
                                if (o.id.equals(departOrPeopleEntity.organizationInformationItemEntity.id)) {
                                    model = viewModle;
                                }
                            }
                        }
                    }
                    if (model != null) {
                        observableListCompany.remove(model);
                    }
                } else {
                    // With an empty strip the item is already absent, so the strip is just hidden.
                    isShowHorizontal.set(false);
                }
                // Mode 2 then resets visibility from the new count; for example, removing the only
                // item leaves size 0 and hides the strip, except for searchType 5, where mode 1
                // has already hidden it.
                setHiddenBanner(2);
            }
        });
        // A checked department is appended as a department item and shown under the same mode 1
        // rule.
        GTEventBus.observe(owner, "ADD_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity o) {
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();
                departOrPeopleEntity.isDepart = true;
                departOrPeopleEntity.deptCrumbEntity = o;
                departOrPeopleEntity.organizationInformationItemEntity = null;

                ItemHorizontalSelectPeopleViewModel model = new ItemHorizontalSelectPeopleViewModel(SelectHorizontalPeopleViewmodel.this, departOrPeopleEntity);
                observableListCompany.add(model);
                setHiddenBanner(1);
                notifiyAllData();
                updateSubText();
            }
        });
        // The iterator removes every department item whose org id matches; person items are
        // skipped.
        GTEventBus.observe(owner, "REMOVE_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity organizationInformationItemEntity) {
                if (observableListCompany.size() > 0) {
                    setHiddenBanner(1);

                    Iterator<ItemHorizontalSelectPeopleViewModel> iterator = observableListCompany.iterator();
                    while (iterator.hasNext()) {
                        ItemHorizontalSelectPeopleViewModel viewModle = iterator.next();
                        DepartOrPeopleEntity departOrPeopleEntity = viewModle.observableField.get();
                        if (departOrPeopleEntity != null) {
                            if (departOrPeopleEntity.isDepart) {//是部门
                                if (organizationInformationItemEntity.getOrgId().equals(departOrPeopleEntity.deptCrumbEntity.getOrgId())) {
                                    iterator.remove();
                                    notifiyAllData();
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                }
                setHiddenBanner(2);

            }
        });
    }

    /**
     * Mode 1 shows the strip unless searchType is 5 or 6. Mode 2 sets visibility from the item
     * count except for searchType 5, which it leaves unchanged, and only mode 2 refreshes the
     * subtitle. For example, with searchType 6 and two items, mode 1 hides the strip and mode 2
     * shows it again, so after a removal the final state follows the count.
     */
    private void setHiddenBanner(Integer type) {
        switch (type) {
            case 1:
                if (searchType == 5 || searchType == 6) {
                    isShowHorizontal.set(false);
                } else {
                    isShowHorizontal.set(true);
                }
                break;
            case 2:
                if (searchType != 5) {//群成员 不显示
                    int size = observableListCompany.size();
                    if (size > 0) {
                        isShowHorizontal.set(true);
                    } else {
                        isShowHorizontal.set(false);
                    }

                }

                updateSubText();
                break;
            default:
                break;

        }

    }

}
