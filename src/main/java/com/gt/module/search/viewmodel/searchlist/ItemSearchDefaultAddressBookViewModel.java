/*
 * Shows the address-book section of the default search page. setData stores a
 * SearchAddressBookEntity in the shared observable field and turns at most its first three
 * employees into ItemSecondAddressBookViewModel rows, raising isShowMore when there are more. Each
 * row gets a swipe menu whose chat, phone and email buttons depend on the employee's fields.
 * onCreateMenu builds those buttons, and onItemMenuClickListener maps the tapped button back to an
 * action through menuActions, so both must keep the same order. setData does not clear rows, so
 * rows from an earlier call stay unless resetData runs first.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.model.chat.ChatUtils;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchAddressBookEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.PhoneUtils;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.adapter.AddressBookAdapter;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <子项数据><br>
 */
public class ItemSearchDefaultAddressBookViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {


    /**
     * Copied from the parent's searchContent in the constructor and again in setData; onClickMore
     * sends it as the search key of the full list.
     */
    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * True from construction and after resetData until setData runs, even when setData is given
     * null.
     */
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();
    public ObservableField<Drawable> waterMark = new ObservableField<>();
    ArrayList<String> tempList;

    /**
     * Holds at most three rows, in the same order as the first employees of the entity, so a row
     * position here is also an index into getEmployees().
     */
    public ObservableList<ItemSecondAddressBookViewModel> observableListData = new ObservableArrayList<>();

    /**
     * Passed in by the parent; setData writes into it, and the menu click reads the tapped
     * employee from it.
     */
    public ObservableField<SearchAddressBookEntity> searchAddressBookEntityObservableField;


    //点击查看更多
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds the parameters for the full result list: the current keyword with
            // SEARCH_ADDRESSBOOK as type, passed as a Serializable extra under searchParamEntity.
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setSearchKey(keyWord.get());
            searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity", searchParamEntity).navigation();
        }
    });

    /**
     * Built on the application context; resetData notifies it after clearing rows.
     */
    public AddressBookAdapter addressBookAdapter = new AddressBookAdapter(APP.INSTANCE);
    /**
     * Called for each row to add right-side buttons; a row with no IM, no phone number and no
     * email gets an empty menu.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

            // position indexes observableListData, the displayed rows, not the full employee list.
            OrganizationInformationItemEntity organizationInformationItemEntity = observableListData.get(position).obsHistoryItem.get();

            // Replaced every time a row's menu is built, so it describes the row whose menu was
            // built last; a tap resolves its button through menuActions of the tapped row instead.
            tempList = new ArrayList<>();


            // Buttons are added in a fixed order: chat, then phone, then email. If you reorder the
            // buttons, reorder menuActions to match.
            if (organizationInformationItemEntity.im){
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_chat_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                tempList.add("chat");
            }


            // If the secretary mobile is empty the mobile is checked instead, so at most one phone
            // button is added and it appears when either number is non-empty.
            if (!TextUtils.isEmpty(organizationInformationItemEntity.getSecretaryMobile())) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_phone_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                tempList.add("phone");

            } else if (!TextUtils.isEmpty(organizationInformationItemEntity.getMobile())) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_phone_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                tempList.add("phone");
            }

            // The email icon comes from the kit library's resources, not this module's R.
            if (!TextUtils.isEmpty(organizationInformationItemEntity.getEmail())){
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(com.welbefen.kit.R.drawable.gen_person_mail_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                tempList.add("email");
            }
        }
    };

    /**
     * Runs when a swipe button is tapped: resolves the host activity, closes the menu, builds a
     * ContactPeople from the tapped employee and dispatches on the button's action name.
     */
    public OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {

            // The owner may be a Fragment or an Activity; for any other owner, or a Fragment that
            // is not attached, activity stays null and is passed on as is.
            Activity activity = null;
            if (viewModel.owner instanceof Fragment) {
                activity = ((Fragment) viewModel.owner).getActivity();
            } else if (viewModel.owner instanceof Activity) {
                activity = (Activity) viewModel.owner;
            }

            // Closed before anything that can throw, so the row closes whether or not the action
            // below succeeds.
            menuBridge.closeMenu();

            try {
                // 菜单中被点击按钮的位置
                int direction = menuBridge.getPosition();

                // position matches getEmployees() because the rows are the first employees in
                // order; a null entity or an out-of-range index throws and is caught below.
                OrganizationInformationItemEntity organizationInformationItemEntity = searchAddressBookEntityObservableField.get().getEmployees().get(position);

                ContactPeople icontact = new ContactPeople(IContact.ContactType.PEOPLE);
                if (!TextUtils.isEmpty(organizationInformationItemEntity.id)) {
                    // A non-numeric id throws NumberFormatException, which the catch logs, so no
                    // action runs for that row; an empty id just leaves person_id unset.
                    int id = Integer.parseInt(organizationInformationItemEntity.id);
                    icontact.setPerson_id(id);
                }

                icontact.setPerson_name(organizationInformationItemEntity.full_name);
                icontact.setEmail(organizationInformationItemEntity.email);
                icontact.setEmail_exts(organizationInformationItemEntity.email);
                icontact.setLogin_name(organizationInformationItemEntity.userName);

                // Both numbers are stored so the phone action receives the mobile and the
                // secretary mobile alike.
                icontact.setCellvoice1(organizationInformationItemEntity.mobile);
                icontact.setCellvoice2(organizationInformationItemEntity.secretaryMobile);

                // direction is the button index within the menu, and menuActions rebuilds the list
                // that onCreateMenu built. Example: im false, mobile set and email set gives
                // [phone, email], so index 1 resolves to email.
                String typeString = menuActions(organizationInformationItemEntity).get(direction);
                if (TextUtils.equals(typeString, "chat")) {//聊天
                    ChatUtils.sendChat(organizationInformationItemEntity);
                } else if (TextUtils.equals(typeString, "phone")) {//电话
                    PhoneUtils.sendPhoneCall(activity, icontact);
                } else if (TextUtils.equals(typeString, "email")) {//邮件
                    // requireActivity throws IllegalStateException when the Fragment is detached;
                    // the catch below logs it and no mail is sent.
                    View decorView = null;
                    if (viewModel.owner instanceof Fragment) {
                        decorView = (((Fragment) viewModel.owner).requireActivity()).getWindow().getDecorView();
                    } else if (viewModel.owner instanceof Activity) {
                        decorView = ((Activity) viewModel.owner).getWindow().getDecorView();
                    }

                    PhoneUtils.sendEmail(activity, icontact, decorView);
                }

            } catch (Exception e) {
                // Any failure in the lookup, the id parsing or the action is logged and swallowed,
                // so the list keeps working.
                Log.e("ItemSearchAddressBook", "menu action failed", e);
            }
        }
    };

    /**
     * Starts in the loading state with More hidden and the keyword taken from the parent.
     */
    public ItemSearchDefaultAddressBookViewModel(@NonNull SearchDefaultListViewModel viewModel, ObservableField<SearchAddressBookEntity> searchAddressBookEntityObservableField) {
        super(viewModel);
        //初始化数据
        isShowMore.set(false);
        keyWord.set(viewModel.searchContent.get());
        isLoaddingData.set(true);
        this.searchAddressBookEntityObservableField = searchAddressBookEntityObservableField;
    }

    //通过数据源显示页面
    public void setData(SearchAddressBookEntity searchAddressBookEntity) {
        //数据源传递给页面
        this.keyWord.set(viewModel.searchContent.get());
        this.searchAddressBookEntityObservableField.set(searchAddressBookEntity);
        this.isLoaddingData.set(false);

        // The null is still written to the shared field and the loading flag is already cleared,
        // so the section shows as loaded with no rows.
        if (searchAddressBookEntity == null) {
            //数据为空
            return;
        }

        List<OrganizationInformationItemEntity> employees = this.searchAddressBookEntityObservableField.get().getEmployees();
        // isShowMore is only ever raised here and resetData lowers it again. With 5 employees it
        // turns true and rows 0, 1 and 2 are added.
        if (employees.size() > 3) {
            isShowMore.set(true);
        }
        for (int i = 0; i < employees.size(); i++) {
            if (i > 2) {
                break;
            }
            OrganizationInformationItemEntity organizationInformationItemEntity = employees.get(i);
            // Alternates 0, 1, 0 over the three rows.
            organizationInformationItemEntity.photoState = i % 2;
            ItemSecondAddressBookViewModel itemSecondAddressBookViewModel = new ItemSecondAddressBookViewModel(this, organizationInformationItemEntity);
            observableListData.add(itemSecondAddressBookViewModel);
        }

    }

    /**
     * Depends only on the employee's fields and gives button names in menu order. It mirrors
     * onCreateMenu, including a single phone entry for either number, so the two must change
     * together.
     */
    static List<String> menuActions(OrganizationInformationItemEntity entity) {
        List<String> actions = new ArrayList<>();
        if (entity.im) {
            actions.add("chat");
        }
        if (!TextUtils.isEmpty(entity.getSecretaryMobile()) || !TextUtils.isEmpty(entity.getMobile())) {
            actions.add("phone");
        }
        if (!TextUtils.isEmpty(entity.getEmail())) {
            actions.add("email");
        }
        return actions;
    }

    /**
     * Empties the rows and tells the adapter, then returns to loading with More hidden; it must
     * run before setData when a new search starts.
     */
    public void resetData() {
        if (observableListData.size() > 0) {
            this.observableListData.clear();
            this.addressBookAdapter.notifyDataSetChanged();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

}
