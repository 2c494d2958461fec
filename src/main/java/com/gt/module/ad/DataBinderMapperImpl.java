/*
 * Maps this module's one layout, activity_ad, to its binding class, and maps binding variable ids
 * to their names, for the data binding library. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index. The root view's tag is then checked before
 * ActivityAdBindingImpl is built. getLayoutId runs the other way, from a tag string to a resource
 * id. collectDependencies lists the mappers of other libraries in this program. All lookup tables
 * are static, filled once in static initializers, and only read afterwards.
 */
package com.gt.module.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.ad.databinding.ActivityAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  /**
   * The capacity of 1 matches the single layout this module registers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.ad.R.layout.activity_ad, LAYOUT_ACTIVITYAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent, so it yields 0, skips the whole block and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view came from; without one the variant cannot be
      // checked, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // Only the variant tag "layout/activity_ad_0" is accepted; any other tag on this layout
          // throws IllegalArgumentException instead of falling back to null.
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module's only layout has no multi-view form, so even a known layout id returns null;
    // the tag check on views[0] can only change the outcome by throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_ad_0" returns R.layout.activity_ad, while any other string is
    // absent from the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 95 give their names; any other id gives null, since SparseArray.get returns
    // null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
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
   * Holder class: its map is built by the JVM the first time getLayoutId reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_ad_0", com.gt.module.ad.R.layout.activity_ad);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds 96 entries with ids 0 through 95, filled in order; entry 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adViewModel");
      sKeys.put(2, "addAdministratorsViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "appViewModel");
      sKeys.put(6, "authorizationToken");
      sKeys.put(7, "bodyText");
      sKeys.put(8, "chatViewModel");
      sKeys.put(9, "checkPersonViewModel");
      sKeys.put(10, "clearCacheViewModel");
      sKeys.put(11, "collectionAllViewModel");
      sKeys.put(12, "collectionViewModel");
      sKeys.put(13, "confirmDialog");
      sKeys.put(14, "conversationViewModel");
      sKeys.put(15, "currentPhotoViewModel");
      sKeys.put(16, "desc");
      sKeys.put(17, "fileAndImageViewModel");
      sKeys.put(18, "filePreviewViewModel");
      sKeys.put(19, "fileSize");
      sKeys.put(20, "fileViewModel");
      sKeys.put(21, "forwardMessageVideModel");
      sKeys.put(22, "groupManagerViewModel");
      sKeys.put(23, "gtAppMessageEntity");
      sKeys.put(24, "gtAppMessageViewModel");
      sKeys.put(25, "gtAppletsViewModel");
      sKeys.put(26, "gtEmpViewModel");
      sKeys.put(27, "gtMessageViewModel");
      sKeys.put(28, "horizontalViewModel");
      sKeys.put(29, "hydrogenViewModel");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "imageViewModel");
      sKeys.put(32, "itemAdministratorsViewModel");
      sKeys.put(33, "itemCallModel");
      sKeys.put(34, "itemCloudVideoPersonAdd");
      sKeys.put(35, "itemCloudVideoPersonDelete");
      sKeys.put(36, "itemCollectionLocation");
      sKeys.put(37, "itemFileViewModel");
      sKeys.put(38, "itemForwardMessage");
      sKeys.put(39, "itemGroupManagerViewModel");
      sKeys.put(40, "itemImageViewModel");
      sKeys.put(41, "itemModel");
      sKeys.put(42, "itemPersonSortConversation");
      sKeys.put(43, "itemRecordViewModel");
      sKeys.put(44, "itemSearchConversation");
      sKeys.put(45, "itemTextViewModel");
      sKeys.put(46, "itemViewModel");
      sKeys.put(47, "itemVoiceMessage");
      sKeys.put(48, "messageBindEntity");
      sKeys.put(49, "messageForwardBean");
      sKeys.put(50, "messageViewModel");
      sKeys.put(51, "messagebindEntity");
      sKeys.put(52, "noticeViewModel");
      sKeys.put(53, "notificationMessage");
      sKeys.put(54, "personAvatarUrl");
      sKeys.put(55, "personSettingViewModel");
      sKeys.put(56, "placeholderImage");
      sKeys.put(57, "receiveConversationApp");
      sKeys.put(58, "receiveVideoMeeting");
      sKeys.put(59, "recordBigOneModel");
      sKeys.put(60, "recordBigPicModel");
      sKeys.put(61, "recordBigTwoModel");
      sKeys.put(62, "recordBigVideoModel");
      sKeys.put(63, "recordCombineForwardModel");
      sKeys.put(64, "recordEmpModel");
      sKeys.put(65, "recordFileModel");
      sKeys.put(66, "recordGroupAnnouncementModel");
      sKeys.put(67, "recordMeetingModel");
      sKeys.put(68, "recordMultipleLinesModel");
      sKeys.put(69, "recordNormalModel");
      sKeys.put(70, "recordPicModel");
      sKeys.put(71, "recordResultModel");
      sKeys.put(72, "recordShareLinkModel");
      sKeys.put(73, "recordSmallOneModel");
      sKeys.put(74, "recordSmallTwoModel");
      sKeys.put(75, "recordStyleOneModel");
      sKeys.put(76, "recordTextModel");
      sKeys.put(77, "recordVideoModel");
      sKeys.put(78, "recordViewModel");
      sKeys.put(79, "searchViewModel");
      sKeys.put(80, "sendConversationApp");
      sKeys.put(81, "sendVideoMeeting");
      sKeys.put(82, "senderName");
      sKeys.put(83, "senderNameIsShow");
      sKeys.put(84, "senderNameShow");
      sKeys.put(85, "settingCategoryViewModel");
      sKeys.put(86, "shareLinkViewModel");
      sKeys.put(87, "shareViewModel");
      sKeys.put(88, "sortViewModel");
      sKeys.put(89, "sourceAvatarUrl");
      sKeys.put(90, "sourceBgDrawable");
      sKeys.put(91, "sourceName");
      sKeys.put(92, "textSubscriptEntity");
      sKeys.put(93, "title");
      sKeys.put(94, "videoViewModel");
      sKeys.put(95, "viewModel");
    }
  }
}
