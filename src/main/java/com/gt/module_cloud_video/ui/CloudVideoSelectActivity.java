/*
 * Sets up the video-meeting person picker. After ARouter fills the injected fields, initData
 * stores the launch type statically, wires the view model and seeds the shared
 * CloudVideoSelectadWindow selection according to that type. Type 2 preselects a passed list or
 * the current user, and type 8 applies rules parsed from figureFirmJson. Types 1 and 3 hand the
 * meeting details or the group members to the view model. The search field and its clear button
 * switch the list between search results and the header view, and the back key dismisses the
 * shared window before finishing.
 */
package com.gt.module_cloud_video.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library_cloud_sdklib.entites.ChosenBean;
import com.gt.library_cloud_sdklib.entites.FigureFirmEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoSelectBinding;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.utils.CloudVideoUtils;
import com.gt.module_cloud_video.viewmodel.CloudVideoSelectViewModel;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频会议
 * 选人界面
 */
public class CloudVideoSelectActivity extends BaseActivity<ActivityCloudVideoSelectBinding, CloudVideoSelectViewModel> {
    //1创建会议->选择邀请人(邀请人会团队    成员会团队)
    //3千聊群组会议->初始化邀请人(群成员)
    @Autowired
    public int type;
    /**
     * Null when the intent has no such Serializable extra; it is only read when type is 1 or 3 and
     * the selection window exists.
     */
    @Autowired(name = "MeetingDateilsEntity")
    public MeetingDateilsEntity dateilsEntity;

    /**
     * Supplies a preselected list for type 2 and the group members for type 3; when it is null
     * under type 2, the current user is preselected instead.
     */
    @Autowired(name = "ItemMakePersonnelEntity")
    public ItemMakePersonnelEntity makePersonnelEntity;

    /**
     * Static copy of the type of the most recently initialised screen, readable through
     * SourceType() without a reference to the activity; it is written only in initData, so it
     * holds 0 until then.
     */
    public  static  int sourceType;
    public static int SourceType() {
        return  sourceType;
    }


    /**
     * Parsed into a FigureFirmEntity only when type is 8; a null or empty value skips all of the
     * type 8 setup.
     */
    @Autowired(name="figureFirmJson")
    public String  figureFirmJson;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The type is stored both here and in CloudVideoUtils before any view-model call below, so
        // code reading either static value during setup sees this screen's type.
        sourceType=type;
        CloudVideoUtils.SourceType(type);
        viewModel.conveyParam(binding);
        viewModel.addHeadLayoutViewModel();
        // getInstance may yield null; then the selection seeding, the window registration, the
        // height adjustment and the type 1/3 details handling below are all skipped.
        CloudVideoSelectadWindow cloudVideoSelectadWindow= CloudVideoSelectadWindow.getInstance(this);
        if(cloudVideoSelectadWindow!=null){
            CloudVideoSelectadWindow.setSelectadDate();
            switch (type){
                case 2://加载本人信息
                    // A passed entity takes priority over the current user: its list is handed to
                    // the window as the selected list, and setLimitSize is called after that.
                    if(makePersonnelEntity!=null){
                        ArrayList arrayList= (ArrayList<ItemMakePersonnelEntity> )makePersonnelEntity.getListEntity();
                        cloudVideoSelectadWindow.updataSelectedListDate(arrayList);
                        CloudVideoSelectadWindow.setLimitSize();
                    }else {
                        // Without a passed entity, the current user is built from the cache and
                        // from MMKV; if the login name is empty, a blank entity is still added.
                        String loginName= MXCacheManager.getInstance().getCurrentUser().getLogin_name() ;
                        ItemMakePersonnelEntity entity=new ItemMakePersonnelEntity();
                        if(!TextUtils.isEmpty(loginName)){
                            String name=MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName() ;
                            entity.setName(name);
                            entity.setLoginName(loginName);
                            String  avatarUrl=MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
                            entity.setAvatar_url(avatarUrl);
                            entity.setEditor(false);
                            String  postion=(String)MMKVUtils.decode(PersonalConfig.PERSONAL_Position, "");
                            String  userId=(String)MMKVUtils.decode(PersonalConfig.PERSONAL_UserId, "");
                            entity.setUserId(userId);
                            entity.setPostion(postion);
                        }
                        cloudVideoSelectadWindow.addSelectedDate(entity);

                    }
                    break;
                case 8:// 本人  已选中
                    // Each rule in the parsed entity is optional, and a null field leaves the
                    // window's matching state untouched.
                    if(figureFirmJson!=null&& !TextUtils.isEmpty(figureFirmJson)) {
                        FigureFirmEntity figureFirmEntity = JSONObject.parseObject(figureFirmJson, FigureFirmEntity.class);
                        //是否自己选择
                        if (figureFirmEntity.getShowOneself()!=null&& figureFirmEntity.getShowOneself()) {
                            // Builds the same current-user entity as type 2 but also fills
                            // login_name and photo; with an empty login name, a blank entity is
                            // added.
                            String loginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
                            ItemMakePersonnelEntity entity = new ItemMakePersonnelEntity();
                            if (!TextUtils.isEmpty(loginName)) {
                                String name = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName();
                                entity.setName(name);
                                entity.setLoginName(loginName);
                                entity.setLogin_name(loginName);
                                String avatarUrl = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
                                entity.setAvatar_url(avatarUrl);
                                entity.setPhoto(avatarUrl);
                                entity.setEditor(false);
                                String postion = (String) MMKVUtils.decode(PersonalConfig.PERSONAL_Position, "");
                                String userId = (String) MMKVUtils.decode(PersonalConfig.PERSONAL_UserId, "");
                                entity.setUserId(userId);
                                entity.setPostion(postion);
                            }
                            CloudVideoSelectadWindow.addSelectedDate(entity);
                        }
                        //是否固定选择 不可反选
                        if(figureFirmEntity.getRetainOneself()!=null) {
                            cloudVideoSelectadWindow.setRetainOneself(figureFirmEntity.getRetainOneself());
                        }
                            //固定选项Uncheckable 不可反选
                            if(figureFirmEntity.getUntickList()!=null) {
                                List<ChosenBean> untickList = figureFirmEntity.getUntickList();
                                for (int i=0;i<untickList.size();i++) {
                                    // Only the user names go into the static uncheckablelist,
                                    // added to whatever it already holds.
                                    CloudVideoSelectadWindow.uncheckablelist.add(untickList.get(i).getUserName());
                                }
                            }
                            //固定选中 Chosen 不可反选
                            if(figureFirmEntity.getChosen()!=null) {
                                List<ChosenBean> chosenList = figureFirmEntity.getChosen();
                                for (ChosenBean chosenBeanData : chosenList) {
                                    // Missing fields become empty strings, so these entities carry
                                    // no null name, login name, photo or position; for example, a
                                    // chosen bean with no photo gets "" for both photo and
                                    // avatar_url.
                                    String myLoginName = "";
                                    if (!TextUtils.isEmpty(chosenBeanData.getUserName())){
                                        myLoginName = chosenBeanData.getUserName();
                                    }

                                    String avatar_url = "";
                                    if (chosenBeanData.getPhoto()!=null){
                                        avatar_url = chosenBeanData.getPhoto();
                                    }

                                    ItemMakePersonnelEntity entity = new ItemMakePersonnelEntity();
                                    entity.setName(chosenBeanData.getName()!=null?chosenBeanData.getName():"");
                                    entity.setLoginName(myLoginName);
                                    entity.setLogin_name(myLoginName);
                                    entity.setPhoto(avatar_url);
                                    entity.setAvatar_url(avatar_url);
                                    entity.setPostion(chosenBeanData.getPostion()!=null?chosenBeanData.getPostion():"");
                                    // Chosen entries are added already checked and with editor set
                                    // to true, unlike the current-user entry, which uses false.
                                    entity.setCheck(true);
                                    entity.setEditor(true);
                                    CloudVideoSelectadWindow.addSelectedDate(entity);
                                }
                            }
                            //选人上限 Limite
                            if(figureFirmEntity.getLimite()>0) {
                                CloudVideoSelectadWindow.limitSize = figureFirmEntity.getLimite();
                            }

                        // The view model receives the parsed rules only after the window state
                        // above has been set.
                        viewModel.FigureFirmEntity(figureFirmEntity);
                    }
                    break;
            }
            // Registers this activity with the shared window, whatever the type.
            cloudVideoSelectadWindow.addActivity(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
            int minuesHeight=getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_47);
            // The panel height is the screen height in pixels minus the dp_47 dimension; for
            // example, a 2000 px screen with dp_47 resolving to 141 px gives 1859 px.
            params.height=getResources().getDisplayMetrics().heightPixels- minuesHeight;
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);//此处需要加入，不然上面就是紧贴状态栏
            binding.llVideoSelectLayout.setLayoutParams(params);

        }
        if(dateilsEntity!=null){
            if(cloudVideoSelectadWindow!=null){
                // Type 1 marks the window with the meeting details and loads its inviter list,
                // while type 3 loads the meeting's members into the window through the view model.
                if(type==1){
                    CloudVideoSelectadWindow.setIsMeeting(dateilsEntity);
                    viewModel.setType1InviterList(dateilsEntity);
                }
                if(type==3){
                    viewModel.setType3MeetingDateilsEntityList(cloudVideoSelectadWindow,dateilsEntity);
                }
            }
        }
        // For type 3, the passed entity's list holds the group's initial members, which are given
        // to the view model together with the window.
        if(makePersonnelEntity!=null&&type==3){
            //群组初始化加载人物数据
            ArrayList<ItemMakePersonnelEntity> listEntity= (ArrayList<ItemMakePersonnelEntity>) makePersonnelEntity.getListEntity();
            viewModel.setType3List(cloudVideoSelectadWindow,listEntity);
        }
        binding.search.editextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
              // Only the search action is consumed; a blank query sends no request but still
              // returns true, and every other action returns false so the default handling
              // applies.
              switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String  searchName=v.getText().toString().trim();
                    if(!TextUtils.isEmpty(searchName)){
                       viewModel.getSearchData(searchName);
                    }
                  return true;
              }
              return false;
            }
          });
        binding.search.editextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so clearing the field or leaving only spaces in it restores
                // the header view.
                String content = binding.search.editextView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    viewModel.addHeadLayoutViewModel();
                }
            }
        });
        binding.search.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
            @Override
            public void clickClear() {
                // Clearing restores the header view and hides the soft keyboard, using the search
                // field's window token.
                viewModel.addHeadLayoutViewModel();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        binding.search.editextView.getWindowToken(),
                        0);
            }
        });
    }

    /*重写系统后退键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here; returning true consumes it, and any
        // other key or action falls through to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            CloudVideoSelectadWindow.dismiss();//退出时取消弹窗显示
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
