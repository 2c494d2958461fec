/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for one layout,
 * fragment_dynamic, and answers the reverse lookups the binding runtime needs. getDataBinder first
 * maps the resource id through a SparseIntArray to a small local constant. Only for a known layout
 * does it check the view tag before building a FragmentDynamicBindingImpl. getLayoutId and
 * convertBrIdToString read two static nested tables: tag to layout id, and BR integer to property
 * name. collectDependencies returns the mappers of 24 other modules and libraries that this mapper
 * sits beside.
 */
package com.gt.module.main_dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_dynamic.databinding.FragmentDynamicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive, because SparseIntArray.get returns 0 for a missing key and 0 is read as
   * "layout not handled here".
   */
  private static final int LAYOUT_FRAGMENTDYNAMIC = 1;

  /**
   * Keys are R.layout ids and values are local constants; the capacity of 1 matches the single
   * entry the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_dynamic.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
  }

  /**
   * Returns null when layoutId is not in the lookup, so the caller can try another mapper. For a
   * known layout it never returns null: a view with no tag throws RuntimeException, and a wrong
   * tag throws IllegalArgumentException. Example: R.layout.fragment_dynamic looks up to 1, the tag
   * "layout/fragment_dynamic_0" matches, and a new binding is built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero here means the id was absent from the lookup, so the method falls through to null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so views from other
      // layouts are never rejected by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDYNAMIC: {
          // The literal goes first, so a tag that is not a String compares unequal instead of
          // failing, and then reaches the throw below.
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts with several root views. Only the first view's tag is examined. For a
   * known layout with a tag the result is still null, because no case builds a binding; a missing
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guards the views[0] access
    // below.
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
    // Every path that does not throw ends here, including known layouts.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string gives its R.layout id. A null or
   * unknown tag gives 0. Example: "layout/fragment_dynamic_0" gives R.layout.fragment_dynamic.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed so the null test below runs before unboxing; unboxing a missing
    // entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id, for example 34 gives "dynamicModel". Ids outside 0 to 155
   * give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds fresh instances. The initial capacity of 24 equals the number of entries
   * added, so the list never grows. Entries keep the order they are added in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.cards.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.communicationsignal.DataBinderMapperImpl());
    result.add(new com.gt.module.dynamic_company.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
    result.add(new com.gt.module.webview.DataBinderMapperImpl());
    result.add(new com.gt.module_document.DataBinderMapperImpl());
    result.add(new com.gt.module_video.DataBinderMapperImpl());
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
   * As a static nested class it is loaded only on first use, so the 156-entry table is built when
   * convertBrIdToString is first called, not when the outer mapper is created. The keys run
   * without gaps from 0 to 155, which matches the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // The order of these puts does not matter, since SparseArray keeps its keys sorted. So key 1
      // can be written before key 0 without changing any lookup.
      sKeys.put(1, "TextUtils");
      // Id 0 names the "_all" entry, separate from the 155 named properties that follow.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "addressBookViewModel");
      sKeys.put(5, "addressViewmodel");
      sKeys.put(6, "aiFeedbackViewModel");
      sKeys.put(7, "aiMainViewModel");
      sKeys.put(8, "aiWriteDialogViewModel");
      sKeys.put(9, "aiprogressViewModel");
      sKeys.put(10, "appViewModel");
      sKeys.put(11, "articleViewModel");
      sKeys.put(12, "authorizationToken");
      sKeys.put(13, "bodyText");
      sKeys.put(14, "boxesViewModel");
      sKeys.put(15, "cardEntity");
      sKeys.put(16, "cardsViewModel");
      sKeys.put(17, "chatViewModel");
      sKeys.put(18, "checkPersonViewModel");
      sKeys.put(19, "childrenViewModel");
      sKeys.put(20, "clearCacheViewModel");
      sKeys.put(21, "collectionAllViewModel");
      sKeys.put(22, "collectionViewModel");
      sKeys.put(23, "commonFragmentWebViewModel");
      sKeys.put(24, "commonWebViewModel");
      sKeys.put(25, "companySecond");
      sKeys.put(26, "companysubordmodel");
      sKeys.put(27, "confirmDialog");
      sKeys.put(28, "conversationViewModel");
      sKeys.put(29, "currentPhotoViewModel");
      sKeys.put(30, "currentPosition");
      sKeys.put(31, "currentViewModel");
      sKeys.put(32, "data");
      sKeys.put(33, "desc");
      sKeys.put(34, "dynamicModel");
      sKeys.put(35, "exceptionErrorViewModel");
      sKeys.put(36, "fileAndImageViewModel");
      sKeys.put(37, "filePreviewViewModel");
      sKeys.put(38, "fileSize");
      sKeys.put(39, "fileViewModel");
      sKeys.put(40, "forwardMessageVideModel");
      sKeys.put(41, "groupManagerViewModel");
      sKeys.put(42, "gtAppMessageEntity");
      sKeys.put(43, "gtAppMessageViewModel");
      sKeys.put(44, "gtAppletsViewModel");
      sKeys.put(45, "gtEmpViewModel");
      sKeys.put(46, "gtMessageViewModel");
      sKeys.put(47, "horizontalViewModel");
      sKeys.put(48, "hydrogenViewModel");
      sKeys.put(49, "imageUrl");
      sKeys.put(50, "imageViewModel");
      sKeys.put(51, "itemAdministratorsViewModel");
      sKeys.put(52, "itemAiReminderViewModel");
      sKeys.put(53, "itemCallModel");
      sKeys.put(54, "itemCloudVideoPersonAdd");
      sKeys.put(55, "itemCloudVideoPersonDelete");
      sKeys.put(56, "itemCollectionLocation");
      sKeys.put(57, "itemCompanyName");
      sKeys.put(58, "itemCompanyType");
      sKeys.put(59, "itemFileViewModel");
      sKeys.put(60, "itemForwardMessage");
      sKeys.put(61, "itemGroupManagerViewModel");
      sKeys.put(62, "itemGroupViewModel");
      sKeys.put(63, "itemImageViewModel");
      sKeys.put(64, "itemIndicatorViewModel");
      sKeys.put(65, "itemModel");
      sKeys.put(66, "itemPersonSortConversation");
      sKeys.put(67, "itemRecordViewModel");
      sKeys.put(68, "itemSearchConversation");
      sKeys.put(69, "itemSearchFileViewModel");
      sKeys.put(70, "itemSelectMobileFileViewModel");
      sKeys.put(71, "itemSelectMobileFolderViewModel");
      sKeys.put(72, "itemSelectViewModel");
      sKeys.put(73, "itemSelectWechatViewModel");
      sKeys.put(74, "itemTextViewModel");
      sKeys.put(75, "itemViewModel");
      sKeys.put(76, "itemVoiceMessage");
      sKeys.put(77, "lineCountObservable");
      sKeys.put(78, "matrix_adapter");
      sKeys.put(79, "messageBindEntity");
      sKeys.put(80, "messageForwardBean");
      sKeys.put(81, "messageViewModel");
      sKeys.put(82, "messagebindEntity");
      sKeys.put(83, "more_adapter");
      sKeys.put(84, "noticeViewModel");
      sKeys.put(85, "notificationMessage");
      sKeys.put(86, "origin");
      sKeys.put(87, "personAvatarUrl");
      sKeys.put(88, "personSettingViewModel");
      sKeys.put(89, "placeholderImage");
      sKeys.put(90, "position");
      sKeys.put(91, "receiveConversationApp");
      sKeys.put(92, "receiveInitViewModel");
      sKeys.put(93, "receiveVideoMeeting");
      sKeys.put(94, "receiveViewModel");
      sKeys.put(95, "recordBigOneModel");
      sKeys.put(96, "recordBigPicModel");
      sKeys.put(97, "recordBigTwoModel");
      sKeys.put(98, "recordBigVideoModel");
      sKeys.put(99, "recordCombineForwardModel");
      sKeys.put(100, "recordEmpModel");
      sKeys.put(101, "recordFileModel");
      sKeys.put(102, "recordGroupAnnouncementModel");
      sKeys.put(103, "recordMeetingModel");
      sKeys.put(104, "recordMultipleLinesModel");
      sKeys.put(105, "recordNormalModel");
      sKeys.put(106, "recordPicModel");
      sKeys.put(107, "recordResultModel");
      sKeys.put(108, "recordShareLinkModel");
      sKeys.put(109, "recordSmallOneModel");
      sKeys.put(110, "recordSmallTwoModel");
      sKeys.put(111, "recordStyleOneModel");
      sKeys.put(112, "recordTextModel");
      sKeys.put(113, "recordVideoModel");
      sKeys.put(114, "recordViewModel");
      sKeys.put(115, "reminderViewModel");
      sKeys.put(116, "searchViewModel");
      sKeys.put(117, "secondItemCommunicationSignalViewModel");
      sKeys.put(118, "secondViewModel");
      sKeys.put(119, "sendConversationApp");
      sKeys.put(120, "sendVideoMeeting");
      sKeys.put(121, "sendViewModel");
      sKeys.put(122, "senderName");
      sKeys.put(123, "senderNameIsShow");
      sKeys.put(124, "senderNameShow");
      sKeys.put(125, "settingCategoryViewModel");
      sKeys.put(126, "shareLinkViewModel");
      sKeys.put(127, "shareViewModel");
      sKeys.put(128, "sortViewModel");
      sKeys.put(129, "sourceAvatarUrl");
      sKeys.put(130, "sourceBgDrawable");
      sKeys.put(131, "sourceName");
      sKeys.put(132, "spanCount");
      sKeys.put(133, "sunbordviemodel");
      sKeys.put(134, "systemViewModel");
      sKeys.put(135, "textArticleViewModel");
      sKeys.put(136, "textSubscriptEntity");
      sKeys.put(137, "threeImageImageArticleViewModel");
      sKeys.put(138, "title");
      sKeys.put(139, "topic_adapter");
      sKeys.put(140, "type");
      sKeys.put(141, "videoViewModel");
      sKeys.put(142, "view");
      sKeys.put(143, "viewModel");
      sKeys.put(144, "viewModelAll");
      sKeys.put(145, "viewModelCateGory");
      sKeys.put(146, "viewModelCommunication");
      sKeys.put(147, "viewModelDocument");
      sKeys.put(148, "viewModelFragment");
      sKeys.put(149, "viewModelGroup");
      sKeys.put(150, "viewModelMobile");
      sKeys.put(151, "viewModelSearch");
      sKeys.put(152, "viewModelWechat");
      sKeys.put(153, "viewmodelCommunicationsignal");
      sKeys.put(154, "vm");
      sKeys.put(155, "wordViewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string instead of the resource id. Like
   * InnerBrLookup, it is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must equal the tag string getDataBinder compares against. If they differ,
      // getLayoutId would resolve a tag whose view getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/fragment_dynamic_0", com.gt.module.main_dynamic.R.layout.fragment_dynamic);
    }
  }
}
