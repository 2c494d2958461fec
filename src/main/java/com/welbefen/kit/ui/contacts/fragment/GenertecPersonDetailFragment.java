/*
 * Displays one person's contact card for one of that person's department/title entries, working
 * from the person object and entry index that newInstance packs into the arguments. onCreate
 * unpacks them, and onCreateView inflates the layout, calls showUserInfo to fill the views, and
 * wires the quick-action buttons. showUserInfo also rebuilds the shared phonesCeelPhone list and
 * isSecrePhone flag, which the chat, phone and reveal-number clicks read later. The favourite
 * toggle checks membership in the local contact store at click time. It then syncs with the server
 * through ContactService, and only on success updates the local store, the refresh mark, the event
 * bus, the icon and an optional Handler.
 */
package com.welbefen.kit.ui.contacts.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.textview.TextLayoutUtil;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;
import com.welbefen.kit.ui.contacts.adapter.RecentSearchAdapter;
import com.welbefen.kit.ui.dialog.CellphoneDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenertecPersonDetailFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and used by every view-filling method and click handler;
     * showUserInfo and handleFavIcon do nothing when it is null.
     */
    private WBPersonExtension   personInfo;
    private ImageView           avatarView;
    private TextView            personNameView;
    private ImageView           cnPartyFlagView;
    private TextView            workLocationView;
    private TextView            workPhoneView;
    private View                rootView;
    private RequestOptions      avatarOptions;
    private TextView            phoneView;
    private TextView            mailView;
    private TextView            phoneShowBtn;
    private LinearLayout        phoneLayout;
    private ImageView           addFriendView;

    private LinearLayout        addFriendViewLayout;

    /**
     * Optional listener supplied through setPersonHanler; after each successful favourite add or
     * remove it receives a message with what set to 1, and while it is null nobody is notified.
     */
    private Handler             personHanler;

    private LinearLayout        person_dept_title_layout;

    /**
     * Selects which entry of personInfo.getDeptTitles() supplies the position, work phone,
     * company/department lines and labels; when it is not below the list size those views keep
     * their layout defaults.
     */
    private int                 index;
    private LinearLayout        chatQuickBtnLayout;
    private LinearLayout        phoneQuickBtnLayout;
    private LinearLayout        mailQuickBtnLayout;
    private LinearLayout        addContactQuickBtnLayout;
    private TextView            favTextView;
    private RecyclerView        labelRecycleView;
    private PermissionRequest   permissionRequest;

    /**
     * 判断是否为秘书电话
     */
    boolean          isSecrePhone = true;

    /**
     * 快捷方式中手机号的处理
     */
    private List<String>       phonesCeelPhone=new ArrayList<>();

    /**
     * Arguments are used instead of constructor parameters so the fragment can be recreated with
     * the same person and index; the keys must match the ones read in onCreate.
     */
    public static GenertecPersonDetailFragment newInstance(WBPersonExtension personInfo,int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("person_detail", personInfo);
        bundle.putInt("person_index", index);
        GenertecPersonDetailFragment personDetailFragment = new GenertecPersonDetailFragment();
        personDetailFragment.setArguments(bundle);
        return personDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        personInfo = (WBPersonExtension) getArguments().getSerializable("person_detail");
        index = getArguments().getInt("person_index");
        // Built with the host activity, so it is requested during onCreate, when the fragment is
        // already attached.
        permissionRequest = new PermissionRequest(getActivity());
        avatarOptions = new RequestOptions().apply(MXKit.getInstance().getAvatarDisplayImageOptions());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.person_detail_fragment_layout, container, false);
        avatarView = (ImageView) rootView.findViewById(R.id.person_avatar_view);
        personNameView = (TextView) rootView.findViewById(R.id.person_name_view);
        person_dept_title_layout = (LinearLayout) rootView.findViewById(R.id.person_dept_title_layout);
        phoneLayout = (LinearLayout) rootView.findViewById(R.id.person_detail_phone_layout);
        addFriendView = (ImageView) rootView.findViewById(R.id.person_add_friend);
        addFriendViewLayout = (LinearLayout) rootView.findViewById(R.id.person_add_friend_layout);
        cnPartyFlagView = (ImageView) rootView.findViewById(R.id.person_cnparty_icon);
        workLocationView = (TextView) rootView.findViewById(R.id.person_detail_work_location);
        workPhoneView = (TextView) rootView.findViewById(R.id.person_detail_work_phone);
        phoneView = (TextView) rootView.findViewById(R.id.person_detail_phone);
        mailView = (TextView) rootView.findViewById(R.id.person_detail_mail);
        phoneShowBtn = (TextView) rootView.findViewById(R.id.person_detail_phone_show);
        //获取快捷方式的按钮
        chatQuickBtnLayout = (LinearLayout) rootView.findViewById(R.id.person_detail_chat_quick_layout);
        phoneQuickBtnLayout = (LinearLayout) rootView.findViewById(R.id.person_detail_phone_quick_layout);
        mailQuickBtnLayout = (LinearLayout) rootView.findViewById(R.id.person_detail_mail_quick_layout);
        addContactQuickBtnLayout = (LinearLayout) rootView.findViewById(R.id.person_detail_add_contact_quick_layout);

        labelRecycleView = (RecyclerView) rootView.findViewById(R.id.person_tag_layout);

        favTextView = (TextView) rootView.findViewById(R.id.person_add_text);

        // 填充联系人数据
        showUserInfo();

        //即时通讯快捷方式
        chatQuickBtnLayout.setOnClickListener((v)->{
            String phone =personInfo.getCellvoice1();
            if(TextUtils.isEmpty(personInfo.getCellvoice2())){
                if(TextUtils.isEmpty(phone)){
                }
            }
            // Chat is allowed whenever any number was collected, including work numbers. The
            // merged ContactPeople is then handed to the contact manager's sms action.
            if(phonesCeelPhone.isEmpty()){
                ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                return;
            }
            ContactPeople mergeInfo = mergePersonInfo(personInfo);
            MXUIEngine.getInstance().getContactManager().sms(getContext(),mergeInfo);
        });

        //电话快捷方式
        phoneQuickBtnLayout.setOnClickListener((v)->{
            if(phonesCeelPhone.isEmpty()){
                ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                return;
            }
            ContactPeople mergeInfo = mergePersonInfo(personInfo);
            // With several numbers the user picks one in CellphoneDialog and it is dialled
            // directly. For example, a mobile number plus a work phone "A;B" gives three entries
            // and opens the dialog. With exactly one number, the contact manager's call action
            // gets the merged contact.
            if(phonesCeelPhone.size()>1){
                CellphoneDialog cellphoneDialog = new CellphoneDialog(getActivity(),phonesCeelPhone);
                cellphoneDialog.setOnItemClickListener(new CellphoneDialog.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(String s) {
                       WBSysUtils.dialSystem(getActivity(),s);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                cellphoneDialog.show();
            }else {
                MXUIEngine.getInstance().getContactManager().call(getContext(),mergeInfo);
            }
        });

        //邮件快捷方式
        mailQuickBtnLayout.setOnClickListener((v)->{

            // Only the person's email field is checked; when it is empty a toast is shown and no
            // mail action starts.
            if(TextUtils.isEmpty(personInfo.getEmail())){
                ToastUtils.toast(R.string.genertec_call_mail_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                return;
            }
            ContactPeople mergeInfo = mergePersonInfo(personInfo);
            MXUIEngine.getInstance().getContactManager().eMail(getContext(),mergeInfo,rootView);
        });

        //添加联系人快捷方式
        addContactQuickBtnLayout.setOnClickListener((v)->{
            // Uses the same precedence as showUserInfo, where cellvoice2 wins over cellvoice1.
            // Unlike the phone action, work numbers are never used here, so a person with only
            // work numbers gets the error toast.
            String phone =personInfo.getCellvoice1();
            String phone2 = personInfo.getCellvoice2();
            if(!TextUtils.isEmpty(phone2)){
                phone=phone2;
            }else if(TextUtils.isEmpty(phone)){
                phone = "";
            }
            if(TextUtils.isEmpty(phone)){
                ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                return;
            }
            final String finalPhone = phone;
            // READ_CONTACTS must be granted before the system add-or-save contact flow is started.
            // A plain denial does nothing, and the rationale case shows a dialog listing the
            // denied permissions.
            permissionRequest.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void onGranted() {
                    WBSysUtils.createAddOrSaveContact(getContext(), personInfo.getName(), finalPhone);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(getActivity(),PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }
            });

        });

        return rootView;
    }

    /**
     * 根据当前显示的person处理收藏按钮
     */
    public void handleFavIcon() {
        // Public so a host can refresh the favourite state. On the viewer's own profile the
        // favourite controls are hidden. For anyone else, the icon and caption show whether the
        // person is in the viewer's personal contacts in the local DB store.
        if (personInfo == null) {
            return;
        }
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        int user_id = currentUser.getCurrentIdentity().getId();
        int person_id = personInfo.getId();
        boolean isSelf = user_id == person_id;
        if (isSelf) {
            addFriendView.setVisibility(View.GONE);

            addFriendViewLayout.setVisibility(View.GONE);
            favTextView.setText(R.string.person_detail_un_fav_tip);
        } else {
            addFriendView.setVisibility(View.VISIBLE);

            addFriendViewLayout.setVisibility(View.VISIBLE);
            boolean isContain = DBStoreHelper.getInstance(getContext()).checkPersonalConact(user_id, personInfo.getId());
            if (isContain) {
                addFriendView.setImageResource(R.drawable.genertec_contact_person_detail_fav_icon);
                favTextView.setText(R.string.person_detail_fav_tip);
            } else {
                addFriendView.setImageResource(R.drawable.genertec_contact_person_detail_unfav_icon);
                favTextView.setText(R.string.person_detail_un_fav_tip);
            }
        }
    }

    /**
     * Fills the header, favourite control, phone, email and selected title entry. When there is no
     * current user or identity, it returns after the avatar and name, so everything from the
     * favourite listener onward stays unset.
     */
    private void showUserInfo() {
        if (personInfo == null) {
            return;
        }
        String avatarUrl = personInfo.getAvatar_url();
        // The person's name is appended as a "?name=" query parameter to the avatar URL before it
        // is loaded into a round image with a placeholder.
        avatarUrl += "?name=" + personInfo.getName();
        ImageEngine.loadRoundImageUrl(avatarView, avatarUrl, R.mipmap.icon_titlebar_photo);
        personNameView.setText(personInfo.getName());

        if (personInfo.isCnparty()) {
            cnPartyFlagView.setVisibility(View.VISIBLE);
        } else {
            cnPartyFlagView.setVisibility(View.GONE);
        }

        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        final int user_id = currentUser.getCurrentIdentity().getId();
        final int person_id = personInfo.getId();
        handleFavIcon();
        // Membership is re-checked in the DB on every click, so the toggle follows the stored
        // state rather than the icon currently shown.
        addFriendViewLayout.setOnClickListener((v) -> {
            boolean isContain = DBStoreHelper.getInstance(getContext()).checkPersonalConact(user_id, person_id);
            if (isContain) {
                deleteContactPerson();
            } else {
                addContactPerson();
            }
        });

        mailView.setText(personInfo.getEmail());

        String phone=null;

        String phone1 = personInfo.getCellvoice1();
        String phone2 = personInfo.getCellvoice2();

        //判断是否是秘书电话
        if(!TextUtils.isEmpty(phone2)){
            phone = phone2;
            isSecrePhone=true;
        }else if(!TextUtils.isEmpty(phone1)){
            phone = phone1;
            isSecrePhone=false;
        }else {
            phone="";
        }

        //快捷方式中手机号的处理
        phonesCeelPhone = new ArrayList<>();

        //单独列表的手机号的显示
        if (TextUtils.isEmpty(phone)) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phonesCeelPhone.add(phone);
            //添加手机号
            phoneLayout.setVisibility(View.VISIBLE);
            String finalPhone1 = phone;
            if(isSecrePhone){
                // The masked form from getEncryptCellPhone is shown first; the full number appears
                // only after the show button is tapped.
                phoneView.setText(WBSysUtils.getEncryptCellPhone(phone.trim())+"(秘书)");
            }else {
                KLog.d("tongxunlu","noscrephone"+finalPhone1);
                String number = WBSysUtils.getEncryptCellPhone(phone.trim());
                KLog.d("tongxunlu","number"+number);
                phoneView.setText(number);
            }
        }

        String finalPhone = phone;
        // The reveal button hides itself and writes the unmasked, untrimmed number, keeping the
        // secretary suffix when isSecrePhone is set.
        phoneShowBtn.setOnClickListener((v) -> {
            //点击显示号码的按钮
            phoneShowBtn.setVisibility(View.GONE);
            if(isSecrePhone){
                phoneView.setText(finalPhone+"(秘书)");
            }else {
                phoneView.setText(finalPhone);
            }
        });

        List<GenertecUserTitleBean> deptTitles = personInfo.getDeptTitles();
        // Title details are filled only for an index below the list size; a null entry returns
        // early, which skips the work phone, company lines and labels.
        if(index<deptTitles.size()){
            GenertecUserTitleBean titleBean = deptTitles.get(index);
            if(titleBean==null){
                return;
            }
            //item职位显示
            String title = titleBean.getPosition();
            workLocationView.setText(title);
            //item工作电话
            String workphone = titleBean.getWorkvoice();
            // The raw work phone string is shown as is, while its parts are added to the
            // quick-action list.
            if(!TextUtils.isEmpty(workphone)){
               workPhoneView.setText(workphone);
               //处理手机号
                if(workphone.contains("、")){
                  String[] s = workphone.split("、");
                  if(s!=null&&s.length>0){
                      for (int i = 0; i < s.length; i++) {
                          if(!TextUtils.isEmpty(s[i])){
                              phonesCeelPhone.add(s[i]);
                          }
                      }
                  }else {
                      phonesCeelPhone.add(workphone);
                  }
               }else if(workphone.contains(";")){
                  String[] s = workphone.split(";");
                  if(s!=null&&s.length>0){
                      for (int i = 0; i < s.length; i++) {
                          if(!TextUtils.isEmpty(s[i])){
                              phonesCeelPhone.add(s[i]);
                          }
                      }
                  }else {
                      phonesCeelPhone.add(workphone);
                  }
               }else {
                   phonesCeelPhone.add(workphone);
               }
            }
            ContactDepartment company = titleBean.getCompany();
            ContactDepartment department = titleBean.getDepartment();
            String name = titleBean.getTitle();
            // The title name is passed separately so it can be appended to the last
            // company/department line.
            fillCompanyDepartmentTitle(person_dept_title_layout, company, department,name);

            //处理标签数据
            String labels = titleBean.getLabels();
            if(!TextUtils.isEmpty(labels)){
                handleLabelLayout(labels);
                labelRecycleView.setVisibility(View.VISIBLE);
            }else {
                labelRecycleView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds display lines from the company short name, then the department path that follows the
     * company full name. For example, company full name "G" and department full name
     * "G/Sales/East" leave "/Sales/East", which splits on "/" into "", "Sales" and "East". The
     * empty piece is dropped, giving [short name, Sales, East], and the last line becomes "East "
     * plus the title. Without a company or a company full name, the department is ignored.
     */
    private void fillCompanyDepartmentTitle(LinearLayout company_department_title_layout, ContactDepartment company, ContactDepartment department, String title){
        List<String> dataList = new ArrayList<>();
        String default_company_full_name = null;
        if (company != null){
            if(!TextUtils.isEmpty(company.getShort_name())){
                dataList.add(company.getShort_name());
            }
            default_company_full_name = company.getFull_name();
        }
        if (department != null && !TextUtils.isEmpty(default_company_full_name)){
            String departmentFulName = department.getFull_name();
            if (!TextUtils.isEmpty(departmentFulName)){
                // This local index shadows the field. indexOf finds the company full name anywhere
                // in the department name, and when it is absent no department lines are added.
                int index = departmentFulName.indexOf(default_company_full_name);
                if (index != -1){
                    departmentFulName = departmentFulName.substring(index+default_company_full_name.length());
                    if (!TextUtils.isEmpty(departmentFulName)){
                        String[] dept = departmentFulName.split("/");
                        if (null!=dept && dept.length>0){
                            for(String s:dept){
                                if(!TextUtils.isEmpty(s)){
                                    dataList.add(s);
                                }
                            }
                        }
                    }else {
                        dataList.add(department.getShort_name());
                    }
                }
            }

        }
        LinearLayout contentView = company_department_title_layout;
        // Cleared first so repeated calls do not stack old lines; with no lines the whole layout
        // is hidden.
        contentView.removeAllViews();
        if(dataList.size()>0){
            contentView.setVisibility(View.VISIBLE);
        }else {
            contentView.setVisibility(View.GONE);
            return;
        }
        int dp3 = TextLayoutUtil.dp2px(getActivity(), 3.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dp3;

        for (int i = 0; i < dataList.size(); i++) {
            View item = View.inflate(getActivity(), R.layout.mx_current_user_company_department_title, null);
            TextView textView = (TextView) item.findViewById(R.id.text);
            // Only the last line gets the title appended, separated by a space.
            if (i == dataList.size() - 1) {
                // 最后一个, title要加到后面
                title = dataList.get(i) + " " + title;
                textView.setText(title);
            } else {
                textView.setText(dataList.get(i));
            }
            contentView.addView(item, layoutParams);
        }
    }

    /**
     * 添加收藏
     */
    private void addContactPerson() {
        // The server is updated first, and the local store changes only in the success callback;
        // on failure the base callback's handling runs and the event is logged. On success the
        // contact is added locally, the refresh mark is saved, the favourite event is posted, the
        // icon is switched and the handler is told.
        ContactService service = new ContactService();
        service.syncPersonalContactToServer(true, personInfo.getId(), new WBViewCallBack(getContext()) {
            @Override
            public void success(Object result) {
                KLog.d("点击收藏与服务器同步数据success" + result.toString());
                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                    return;
                }
                int user_id = currentUser.getCurrentIdentity().getId();
                List<ContactPeople> contacts = new ArrayList<ContactPeople>();
                ContactPeople people = mergePersonInfo(personInfo);
                contacts.add(people);
                new ContactService().addPersonalContact(getContext(), user_id, contacts);
                MXPreferenceEngine.getInstance(getContext()).saveContactRefreshMark(user_id);
                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent());
                addFriendView.setImageResource(R.drawable.genertec_contact_person_detail_fav_icon);
                if (personHanler != null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    personHanler.sendMessage(msg);
                }
                ToastUtils.toast(R.string.genertec_contact_fav_success_dialog_tip, ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                KLog.d("点击收藏与服务器同步数据error>>>" + error);
            }
        });
    }

    /**
     * 联系人合并
     * 
     * @param info
     * @return ContactPeople
     */
    private ContactPeople mergePersonInfo(WBPersonExtension info) {
        // Converts the person into a ContactPeople for the contact manager and local store.
        // Mobile_number always comes from cellvoice1, and the work number comes from the person's
        // own workvoice rather than the selected title entry.
        ContactPeople contact = new ContactPeople(IContact.ContactType.PEOPLE);
        contact.setPerson_id(info.getId());
        contact.setCellvoice1(info.getCellvoice1());
        contact.setCellvoice2(info.getCellvoice2());
        contact.setPerson_name(info.getName());
        contact.setPreferred_mobile(info.getPreferred_mobile());
        contact.setMobile_number(info.getCellvoice1());
        contact.setPinyin(info.getPinyin());
        contact.setShort_pinyin(info.getShort_pinyin());
        contact.setRole_code(info.getRole_code());
        contact.setDept_name(info.getDepartment());
        contact.setAvatar_url(info.getAvatar_urlForDB());
        contact.setEmail(info.getEmail());
        contact.setWork_number(info.getWorkvoice());
        contact.setCall_phones(info.getCall_phones());
        contact.setLogin_name(info.getLogin_name());
        contact.setEmail_exts(info.getEmail_exts());
        contact.setPermission(info.getPermission());
        contact.setTitle(info.getTitle());
        return contact;
    }

    /**
     * 删除收藏
     */
    private void deleteContactPerson() {
        // Mirror of addContactPerson: the server removal comes first, and only on success is the
        // local record removed, the refresh mark saved, the event posted, the icon reset and the
        // handler told.
        ContactService service = new ContactService();
        service.syncPersonalContactToServer(false, personInfo.getId(), new WBViewCallBack(getContext()) {
            @Override
            public void success(Object result) {
                UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                    return;
                }
                int userId = currentUser.getCurrentIdentity().getId();

                ContactService contactService = new ContactService();
                contactService.removePersonalContactInfo(getContext(), userId, personInfo.getId());
                MXPreferenceEngine.getInstance(getContext()).saveContactRefreshMark(userId);
                GTEventBus.post("live_event_key_contact_fav",ContactFavLiveEvent.class,new ContactFavLiveEvent());
                addFriendView.setImageResource(R.drawable.genertec_contact_person_detail_unfav_icon);

                if (personHanler != null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    personHanler.sendMessage(msg);
                }
                ToastUtils.toast(R.string.mx_work_circle_message_item_unfav, ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * 处理标签布局
     * */
    private void handleLabelLayout(String tags){
        // Labels are split on ",", so "a,b" gives two chips and "a,,b" keeps an empty one. Rows
        // wrap horizontally, and vertical scrolling is turned off so the list does not scroll
        // inside the detail page.
        List<String> labels = Arrays.asList(tags.split(","));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        } ;
        labelRecycleView.setLayoutManager(flexboxLayoutManager);
        RecentSearchAdapter adapter = new RecentSearchAdapter(labels);
        labelRecycleView.setAdapter(adapter);
    }

    /**
     * Must be set before a favourite change to be notified of it; passing null stops
     * notifications.
     */
    public void setPersonHanler(Handler personHanler) {
        this.personHanler = personHanler;
    }
}
