/*
 * Builds Android data-binding objects for this module's eleven layouts and translates between
 * layout tags, layout resource ids and binding variable names. getDataBinder turns a resource
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching generated
 * binding class. getLayoutId runs the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup. All tables are
 * filled by static initializers and only read afterwards, and collectDependencies hands back fresh
 * mappers for the libraries this module depends on.
 */
package com.gt.conversation_category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.databinding.ActivityConversationCategoryBindingImpl;
import com.gt.conversation_category.databinding.ActivityConversationSubscriptCardBindingImpl;
import com.gt.conversation_category.databinding.ItemConversationCategoryBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardAllImgaeTextTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardAllVideoTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardImageTextTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardNormalTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardTextTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardTodayTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardUnknowTypeBindingImpl;
import com.gt.conversation_category.databinding.ItemSubscriptCardVideoTextTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 11 and skip 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCONVERSATIONCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSUBSCRIPTCARD = 2;

  private static final int LAYOUT_ITEMCONVERSATIONCATEGORY = 3;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDALLIMGAETEXTTYPE = 4;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDALLVIDEOTYPE = 5;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDIMAGETEXTTYPE = 6;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDNORMALTYPE = 7;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDTEXTTYPE = 8;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDTODAYTYPE = 9;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDUNKNOWTYPE = 10;

  private static final int LAYOUT_ITEMSUBSCRIPTCARDVIDEOTEXTTYPE = 11;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; the initial capacity of 11
   * equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Every layout that gets a case in getDataBinder must be registered here too, otherwise its id
    // looks up as 0 and getDataBinder returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_category, LAYOUT_ACTIVITYCONVERSATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_subscript_card, LAYOUT_ACTIVITYCONVERSATIONSUBSCRIPTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_category, LAYOUT_ITEMCONVERSATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_all_imgae_text_type, LAYOUT_ITEMSUBSCRIPTCARDALLIMGAETEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_all_video_type, LAYOUT_ITEMSUBSCRIPTCARDALLVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_image_text_type, LAYOUT_ITEMSUBSCRIPTCARDIMAGETEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_normal_type, LAYOUT_ITEMSUBSCRIPTCARDNORMALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_text_type, LAYOUT_ITEMSUBSCRIPTCARDTEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_today_type, LAYOUT_ITEMSUBSCRIPTCARDTODAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_unknow_type, LAYOUT_ITEMSUBSCRIPTCARDUNKNOWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscript_card_video_text_type, LAYOUT_ITEMSUBSCRIPTCARDVIDEOTEXTTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout belonging to another module the lookup yields 0, the if is skipped and the
    // method returns null. Example: R.layout.item_conversation_category maps to 3 and enters the
    // switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a binding class, so this fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout file name wrapped as
      // "layout/<name>_0"; any other tag on a view passed with that layoutId throws
      // IllegalArgumentException showing the received value.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_conversation_category gives local 1, the tag must equal
        // "layout/activity_conversation_category_0", and a new
        // ActivityConversationCategoryBindingImpl is built over the view.
        case  LAYOUT_ACTIVITYCONVERSATIONCATEGORY: {
          if ("layout/activity_conversation_category_0".equals(tag)) {
            return new ActivityConversationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONSUBSCRIPTCARD: {
          if ("layout/activity_conversation_subscript_card_0".equals(tag)) {
            return new ActivityConversationSubscriptCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_subscript_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCATEGORY: {
          if ("layout/item_conversation_category_0".equals(tag)) {
            return new ItemConversationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_category is invalid. Received: " + tag);
        }
        // The R.layout name, the tag string and the binding class name here use the same spelling;
        // all three, plus the entry in InnerLayoutIdLookup, must be changed together if the layout
        // is renamed.
        case  LAYOUT_ITEMSUBSCRIPTCARDALLIMGAETEXTTYPE: {
          if ("layout/item_subscript_card_all_imgae_text_type_0".equals(tag)) {
            return new ItemSubscriptCardAllImgaeTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_all_imgae_text_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDALLVIDEOTYPE: {
          if ("layout/item_subscript_card_all_video_type_0".equals(tag)) {
            return new ItemSubscriptCardAllVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_all_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDIMAGETEXTTYPE: {
          if ("layout/item_subscript_card_image_text_type_0".equals(tag)) {
            return new ItemSubscriptCardImageTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_image_text_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDNORMALTYPE: {
          if ("layout/item_subscript_card_normal_type_0".equals(tag)) {
            return new ItemSubscriptCardNormalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_normal_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDTEXTTYPE: {
          if ("layout/item_subscript_card_text_type_0".equals(tag)) {
            return new ItemSubscriptCardTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_text_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDTODAYTYPE: {
          if ("layout/item_subscript_card_today_type_0".equals(tag)) {
            return new ItemSubscriptCardTodayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_today_type is invalid. Received: " + tag);
        }
        // The tag string must match the one stored under the same layout in InnerLayoutIdLookup,
        // since getLayoutId and this check depend on that pair.
        case  LAYOUT_ITEMSUBSCRIPTCARDUNKNOWTYPE: {
          if ("layout/item_subscript_card_unknow_type_0".equals(tag)) {
            return new ItemSubscriptCardUnknowTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_unknow_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTCARDVIDEOTEXTTYPE: {
          if ("layout/item_subscript_card_video_text_type_0".equals(tag)) {
            return new ItemSubscriptCardVideoTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscript_card_video_text_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case builds a binding in this overload, so the result is null for every layout; a known
    // layout whose first view has no tag still throws, matching the single-view check.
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which is mapped to 0 rather than unboxed. Example:
    // "layout/item_conversation_category_0" returns R.layout.item_conversation_category.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key never stored, so any id outside 0 to 100 yields null.
    // Example: 16 returns "conversationCategoryViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below; each call creates new instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module_video.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the map in its own nested class means the map is built when getLayoutId first reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 11 matches the eleven tags stored, the same eleven layouts
     * INTERNAL_LAYOUT_ID_LOOKUP holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys are the exact tag strings checked in getDataBinder, each paired with the resource id
      // keyed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_conversation_category_0", R.layout.activity_conversation_category);
      sKeys.put("layout/activity_conversation_subscript_card_0", R.layout.activity_conversation_subscript_card);
      sKeys.put("layout/item_conversation_category_0", R.layout.item_conversation_category);
      sKeys.put("layout/item_subscript_card_all_imgae_text_type_0", R.layout.item_subscript_card_all_imgae_text_type);
      sKeys.put("layout/item_subscript_card_all_video_type_0", R.layout.item_subscript_card_all_video_type);
      sKeys.put("layout/item_subscript_card_image_text_type_0", R.layout.item_subscript_card_image_text_type);
      sKeys.put("layout/item_subscript_card_normal_type_0", R.layout.item_subscript_card_normal_type);
      sKeys.put("layout/item_subscript_card_text_type_0", R.layout.item_subscript_card_text_type);
      sKeys.put("layout/item_subscript_card_today_type_0", R.layout.item_subscript_card_today_type);
      sKeys.put("layout/item_subscript_card_unknow_type_0", R.layout.item_subscript_card_unknow_type);
      sKeys.put("layout/item_subscript_card_video_text_type_0", R.layout.item_subscript_card_video_text_type);
    }
  }

  /**
   * Also loaded on first use, from convertBrIdToString; it holds ids 0 through 100, matching the
   * capacity of 101.
   */
  private static class InnerBrLookup {
    /**
     * Values are variable names indexed by integer id; a lookup gives back only the name, never
     * the variable or its value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Id 1 is put before id 0, which is harmless because SparseArray keeps its keys sorted
      // whatever the insertion order.
      sKeys.put(1, "ItemConversationCategoryViewModel");
      sKeys.put(0, "_all");
      sKeys.put(2, "addAdministratorsViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "appViewModel");
      sKeys.put(6, "authorizationToken");
      sKeys.put(7, "bigPicTypeViewModel");
      sKeys.put(8, "bigVideoViewModel");
      sKeys.put(9, "bodyText");
      sKeys.put(10, "chatViewModel");
      sKeys.put(11, "checkPersonViewModel");
      sKeys.put(12, "clearCacheViewModel");
      sKeys.put(13, "collectionAllViewModel");
      sKeys.put(14, "collectionViewModel");
      sKeys.put(15, "confirmDialog");
      sKeys.put(16, "conversationCategoryViewModel");
      sKeys.put(17, "conversationViewModel");
      sKeys.put(18, "currentPhotoViewModel");
      sKeys.put(19, "desc");
      sKeys.put(20, "fileAndImageViewModel");
      sKeys.put(21, "filePreviewViewModel");
      sKeys.put(22, "fileSize");
      sKeys.put(23, "fileViewModel");
      sKeys.put(24, "forwardMessageVideModel");
      sKeys.put(25, "groupManagerViewModel");
      sKeys.put(26, "gtAppMessageEntity");
      sKeys.put(27, "gtAppMessageViewModel");
      sKeys.put(28, "gtAppletsViewModel");
      sKeys.put(29, "gtEmpViewModel");
      sKeys.put(30, "gtMessageViewModel");
      sKeys.put(31, "hydrogenViewModel");
      sKeys.put(32, "imageUrl");
      sKeys.put(33, "imageViewModel");
      sKeys.put(34, "itemAdministratorsViewModel");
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
      // Entries 47 and 50 differ only by letter case, so they are separate ids and separate names.
      sKeys.put(47, "messageBindEntity");
      sKeys.put(48, "messageForwardBean");
      sKeys.put(49, "messageViewModel");
      sKeys.put(50, "messagebindEntity");
      sKeys.put(51, "notificationMessage");
      sKeys.put(52, "personAvatarUrl");
      sKeys.put(53, "personSettingViewModel");
      sKeys.put(54, "picTypeViewModel");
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
      // Entries 72 and 73 differ only in their word for the count, so each maps to its own id.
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
      sKeys.put(91, "subcriptCardViewModel");
      // Entries 91 and 92 are different strings and therefore different ids; a lookup must use the
      // exact spelling.
      sKeys.put(92, "subscriptCardViewModel");
      sKeys.put(93, "subscriptTextViewModel");
      sKeys.put(94, "subscriptToDayViewModel");
      sKeys.put(95, "textSubscriptEntity");
      sKeys.put(96, "title");
      sKeys.put(97, "unknowViewModel");
      sKeys.put(98, "videoTypeViewModel");
      sKeys.put(99, "videoViewModel");
      // Id 100 is the highest key; convertBrIdToString returns null for 101 and above.
      sKeys.put(100, "viewModel");
    }
  }
}
