/*
 * Resolves the news module's data-binding lookups for five layouts. getDataBinder turns an
 * R.layout id into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against one expected string and builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns numeric binding-variable ids into names. collectDependencies returns
 * fresh mapper instances for the library modules, so the binding runtime can consult them for
 * layouts this class does not own.
 */
package com.gt.module.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.databinding.ActivityGTNewsCenterBindingImpl;
import com.gt.module.news.databinding.ActivityNewsListBindingImpl;
import com.gt.module.news.databinding.FragmentNewsCenterBindingImpl;
import com.gt.module.news.databinding.ItemNewsCategoryListBindingImpl;
import com.gt.module.news.databinding.ItemNewsSpecialListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "layout not owned by this module".
   */
  private static final int LAYOUT_ACTIVITYGTNEWSCENTER = 1;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 2;

  private static final int LAYOUT_FRAGMENTNEWSCENTER = 3;

  private static final int LAYOUT_ITEMNEWSCATEGORYLIST = 4;

  private static final int LAYOUT_ITEMNEWSSPECIALLIST = 5;

  /**
   * The capacity of 5 matches the five entries put in the static block; keys are R.layout resource
   * ids and values are the local codes the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.news.R.layout.activity_g_t_news_center, LAYOUT_ACTIVITYGTNEWSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.news.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.news.R.layout.fragment_news_center, LAYOUT_FRAGMENTNEWSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.news.R.layout.item_news_category_list, LAYOUT_ITEMNEWSCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.news.R.layout.item_news_special_list, LAYOUT_ITEMNEWSSPECIALLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module is not in the table and yields 0, which skips the whole
    // block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so views from other
      // modules are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any case runs; a non-null tag that does
      // not match the case's string fails with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGTNEWSCENTER: {
          // The match must be exact: a view inflated from activity_g_t_news_center with tag
          // "layout/activity_g_t_news_center_0" gets an ActivityGTNewsCenterBindingImpl, while any
          // other tag string, even one naming a different layout of this module, throws below.
          if ("layout/activity_g_t_news_center_0".equals(tag)) {
            return new ActivityGTNewsCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_g_t_news_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCENTER: {
          if ("layout/fragment_news_center_0".equals(tag)) {
            return new FragmentNewsCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCATEGORYLIST: {
          if ("layout/item_news_category_list_0".equals(tag)) {
            return new ItemNewsCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSPECIALLIST: {
          if ("layout/item_news_special_list_0".equals(tag)) {
            return new ItemNewsSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_special_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, which tells the caller to try another
    // mapper.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. For a known layout only the first
   * view's tag is checked for null, and then every path still returns null because no layout of
   * this module has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
   * Reverse lookup: for example "layout/fragment_news_center_0" returns
   * R.layout.fragment_news_center, while a null or unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing a missing HashMap entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. For example, 0 gives "_all", 133
    // gives "viewModel", and 143 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below. Each call creates new
    // instances, so callers get a list they can keep without sharing it with other callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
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
   * A nested holder class, so the JVM fills this 143-entry table only on the first
   * convertBrIdToString call and not when the outer class loads. The ids run without gaps from 0
   * to 142, and the capacity matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "adddrssBookViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "appViewModel");
      sKeys.put(6, "applicationViewModel");
      sKeys.put(7, "articleViewModel");
      sKeys.put(8, "authorizationToken");
      sKeys.put(9, "avatarPicturesModel");
      sKeys.put(10, "bodyText");
      sKeys.put(11, "chatViewModel");
      sKeys.put(12, "checkPersonViewModel");
      sKeys.put(13, "clearCacheViewModel");
      sKeys.put(14, "collectionAllViewModel");
      sKeys.put(15, "collectionViewModel");
      sKeys.put(16, "confirmDialog");
      sKeys.put(17, "contactCard");
      sKeys.put(18, "conversationViewModel");
      sKeys.put(19, "currentPhotoViewModel");
      sKeys.put(20, "deptNamemodel");
      sKeys.put(21, "desc");
      sKeys.put(22, "fileAndImageViewModel");
      sKeys.put(23, "fileHelper");
      sKeys.put(24, "fileHelperViewModel");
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
      sKeys.put(40, "itemCallModel");
      sKeys.put(41, "itemCloudVideoPersonAdd");
      sKeys.put(42, "itemCloudVideoPersonDelete");
      sKeys.put(43, "itemCollectionLocation");
      sKeys.put(44, "itemConversationViewModel");
      sKeys.put(45, "itemDefaultAddressBookViewModel");
      sKeys.put(46, "itemDefaultOrganizeViewModel");
      sKeys.put(47, "itemDefaultWorkViewModel");
      sKeys.put(48, "itemFileViewModel");
      sKeys.put(49, "itemForwardMessage");
      sKeys.put(50, "itemGroupManagerViewModel");
      sKeys.put(51, "itemImageViewModel");
      sKeys.put(52, "itemMessageRecordViewModel");
      sKeys.put(53, "itemModel");
      sKeys.put(54, "itemOrganizeViewModel");
      sKeys.put(55, "itemPersonSortConversation");
      sKeys.put(56, "itemRecordViewModel");
      sKeys.put(57, "itemScheduleViewModel");
      sKeys.put(58, "itemSearchArticleDefaultViewModel");
      sKeys.put(59, "itemSearchConversation");
      sKeys.put(60, "itemSearchDefaultApplication");
      sKeys.put(61, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(62, "itemSearchWorkViewModel");
      sKeys.put(63, "itemTextViewModel");
      sKeys.put(64, "itemViewModel");
      sKeys.put(65, "itemViewModle");
      sKeys.put(66, "itemVoiceMessage");
      sKeys.put(67, "lableViewModel");
      sKeys.put(68, "lableViewModelAddressbook");
      sKeys.put(69, "lableViewModelAll");
      sKeys.put(70, "lableViewModelTime");
      sKeys.put(71, "messageBindEntity");
      sKeys.put(72, "messageForwardBean");
      sKeys.put(73, "messageViewModel");
      sKeys.put(74, "messagebindEntity");
      sKeys.put(75, "newItemSearchRecordViewModel");
      sKeys.put(76, "newSearchRecordModel");
      sKeys.put(77, "noticeViewModel");
      sKeys.put(78, "notificationMessage");
      sKeys.put(79, "oneImageArticleViewModel");
      sKeys.put(80, "personAvatarUrl");
      sKeys.put(81, "personDetails");
      sKeys.put(82, "personSettingViewModel");
      sKeys.put(83, "placeholderImage");
      sKeys.put(84, "receiveConversationApp");
      sKeys.put(85, "receiveVideoMeeting");
      sKeys.put(86, "recordBigOneModel");
      sKeys.put(87, "recordBigPicModel");
      sKeys.put(88, "recordBigTwoModel");
      sKeys.put(89, "recordBigVideoModel");
      sKeys.put(90, "recordCombineForwardModel");
      sKeys.put(91, "recordEmpModel");
      sKeys.put(92, "recordFileModel");
      sKeys.put(93, "recordGroupAnnouncementModel");
      sKeys.put(94, "recordMeetingModel");
      sKeys.put(95, "recordMessageViewModel");
      sKeys.put(96, "recordMultipleLinesModel");
      sKeys.put(97, "recordNormalModel");
      sKeys.put(98, "recordPicModel");
      sKeys.put(99, "recordResultModel");
      sKeys.put(100, "recordShareLinkModel");
      sKeys.put(101, "recordSmallOneModel");
      sKeys.put(102, "recordSmallTwoModel");
      sKeys.put(103, "recordStyleOneModel");
      sKeys.put(104, "recordTextModel");
      sKeys.put(105, "recordVideoModel");
      sKeys.put(106, "recordViewModel");
      sKeys.put(107, "resultViewModel");
      sKeys.put(108, "searchChatViewModel");
      sKeys.put(109, "searchViewModel");
      sKeys.put(110, "secondAddressViewModel");
      sKeys.put(111, "secondApplicationsViewModel");
      sKeys.put(112, "secondOrganizeViewModel");
      sKeys.put(113, "secondScheduleViewModel");
      sKeys.put(114, "secondWorkViewModel");
      sKeys.put(115, "sendConversationApp");
      sKeys.put(116, "sendVideoMeeting");
      sKeys.put(117, "senderName");
      sKeys.put(118, "senderNameIsShow");
      sKeys.put(119, "senderNameShow");
      sKeys.put(120, "settingCategoryViewModel");
      sKeys.put(121, "shareLinkViewModel");
      sKeys.put(122, "shareViewModel");
      sKeys.put(123, "sortViewModel");
      sKeys.put(124, "sourceAvatarUrl");
      sKeys.put(125, "sourceBgDrawable");
      sKeys.put(126, "sourceName");
      sKeys.put(127, "textArticleViewModel");
      sKeys.put(128, "textSubscriptEntity");
      sKeys.put(129, "threeImageImageArticleViewModel");
      sKeys.put(130, "title");
      sKeys.put(131, "videoViewModel");
      sKeys.put(132, "view");
      sKeys.put(133, "viewModel");
      sKeys.put(134, "viewModelAddressbookRecord");
      sKeys.put(135, "viewModelNewsCenterist");
      sKeys.put(136, "viewModelNewsSpeciallyViewmodel");
      sKeys.put(137, "viewModelRecord");
      sKeys.put(138, "viewModelSearchDefaultItem");
      sKeys.put(139, "viewModelSearchList");
      sKeys.put(140, "viewNewsCenterItemViewModel");
      sKeys.put(141, "viewNewsSpeciallyItemViewModel");
      sKeys.put(142, "viewmodelSearch");
    }
  }

  /**
   * Maps the same five tag strings that getDataBinder compares against to their R.layout ids. A
   * tag changed in one place and not in the other makes getLayoutId and getDataBinder disagree
   * about the layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_g_t_news_center_0", com.gt.module.news.R.layout.activity_g_t_news_center);
      sKeys.put("layout/activity_news_list_0", com.gt.module.news.R.layout.activity_news_list);
      sKeys.put("layout/fragment_news_center_0", com.gt.module.news.R.layout.fragment_news_center);
      sKeys.put("layout/item_news_category_list_0", com.gt.module.news.R.layout.item_news_category_list);
      sKeys.put("layout/item_news_special_list_0", com.gt.module.news.R.layout.item_news_special_list);
    }
  }
}
