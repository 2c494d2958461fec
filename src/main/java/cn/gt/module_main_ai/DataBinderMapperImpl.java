/*
 * Connects this module's layout resources to their data binding classes for the Android data
 * binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a small local constant. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding implementation is built. Two nested tables,
 * each loaded on first use, handle the reverse lookup from a tag string to a resource id and the
 * lookup from a binding variable id to its name. collectDependencies lists the mappers of other
 * modules and libraries so the runtime can reach layouts this class does not register.
 */
package cn.gt.module_main_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.databinding.ActivityAiDetailsMedicalBindingImpl;
import cn.gt.module_main_ai.databinding.ActivityAiStartMedicalBindingImpl;
import cn.gt.module_main_ai.databinding.ActivityAimedicalBindingImpl;
import cn.gt.module_main_ai.databinding.FragmentAiLayoutBindingImpl;
import cn.gt.module_main_ai.databinding.FragmentMedicalCommonLayoutBindingImpl;
import cn.gt.module_main_ai.databinding.ItemAiMedicalMeetingContentLayoutBindingImpl;
import cn.gt.module_main_ai.databinding.ItemAiMedicalTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 7 and must stay nonzero, because a zero from INTERNAL_LAYOUT_ID_LOOKUP
   * means the layout is not registered here. They must also stay distinct, since each one selects
   * a single case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAIDETAILSMEDICAL = 1;

  private static final int LAYOUT_ACTIVITYAISTARTMEDICAL = 2;

  private static final int LAYOUT_ACTIVITYAIMEDICAL = 3;

  private static final int LAYOUT_FRAGMENTAILAYOUT = 4;

  private static final int LAYOUT_FRAGMENTMEDICALCOMMONLAYOUT = 5;

  private static final int LAYOUT_ITEMAIMEDICALMEETINGCONTENTLAYOUT = 6;

  private static final int LAYOUT_ITEMAIMEDICALTABLAYOUT = 7;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 7
   * matches the seven entries. The table is filled by the static block when the class is
   * initialised, so it is complete before any getDataBinder call reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // A layout is registered in four places that must agree: a constant above, a put here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup. A layout missing from this block
    // makes getDataBinder return null for it, even if the other three places are present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_details_medical, LAYOUT_ACTIVITYAIDETAILSMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_start_medical, LAYOUT_ACTIVITYAISTARTMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aimedical, LAYOUT_ACTIVITYAIMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_layout, LAYOUT_FRAGMENTAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_common_layout, LAYOUT_FRAGMENTMEDICALCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_medical_meeting_content_layout, LAYOUT_ITEMAIMEDICALMEETINGCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_medical_tab_layout, LAYOUT_ITEMAIMEDICALTABLAYOUT);
  }

  /**
   * Builds the binding for a single root view in three steps: map layoutId to a local constant,
   * require a tag on the view, then compare the tag with the layout's expected string. For
   * example, R.layout.fragment_ai_layout maps to 4, the tag must equal
   * "layout/fragment_ai_layout_0", and a FragmentAiLayoutBindingImpl is returned. A layout id this
   * module does not register gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any foreign or unknown layout id fails
    // the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views inflated from other
      // modules' layouts are therefore never rejected by this class for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
      // here, so each registered layout either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIDETAILSMEDICAL: {
          // Calling equals on the literal lets a tag of any type be compared without a cast. A
          // non-String tag, or a String for another layout or another suffix, fails the comparison
          // and reaches the IllegalArgumentException below, which reports the received tag.
          if("layout/activity_ai_details_medical_0".equals(tag)) {
            return new ActivityAiDetailsMedicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_details_medical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAISTARTMEDICAL: {
          if("layout/activity_ai_start_medical_0".equals(tag)) {
            return new ActivityAiStartMedicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_start_medical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIMEDICAL: {
          if("layout/activity_aimedical_0".equals(tag)) {
            return new ActivityAimedicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aimedical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAILAYOUT: {
          // The check that the tag matches the layout named by layoutId stops a view from one
          // layout being bound with another layout's binding class.
          if("layout/fragment_ai_layout_0".equals(tag)) {
            return new FragmentAiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALCOMMONLAYOUT: {
          if("layout/fragment_medical_common_layout_0".equals(tag)) {
            return new FragmentMedicalCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMEDICALMEETINGCONTENTLAYOUT: {
          if("layout/item_ai_medical_meeting_content_layout_0".equals(tag)) {
            return new ItemAiMedicalMeetingContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_medical_meeting_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMEDICALTABLAYOUT: {
          if("layout/item_ai_medical_tab_layout_0".equals(tag)) {
            return new ItemAiMedicalTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_medical_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. The null result leaves
    // the layout to the other mappers the runtime knows.
    return null;
  }

  /**
   * Overload that takes several root views. A null or empty array returns null at once. For a
   * registered layout, the first view must carry a tag or a RuntimeException is thrown. No branch
   * builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-means-absent lookup as the single-view overload, so unregistered layouts
    // skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. A null tag and an unknown tag both give 0. For example,
   * "layout/activity_aimedical_0" returns R.layout.activity_aimedical.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup. The null check below guards the
    // unboxing, which would throw a NullPointerException for a tag not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, whose table is built on the
   * first call. For example, 177 gives "viewModel" and 0 gives "_all". SparseArray.get returns
   * null for a missing key, so any id outside 0 to 194 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the 23 mapper classes listed below, in
   * the order written. The initial capacity of 23 matches the number of add calls, so the list
   * does not grow while it is filled. Adding or removing a dependency here should update that
   * number to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is not cached, so callers that need the same instances across calls must keep the
    // returned list themselves.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.main_dynamic.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
    result.add(new com.gt.module.webview.DataBinderMapperImpl());
    result.add(new com.gt.module_cloud_video.DataBinderMapperImpl());
    result.add(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.client.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table the JVM builds only when sKeys is first read, so the 195 names
   * are not loaded until convertBrIdToString runs. Keys are the contiguous ids 0 to 194, inserted
   * in ascending order, and the capacity of 195 matches that count exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(195);

    static {
      // Id 0 is the entry "_all", which sits apart from the alphabetical order of the names that
      // follow.
      sKeys.put(0, "_all");
      // From here the names are sorted alphabetically with ascending ids. Each id must stay tied
      // to its name, because convertBrIdToString returns whatever string is stored under the id it
      // is given.
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "adddrssBookViewModel");
      sKeys.put(5, "addressBookViewModel");
      sKeys.put(6, "addressViewmodel");
      sKeys.put(7, "aiFeedbackViewModel");
      sKeys.put(8, "aiMainViewModel");
      sKeys.put(9, "aiWriteDialogViewModel");
      sKeys.put(10, "aiprogressViewModel");
      sKeys.put(11, "appViewModel");
      sKeys.put(12, "applicationViewModel");
      sKeys.put(13, "articleViewModel");
      sKeys.put(14, "authorizationToken");
      sKeys.put(15, "avatarPicturesModel");
      sKeys.put(16, "bodyText");
      sKeys.put(17, "boxesViewModel");
      sKeys.put(18, "cardEntity");
      sKeys.put(19, "cardsViewModel");
      sKeys.put(20, "chatViewModel");
      sKeys.put(21, "checkPersonViewModel");
      sKeys.put(22, "childrenViewModel");
      sKeys.put(23, "clearCacheViewModel");
      sKeys.put(24, "collectionAllViewModel");
      sKeys.put(25, "collectionViewModel");
      sKeys.put(26, "commonFragmentWebViewModel");
      sKeys.put(27, "commonWebViewModel");
      sKeys.put(28, "companySecond");
      sKeys.put(29, "companysubordmodel");
      sKeys.put(30, "confirmDialog");
      sKeys.put(31, "contactCard");
      sKeys.put(32, "conversationViewModel");
      sKeys.put(33, "currentPhotoViewModel");
      sKeys.put(34, "currentPosition");
      sKeys.put(35, "currentViewModel");
      sKeys.put(36, "data");
      sKeys.put(37, "deptNamemodel");
      sKeys.put(38, "desc");
      sKeys.put(39, "dynamicModel");
      sKeys.put(40, "exceptionErrorViewModel");
      sKeys.put(41, "fileAndImageViewModel");
      sKeys.put(42, "fileHelper");
      sKeys.put(43, "fileHelperViewModel");
      sKeys.put(44, "filePreviewViewModel");
      sKeys.put(45, "fileSize");
      sKeys.put(46, "fileViewModel");
      sKeys.put(47, "forwardMessageVideModel");
      sKeys.put(48, "groupManagerViewModel");
      sKeys.put(49, "gtAppMessageEntity");
      sKeys.put(50, "gtAppMessageViewModel");
      sKeys.put(51, "gtAppletsViewModel");
      sKeys.put(52, "gtEmpViewModel");
      sKeys.put(53, "gtMessageViewModel");
      sKeys.put(54, "horizontalViewModel");
      sKeys.put(55, "hydrogenViewModel");
      sKeys.put(56, "imageUrl");
      sKeys.put(57, "imageViewModel");
      sKeys.put(58, "itemAdministratorsViewModel");
      sKeys.put(59, "itemAiReminderViewModel");
      sKeys.put(60, "itemCallModel");
      sKeys.put(61, "itemCloudVideoPersonAdd");
      sKeys.put(62, "itemCloudVideoPersonDelete");
      sKeys.put(63, "itemCollectionLocation");
      sKeys.put(64, "itemCompanyName");
      sKeys.put(65, "itemCompanyType");
      sKeys.put(66, "itemConversationViewModel");
      sKeys.put(67, "itemDefaultAddressBookViewModel");
      sKeys.put(68, "itemDefaultOrganizeViewModel");
      sKeys.put(69, "itemDefaultWorkViewModel");
      sKeys.put(70, "itemFileViewModel");
      sKeys.put(71, "itemForwardMessage");
      sKeys.put(72, "itemGroupManagerViewModel");
      sKeys.put(73, "itemGroupViewModel");
      sKeys.put(74, "itemImageViewModel");
      sKeys.put(75, "itemIndicatorViewModel");
      sKeys.put(76, "itemMessageRecordViewModel");
      sKeys.put(77, "itemModel");
      sKeys.put(78, "itemOrganizeViewModel");
      sKeys.put(79, "itemPersonSortConversation");
      sKeys.put(80, "itemRecordViewModel");
      sKeys.put(81, "itemScheduleViewModel");
      sKeys.put(82, "itemSearchArticleDefaultViewModel");
      sKeys.put(83, "itemSearchConversation");
      sKeys.put(84, "itemSearchDefaultApplication");
      sKeys.put(85, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(86, "itemSearchFileViewModel");
      sKeys.put(87, "itemSearchWorkViewModel");
      sKeys.put(88, "itemSelectMobileFileViewModel");
      sKeys.put(89, "itemSelectMobileFolderViewModel");
      sKeys.put(90, "itemSelectViewModel");
      sKeys.put(91, "itemSelectWechatViewModel");
      sKeys.put(92, "itemTextViewModel");
      sKeys.put(93, "itemViewModel");
      sKeys.put(94, "itemVoiceMessage");
      sKeys.put(95, "lableViewModel");
      sKeys.put(96, "lableViewModelAddressbook");
      sKeys.put(97, "lableViewModelAll");
      sKeys.put(98, "lableViewModelTime");
      sKeys.put(99, "lineCountObservable");
      sKeys.put(100, "matrix_adapter");
      sKeys.put(101, "messageBindEntity");
      sKeys.put(102, "messageForwardBean");
      sKeys.put(103, "messageViewModel");
      sKeys.put(104, "messagebindEntity");
      sKeys.put(105, "more_adapter");
      sKeys.put(106, "newItemSearchRecordViewModel");
      sKeys.put(107, "newSearchRecordModel");
      sKeys.put(108, "noticeViewModel");
      sKeys.put(109, "notificationMessage");
      sKeys.put(110, "oneImageArticleViewModel");
      sKeys.put(111, "origin");
      sKeys.put(112, "personAvatarUrl");
      sKeys.put(113, "personDetails");
      sKeys.put(114, "personSettingViewModel");
      sKeys.put(115, "placeholderImage");
      sKeys.put(116, "position");
      sKeys.put(117, "receiveConversationApp");
      sKeys.put(118, "receiveInitViewModel");
      sKeys.put(119, "receiveVideoMeeting");
      sKeys.put(120, "receiveViewModel");
      sKeys.put(121, "recordBigOneModel");
      sKeys.put(122, "recordBigPicModel");
      sKeys.put(123, "recordBigTwoModel");
      sKeys.put(124, "recordBigVideoModel");
      sKeys.put(125, "recordCombineForwardModel");
      sKeys.put(126, "recordEmpModel");
      sKeys.put(127, "recordFileModel");
      sKeys.put(128, "recordGroupAnnouncementModel");
      sKeys.put(129, "recordMeetingModel");
      sKeys.put(130, "recordMessageViewModel");
      sKeys.put(131, "recordMultipleLinesModel");
      sKeys.put(132, "recordNormalModel");
      sKeys.put(133, "recordPicModel");
      sKeys.put(134, "recordResultModel");
      sKeys.put(135, "recordShareLinkModel");
      sKeys.put(136, "recordSmallOneModel");
      sKeys.put(137, "recordSmallTwoModel");
      sKeys.put(138, "recordStyleOneModel");
      sKeys.put(139, "recordTextModel");
      sKeys.put(140, "recordVideoModel");
      sKeys.put(141, "recordViewModel");
      sKeys.put(142, "reminderViewModel");
      sKeys.put(143, "resultViewModel");
      sKeys.put(144, "searchChatViewModel");
      sKeys.put(145, "searchViewModel");
      sKeys.put(146, "secondAddressViewModel");
      sKeys.put(147, "secondApplicationsViewModel");
      sKeys.put(148, "secondItemCommunicationSignalViewModel");
      sKeys.put(149, "secondOrganizeViewModel");
      sKeys.put(150, "secondScheduleViewModel");
      sKeys.put(151, "secondViewModel");
      sKeys.put(152, "secondWorkViewModel");
      sKeys.put(153, "sendConversationApp");
      sKeys.put(154, "sendVideoMeeting");
      sKeys.put(155, "sendViewModel");
      sKeys.put(156, "senderName");
      sKeys.put(157, "senderNameIsShow");
      sKeys.put(158, "senderNameShow");
      sKeys.put(159, "settingCategoryViewModel");
      sKeys.put(160, "shareLinkViewModel");
      sKeys.put(161, "shareViewModel");
      sKeys.put(162, "sortViewModel");
      sKeys.put(163, "sourceAvatarUrl");
      sKeys.put(164, "sourceBgDrawable");
      sKeys.put(165, "sourceName");
      sKeys.put(166, "spanCount");
      sKeys.put(167, "sunbordviemodel");
      sKeys.put(168, "systemViewModel");
      sKeys.put(169, "textArticleViewModel");
      sKeys.put(170, "textSubscriptEntity");
      sKeys.put(171, "threeImageImageArticleViewModel");
      sKeys.put(172, "title");
      sKeys.put(173, "topic_adapter");
      sKeys.put(174, "type");
      sKeys.put(175, "videoViewModel");
      sKeys.put(176, "view");
      sKeys.put(177, "viewModel");
      sKeys.put(178, "viewModelAddressbookRecord");
      sKeys.put(179, "viewModelAll");
      sKeys.put(180, "viewModelCateGory");
      sKeys.put(181, "viewModelCommunication");
      sKeys.put(182, "viewModelDocument");
      sKeys.put(183, "viewModelFragment");
      sKeys.put(184, "viewModelGroup");
      sKeys.put(185, "viewModelMobile");
      sKeys.put(186, "viewModelRecord");
      sKeys.put(187, "viewModelSearch");
      sKeys.put(188, "viewModelSearchDefaultItem");
      sKeys.put(189, "viewModelSearchList");
      sKeys.put(190, "viewModelWechat");
      sKeys.put(191, "viewmodelCommunicationsignal");
      sKeys.put(192, "viewmodelSearch");
      sKeys.put(193, "vm");
      sKeys.put(194, "wordViewModel");
    }
  }

  /**
   * Holder for the reverse lookup used by getLayoutId. It is built on first access, like
   * InnerBrLookup. Its keys must be exactly the tag literals that getDataBinder checks. Otherwise
   * a tag could resolve to a layout here yet be rejected when the binding is built, or the
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 7 is the number of layouts. HashMap resizes at its load factor, so this
     * figure sizes the table without limiting how many entries it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key uses the same "layout/<name>_0" form that getDataBinder compares against. Each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching local
      // constant.
      sKeys.put("layout/activity_ai_details_medical_0", R.layout.activity_ai_details_medical);
      sKeys.put("layout/activity_ai_start_medical_0", R.layout.activity_ai_start_medical);
      sKeys.put("layout/activity_aimedical_0", R.layout.activity_aimedical);
      sKeys.put("layout/fragment_ai_layout_0", R.layout.fragment_ai_layout);
      sKeys.put("layout/fragment_medical_common_layout_0", R.layout.fragment_medical_common_layout);
      sKeys.put("layout/item_ai_medical_meeting_content_layout_0", R.layout.item_ai_medical_meeting_content_layout);
      sKeys.put("layout/item_ai_medical_tab_layout_0", R.layout.item_ai_medical_tab_layout);
    }
  }
}
