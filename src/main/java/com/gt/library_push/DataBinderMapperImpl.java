/*
 * Answers data binding lookups for this package and lists the other mappers to consult as well.
 * Both getDataBinder overloads check a layout table that has no entries, so they return null.
 * getLayoutId reads an empty map and returns 0, and convertBrIdToString reads a table of names
 * keyed 0 to 89. The two lookup tables live in nested holder classes, and each is filled the first
 * time its holder is used.
 */
package com.gt.library_push;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This array has no entries and nothing in the class adds any, so get returns the SparseIntArray
   * default of 0 for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the table empty, this test is never true, so the tag check is skipped and the method
    // returns null, meaning this mapper has no binding for the layout.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before any indexing, so a null or empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same empty table, so localizedLayoutId is 0 for any layoutId and the method ends
    // with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because get returns null for a missing key, and
    // unboxing null would throw NullPointerException; the map is empty, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 89; for example, 28 gives imageUrl.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call; its capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, its static block runs when sKeys is first read, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 90 equals the number of entries, keys 0 through 89, each set once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Keeps _all at 0 and numbers the rest from 1 in char-code order of their names.
      // messageBindEntity (43) and messagebindEntity (46) show that a difference in case alone
      // makes two entries.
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
      sKeys.put(40, "itemTextViewModel");
      sKeys.put(41, "itemViewModel");
      sKeys.put(42, "itemVoiceMessage");
      sKeys.put(43, "messageBindEntity");
      sKeys.put(44, "messageForwardBean");
      sKeys.put(45, "messageViewModel");
      sKeys.put(46, "messagebindEntity");
      sKeys.put(47, "notificationMessage");
      sKeys.put(48, "personAvatarUrl");
      sKeys.put(49, "personSettingViewModel");
      sKeys.put(50, "placeholderImage");
      sKeys.put(51, "receiveConversationApp");
      sKeys.put(52, "receiveVideoMeeting");
      sKeys.put(53, "recordBigOneModel");
      sKeys.put(54, "recordBigPicModel");
      sKeys.put(55, "recordBigTwoModel");
      sKeys.put(56, "recordBigVideoModel");
      sKeys.put(57, "recordCombineForwardModel");
      sKeys.put(58, "recordEmpModel");
      sKeys.put(59, "recordFileModel");
      sKeys.put(60, "recordGroupAnnouncementModel");
      sKeys.put(61, "recordMeetingModel");
      sKeys.put(62, "recordMultipleLinesModel");
      sKeys.put(63, "recordNormalModel");
      sKeys.put(64, "recordPicModel");
      sKeys.put(65, "recordResultModel");
      sKeys.put(66, "recordShareLinkModel");
      sKeys.put(67, "recordSmallOneModel");
      sKeys.put(68, "recordSmallTwoModel");
      sKeys.put(69, "recordStyleOneModel");
      sKeys.put(70, "recordTextModel");
      sKeys.put(71, "recordVideoModel");
      sKeys.put(72, "recordViewModel");
      sKeys.put(73, "searchViewModel");
      sKeys.put(74, "sendConversationApp");
      sKeys.put(75, "sendVideoMeeting");
      sKeys.put(76, "senderName");
      sKeys.put(77, "senderNameIsShow");
      sKeys.put(78, "senderNameShow");
      sKeys.put(79, "settingCategoryViewModel");
      sKeys.put(80, "shareLinkViewModel");
      sKeys.put(81, "shareViewModel");
      sKeys.put(82, "sortViewModel");
      sKeys.put(83, "sourceAvatarUrl");
      sKeys.put(84, "sourceBgDrawable");
      sKeys.put(85, "sourceName");
      sKeys.put(86, "textSubscriptEntity");
      sKeys.put(87, "title");
      sKeys.put(88, "videoViewModel");
      sKeys.put(89, "viewModel");
    }
  }

  /**
   * Table used by getLayoutId; it is created empty with capacity 0, and nothing adds to it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
