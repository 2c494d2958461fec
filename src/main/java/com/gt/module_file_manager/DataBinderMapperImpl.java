/*
 * Maps this module's layout resources to their binding classes and back. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag string against the one expected for that layout before it builds the
 * matching binding object. getLayoutId does the reverse lookup from tag string to resource id,
 * convertBrIdToString turns a numeric binding-variable id into its name, and collectDependencies
 * lists the mappers of other packages. All lookup tables are static and filled once in static
 * initializers, so every instance shares them and nothing changes them afterwards.
 */
package com.gt.module_file_manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.databinding.ActivityFileManagerGtCategoryBindingImpl;
import com.gt.module_file_manager.databinding.ActivityFileManagerGtMainBindingImpl;
import com.gt.module_file_manager.databinding.ActivityListFileSearchBindingImpl;
import com.gt.module_file_manager.databinding.FragmentFileWebBindingImpl;
import com.gt.module_file_manager.databinding.FragmentListFileCategoryBindingImpl;
import com.gt.module_file_manager.databinding.FragmentListFileRecentlyBindingImpl;
import com.gt.module_file_manager.databinding.FragmentListMobileBindingImpl;
import com.gt.module_file_manager.databinding.ItemFileManagerSelectCategoryViewBindingImpl;
import com.gt.module_file_manager.databinding.ItemFileSelectFilemanagerViewBindingImpl;
import com.gt.module_file_manager.databinding.ItemFilemanagerMobileFileViewBindingImpl;
import com.gt.module_file_manager.databinding.ItemFilemanagerMobileFolderViewBindingImpl;
import com.gt.module_file_manager.databinding.ItemFilemanagerSearchViewBindingImpl;
import com.gt.module_file_manager.databinding.ItemTabFileSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 13 without gaps, and 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an id that belongs
   * to no layout of this module.
   */
  private static final int LAYOUT_ACTIVITYFILEMANAGERGTCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYFILEMANAGERGTMAIN = 2;

  private static final int LAYOUT_ACTIVITYLISTFILESEARCH = 3;

  private static final int LAYOUT_FRAGMENTFILEWEB = 4;

  private static final int LAYOUT_FRAGMENTLISTFILECATEGORY = 5;

  private static final int LAYOUT_FRAGMENTLISTFILERECENTLY = 6;

  private static final int LAYOUT_FRAGMENTLISTMOBILE = 7;

  private static final int LAYOUT_ITEMFILEMANAGERSELECTCATEGORYVIEW = 8;

  private static final int LAYOUT_ITEMFILESELECTFILEMANAGERVIEW = 9;

  private static final int LAYOUT_ITEMFILEMANAGERMOBILEFILEVIEW = 10;

  private static final int LAYOUT_ITEMFILEMANAGERMOBILEFOLDERVIEW = 11;

  private static final int LAYOUT_ITEMFILEMANAGERSEARCHVIEW = 12;

  private static final int LAYOUT_ITEMTABFILESELECT = 13;

  /**
   * Keyed by the R.layout resource id and valued by one of the local numbers above, sized for its
   * 13 entries; the static block below fills it before any method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each of the 13 layouts gets exactly one entry. A new layout needs a constant, a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the put here its id
    // resolves to 0 and it gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_manager_gt_category, LAYOUT_ACTIVITYFILEMANAGERGTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_manager_gt_main, LAYOUT_ACTIVITYFILEMANAGERGTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_file_search, LAYOUT_ACTIVITYLISTFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_web, LAYOUT_FRAGMENTFILEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_file_category, LAYOUT_FRAGMENTLISTFILECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_file_recently, LAYOUT_FRAGMENTLISTFILERECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_mobile, LAYOUT_FRAGMENTLISTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_manager_select_category_view, LAYOUT_ITEMFILEMANAGERSELECTCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_select_filemanager_view, LAYOUT_ITEMFILESELECTFILEMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filemanager_mobile_file_view, LAYOUT_ITEMFILEMANAGERMOBILEFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filemanager_mobile_folder_view, LAYOUT_ITEMFILEMANAGERMOBILEFOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filemanager_search_view, LAYOUT_ITEMFILEMANAGERSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_file_select, LAYOUT_ITEMTABFILESELECT);
  }

  /**
   * Builds the binding for a single root view. Unknown resource ids give the local number 0, and
   * the method returns null without touching the view. For a known id the root view must carry a
   * tag, and that tag must equal the layout's path-like key with the _0 suffix, otherwise an
   * exception is thrown rather than a binding for the wrong layout being built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_list_mobile maps to 7, so the switch takes the
    // LAYOUT_FRAGMENTLISTMOBILE case, while any id not put in the static block yields 0 and skips
    // the whole branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to have a tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILEMANAGERGTCATEGORY: {
          // equals is called on the string constant so that a tag of any type can be compared
          // without a cast. A non-String tag, or the tag of another layout, fails the test and
          // falls to the throw below, and every case repeats this pattern.
          if ("layout/activity_file_manager_gt_category_0".equals(tag)) {
            return new ActivityFileManagerGtCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_manager_gt_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGERGTMAIN: {
          if ("layout/activity_file_manager_gt_main_0".equals(tag)) {
            return new ActivityFileManagerGtMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_manager_gt_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTFILESEARCH: {
          if ("layout/activity_list_file_search_0".equals(tag)) {
            return new ActivityListFileSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_file_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEWEB: {
          if ("layout/fragment_file_web_0".equals(tag)) {
            return new FragmentFileWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFILECATEGORY: {
          if ("layout/fragment_list_file_category_0".equals(tag)) {
            return new FragmentListFileCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_file_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFILERECENTLY: {
          if ("layout/fragment_list_file_recently_0".equals(tag)) {
            return new FragmentListFileRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_file_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTMOBILE: {
          if ("layout/fragment_list_mobile_0".equals(tag)) {
            return new FragmentListMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGERSELECTCATEGORYVIEW: {
          if ("layout/item_file_manager_select_category_view_0".equals(tag)) {
            return new ItemFileManagerSelectCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_manager_select_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESELECTFILEMANAGERVIEW: {
          if ("layout/item_file_select_filemanager_view_0".equals(tag)) {
            return new ItemFileSelectFilemanagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_select_filemanager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGERMOBILEFILEVIEW: {
          if ("layout/item_filemanager_mobile_file_view_0".equals(tag)) {
            return new ItemFilemanagerMobileFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filemanager_mobile_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGERMOBILEFOLDERVIEW: {
          if ("layout/item_filemanager_mobile_folder_view_0".equals(tag)) {
            return new ItemFilemanagerMobileFolderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filemanager_mobile_folder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMANAGERSEARCHVIEW: {
          if ("layout/item_filemanager_search_view_0".equals(tag)) {
            return new ItemFilemanagerSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filemanager_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABFILESELECT: {
          if ("layout/item_tab_file_select_0".equals(tag)) {
            return new ItemTabFileSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_file_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views; the tag is taken from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, so an unknown id returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout, so for a known id this overload returns null once the tag
      // check passes, and it still throws when the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/fragment_list_mobile_0 becomes
   * R.layout.fragment_list_mobile. A null tag and a string absent from InnerLayoutIdLookup both
   * return 0, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test has to come
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids outside 0 to 120 return null, because SparseArray.get
   * gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, with a fresh mapper instance for each of the 17 packages
   * this module depends on. The initial capacity of 17 matches the number of adds, so adding a
   * dependency should raise it to avoid a resize.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
    result.add(new com.gt.module.webview.DataBinderMapperImpl());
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
   * Binding-variable ids mapped to their names, keyed densely from 0 to 120. A SparseArray keeps
   * the int keys unboxed, and its 121 entries match the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Id 0 maps to _all. convertBrIdToString returns these strings exactly as written, so
      // renaming one changes what callers receive for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "aiFeedbackViewModel");
      sKeys.put(5, "aiMainViewModel");
      sKeys.put(6, "aiWriteDialogViewModel");
      sKeys.put(7, "aiprogressViewModel");
      sKeys.put(8, "appViewModel");
      sKeys.put(9, "authorizationToken");
      sKeys.put(10, "bodyText");
      sKeys.put(11, "chatViewModel");
      sKeys.put(12, "checkPersonViewModel");
      sKeys.put(13, "clearCacheViewModel");
      sKeys.put(14, "collectionAllViewModel");
      sKeys.put(15, "collectionViewModel");
      sKeys.put(16, "commonFragmentWebViewModel");
      sKeys.put(17, "commonWebViewModel");
      sKeys.put(18, "confirmDialog");
      sKeys.put(19, "conversationViewModel");
      sKeys.put(20, "currentPhotoViewModel");
      sKeys.put(21, "desc");
      sKeys.put(22, "exceptionErrorViewModel");
      sKeys.put(23, "fileAndImageViewModel");
      sKeys.put(24, "fileFragmentWebViewModel");
      sKeys.put(25, "filePreviewViewModel");
      sKeys.put(26, "fileSize");
      sKeys.put(27, "fileViewModel");
      sKeys.put(28, "forwardMessageVideModel");
      sKeys.put(29, "groupManagerViewModel");
      sKeys.put(30, "gtAppMessageEntity");
      sKeys.put(31, "gtAppMessageViewModel");
      sKeys.put(32, "gtAppletsViewModel");
      sKeys.put(33, "gtEmpViewModel");
      sKeys.put(34, "gtMessageViewModel");
      sKeys.put(35, "horizontalViewModel");
      sKeys.put(36, "hydrogenViewModel");
      sKeys.put(37, "imageUrl");
      sKeys.put(38, "imageViewModel");
      sKeys.put(39, "itemAdministratorsViewModel");
      sKeys.put(40, "itemAiReminderViewModel");
      sKeys.put(41, "itemCallModel");
      sKeys.put(42, "itemCloudVideoPersonAdd");
      sKeys.put(43, "itemCloudVideoPersonDelete");
      sKeys.put(44, "itemCollectionLocation");
      sKeys.put(45, "itemFileSelectMobileFileViewModel");
      sKeys.put(46, "itemFileSelectMobileFolderViewModel");
      sKeys.put(47, "itemFileViewModel");
      sKeys.put(48, "itemForwardMessage");
      sKeys.put(49, "itemGroupManagerViewModel");
      sKeys.put(50, "itemImageViewModel");
      sKeys.put(51, "itemModel");
      sKeys.put(52, "itemPersonSortConversation");
      sKeys.put(53, "itemRecordViewModel");
      sKeys.put(54, "itemSearchConversation");
      sKeys.put(55, "itemSearchFileManagerViewModel");
      sKeys.put(56, "itemSelectFileManagerCategoryViewModel");
      sKeys.put(57, "itemSelectFileManagerViewModel");
      sKeys.put(58, "itemTextViewModel");
      sKeys.put(59, "itemViewModel");
      sKeys.put(60, "itemVoiceMessage");
      sKeys.put(61, "messageBindEntity");
      sKeys.put(62, "messageForwardBean");
      sKeys.put(63, "messageViewModel");
      sKeys.put(64, "messagebindEntity");
      sKeys.put(65, "noticeViewModel");
      sKeys.put(66, "notificationMessage");
      sKeys.put(67, "personAvatarUrl");
      sKeys.put(68, "personSettingViewModel");
      sKeys.put(69, "placeholderImage");
      sKeys.put(70, "receiveConversationApp");
      sKeys.put(71, "receiveInitViewModel");
      sKeys.put(72, "receiveVideoMeeting");
      sKeys.put(73, "receiveViewModel");
      sKeys.put(74, "recordBigOneModel");
      sKeys.put(75, "recordBigPicModel");
      sKeys.put(76, "recordBigTwoModel");
      sKeys.put(77, "recordBigVideoModel");
      sKeys.put(78, "recordCombineForwardModel");
      sKeys.put(79, "recordEmpModel");
      sKeys.put(80, "recordFileModel");
      sKeys.put(81, "recordGroupAnnouncementModel");
      sKeys.put(82, "recordMeetingModel");
      sKeys.put(83, "recordMultipleLinesModel");
      sKeys.put(84, "recordNormalModel");
      sKeys.put(85, "recordPicModel");
      sKeys.put(86, "recordResultModel");
      sKeys.put(87, "recordShareLinkModel");
      sKeys.put(88, "recordSmallOneModel");
      sKeys.put(89, "recordSmallTwoModel");
      sKeys.put(90, "recordStyleOneModel");
      sKeys.put(91, "recordTextModel");
      sKeys.put(92, "recordVideoModel");
      sKeys.put(93, "recordViewModel");
      sKeys.put(94, "reminderViewModel");
      sKeys.put(95, "searchViewModel");
      sKeys.put(96, "sendConversationApp");
      sKeys.put(97, "sendVideoMeeting");
      sKeys.put(98, "sendViewModel");
      sKeys.put(99, "senderName");
      sKeys.put(100, "senderNameIsShow");
      sKeys.put(101, "senderNameShow");
      sKeys.put(102, "settingCategoryViewModel");
      sKeys.put(103, "shareLinkViewModel");
      sKeys.put(104, "shareViewModel");
      sKeys.put(105, "sortViewModel");
      sKeys.put(106, "sourceAvatarUrl");
      sKeys.put(107, "sourceBgDrawable");
      sKeys.put(108, "sourceName");
      sKeys.put(109, "systemViewModel");
      sKeys.put(110, "textSubscriptEntity");
      sKeys.put(111, "title");
      sKeys.put(112, "videoViewModel");
      sKeys.put(113, "viewModel");
      sKeys.put(114, "viewModelFileCateGory");
      sKeys.put(115, "viewModelFileCategoryFragment");
      sKeys.put(116, "viewModelFileManager");
      sKeys.put(117, "viewModelFileSearch");
      sKeys.put(118, "viewModelMobile");
      sKeys.put(119, "viewModelRecentlyFragment");
      sKeys.put(120, "wordViewModel");
    }
  }

  /**
   * Tag string mapped to R.layout id, the inverse of the tag checks in getDataBinder. Each key
   * must match, character for character, the string tested in the corresponding switch case, or
   * getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys use the same layout/<name>_0 form as the tags, and each of the 13 layouts appears
      // once, matching INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_file_manager_gt_category_0", com.gt.module_file_manager.R.layout.activity_file_manager_gt_category);
      sKeys.put("layout/activity_file_manager_gt_main_0", com.gt.module_file_manager.R.layout.activity_file_manager_gt_main);
      sKeys.put("layout/activity_list_file_search_0", com.gt.module_file_manager.R.layout.activity_list_file_search);
      sKeys.put("layout/fragment_file_web_0", com.gt.module_file_manager.R.layout.fragment_file_web);
      sKeys.put("layout/fragment_list_file_category_0", com.gt.module_file_manager.R.layout.fragment_list_file_category);
      sKeys.put("layout/fragment_list_file_recently_0", com.gt.module_file_manager.R.layout.fragment_list_file_recently);
      sKeys.put("layout/fragment_list_mobile_0", com.gt.module_file_manager.R.layout.fragment_list_mobile);
      sKeys.put("layout/item_file_manager_select_category_view_0", com.gt.module_file_manager.R.layout.item_file_manager_select_category_view);
      sKeys.put("layout/item_file_select_filemanager_view_0", com.gt.module_file_manager.R.layout.item_file_select_filemanager_view);
      sKeys.put("layout/item_filemanager_mobile_file_view_0", com.gt.module_file_manager.R.layout.item_filemanager_mobile_file_view);
      sKeys.put("layout/item_filemanager_mobile_folder_view_0", com.gt.module_file_manager.R.layout.item_filemanager_mobile_folder_view);
      sKeys.put("layout/item_filemanager_search_view_0", com.gt.module_file_manager.R.layout.item_filemanager_search_view);
      sKeys.put("layout/item_tab_file_select_0", com.gt.module_file_manager.R.layout.item_tab_file_select);
    }
  }
}
