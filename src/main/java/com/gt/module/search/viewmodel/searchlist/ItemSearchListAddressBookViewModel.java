/*
 * Holds the address-book part of a search result list as one row view model per employee, and
 * gives each row a swipe menu of contact actions. setData replaces the rows and addData appends a
 * further page; both store the latest page entity in the shared observable field passed to the
 * constructor. swipeMenuCreator builds each row's right menu in the fixed order chat, phone,
 * email. onItemMenuClickListener maps the tapped menu position back to one of those actions and
 * starts a chat, call or email. An event-bus subscription made in the constructor resets the check
 * state of rows whose employee is removed elsewhere.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchAddressBookEntity;
import com.gt.module.search.inter.SelectStatus;
import com.gt.module.search.utils.PhoneUtils;
import com.gt.module.search.viewmodel.searchlist.adapter.AddressBookAdapter;
import com.gt.module.search.viewmodel.searchlist.adapter.AddressSelectBookAdapter;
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

public class ItemSearchListAddressBookViewModel extends MultiItemViewModel<SearchListViewModel> {

    public ObservableField<String> keyWord = new ObservableField<>();
    public AddressBookAdapter addressBookAdapter;
    /**
     * Swipe stays enabled when searchParam is null; it is disabled only when the parameter exists
     * and its UI status is non-zero.
     */
    public ObservableField<Boolean> isSwipeEnable = new ObservableField<>(true);//默认可侧滑显示，已选不能拖动
    public AddressSelectBookAdapter addressSelectBookAdapter;
    public ObservableField<Integer> startPostionNotify = new ObservableField<>();
    /**
     * The row list that both setData and addData write to; startPostionNotify marks where appended
     * rows begin.
     */
    public ObservableList<ItemSecondAddressBookViewModel> observableListData;
    public ObservableField<Drawable> waterMark = new ObservableField<>();
    /**
     * Action tags for the last swipe menu built, in the same order as its right-menu items. A
     * tap rebuilds the tags for the tapped row instead of using this list.
     */
    private ArrayList<String> tempList;
    public ObservableField<SearchAddressBookEntity> searchAddressBookEntityObservableField;


    public ItemSearchListAddressBookViewModel(SearchListViewModel viewModel, ObservableField<SearchAddressBookEntity> searchAddressBookEntityObservableField) {
        super(viewModel);
        addressBookAdapter = new AddressBookAdapter(APP.INSTANCE);
        addressSelectBookAdapter = new AddressSelectBookAdapter(APP.INSTANCE);
        observableListData = new ObservableArrayList<>();
        keyWord.set(viewModel.searchContent.get());
        this.searchAddressBookEntityObservableField = searchAddressBookEntityObservableField;

        if (viewModel.searchParam != null && viewModel.searchParam.get().getStatusUi() != 0) {
            //不是默认状态 不可侧滑
            isSwipeEnable.set(false);
        } else {
            isSwipeEnable.set(true);
        }
        // Without an owner no subscription is made, so removal events never reach these rows.
        if (viewModel.owner != null) {
            GTEventBus.observe(viewModel.owner, "REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
                @Override
                public void onChanged(OrganizationInformationItemEntity organizationInformationItemEntity) {
                    if (observableListData.size() > 0) {
                        for (ItemSecondAddressBookViewModel itemViewModel : observableListData) {
                            // Each row whose employee id equals the event's id is set to
                            // NO_CHECKED, so duplicate ids are all reset.
                            if (organizationInformationItemEntity.id.equals(itemViewModel.obsHistoryItem.get().id)) {
                                itemViewModel.setCheckTypeSyn(SelectStatus.NO_CHECKED);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the current rows with the employees of a fresh result, or leaves the list empty
     * when the result is null.
     */
    public void setData(SearchAddressBookEntity searchAddressBookEntity) {
        keyWord.set(viewModel.searchContent.get());


        if (observableListData.size() > 0) {
            observableListData.clear();
        }
        // The shared field is set before the null check, so a null result also clears what other
        // holders of the field see.
        searchAddressBookEntityObservableField.set(searchAddressBookEntity);
        if (searchAddressBookEntity == null) {
            return;
        }
        List<OrganizationInformationItemEntity> list = searchAddressBookEntityObservableField.get().getEmployees();


        for (int i = 0; i < list.size(); i++) {
            OrganizationInformationItemEntity entity = list.get(i);


            // Alternates photoState by position: rows 0, 1, 2, 3 get 0, 1, 0, 1. Rows added by
            // addData do not get this value.
            entity.photoState = i % 2;
            ItemSecondAddressBookViewModel item = new ItemSecondAddressBookViewModel(this, entity);
            observableListData.add(item);
        }
    }

    /**
     * Appends the next page of employees; the shared field holds only this page afterwards, not
     * the merged list.
     */
    public void addData(SearchAddressBookEntity searchAddressBookEntity) {
        searchAddressBookEntityObservableField.set(searchAddressBookEntity);
        List<OrganizationInformationItemEntity> list = searchAddressBookEntityObservableField.get().getEmployees();
        // An empty page returns after the field has already been set, so the field shows the empty
        // page while the rows are unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        keyWord.set(viewModel.searchContent.get());

        // Set to the index of the last existing row before the append. For example, 20 rows give
        // 19, and an empty list gives -1.
        startPostionNotify.set(observableListData.size() - 1);
        for (int i = 0; i < list.size(); i++) {
            OrganizationInformationItemEntity entity = list.get(i);
            ItemSecondAddressBookViewModel item = new ItemSecondAddressBookViewModel(this, entity);
            observableListData.add(item);
        }

    }

    /**
     * Called for each row index i. A row with no menu items added shows no right menu. For
     * example, an im-enabled employee with no phone numbers but an email gets chat at position 0
     * and email at position 1.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
            tempList = new ArrayList<>();
            // 添加右侧的菜单，如果不添加，则右侧不会出现菜单。
            ItemSecondAddressBookViewModel entity = observableListData.get(i);
            // Returning here adds no menu items, so the row cannot be swiped open.
            if (entity == null) {
                return;
            }
            tempList = new ArrayList<>();
            OrganizationInformationItemEntity item = entity.obsHistoryItem.get();
            if (item == null) {
                return;
            }

            // The chat button appears only when the employee's im flag is set.
            if (item.im) {
                SwipeMenuItem addItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_chat_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                rightMenu.addMenuItem(addItem); // 添加菜单到右侧。
                tempList.add("chat");
            }

            //秘书手机不为空时显示电话按钮
            if (!TextUtils.isEmpty(item.getSecretaryMobile())) {
                //秘书的手机
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_phone_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                rightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧菜单。
                tempList.add("phone");
            } else if (!TextUtils.isEmpty(item.getMobile())) {
                //秘书手机为空时查看主号码
                SwipeMenuItem deleteItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_phone_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                rightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧菜单。
                tempList.add("phone");

            }

            //邮箱不是空去显示
            if (!TextUtils.isEmpty(item.getEmail())) {
                SwipeMenuItem addItem = new SwipeMenuItem(APP.INSTANCE)
                        .setImage(R.drawable.gen_person_mail_icon)
                        .setWidth(WindowUtils.dip2px(APP.INSTANCE, 45));
                rightMenu.addMenuItem(addItem); // 添加菜单到右侧。
                tempList.add("email");
            }

        }
    };


    /**
     * 菜单点击监听。
     */
    public OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
        /**
         * Item的菜单被点击的时候调用。
         * @param menuBridge 菜单。
         * @param adapterPosition item的position。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Stays null when the owner is neither a Fragment nor an Activity, and is then passed
            // as is to the phone and email helpers.
            Activity activity = null;
            if (viewModel.owner instanceof Fragment) {
                activity = ((Fragment) viewModel.owner).getActivity();
            } else if (viewModel.owner instanceof Activity) {
                activity = (Activity) viewModel.owner;
            }
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();

            // Any exception thrown below drops the tap without feedback. This includes a
            // non-numeric id, a position outside the row's tags, and a detached fragment.
            try {
                // The row is looked up by adapter position in the same list the menu was built
                // from.
                OrganizationInformationItemEntity item = observableListData.get(adapterPosition).obsHistoryItem.get();
                if (item == null) {
                    return;
                }


                ContactPeople cp = new ContactPeople(
                        IContact.ContactType.PEOPLE);


                // Taps on rows without a userName are ignored before any action runs.
                if (TextUtils.isEmpty(item.userName)) {
                    return;
                }

                // An empty id leaves the person id unset. A non-empty id must parse as an int.
                if (!TextUtils.isEmpty(item.id)) {
                    cp.setPerson_id(Integer.parseInt(item.id));
                }

                cp.setPerson_name(item.userName);

                cp.setEmail(item.email);
                cp.setEmail_exts(item.email);

                cp.setLogin_name(item.userName);
                cp.setCellvoice1(item.mobile);
                // Both numbers go on the contact, one as the secretary's, so the call helper
                // receives the same pair the menu checked.
                cp.setCellvoice2(item.secretaryMobile);

                // The tag is looked up by menu position in the tapped row's tags, built in
                // rightMenu order.
                List<String> tags = ItemSearchDefaultAddressBookViewModel.menuActions(item);
                // With no tags the tap does nothing. Otherwise the same position indexes the tag
                // list for each of the three comparisons.
                if (tags.size() > 0) {
                    if (TextUtils.equals(tags.get(menuPosition), "chat")) {
                        // Chat is started from the employee entity itself, not from the
                        // ContactPeople built above.
                        ChatUtils.sendChat(item);
                    } else if (TextUtils.equals(tags.get(menuPosition), "phone")) {
                        PhoneUtils.sendPhoneCall(activity, cp);
                    } else if (TextUtils.equals(tags.get(menuPosition), "email")) {
                        // The email helper receives the owner window's decor view as its parent
                        // view, or null for other owner types.
                        View parent = null;
                        if (viewModel.owner instanceof Fragment) {
                            Window window = ((Fragment) viewModel.owner).requireActivity().getWindow();
                            parent = window.getDecorView();
                        } else if (viewModel.owner instanceof Activity) {
                            Window window = ((Activity) viewModel.owner).getWindow();
                            parent = window.getDecorView();
                        }
                        PhoneUtils.sendEmail(activity, cp, parent);
                    }
                }
            } catch (Exception e) {
                // 出错时忽略本次点击
            }
        }
    };
}
