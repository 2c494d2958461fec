/*
 * Maps this module's data-binding layouts to their binding classes, so the data-binding runtime
 * can build a binding for an inflated view or turn a view tag back into a layout resource id.
 * Layout resource ids are first turned into small local ids through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder switches on the local id, checking the root view's tag before building the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads the InnerBrLookup table, and collectDependencies
 * lists the mappers of other libraries and modules, so their layouts are resolved by those mappers
 * rather than here.
 */
package com.gt.module_appcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.databinding.AppImageViewBindingImpl;
import com.gt.module_appcenter.databinding.AppcenterApplistFragmentBindingImpl;
import com.gt.module_appcenter.databinding.FragmentMxNewAppCenterBindingImpl;
import com.gt.module_appcenter.databinding.ItemAppListAppcenterBindingImpl;
import com.gt.module_appcenter.databinding.MxItemRecentUseAppBindingImpl;
import com.gt.module_appcenter.databinding.MxLayoutAppViewHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模块全部的binding
 * */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the six layouts start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_APPIMAGEVIEW = 1;

  private static final int LAYOUT_APPCENTERAPPLISTFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTMXNEWAPPCENTER = 3;

  private static final int LAYOUT_ITEMAPPLISTAPPCENTER = 4;

  private static final int LAYOUT_MXITEMRECENTUSEAPP = 5;

  private static final int LAYOUT_MXLAYOUTAPPVIEWHEADER = 6;

  /**
   * Keyed by R.layout resource id, valued by the local ids above; it is filled once in the static
   * block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each local id appears exactly once here, and each one must match a case in the switch of
    // getDataBinder, or that layout falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_image_view, LAYOUT_APPIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appcenter_applist_fragment, LAYOUT_APPCENTERAPPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mx_new_app_center, LAYOUT_FRAGMENTMXNEWAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list_appcenter, LAYOUT_ITEMAPPLISTAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_item_recent_use_app, LAYOUT_MXITEMRECENTUSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_layout_app_view_header, LAYOUT_MXLAYOUTAPPVIEWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the check below fails, and null is
    // returned, so callers can move on to the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a known layout whose root view lost its tag fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so once a local id has been found, the
      // method does not reach the null return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_APPIMAGEVIEW: {
          // The tag must equal the exact string for that layout; a view inflated from a different
          // layout, but with the same resource id lookup, is rejected with the received tag in the
          // message.
          if("layout/app_image_view_0".equals(tag)) {
            return new AppImageViewBindingImpl(component, view);
          }
          // Thrown when the view has a tag but it is not the one expected for this layout, for
          // example a tag set by other code that overwrote the layout tag.
          throw new IllegalArgumentException("The tag for app_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCENTERAPPLISTFRAGMENT: {
          if("layout/appcenter_applist_fragment_0".equals(tag)) {
            return new AppcenterApplistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appcenter_applist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMXNEWAPPCENTER: {
          if("layout/fragment_mx_new_app_center_0".equals(tag)) {
            return new FragmentMxNewAppCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mx_new_app_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLISTAPPCENTER: {
          if("layout/item_app_list_appcenter_0".equals(tag)) {
            return new ItemAppListAppcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_list_appcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_MXITEMRECENTUSEAPP: {
          if("layout/mx_item_recent_use_app_0".equals(tag)) {
            return new MxItemRecentUseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mx_item_recent_use_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MXLAYOUTAPPVIEWHEADER: {
          if("layout/mx_layout_app_view_header_0".equals(tag)) {
            return new MxLayoutAppViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mx_layout_app_view_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag on the first view still throws, but no case builds a
      // binding from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout belongs to this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than a HashMap lookup, and 0 is also the result for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The map returns null for a tag of another module, which the next line turns into 0; for
    // example "layout/app_image_view_0" yields R.layout.app_image_view.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the number of mappers added below; the list is built anew on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // Each entry is a fresh mapper instance of another library or module, whose own getDataBinder
    // and getLayoutId handle that code's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.command_room_mobile.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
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
   * Holds the table behind convertBrIdToString; being a nested class, its static block runs only
   * when that method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int ids from 0 to 113 with one name each, so the capacity matches the number of
     * puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      sKeys.put(1, "TextUtils");
      // Id 0 is put after id 1, which changes nothing since SparseArray keeps its keys sorted
      // regardless of insert order.
      sKeys.put(0, "_all");
      sKeys.put(2, "addAdministratorsViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "appViewModel");
      sKeys.put(6, "applistViewmodel");
      sKeys.put(7, "authorizationToken");
      sKeys.put(8, "bodyText");
      sKeys.put(9, "chatViewModel");
      sKeys.put(10, "checkPersonViewModel");
      sKeys.put(11, "clearCacheViewModel");
      sKeys.put(12, "collectionAllViewModel");
      sKeys.put(13, "collectionViewModel");
      sKeys.put(14, "confirmDialog");
      sKeys.put(15, "conversationViewModel");
      sKeys.put(16, "currentPhotoViewModel");
      sKeys.put(17, "data");
      sKeys.put(18, "desc");
      sKeys.put(19, "fileAndImageViewModel");
      sKeys.put(20, "filePreviewViewModel");
      sKeys.put(21, "fileSize");
      sKeys.put(22, "fileViewModel");
      sKeys.put(23, "forwardMessageVideModel");
      sKeys.put(24, "groupManagerViewModel");
      sKeys.put(25, "gtAppMessageEntity");
      sKeys.put(26, "gtAppMessageViewModel");
      sKeys.put(27, "gtAppletsViewModel");
      sKeys.put(28, "gtEmpViewModel");
      sKeys.put(29, "gtMessageViewModel");
      sKeys.put(30, "hydrogenViewModel");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "imageViewModel");
      sKeys.put(33, "inSideViewModel");
      sKeys.put(34, "itemAdministratorsViewModel");
      sKeys.put(35, "itemAlreadySelected");
      sKeys.put(36, "itemAppcenterListViewModel");
      sKeys.put(37, "itemCollectionLocation");
      sKeys.put(38, "itemCommonUsedViewModel");
      sKeys.put(39, "itemFileViewModel");
      sKeys.put(40, "itemForwardMessage");
      sKeys.put(41, "itemGroupManagerViewModel");
      sKeys.put(42, "itemHeaderTitle");
      sKeys.put(43, "itemImageViewModel");
      sKeys.put(44, "itemModel");
      sKeys.put(45, "itemMore");
      sKeys.put(46, "itemPersonSortConversation");
      sKeys.put(47, "itemRecordViewModel");
      sKeys.put(48, "itemSearchConversation");
      sKeys.put(49, "itemTextViewModel");
      sKeys.put(50, "itemViewModel");
      sKeys.put(51, "itemVoiceMessage");
      sKeys.put(52, "messageBindEntity");
      sKeys.put(53, "messageForwardBean");
      sKeys.put(54, "messageViewModel");
      sKeys.put(55, "messagebindEntity");
      sKeys.put(56, "noticeViewModel");
      sKeys.put(57, "notificationMessage");
      sKeys.put(58, "outSideViewModel");
      sKeys.put(59, "personAvatarUrl");
      sKeys.put(60, "personSettingViewModel");
      sKeys.put(61, "placeholderImage");
      sKeys.put(62, "receiveConversationApp");
      sKeys.put(63, "receiveVideoMeeting");
      sKeys.put(64, "recordBigOneModel");
      sKeys.put(65, "recordBigPicModel");
      sKeys.put(66, "recordBigTwoModel");
      sKeys.put(67, "recordBigVideoModel");
      sKeys.put(68, "recordCombineForwardModel");
      sKeys.put(69, "recordEmpModel");
      sKeys.put(70, "recordFileModel");
      sKeys.put(71, "recordGroupAnnouncementModel");
      sKeys.put(72, "recordMeetingModel");
      sKeys.put(73, "recordMultipleLinesModel");
      sKeys.put(74, "recordNormalModel");
      sKeys.put(75, "recordPicModel");
      sKeys.put(76, "recordResultModel");
      sKeys.put(77, "recordShareLinkModel");
      sKeys.put(78, "recordSmallOneModel");
      sKeys.put(79, "recordSmallTwoModel");
      sKeys.put(80, "recordStyleOneModel");
      sKeys.put(81, "recordTextModel");
      sKeys.put(82, "recordVideoModel");
      sKeys.put(83, "recordViewModel");
      sKeys.put(84, "searchInsideViewModel");
      sKeys.put(85, "searchViewModel");
      sKeys.put(86, "secondFastServiceViewModel");
      sKeys.put(87, "secondFastWordsViewModel");
      sKeys.put(88, "sendConversationApp");
      sKeys.put(89, "sendVideoMeeting");
      sKeys.put(90, "senderName");
      sKeys.put(91, "senderNameIsShow");
      sKeys.put(92, "senderNameShow");
      sKeys.put(93, "settingCategoryViewModel");
      sKeys.put(94, "shareLinkViewModel");
      sKeys.put(95, "shareViewModel");
      sKeys.put(96, "sortViewModel");
      sKeys.put(97, "sourceAvatarUrl");
      sKeys.put(98, "sourceBgDrawable");
      sKeys.put(99, "sourceName");
      sKeys.put(100, "textSubscriptEntity");
      sKeys.put(101, "title");
      sKeys.put(102, "type");
      sKeys.put(103, "videoViewModel");
      sKeys.put(104, "viewInterItemViewModel");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "viewModelContacts");
      sKeys.put(107, "viewModelContactsChild");
      sKeys.put(108, "viewModelCreateInterview");
      sKeys.put(109, "viewModelInterViewInfo");
      sKeys.put(110, "viewModelInterview");
      sKeys.put(111, "viewModelNews");
      sKeys.put(112, "viewNewsItemViewModel");
      sKeys.put(113, "viewmodelWords");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId, filled once on first use, like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key here must be the same string that getDataBinder compares against the view tag for
     * the same layout, or the two directions disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Keys follow the form layout/<layout name>_0, and values are this module's R.layout ids,
      // the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/app_image_view_0", com.gt.module_appcenter.R.layout.app_image_view);
      sKeys.put("layout/appcenter_applist_fragment_0", com.gt.module_appcenter.R.layout.appcenter_applist_fragment);
      sKeys.put("layout/fragment_mx_new_app_center_0", com.gt.module_appcenter.R.layout.fragment_mx_new_app_center);
      sKeys.put("layout/item_app_list_appcenter_0", com.gt.module_appcenter.R.layout.item_app_list_appcenter);
      sKeys.put("layout/mx_item_recent_use_app_0", com.gt.module_appcenter.R.layout.mx_item_recent_use_app);
      sKeys.put("layout/mx_layout_app_view_header_0", com.gt.module_appcenter.R.layout.mx_layout_app_view_header);
    }
  }
}
