/*
 * Connects this module's data-binding layouts to their binding classes and answers the data
 * binding runtime's lookups for them. getDataBinder turns a layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the
 * expected layout variant and builds the matching binding. getLayoutId goes the other way, from a
 * tag string to a resource id, using InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns the mappers of the libraries this module depends on,
 * which the runtime asks about layouts this class returns null for.
 */
package com.gt.module.address_crumbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_crumbs.databinding.ActivityAddressCrumbBindingImpl;
import com.gt.module.address_crumbs.databinding.ActivityAddressCrumbChartBindingImpl;
import com.gt.module.address_crumbs.databinding.ActivitySelectChartRoomAlreadyBindingImpl;
import com.gt.module.address_crumbs.databinding.CompanyDeptItemLayoutBindingImpl;
import com.gt.module.address_crumbs.databinding.CompanyItemLayoutBindingImpl;
import com.gt.module.address_crumbs.databinding.FragmentBlackLayoutBindingImpl;
import com.gt.module.address_crumbs.databinding.ItemAlreadySelectDepartBindingImpl;
import com.gt.module.address_crumbs.databinding.ItemAlreadySelectPeopleBindingImpl;
import com.gt.module.address_crumbs.databinding.ItemSelectHorizontalPeopleBindingImpl;
import com.gt.module.address_crumbs.databinding.PersonItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a new constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case in getDataBinder and an InnerLayoutIdLookup entry. If one of them is missed, that
 * layout's lookup returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A value
   * of 0 can then only mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYADDRESSCRUMB = 1;

  private static final int LAYOUT_ACTIVITYADDRESSCRUMBCHART = 2;

  private static final int LAYOUT_ACTIVITYSELECTCHARTROOMALREADY = 3;

  private static final int LAYOUT_COMPANYDEPTITEMLAYOUT = 4;

  private static final int LAYOUT_COMPANYITEMLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTBLACKLAYOUT = 6;

  private static final int LAYOUT_ITEMALREADYSELECTDEPART = 7;

  private static final int LAYOUT_ITEMALREADYSELECTPEOPLE = 8;

  private static final int LAYOUT_ITEMSELECTHORIZONTALPEOPLE = 9;

  private static final int LAYOUT_PERSONITEMLAYOUT = 10;

  /**
   * Initial capacity 10 matches the ten layouts put into it below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are the app's R.layout resource ids and values are the compact local constants used by
    // the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_crumb, LAYOUT_ACTIVITYADDRESSCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_crumb_chart, LAYOUT_ACTIVITYADDRESSCRUMBCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_chart_room_already, LAYOUT_ACTIVITYSELECTCHARTROOMALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_dept_item_layout, LAYOUT_COMPANYDEPTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_item_layout, LAYOUT_COMPANYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_layout, LAYOUT_FRAGMENTBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_select_depart, LAYOUT_ITEMALREADYSELECTDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_select_people, LAYOUT_ITEMALREADYSELECTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_horizontal_people, LAYOUT_ITEMSELECTHORIZONTALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_layout, LAYOUT_PERSONITEMLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when the
   * layout is not one of this module's ten layouts, and throws when the layout is known but the
   * tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns the default 0, the guard below fails and
    // the method returns null, which lets the caller try other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules never reach the tag
      // check.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so this fails
      // with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" variant of its layout. Any other tag,
      // including one from a different layout, throws IllegalArgumentException and includes the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSCRUMB: {
          // equals is called on the literal, so a tag of any type (not only a String) is compared
          // without a ClassCastException; a non-matching tag falls through to the throw.
          if("layout/activity_address_crumb_0".equals(tag)) {
            return new ActivityAddressCrumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_crumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSCRUMBCHART: {
          if("layout/activity_address_crumb_chart_0".equals(tag)) {
            return new ActivityAddressCrumbChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_crumb_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCHARTROOMALREADY: {
          if("layout/activity_select_chart_room_already_0".equals(tag)) {
            return new ActivitySelectChartRoomAlreadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_chart_room_already is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYDEPTITEMLAYOUT: {
          if("layout/company_dept_item_layout_0".equals(tag)) {
            return new CompanyDeptItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_dept_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYITEMLAYOUT: {
          if("layout/company_item_layout_0".equals(tag)) {
            return new CompanyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLAYOUT: {
          if("layout/fragment_black_layout_0".equals(tag)) {
            return new FragmentBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYSELECTDEPART: {
          if("layout/item_already_select_depart_0".equals(tag)) {
            return new ItemAlreadySelectDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_select_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYSELECTPEOPLE: {
          if("layout/item_already_select_people_0".equals(tag)) {
            return new ItemAlreadySelectPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_select_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHORIZONTALPEOPLE: {
          if("layout/item_select_horizontal_people_0".equals(tag)) {
            return new ItemSelectHorizontalPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_horizontal_people is invalid. Received: " + tag);
        }
        // Worked case: R.layout.person_item_layout maps to local id 10. The tag
        // "layout/person_item_layout_0" then yields a PersonItemLayoutBindingImpl, while a tag
        // such as "layout/company_item_layout_0" on the same view throws.
        case  LAYOUT_PERSONITEMLAYOUT: {
          if("layout/person_item_layout_0".equals(tag)) {
            return new PersonItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the local id is 0. Every value from 1 to 10 has a case that either returns
    // or throws, so the switch never falls out.
    return null;
  }

  /**
   * Overload for layouts whose content is a list of root views. For this module's layouts it
   * builds nothing: every call returns null unless a known layout's first view lacks a tag, in
   * which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check comes before views[0] is read, so an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, for example "layout/company_item_layout_0" to
   * R.layout.company_item_layout. A null tag and an unknown tag both give 0, the value that means
   * no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, so this early return is what makes a null tag yield 0 and not a
    // lookup of the null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning the Integer directly for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, for example 21 gives "crumbViewModel". An id outside 0
   * to 145 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. Capacity 18 matches the eighteen mappers added, so the list
   * does not need to resize.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.personnel_details.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
    result.add(new com.gt.module_cloud_video.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the 146-entry table is built only when the class is first used, on
   * the first convertBrIdToString call, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 145 with no gaps, which is why the capacity is 146. Entry 0, "_all", is
     * the name data binding uses for a change that affects every property.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(146);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "adddrssBookViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "alreadyViewModel");
      sKeys.put(6, "appViewModel");
      sKeys.put(7, "applicationViewModel");
      sKeys.put(8, "articleViewModel");
      sKeys.put(9, "authorizationToken");
      sKeys.put(10, "avatarPicturesModel");
      sKeys.put(11, "blankFragmentViewModel");
      sKeys.put(12, "bodyText");
      sKeys.put(13, "chatViewModel");
      sKeys.put(14, "checkPersonViewModel");
      sKeys.put(15, "clearCacheViewModel");
      sKeys.put(16, "collectionAllViewModel");
      sKeys.put(17, "collectionViewModel");
      sKeys.put(18, "confirmDialog");
      sKeys.put(19, "contactCard");
      sKeys.put(20, "conversationViewModel");
      sKeys.put(21, "crumbViewModel");
      sKeys.put(22, "currentPhotoViewModel");
      sKeys.put(23, "deptNamemodel");
      sKeys.put(24, "desc");
      sKeys.put(25, "fileAndImageViewModel");
      sKeys.put(26, "fileHelper");
      sKeys.put(27, "fileHelperViewModel");
      sKeys.put(28, "filePreviewViewModel");
      sKeys.put(29, "fileSize");
      sKeys.put(30, "fileViewModel");
      sKeys.put(31, "forwardMessageVideModel");
      sKeys.put(32, "groupManagerViewModel");
      sKeys.put(33, "gtAppMessageEntity");
      sKeys.put(34, "gtAppMessageViewModel");
      sKeys.put(35, "gtAppletsViewModel");
      sKeys.put(36, "gtEmpViewModel");
      sKeys.put(37, "gtMessageViewModel");
      sKeys.put(38, "horizontalViewModel");
      sKeys.put(39, "hydrogenViewModel");
      sKeys.put(40, "imageUrl");
      sKeys.put(41, "imageViewModel");
      sKeys.put(42, "itemAdministratorsViewModel");
      sKeys.put(43, "itemCallModel");
      sKeys.put(44, "itemCloudVideoPersonAdd");
      sKeys.put(45, "itemCloudVideoPersonDelete");
      sKeys.put(46, "itemCollectionLocation");
      sKeys.put(47, "itemCompany");
      sKeys.put(48, "itemConversationViewModel");
      sKeys.put(49, "itemDefaultAddressBookViewModel");
      sKeys.put(50, "itemDefaultOrganizeViewModel");
      sKeys.put(51, "itemDefaultWorkViewModel");
      sKeys.put(52, "itemDepartViewModel");
      sKeys.put(53, "itemFileViewModel");
      sKeys.put(54, "itemForwardMessage");
      sKeys.put(55, "itemGroupManagerViewModel");
      sKeys.put(56, "itemImageViewModel");
      sKeys.put(57, "itemMessageRecordViewModel");
      sKeys.put(58, "itemModel");
      sKeys.put(59, "itemOrganizeViewModel");
      sKeys.put(60, "itemPeopleViewModel");
      sKeys.put(61, "itemPerson");
      sKeys.put(62, "itemPersonSortConversation");
      sKeys.put(63, "itemRecordViewModel");
      sKeys.put(64, "itemScheduleViewModel");
      sKeys.put(65, "itemSearchArticleDefaultViewModel");
      sKeys.put(66, "itemSearchConversation");
      sKeys.put(67, "itemSearchDefaultApplication");
      sKeys.put(68, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(69, "itemSearchWorkViewModel");
      sKeys.put(70, "itemTextViewModel");
      sKeys.put(71, "itemViewModel");
      sKeys.put(72, "itemVoiceMessage");
      sKeys.put(73, "lableViewModel");
      sKeys.put(74, "lableViewModelAddressbook");
      sKeys.put(75, "lableViewModelAll");
      sKeys.put(76, "lableViewModelTime");
      sKeys.put(77, "messageBindEntity");
      sKeys.put(78, "messageForwardBean");
      sKeys.put(79, "messageViewModel");
      sKeys.put(80, "messagebindEntity");
      sKeys.put(81, "newItemSearchRecordViewModel");
      sKeys.put(82, "newSearchRecordModel");
      sKeys.put(83, "notificationMessage");
      sKeys.put(84, "oneImageArticleViewModel");
      sKeys.put(85, "personAvatarUrl");
      sKeys.put(86, "personDetails");
      sKeys.put(87, "personSettingViewModel");
      sKeys.put(88, "placeholderImage");
      sKeys.put(89, "receiveConversationApp");
      sKeys.put(90, "receiveVideoMeeting");
      sKeys.put(91, "recordBigOneModel");
      sKeys.put(92, "recordBigPicModel");
      sKeys.put(93, "recordBigTwoModel");
      sKeys.put(94, "recordBigVideoModel");
      sKeys.put(95, "recordCombineForwardModel");
      sKeys.put(96, "recordEmpModel");
      sKeys.put(97, "recordFileModel");
      sKeys.put(98, "recordGroupAnnouncementModel");
      sKeys.put(99, "recordMeetingModel");
      sKeys.put(100, "recordMessageViewModel");
      sKeys.put(101, "recordMultipleLinesModel");
      sKeys.put(102, "recordNormalModel");
      sKeys.put(103, "recordPicModel");
      sKeys.put(104, "recordResultModel");
      sKeys.put(105, "recordShareLinkModel");
      sKeys.put(106, "recordSmallOneModel");
      sKeys.put(107, "recordSmallTwoModel");
      sKeys.put(108, "recordStyleOneModel");
      sKeys.put(109, "recordTextModel");
      sKeys.put(110, "recordVideoModel");
      sKeys.put(111, "recordViewModel");
      sKeys.put(112, "resultViewModel");
      sKeys.put(113, "searchChatViewModel");
      sKeys.put(114, "searchListChatViewModel");
      sKeys.put(115, "searchViewModel");
      sKeys.put(116, "secondAddressViewModel");
      sKeys.put(117, "secondApplicationsViewModel");
      sKeys.put(118, "secondOrganizeViewModel");
      sKeys.put(119, "secondScheduleViewModel");
      sKeys.put(120, "secondWorkViewModel");
      sKeys.put(121, "selectHorizontalPeopleViewmodel");
      sKeys.put(122, "sendConversationApp");
      sKeys.put(123, "sendVideoMeeting");
      sKeys.put(124, "senderName");
      sKeys.put(125, "senderNameIsShow");
      sKeys.put(126, "senderNameShow");
      sKeys.put(127, "settingCategoryViewModel");
      sKeys.put(128, "shareLinkViewModel");
      sKeys.put(129, "shareViewModel");
      sKeys.put(130, "sortViewModel");
      sKeys.put(131, "sourceAvatarUrl");
      sKeys.put(132, "sourceBgDrawable");
      sKeys.put(133, "sourceName");
      sKeys.put(134, "textArticleViewModel");
      sKeys.put(135, "textSubscriptEntity");
      sKeys.put(136, "threeImageImageArticleViewModel");
      sKeys.put(137, "title");
      sKeys.put(138, "videoViewModel");
      sKeys.put(139, "view");
      sKeys.put(140, "viewModel");
      sKeys.put(141, "viewModelAddressbookRecord");
      sKeys.put(142, "viewModelRecord");
      sKeys.put(143, "viewModelSearchDefaultItem");
      sKeys.put(144, "viewModelSearchList");
      sKeys.put(145, "viewmodelSearch");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its values are real R.layout
   * resource ids, not the local constants 1 to 10, so getLayoutId's result can be passed straight
   * back to getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key here must equal the tag string checked in the matching getDataBinder case. If the
      // two drift apart, getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_address_crumb_0", com.gt.module.address_crumbs.R.layout.activity_address_crumb);
      sKeys.put("layout/activity_address_crumb_chart_0", com.gt.module.address_crumbs.R.layout.activity_address_crumb_chart);
      sKeys.put("layout/activity_select_chart_room_already_0", com.gt.module.address_crumbs.R.layout.activity_select_chart_room_already);
      sKeys.put("layout/company_dept_item_layout_0", com.gt.module.address_crumbs.R.layout.company_dept_item_layout);
      sKeys.put("layout/company_item_layout_0", com.gt.module.address_crumbs.R.layout.company_item_layout);
      sKeys.put("layout/fragment_black_layout_0", com.gt.module.address_crumbs.R.layout.fragment_black_layout);
      sKeys.put("layout/item_already_select_depart_0", com.gt.module.address_crumbs.R.layout.item_already_select_depart);
      sKeys.put("layout/item_already_select_people_0", com.gt.module.address_crumbs.R.layout.item_already_select_people);
      sKeys.put("layout/item_select_horizontal_people_0", com.gt.module.address_crumbs.R.layout.item_select_horizontal_people);
      sKeys.put("layout/person_item_layout_0", com.gt.module.address_crumbs.R.layout.person_item_layout);
    }
  }
}
