/*
 * Implements the androidx `DataBinderMapper` contract for this package. Both layout tables are
 * empty, so `getDataBinder` returns null and `getLayoutId` returns 0 for every input.
 * `convertBrIdToString` reads a fixed table of 95 variable names keyed 0 to 94, a numbering
 * separate from the `BR` constants. `collectDependencies` builds a new list of 18 mappers from
 * other libraries on each call, so they can also be asked about bindings this class doesn't
 * produce.
 */
package com.welbefen.client;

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
   * Maps a layout resource id to a local layout index. Nothing is ever put into it, and
   * `SparseIntArray.get` returns 0 for an absent key, so every lookup here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Resolves a binding for a single root view. A positive local index would require the view to
   * carry a tag. With the lookup table empty, the index is always 0, so the tag check is skipped
   * and null comes back for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown to this mapper. The tag is only inspected for a
    // known layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null binding tells the caller that this mapper has no binding for the given layout.
    return null;
  }

  /**
   * This overload handles a layout whose binding spans several root views. Only the first view's
   * tag is checked, and the result follows the same empty-table logic as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard returns before `views[0]` is read. Without it, a null array would throw
    // NullPointerException and an empty array would throw ArrayIndexOutOfBoundsException.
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

  /**
   * Turns a layout tag string into a layout id, with 0 standing for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map lookup, so a null tag gets the same answer as an
    // unknown one.
    if (tag == null) {
      return 0;
    }
    // `InnerLayoutIdLookup.sKeys` has no entries, so `tmpVal` is null for any tag. The ternary
    // unboxes only a non-null value, avoiding a NullPointerException, and so yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by id in `InnerBrLookup`'s numbering, not `BR`'s. For example, 5
   * returns "authorizationToken" even though `BR.authorizationToken` is 22, and
   * `BR.addAdministratorsViewModel` (5) is stored here under 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any key it doesn't hold, so ids below 0 or above 94 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other libraries that are consulted alongside this one. A fresh instance
   * of each is created per call, and no list is kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 matches the 18 `add` calls below, so the backing array does not
    // grow while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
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
   * Holds the id-to-name table in a nested class. Its static initializer runs when `sKeys` is
   * first read from `convertBrIdToString`, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 95 matches the keys 0 through 94 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // Keys run from 0 to 94 with no gaps. `_all` comes first at 0, and the rest follow the same
      // char-code order as in `BR`, so `messageBindEntity` (47) precedes `messagebindEntity` (50).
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
      sKeys.put(27, "horizontalViewModel");
      sKeys.put(28, "hydrogenViewModel");
      sKeys.put(29, "imageUrl");
      sKeys.put(30, "imageViewModel");
      sKeys.put(31, "itemAdministratorsViewModel");
      sKeys.put(32, "itemCallModel");
      sKeys.put(33, "itemCloudVideoPersonAdd");
      sKeys.put(34, "itemCloudVideoPersonDelete");
      sKeys.put(35, "itemCollectionLocation");
      sKeys.put(36, "itemFileViewModel");
      sKeys.put(37, "itemForwardMessage");
      sKeys.put(38, "itemGroupManagerViewModel");
      sKeys.put(39, "itemImageViewModel");
      sKeys.put(40, "itemModel");
      sKeys.put(41, "itemPersonSortConversation");
      sKeys.put(42, "itemRecordViewModel");
      sKeys.put(43, "itemSearchConversation");
      sKeys.put(44, "itemTextViewModel");
      sKeys.put(45, "itemViewModel");
      sKeys.put(46, "itemVoiceMessage");
      sKeys.put(47, "messageBindEntity");
      sKeys.put(48, "messageForwardBean");
      sKeys.put(49, "messageViewModel");
      sKeys.put(50, "messagebindEntity");
      sKeys.put(51, "noticeViewModel");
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
    }
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, initialized on first use by `getLayoutId`.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created empty with capacity 0 and never filled, so every key lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
