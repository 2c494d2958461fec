/*
 * Resolves data-binding objects for this module's five card layouts, and translates between
 * binding ids and their names. A lookup first maps an Android layout resource id to a local
 * constant from 1 to 5. getDataBinder then checks that the root view's tag string matches that
 * layout and constructs the matching binding class. getLayoutId does the reverse step, from tag
 * string to resource id. convertBrIdToString reads a static id-to-name table, and
 * collectDependencies lists the mappers of other modules so a caller can consult them for layouts
 * this one does not know. Every table is static and is filled once, when its class is loaded.
 */
package com.gt.cards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.cards.databinding.FragmentCardsBindingImpl;
import com.gt.cards.databinding.ItemBoxes2BindingImpl;
import com.gt.cards.databinding.ItemBoxesBindingImpl;
import com.gt.cards.databinding.ItemBoxesDividerLineBindingImpl;
import com.gt.cards.databinding.ItemBoxesSingleCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs matching changes in four places: a new constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCARDS = 1;

  private static final int LAYOUT_ITEMBOXES = 2;

  private static final int LAYOUT_ITEMBOXES2 = 3;

  private static final int LAYOUT_ITEMBOXESDIVIDERLINE = 4;

  private static final int LAYOUT_ITEMBOXESSINGLECARD = 5;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; sized for its five
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxes, LAYOUT_ITEMBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxes2, LAYOUT_ITEMBOXES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxes_divider_line, LAYOUT_ITEMBOXESDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxes_single_card, LAYOUT_ITEMBOXESSINGLECARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, so the branch is skipped and the
    // method returns null, letting the caller try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A view with no tag cannot be matched, so it
      // raises RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCARDS: {
          // Only the exact string for variant 0 is accepted. Any other tag on a known layout, such
          // as a different suffix, throws IllegalArgumentException that reports the received
          // value.
          if ("layout/fragment_cards_0".equals(tag)) {
            return new FragmentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXES: {
          if ("layout/item_boxes_0".equals(tag)) {
            return new ItemBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boxes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXES2: {
          if ("layout/item_boxes2_0".equals(tag)) {
            return new ItemBoxes2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boxes2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXESDIVIDERLINE: {
          if ("layout/item_boxes_divider_line_0".equals(tag)) {
            return new ItemBoxesDividerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boxes_divider_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXESSINGLECARD: {
          if ("layout/item_boxes_single_card_0".equals(tag)) {
            return new ItemBoxesSingleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boxes_single_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because every matched case either returns
    // or throws.
    return null;
  }

  /**
   * Handles a layout built from several root views. A null or empty array returns null at once.
   * For a known layout only views[0] is checked for a tag; when it has one the method still
   * returns null, because none of the five cases builds a binding from multiple roots.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_boxes_0" yields R.layout.item_boxes. A string not in the map gives
    // null here, which becomes 0 after the conditional, so unboxing never sees null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 106 map to names, e.g. 9 to "boxesViewModel" and 0 to "_all". Any other id returns
    // null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below; each call creates fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.card.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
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

  /**
   * A holder class, so the 107-entry name table is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // The puts are not in key order. That is harmless, because SparseArray keeps its keys sorted
      // on insert.
      sKeys.put(1, "TextUtils");
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "addressBookViewModel");
      sKeys.put(5, "addressViewmodel");
      sKeys.put(6, "appViewModel");
      sKeys.put(7, "authorizationToken");
      sKeys.put(8, "bodyText");
      sKeys.put(9, "boxesViewModel");
      sKeys.put(10, "cardEntity");
      sKeys.put(11, "cardsViewModel");
      sKeys.put(12, "chatViewModel");
      sKeys.put(13, "checkPersonViewModel");
      sKeys.put(14, "clearCacheViewModel");
      sKeys.put(15, "collectionAllViewModel");
      sKeys.put(16, "collectionViewModel");
      sKeys.put(17, "confirmDialog");
      sKeys.put(18, "conversationViewModel");
      sKeys.put(19, "currentPhotoViewModel");
      sKeys.put(20, "currentPosition");
      sKeys.put(21, "data");
      sKeys.put(22, "desc");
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
      sKeys.put(34, "hydrogenViewModel");
      sKeys.put(35, "imageUrl");
      sKeys.put(36, "imageViewModel");
      sKeys.put(37, "itemAdministratorsViewModel");
      sKeys.put(38, "itemCollectionLocation");
      sKeys.put(39, "itemFileViewModel");
      sKeys.put(40, "itemForwardMessage");
      sKeys.put(41, "itemGroupManagerViewModel");
      sKeys.put(42, "itemImageViewModel");
      sKeys.put(43, "itemModel");
      sKeys.put(44, "itemPersonSortConversation");
      sKeys.put(45, "itemRecordViewModel");
      sKeys.put(46, "itemSearchConversation");
      sKeys.put(47, "itemTextViewModel");
      sKeys.put(48, "itemViewModel");
      sKeys.put(49, "itemVoiceMessage");
      sKeys.put(50, "lineCountObservable");
      sKeys.put(51, "matrix_adapter");
      sKeys.put(52, "messageBindEntity");
      sKeys.put(53, "messageForwardBean");
      sKeys.put(54, "messageViewModel");
      sKeys.put(55, "messagebindEntity");
      sKeys.put(56, "more_adapter");
      sKeys.put(57, "notificationMessage");
      sKeys.put(58, "origin");
      sKeys.put(59, "personAvatarUrl");
      sKeys.put(60, "personSettingViewModel");
      sKeys.put(61, "placeholderImage");
      sKeys.put(62, "position");
      sKeys.put(63, "receiveConversationApp");
      sKeys.put(64, "receiveVideoMeeting");
      sKeys.put(65, "recordBigOneModel");
      sKeys.put(66, "recordBigPicModel");
      sKeys.put(67, "recordBigTwoModel");
      sKeys.put(68, "recordBigVideoModel");
      sKeys.put(69, "recordCombineForwardModel");
      sKeys.put(70, "recordEmpModel");
      sKeys.put(71, "recordFileModel");
      sKeys.put(72, "recordGroupAnnouncementModel");
      sKeys.put(73, "recordMeetingModel");
      sKeys.put(74, "recordMultipleLinesModel");
      sKeys.put(75, "recordNormalModel");
      sKeys.put(76, "recordPicModel");
      sKeys.put(77, "recordResultModel");
      sKeys.put(78, "recordShareLinkModel");
      sKeys.put(79, "recordSmallOneModel");
      sKeys.put(80, "recordSmallTwoModel");
      sKeys.put(81, "recordStyleOneModel");
      sKeys.put(82, "recordTextModel");
      sKeys.put(83, "recordVideoModel");
      sKeys.put(84, "recordViewModel");
      sKeys.put(85, "searchViewModel");
      sKeys.put(86, "sendConversationApp");
      sKeys.put(87, "sendVideoMeeting");
      sKeys.put(88, "senderName");
      sKeys.put(89, "senderNameIsShow");
      sKeys.put(90, "senderNameShow");
      sKeys.put(91, "settingCategoryViewModel");
      sKeys.put(92, "shareLinkViewModel");
      sKeys.put(93, "shareViewModel");
      sKeys.put(94, "sortViewModel");
      sKeys.put(95, "sourceAvatarUrl");
      sKeys.put(96, "sourceBgDrawable");
      sKeys.put(97, "sourceName");
      sKeys.put(98, "spanCount");
      sKeys.put(99, "textSubscriptEntity");
      sKeys.put(100, "title");
      sKeys.put(101, "topic_adapter");
      sKeys.put(102, "type");
      sKeys.put(103, "videoViewModel");
      sKeys.put(104, "view");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "vm");
    }
  }

  /**
   * Its keys must be the same strings compared in getDataBinder, and its values the same resource
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two directions stay inverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_cards_0", com.gt.cards.R.layout.fragment_cards);
      sKeys.put("layout/item_boxes_0", com.gt.cards.R.layout.item_boxes);
      sKeys.put("layout/item_boxes2_0", com.gt.cards.R.layout.item_boxes2);
      sKeys.put("layout/item_boxes_divider_line_0", com.gt.cards.R.layout.item_boxes_divider_line);
      sKeys.put("layout/item_boxes_single_card_0", com.gt.cards.R.layout.item_boxes_single_card);
    }
  }
}
