/*
 * Connects this module's data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local constant from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns BR variable ids into names. collectDependencies returns the mappers of
 * other modules and libraries, so layouts unknown here can be handled by one of those.
 */
package com.gt.module.communicationsignal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.communicationsignal.databinding.ActivityCommunicationSignalBindingImpl;
import com.gt.module.communicationsignal.databinding.FragmentCommunicationsignalgrouplistBindingImpl;
import com.gt.module.communicationsignal.databinding.FragmentListCommunicationsignalBindingImpl;
import com.gt.module.communicationsignal.databinding.ItemListCommunicationThreeimageBindingImpl;
import com.gt.module.communicationsignal.databinding.ItemListCommunicationlistBindingImpl;
import com.gt.module.communicationsignal.databinding.ItemListCommunicationsignalArticleOneimageBindingImpl;
import com.gt.module.communicationsignal.databinding.ItemListCommunicationsignalArticletextBindingImpl;
import com.gt.module.communicationsignal.databinding.ItemSecondCommunicationsignalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNICATIONSIGNAL = 1;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONSIGNALGROUPLIST = 2;

  private static final int LAYOUT_FRAGMENTLISTCOMMUNICATIONSIGNAL = 3;

  private static final int LAYOUT_ITEMLISTCOMMUNICATIONTHREEIMAGE = 4;

  private static final int LAYOUT_ITEMLISTCOMMUNICATIONLIST = 5;

  private static final int LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLEONEIMAGE = 6;

  private static final int LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLETEXT = 7;

  private static final int LAYOUT_ITEMSECONDCOMMUNICATIONSIGNAL = 8;

  /**
   * Capacity 8, one slot per layout listed below. Keys are R.layout ids and values are the local
   * constants the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_signal, LAYOUT_ACTIVITYCOMMUNICATIONSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communicationsignalgrouplist, LAYOUT_FRAGMENTCOMMUNICATIONSIGNALGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_communicationsignal, LAYOUT_FRAGMENTLISTCOMMUNICATIONSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_communication_threeimage, LAYOUT_ITEMLISTCOMMUNICATIONTHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_communicationlist, LAYOUT_ITEMLISTCOMMUNICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_communicationsignal_article_oneimage, LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLEONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_communicationsignal_articletext, LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_communicationsignal, LAYOUT_ITEMSECONDCOMMUNICATIONSIGNAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_list_communicationlist gives 5. A layout id from another module gives
    // 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what the binding is chosen by. A tagless root throws instead of
      // returning null, because the layout id was already found in this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMUNICATIONSIGNAL: {
          // Each case accepts only the "_0" tag for its layout. Any other tag throws
          // IllegalArgumentException below, naming the layout and echoing the tag received.
          if ("layout/activity_communication_signal_0".equals(tag)) {
            return new ActivityCommunicationSignalBindingImpl(component, view);
          }
          // A matched layout id with a wrong tag is an error, not a miss. Only unknown layout ids
          // fall through to null.
          throw new IllegalArgumentException("The tag for activity_communication_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATIONSIGNALGROUPLIST: {
          if ("layout/fragment_communicationsignalgrouplist_0".equals(tag)) {
            return new FragmentCommunicationsignalgrouplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communicationsignalgrouplist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCOMMUNICATIONSIGNAL: {
          if ("layout/fragment_list_communicationsignal_0".equals(tag)) {
            return new FragmentListCommunicationsignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_communicationsignal is invalid. Received: " + tag);
        }
        // Case 4, item_list_communication_threeimage, follows the same pattern: the exact tag
        // string builds ItemListCommunicationThreeimageBindingImpl, anything else throws.
        case  LAYOUT_ITEMLISTCOMMUNICATIONTHREEIMAGE: {
          if ("layout/item_list_communication_threeimage_0".equals(tag)) {
            return new ItemListCommunicationThreeimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_communication_threeimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMUNICATIONLIST: {
          if ("layout/item_list_communicationlist_0".equals(tag)) {
            return new ItemListCommunicationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_communicationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLEONEIMAGE: {
          if ("layout/item_list_communicationsignal_article_oneimage_0".equals(tag)) {
            return new ItemListCommunicationsignalArticleOneimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_communicationsignal_article_oneimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMUNICATIONSIGNALARTICLETEXT: {
          if ("layout/item_list_communicationsignal_articletext_0".equals(tag)) {
            return new ItemListCommunicationsignalArticletextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_communicationsignal_articletext is invalid. Received: " + tag);
        }
        // Case 8, the last constant in the lookup. If a layout is added to
        // INTERNAL_LAYOUT_ID_LOOKUP without a case here, the switch falls through and returns
        // null.
        case  LAYOUT_ITEMSECONDCOMMUNICATIONSIGNAL: {
          if ("layout/item_second_communicationsignal_0".equals(tag)) {
            return new ItemSecondCommunicationsignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_communicationsignal is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id. The same return is reached
    // for ids missing from the lookup.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After this check, every path through the method
      // reaches return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before it is returned. Unboxing a missing key directly
    // would throw NullPointerException. Unknown tags, including ones from other modules, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 103 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below. A fresh list with new mapper instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Listed first is the library's own base-adapters mapper. The rest are mappers of the modules
    // and libraries this one depends on.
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
   * Holds BR variable names in a nested static class, so the 104-entry table is built only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 103, with names in alphabetical order. The capacity 104
     * covers them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0 is "_all". The remaining ids name binding variables shared across all modules'
      // layouts, not only this module's eight.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "appViewModel");
      sKeys.put(5, "articleViewModel");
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
      sKeys.put(40, "itemGroupViewModel");
      sKeys.put(41, "itemImageViewModel");
      sKeys.put(42, "itemModel");
      sKeys.put(43, "itemPersonSortConversation");
      sKeys.put(44, "itemRecordViewModel");
      sKeys.put(45, "itemSearchConversation");
      sKeys.put(46, "itemTextViewModel");
      sKeys.put(47, "itemViewModel");
      sKeys.put(48, "itemVoiceMessage");
      // Both "messageBindEntity" (49) and "messagebindEntity" (52) are present. They differ only
      // in case, so they are separate ids.
      sKeys.put(49, "messageBindEntity");
      sKeys.put(50, "messageForwardBean");
      sKeys.put(51, "messageViewModel");
      sKeys.put(52, "messagebindEntity");
      sKeys.put(53, "noticeViewModel");
      sKeys.put(54, "notificationMessage");
      sKeys.put(55, "personAvatarUrl");
      sKeys.put(56, "personSettingViewModel");
      sKeys.put(57, "placeholderImage");
      sKeys.put(58, "receiveConversationApp");
      sKeys.put(59, "receiveVideoMeeting");
      sKeys.put(60, "recordBigOneModel");
      sKeys.put(61, "recordBigPicModel");
      sKeys.put(62, "recordBigTwoModel");
      sKeys.put(63, "recordBigVideoModel");
      sKeys.put(64, "recordCombineForwardModel");
      sKeys.put(65, "recordEmpModel");
      sKeys.put(66, "recordFileModel");
      sKeys.put(67, "recordGroupAnnouncementModel");
      sKeys.put(68, "recordMeetingModel");
      sKeys.put(69, "recordMultipleLinesModel");
      sKeys.put(70, "recordNormalModel");
      sKeys.put(71, "recordPicModel");
      sKeys.put(72, "recordResultModel");
      sKeys.put(73, "recordShareLinkModel");
      sKeys.put(74, "recordSmallOneModel");
      sKeys.put(75, "recordSmallTwoModel");
      sKeys.put(76, "recordStyleOneModel");
      sKeys.put(77, "recordTextModel");
      sKeys.put(78, "recordVideoModel");
      sKeys.put(79, "recordViewModel");
      sKeys.put(80, "searchViewModel");
      sKeys.put(81, "secondItemCommunicationSignalViewModel");
      sKeys.put(82, "sendConversationApp");
      sKeys.put(83, "sendVideoMeeting");
      sKeys.put(84, "senderName");
      sKeys.put(85, "senderNameIsShow");
      sKeys.put(86, "senderNameShow");
      sKeys.put(87, "settingCategoryViewModel");
      sKeys.put(88, "shareLinkViewModel");
      sKeys.put(89, "shareViewModel");
      sKeys.put(90, "sortViewModel");
      sKeys.put(91, "sourceAvatarUrl");
      sKeys.put(92, "sourceBgDrawable");
      sKeys.put(93, "sourceName");
      sKeys.put(94, "textArticleViewModel");
      sKeys.put(95, "textSubscriptEntity");
      sKeys.put(96, "threeImageImageArticleViewModel");
      sKeys.put(97, "title");
      sKeys.put(98, "videoViewModel");
      sKeys.put(99, "view");
      sKeys.put(100, "viewModel");
      sKeys.put(101, "viewModelCommunication");
      // Ids 100 to 103 hold several variable names for view models, each with its own id, so a
      // layout binds only under the exact name it declares.
      sKeys.put(102, "viewModelGroup");
      sKeys.put(103, "viewmodelCommunicationsignal");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested static class, built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings getDataBinder
     * checks. A layout added to one map also needs entries in the other and a case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Example: the tag "layout/activity_communication_signal_0" maps to
      // R.layout.activity_communication_signal. getDataBinder turns that id into constant 1 and
      // accepts exactly this tag.
      sKeys.put("layout/activity_communication_signal_0", R.layout.activity_communication_signal);
      sKeys.put("layout/fragment_communicationsignalgrouplist_0", R.layout.fragment_communicationsignalgrouplist);
      sKeys.put("layout/fragment_list_communicationsignal_0", R.layout.fragment_list_communicationsignal);
      sKeys.put("layout/item_list_communication_threeimage_0", R.layout.item_list_communication_threeimage);
      sKeys.put("layout/item_list_communicationlist_0", R.layout.item_list_communicationlist);
      sKeys.put("layout/item_list_communicationsignal_article_oneimage_0", R.layout.item_list_communicationsignal_article_oneimage);
      sKeys.put("layout/item_list_communicationsignal_articletext_0", R.layout.item_list_communicationsignal_articletext);
      sKeys.put("layout/item_second_communicationsignal_0", R.layout.item_second_communicationsignal);
    }
  }
}
