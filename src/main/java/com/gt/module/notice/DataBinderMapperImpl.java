/*
 * Turns a layout resource id and an inflated view into the matching binding object for three
 * layouts: activity_adpopover, activity_adpopover_guide and activity_notice. getDataBinder maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, checks the root
 * view's tag against an expected string and builds the binding class. getLayoutId does the reverse
 * lookup, from tag to resource id. convertBrIdToString resolves ids through its own name table,
 * and collectDependencies returns mappers from other modules and libraries. Every lookup table is
 * static, filled once when its class is initialized, and only read after that.
 */
package com.gt.module.notice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.notice.databinding.ActivityAdpopoverBindingImpl;
import com.gt.module.notice.databinding.ActivityAdpopoverGuideBindingImpl;
import com.gt.module.notice.databinding.ActivityNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYADPOPOVER = 1;

  private static final int LAYOUT_ACTIVITYADPOPOVERGUIDE = 2;

  private static final int LAYOUT_ACTIVITYNOTICE = 3;

  /**
   * Initial capacity 3 matches the three layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adpopover, LAYOUT_ACTIVITYADPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adpopover_guide, LAYOUT_ACTIVITYADPOPOVERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_notice yields 3 and reaches the third case. Any layout id not
    // registered here yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for these layouts. A view without a tag fails with a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADPOPOVER: {
          // The tag must equal the literal exactly, including the trailing _0. equals is called on
          // the literal, so a tag of another type fails the match and leads to
          // IllegalArgumentException quoting the tag received.
          if ("layout/activity_adpopover_0".equals(tag)) {
            return new ActivityAdpopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adpopover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADPOPOVERGUIDE: {
          if ("layout/activity_adpopover_guide_0".equals(tag)) {
            return new ActivityAdpopoverGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adpopover_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not register.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. Every
    // path that does not throw returns null, so no binding is built from a view array here.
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
    // A null tag maps to 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0. For example, "layout/activity_notice_0" returns
    // R.layout.activity_notice, while "layout/activity_notice" without the suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry in InnerBrLookup, such as 91, so a
    // caller can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built with new instances on every call. Capacity 17 equals the seventeen mappers
    // added.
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
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 91 entries with ids 0 through 90, matching the initial capacity. convertBrIdToString
     * answers from this numbering, so 47 gives "noticeViewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(91);

    static {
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
      sKeys.put(47, "noticeViewModel");
      sKeys.put(48, "notificationMessage");
      sKeys.put(49, "personAvatarUrl");
      sKeys.put(50, "personSettingViewModel");
      sKeys.put(51, "placeholderImage");
      sKeys.put(52, "receiveConversationApp");
      sKeys.put(53, "receiveVideoMeeting");
      sKeys.put(54, "recordBigOneModel");
      sKeys.put(55, "recordBigPicModel");
      sKeys.put(56, "recordBigTwoModel");
      sKeys.put(57, "recordBigVideoModel");
      sKeys.put(58, "recordCombineForwardModel");
      sKeys.put(59, "recordEmpModel");
      sKeys.put(60, "recordFileModel");
      sKeys.put(61, "recordGroupAnnouncementModel");
      sKeys.put(62, "recordMeetingModel");
      sKeys.put(63, "recordMultipleLinesModel");
      sKeys.put(64, "recordNormalModel");
      sKeys.put(65, "recordPicModel");
      sKeys.put(66, "recordResultModel");
      sKeys.put(67, "recordShareLinkModel");
      sKeys.put(68, "recordSmallOneModel");
      sKeys.put(69, "recordSmallTwoModel");
      sKeys.put(70, "recordStyleOneModel");
      sKeys.put(71, "recordTextModel");
      sKeys.put(72, "recordVideoModel");
      sKeys.put(73, "recordViewModel");
      sKeys.put(74, "searchViewModel");
      sKeys.put(75, "sendConversationApp");
      sKeys.put(76, "sendVideoMeeting");
      sKeys.put(77, "senderName");
      sKeys.put(78, "senderNameIsShow");
      sKeys.put(79, "senderNameShow");
      sKeys.put(80, "settingCategoryViewModel");
      sKeys.put(81, "shareLinkViewModel");
      sKeys.put(82, "shareViewModel");
      sKeys.put(83, "sortViewModel");
      sKeys.put(84, "sourceAvatarUrl");
      sKeys.put(85, "sourceBgDrawable");
      sKeys.put(86, "sourceName");
      sKeys.put(87, "textSubscriptEntity");
      sKeys.put(88, "title");
      sKeys.put(89, "videoViewModel");
      sKeys.put(90, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Keys are the same tag strings getDataBinder checks. A new layout needs its tag here, an
      // entry in INTERNAL_LAYOUT_ID_LOOKUP and a new case, or getLayoutId and getDataBinder would
      // disagree.
      sKeys.put("layout/activity_adpopover_0", com.gt.module.notice.R.layout.activity_adpopover);
      sKeys.put("layout/activity_adpopover_guide_0", com.gt.module.notice.R.layout.activity_adpopover_guide);
      sKeys.put("layout/activity_notice_0", com.gt.module.notice.R.layout.activity_notice);
    }
  }
}
