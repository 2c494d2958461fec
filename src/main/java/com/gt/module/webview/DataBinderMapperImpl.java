/*
 * Maps this module's two data-binding layouts to their binding classes and resolves
 * binding-variable ids and layout tags for the androidx data-binding runtime. getDataBinder turns
 * an R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding. getLayoutId does the reverse, turning a tag into an
 * R.layout id. convertBrIdToString reads the variable-name table, and collectDependencies lists
 * the mappers of the other modules this one relies on. All lookup tables are static and are filled
 * once, when their class is initialised.
 */
package com.gt.module.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.webview.databinding.ActivityGtcommonWebBindingImpl;
import com.gt.module.webview.databinding.FragmentGtcommonWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYGTCOMMONWEB = 1;

  private static final int LAYOUT_FRAGMENTGTCOMMONWEB = 2;

  /**
   * Keys are R.layout ids and values are the local ids above; both layouts must be listed here for
   * getDataBinder to handle them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gtcommon_web, LAYOUT_ACTIVITYGTCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gtcommon_web, LAYOUT_FRAGMENTGTCOMMONWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0, which skips the block, so this method returns null
    // for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of an inflated layout must carry a tag naming that layout; a missing tag is
      // treated as a broken view and throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGTCOMMONWEB: {
          // The tag must match exactly, for example "layout/activity_gtcommon_web_0" gives
          // ActivityGtcommonWebBindingImpl; a tag with any other text for a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_gtcommon_web_0".equals(tag)) {
            return new ActivityGtcommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gtcommon_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGTCOMMONWEB: {
          if ("layout/fragment_gtcommon_web_0".equals(tag)) {
            return new FragmentGtcommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtcommon_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked; no binding is built for any
    // input, so the method returns null unless that check throws.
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
    // Both a null tag and an unknown tag give 0, so callers get a single "not found" value.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder, for example "layout/fragment_gtcommon_web_0"
    // gives R.layout.fragment_gtcommon_web.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, for example 107 gives
    // "viewModel" and 200 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of mappers added below, so the list never
    // grows; adding a module here means raising that number to avoid a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.gt.igt.library_selector.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.scanner.DataBinderMapperImpl());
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
   * Holds binding variable names by id; the ids run without gaps from 0 to 108, and id 0 is
   * "_all".
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 109 equals the number of entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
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
      sKeys.put(24, "filePreviewViewModel");
      sKeys.put(25, "fileSize");
      sKeys.put(26, "fileViewModel");
      sKeys.put(27, "forwardMessageVideModel");
      sKeys.put(28, "groupManagerViewModel");
      sKeys.put(29, "gtAppMessageEntity");
      sKeys.put(30, "gtAppMessageViewModel");
      sKeys.put(31, "gtAppletsViewModel");
      sKeys.put(32, "gtEmpViewModel");
      sKeys.put(33, "gtMessageViewModel");
      sKeys.put(34, "horizontalViewModel");
      sKeys.put(35, "hydrogenViewModel");
      sKeys.put(36, "imageUrl");
      sKeys.put(37, "imageViewModel");
      sKeys.put(38, "itemAdministratorsViewModel");
      sKeys.put(39, "itemAiReminderViewModel");
      sKeys.put(40, "itemCallModel");
      sKeys.put(41, "itemCloudVideoPersonAdd");
      sKeys.put(42, "itemCloudVideoPersonDelete");
      sKeys.put(43, "itemCollectionLocation");
      sKeys.put(44, "itemFileViewModel");
      sKeys.put(45, "itemForwardMessage");
      sKeys.put(46, "itemGroupManagerViewModel");
      sKeys.put(47, "itemImageViewModel");
      sKeys.put(48, "itemModel");
      sKeys.put(49, "itemPersonSortConversation");
      sKeys.put(50, "itemRecordViewModel");
      sKeys.put(51, "itemSearchConversation");
      sKeys.put(52, "itemTextViewModel");
      sKeys.put(53, "itemViewModel");
      sKeys.put(54, "itemVoiceMessage");
      sKeys.put(55, "messageBindEntity");
      sKeys.put(56, "messageForwardBean");
      sKeys.put(57, "messageViewModel");
      sKeys.put(58, "messagebindEntity");
      sKeys.put(59, "noticeViewModel");
      sKeys.put(60, "notificationMessage");
      sKeys.put(61, "personAvatarUrl");
      sKeys.put(62, "personSettingViewModel");
      sKeys.put(63, "placeholderImage");
      sKeys.put(64, "receiveConversationApp");
      sKeys.put(65, "receiveInitViewModel");
      sKeys.put(66, "receiveVideoMeeting");
      sKeys.put(67, "receiveViewModel");
      sKeys.put(68, "recordBigOneModel");
      sKeys.put(69, "recordBigPicModel");
      sKeys.put(70, "recordBigTwoModel");
      sKeys.put(71, "recordBigVideoModel");
      sKeys.put(72, "recordCombineForwardModel");
      sKeys.put(73, "recordEmpModel");
      sKeys.put(74, "recordFileModel");
      sKeys.put(75, "recordGroupAnnouncementModel");
      sKeys.put(76, "recordMeetingModel");
      sKeys.put(77, "recordMultipleLinesModel");
      sKeys.put(78, "recordNormalModel");
      sKeys.put(79, "recordPicModel");
      sKeys.put(80, "recordResultModel");
      sKeys.put(81, "recordShareLinkModel");
      sKeys.put(82, "recordSmallOneModel");
      sKeys.put(83, "recordSmallTwoModel");
      sKeys.put(84, "recordStyleOneModel");
      sKeys.put(85, "recordTextModel");
      sKeys.put(86, "recordVideoModel");
      sKeys.put(87, "recordViewModel");
      sKeys.put(88, "reminderViewModel");
      sKeys.put(89, "searchViewModel");
      sKeys.put(90, "sendConversationApp");
      sKeys.put(91, "sendVideoMeeting");
      sKeys.put(92, "sendViewModel");
      sKeys.put(93, "senderName");
      sKeys.put(94, "senderNameIsShow");
      sKeys.put(95, "senderNameShow");
      sKeys.put(96, "settingCategoryViewModel");
      sKeys.put(97, "shareLinkViewModel");
      sKeys.put(98, "shareViewModel");
      sKeys.put(99, "sortViewModel");
      sKeys.put(100, "sourceAvatarUrl");
      sKeys.put(101, "sourceBgDrawable");
      sKeys.put(102, "sourceName");
      sKeys.put(103, "systemViewModel");
      sKeys.put(104, "textSubscriptEntity");
      sKeys.put(105, "title");
      sKeys.put(106, "videoViewModel");
      sKeys.put(107, "viewModel");
      sKeys.put(108, "wordViewModel");
    }
  }

  /**
   * Tag-to-layout table, the inverse of the two tag strings that getDataBinder accepts; each tag
   * ends in "_0".
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_gtcommon_web_0", R.layout.activity_gtcommon_web);
      sKeys.put("layout/fragment_gtcommon_web_0", R.layout.fragment_gtcommon_web);
    }
  }
}
