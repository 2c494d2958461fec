/*
 * Creates data binding objects for the fourteen layouts of this module and answers the name
 * lookups that the binding runtime asks of it. A layout resource id is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a small internal number from 1 to 14, which picks a switch case.
 * The inflated root's tag must then equal the expected "layout/<name>_0" string before the
 * matching *BindingImpl is built. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns a binding variable id into its name. collectDependencies returns
 * the mappers of fifteen other libraries.
 */
package com.gt.module_document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.databinding.ActivityDocumentGtCategoryBindingImpl;
import com.gt.module_document.databinding.ActivityDocumentGtMainBindingImpl;
import com.gt.module_document.databinding.ActivityListDocumentMobileBindingImpl;
import com.gt.module_document.databinding.ActivityListDocumentSearchBindingImpl;
import com.gt.module_document.databinding.ActivityListDocumentWechatBindingImpl;
import com.gt.module_document.databinding.AllFileSelectFragmentBindingImpl;
import com.gt.module_document.databinding.FragmentListDocumentCategoryBindingImpl;
import com.gt.module_document.databinding.FragmentListDocumentRecentlyBindingImpl;
import com.gt.module_document.databinding.ItemFileMobileFileViewBindingImpl;
import com.gt.module_document.databinding.ItemFileMobileFolderViewBindingImpl;
import com.gt.module_document.databinding.ItemFileSearchViewBindingImpl;
import com.gt.module_document.databinding.ItemFileSelectCategoryViewBindingImpl;
import com.gt.module_document.databinding.ItemFileSelectViewBindingImpl;
import com.gt.module_document.databinding.ItemFileSelectWechatViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in static initializers, so every instance shares them
 * and the class keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result
   * of 0 therefore means "not a layout of this module" in both getDataBinder overloads. Each value
   * must stay unique and must match its switch case below.
   */
  private static final int LAYOUT_ACTIVITYDOCUMENTGTCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYDOCUMENTGTMAIN = 2;

  private static final int LAYOUT_ACTIVITYLISTDOCUMENTMOBILE = 3;

  private static final int LAYOUT_ACTIVITYLISTDOCUMENTSEARCH = 4;

  private static final int LAYOUT_ACTIVITYLISTDOCUMENTWECHAT = 5;

  private static final int LAYOUT_ALLFILESELECTFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTLISTDOCUMENTCATEGORY = 7;

  private static final int LAYOUT_FRAGMENTLISTDOCUMENTRECENTLY = 8;

  private static final int LAYOUT_ITEMFILEMOBILEFILEVIEW = 9;

  private static final int LAYOUT_ITEMFILEMOBILEFOLDERVIEW = 10;

  private static final int LAYOUT_ITEMFILESEARCHVIEW = 11;

  private static final int LAYOUT_ITEMFILESELECTCATEGORYVIEW = 12;

  private static final int LAYOUT_ITEMFILESELECTVIEW = 13;

  private static final int LAYOUT_ITEMFILESELECTWECHATVIEW = 14;

  /**
   * Keyed by generated R.layout ids, which are large, arbitrary ints, so a sparse array is used
   * rather than an indexed one. The initial capacity of 14 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Example: R.layout.item_file_search_view is stored with value 11, so a call for that resource
    // id reaches the LAYOUT_ITEMFILESEARCHVIEW case. A layout added here also needs a constant, a
    // switch case and a tag entry in InnerLayoutIdLookup. Without all of them its binding is never
    // created or its tag is never resolved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.activity_document_gt_category, LAYOUT_ACTIVITYDOCUMENTGTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.activity_document_gt_main, LAYOUT_ACTIVITYDOCUMENTGTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.activity_list_document_mobile, LAYOUT_ACTIVITYLISTDOCUMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.activity_list_document_search, LAYOUT_ACTIVITYLISTDOCUMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.activity_list_document_wechat, LAYOUT_ACTIVITYLISTDOCUMENTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.all_file_select_fragment, LAYOUT_ALLFILESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.fragment_list_document_category, LAYOUT_FRAGMENTLISTDOCUMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.fragment_list_document_recently, LAYOUT_FRAGMENTLISTDOCUMENTRECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_mobile_file_view, LAYOUT_ITEMFILEMOBILEFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_mobile_folder_view, LAYOUT_ITEMFILEMOBILEFOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_search_view, LAYOUT_ITEMFILESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_select_category_view, LAYOUT_ITEMFILESELECTCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_select_view, LAYOUT_ITEMFILESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_document.R.layout.item_file_select_wechat_view, LAYOUT_ITEMFILESELECTWECHATVIEW);
  }

  /**
   * For a layout id that is not in the table the result is null. For a known layout the method
   * either returns a new binding or throws; it never returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check relies on the 0 default from the lookup, so a foreign layout id skips the tag
    // check entirely and falls through to the final return.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. For a known layout, a missing tag is
      // treated as an error rather than as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string with the _0 suffix. Any other tag, for example one
      // that names a different layout, raises IllegalArgumentException, and the message includes
      // the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCUMENTGTCATEGORY: {
          // Calling equals on the string literal means a tag that is not a String simply compares
          // false and takes the exception path, instead of failing on a cast.
          if ("layout/activity_document_gt_category_0".equals(tag)) {
            return new ActivityDocumentGtCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_gt_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTGTMAIN: {
          if ("layout/activity_document_gt_main_0".equals(tag)) {
            return new ActivityDocumentGtMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_gt_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDOCUMENTMOBILE: {
          if ("layout/activity_list_document_mobile_0".equals(tag)) {
            return new ActivityListDocumentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_document_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDOCUMENTSEARCH: {
          if ("layout/activity_list_document_search_0".equals(tag)) {
            return new ActivityListDocumentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_document_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDOCUMENTWECHAT: {
          if ("layout/activity_list_document_wechat_0".equals(tag)) {
            return new ActivityListDocumentWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_document_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLFILESELECTFRAGMENT: {
          if ("layout/all_file_select_fragment_0".equals(tag)) {
            return new AllFileSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_file_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDOCUMENTCATEGORY: {
          if ("layout/fragment_list_document_category_0".equals(tag)) {
            return new FragmentListDocumentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_document_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDOCUMENTRECENTLY: {
          if ("layout/fragment_list_document_recently_0".equals(tag)) {
            return new FragmentListDocumentRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_document_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMOBILEFILEVIEW: {
          if ("layout/item_file_mobile_file_view_0".equals(tag)) {
            return new ItemFileMobileFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_mobile_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMOBILEFOLDERVIEW: {
          if ("layout/item_file_mobile_folder_view_0".equals(tag)) {
            return new ItemFileMobileFolderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_mobile_folder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESEARCHVIEW: {
          if ("layout/item_file_search_view_0".equals(tag)) {
            return new ItemFileSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESELECTCATEGORYVIEW: {
          if ("layout/item_file_select_category_view_0".equals(tag)) {
            return new ItemFileSelectCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_select_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESELECTVIEW: {
          if ("layout/item_file_select_view_0".equals(tag)) {
            return new ItemFileSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESELECTWECHATVIEW: {
          if ("layout/item_file_select_wechat_view_0".equals(tag)) {
            return new ItemFileSelectWechatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_select_wechat_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's layouts,
    // because every known case returns or throws inside the switch.
    return null;
  }

  /**
   * Null or empty input returns null before any lookup is done. For a known layout, views[0] must
   * still carry a tag, or a RuntimeException is thrown. This mapper builds no binding from a view
   * array, so every other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check above: a root tag such as "layout/item_file_select_view_0" maps to
   * R.layout.item_file_select_view. A null or unknown tag gives 0, which is the same "not found"
   * value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, and a nested class's static initializer
    // runs on first use, so the tag map is only built when getLayoutId is first called with a
    // non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id. An id with no entry gives null, the
   * SparseArray.get default. For example, 94 gives "viewModel" and 102 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a new mapper instance for each of the 15 libraries. The
   * capacity of 15 matches the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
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
   * Holds the id-to-name table. Because it is a separate static class, its 102 entries are only
   * built when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(102);

    static {
      // Id 0 maps to "_all". Ids 1 to 101 follow the names in case-sensitive alphabetical order.
      // For example, "messageViewModel" (50) comes before "messagebindEntity" (51) because
      // uppercase letters sort first.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "appViewModel");
      sKeys.put(5, "authorizationToken");
      sKeys.put(6, "bodyText");
      sKeys.put(7, "chatViewModel");
      sKeys.put(8, "checkPersonViewModel");
      sKeys.put(9, "clearCacheViewModel");
      sKeys.put(10, "collectionAllViewModel");
      sKeys.put(11, "collectionViewModel");
      sKeys.put(12, "confirmDialog");
      sKeys.put(13, "conversationViewModel");
      sKeys.put(14, "currentPhotoViewModel");
      sKeys.put(15, "desc");
      sKeys.put(16, "fileAndImageViewModel");
      sKeys.put(17, "filePreviewViewModel");
      sKeys.put(18, "fileSize");
      sKeys.put(19, "fileViewModel");
      sKeys.put(20, "forwardMessageVideModel");
      sKeys.put(21, "groupManagerViewModel");
      sKeys.put(22, "gtAppMessageEntity");
      sKeys.put(23, "gtAppMessageViewModel");
      sKeys.put(24, "gtAppletsViewModel");
      sKeys.put(25, "gtEmpViewModel");
      sKeys.put(26, "gtMessageViewModel");
      sKeys.put(27, "hydrogenViewModel");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "imageViewModel");
      sKeys.put(30, "itemAdministratorsViewModel");
      sKeys.put(31, "itemCollectionLocation");
      sKeys.put(32, "itemFileViewModel");
      sKeys.put(33, "itemForwardMessage");
      sKeys.put(34, "itemGroupManagerViewModel");
      sKeys.put(35, "itemImageViewModel");
      sKeys.put(36, "itemModel");
      sKeys.put(37, "itemPersonSortConversation");
      sKeys.put(38, "itemRecordViewModel");
      sKeys.put(39, "itemSearchConversation");
      sKeys.put(40, "itemSearchFileViewModel");
      sKeys.put(41, "itemSelectMobileFileViewModel");
      sKeys.put(42, "itemSelectMobileFolderViewModel");
      sKeys.put(43, "itemSelectViewModel");
      sKeys.put(44, "itemSelectWechatViewModel");
      sKeys.put(45, "itemTextViewModel");
      sKeys.put(46, "itemViewModel");
      sKeys.put(47, "itemVoiceMessage");
      sKeys.put(48, "messageBindEntity");
      sKeys.put(49, "messageForwardBean");
      sKeys.put(50, "messageViewModel");
      sKeys.put(51, "messagebindEntity");
      sKeys.put(52, "notificationMessage");
      sKeys.put(53, "personAvatarUrl");
      sKeys.put(54, "personSettingViewModel");
      sKeys.put(55, "placeholderImage");
      sKeys.put(56, "receiveConversationApp");
      sKeys.put(57, "receiveVideoMeeting");
      sKeys.put(58, "recordBigOneModel");
      sKeys.put(59, "recordBigPicModel");
      sKeys.put(60, "recordBigTwoModel");
      sKeys.put(61, "recordBigVideoModel");
      sKeys.put(62, "recordCombineForwardModel");
      sKeys.put(63, "recordEmpModel");
      sKeys.put(64, "recordFileModel");
      sKeys.put(65, "recordGroupAnnouncementModel");
      sKeys.put(66, "recordMeetingModel");
      sKeys.put(67, "recordMultipleLinesModel");
      sKeys.put(68, "recordNormalModel");
      sKeys.put(69, "recordPicModel");
      sKeys.put(70, "recordResultModel");
      sKeys.put(71, "recordShareLinkModel");
      sKeys.put(72, "recordSmallOneModel");
      sKeys.put(73, "recordSmallTwoModel");
      sKeys.put(74, "recordStyleOneModel");
      sKeys.put(75, "recordTextModel");
      sKeys.put(76, "recordVideoModel");
      sKeys.put(77, "recordViewModel");
      sKeys.put(78, "searchViewModel");
      sKeys.put(79, "sendConversationApp");
      sKeys.put(80, "sendVideoMeeting");
      sKeys.put(81, "senderName");
      sKeys.put(82, "senderNameIsShow");
      sKeys.put(83, "senderNameShow");
      sKeys.put(84, "settingCategoryViewModel");
      sKeys.put(85, "shareLinkViewModel");
      sKeys.put(86, "shareViewModel");
      sKeys.put(87, "sortViewModel");
      sKeys.put(88, "sourceAvatarUrl");
      sKeys.put(89, "sourceBgDrawable");
      sKeys.put(90, "sourceName");
      sKeys.put(91, "textSubscriptEntity");
      sKeys.put(92, "title");
      sKeys.put(93, "videoViewModel");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "viewModelAll");
      sKeys.put(96, "viewModelCateGory");
      sKeys.put(97, "viewModelDocument");
      sKeys.put(98, "viewModelFragment");
      sKeys.put(99, "viewModelMobile");
      sKeys.put(100, "viewModelSearch");
      sKeys.put(101, "viewModelWechat");
    }
  }

  /**
   * Used only by getLayoutId. Its keys are the same strings that the switch in getDataBinder
   * compares tags against, so a tag added or renamed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_document_gt_category_0", com.gt.module_document.R.layout.activity_document_gt_category);
      sKeys.put("layout/activity_document_gt_main_0", com.gt.module_document.R.layout.activity_document_gt_main);
      sKeys.put("layout/activity_list_document_mobile_0", com.gt.module_document.R.layout.activity_list_document_mobile);
      sKeys.put("layout/activity_list_document_search_0", com.gt.module_document.R.layout.activity_list_document_search);
      sKeys.put("layout/activity_list_document_wechat_0", com.gt.module_document.R.layout.activity_list_document_wechat);
      sKeys.put("layout/all_file_select_fragment_0", com.gt.module_document.R.layout.all_file_select_fragment);
      sKeys.put("layout/fragment_list_document_category_0", com.gt.module_document.R.layout.fragment_list_document_category);
      sKeys.put("layout/fragment_list_document_recently_0", com.gt.module_document.R.layout.fragment_list_document_recently);
      sKeys.put("layout/item_file_mobile_file_view_0", com.gt.module_document.R.layout.item_file_mobile_file_view);
      sKeys.put("layout/item_file_mobile_folder_view_0", com.gt.module_document.R.layout.item_file_mobile_folder_view);
      sKeys.put("layout/item_file_search_view_0", com.gt.module_document.R.layout.item_file_search_view);
      sKeys.put("layout/item_file_select_category_view_0", com.gt.module_document.R.layout.item_file_select_category_view);
      sKeys.put("layout/item_file_select_view_0", com.gt.module_document.R.layout.item_file_select_view);
      sKeys.put("layout/item_file_select_wechat_view_0", com.gt.module_document.R.layout.item_file_select_wechat_view);
    }
  }
}
