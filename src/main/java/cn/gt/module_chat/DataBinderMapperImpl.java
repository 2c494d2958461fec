/*
 * Maps this chat module's six data-bound layouts to their binding classes, so that a view inflated
 * from one of them gets the matching binding object. `getDataBinder` turns a layout resource id
 * into a small local code through `INTERNAL_LAYOUT_ID_LOOKUP`, checks the root view's tag, and
 * constructs the binding. `getLayoutId` goes the other way, from a tag string to a resource id.
 * `convertBrIdToString` names binding variable ids. `collectDependencies` lists the mappers of the
 * other modules and libraries this module builds on, so layouts outside this module are handled
 * elsewhere.
 */
package cn.gt.module_chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_chat.databinding.FragmentChatListBindingImpl;
import cn.gt.module_chat.databinding.FragmentChatMessageAllBindingImpl;
import cn.gt.module_chat.databinding.FragmentChatMessageOtherBindingImpl;
import cn.gt.module_chat.databinding.FragmentChatMessageUnreadBindingImpl;
import cn.gt.module_chat.databinding.FragmentNewChatMessageListBindingImpl;
import cn.gt.module_chat.databinding.ItemConversationChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 on purpose: `SparseIntArray.get` returns 0 for an absent key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCHATLIST = 1;

  private static final int LAYOUT_FRAGMENTCHATMESSAGEALL = 2;

  private static final int LAYOUT_FRAGMENTCHATMESSAGEOTHER = 3;

  private static final int LAYOUT_FRAGMENTCHATMESSAGEUNREAD = 4;

  private static final int LAYOUT_FRAGMENTNEWCHATMESSAGELIST = 5;

  private static final int LAYOUT_ITEMCONVERSATIONCHAT = 6;

  /**
   * Keyed by `R.layout` resource id, valued by the local codes above; the initial capacity of 6
   * matches the six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each resource id here must also appear in `InnerLayoutIdLookup` under its tag string, and
    // each local code must have a case in the switch, or that layout silently gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.fragment_chat_message_all, LAYOUT_FRAGMENTCHATMESSAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.fragment_chat_message_other, LAYOUT_FRAGMENTCHATMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.fragment_chat_message_unread, LAYOUT_FRAGMENTCHATMESSAGEUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.fragment_new_chat_message_list, LAYOUT_FRAGMENTNEWCHATMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.gt.module_chat.R.layout.item_conversation_chat, LAYOUT_ITEMCONVERSATIONCHAT);
  }

  /**
   * Returns null for any layout not in this module, so the caller can try the dependency mappers
   * instead; throws when a known layout's root carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing `R.layout.item_conversation_chat` yields 6, while any foreign resource id
    // yields the default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to be this module's, so views from other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code that `INTERNAL_LAYOUT_ID_LOOKUP` can return has a case below, and each case
      // either returns or throws, so no case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHATLIST: {
          // The expected tag is `"layout/"`, the layout name, and the suffix `"_0"`; `equals` is
          // called on the literal so a non-String tag simply fails the match instead of throwing a
          // cast error.
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMESSAGEALL: {
          if ("layout/fragment_chat_message_all_0".equals(tag)) {
            return new FragmentChatMessageAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_message_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMESSAGEOTHER: {
          if ("layout/fragment_chat_message_other_0".equals(tag)) {
            return new FragmentChatMessageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_message_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMESSAGEUNREAD: {
          if ("layout/fragment_chat_message_unread_0".equals(tag)) {
            return new FragmentChatMessageUnreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_message_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCHATMESSAGELIST: {
          if ("layout/fragment_new_chat_message_list_0".equals(tag)) {
            return new FragmentNewChatMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chat_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCHAT: {
          if ("layout/item_conversation_chat_0".equals(tag)) {
            return new ItemConversationChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's lookup.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views; the tag is taken from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is always safe to
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this still demands a tag on the first view, even though no binding is
      // then built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed because none of this module's six layouts binds to multiple roots, so
      // after the tag check control falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in `getDataBinder`: maps a root view's tag string to the layout
   * resource id it came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: `"layout/fragment_chat_list_0"` gives `R.layout.fragment_chat_list`, which
    // `INTERNAL_LAYOUT_ID_LOOKUP` maps to 1; an unknown tag gets null from the map and is turned
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id, or null for an id outside the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for a missing key, so ids below 0 or above 115 yield null
    // with no exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of new mapper instances; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.conversation_category.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
    result.add(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.scanner.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the JVM fills this table on first use of `convertBrIdToString`
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The 116 entries use the contiguous keys 0 through 115, each mapped to the name of one
     * binding variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Id 0 is the name used for the "all properties" entry, apart from the named variables that
      // follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "ItemConversationCategoryViewModel");
      sKeys.put(2, "addAdministratorsViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "aiFeedbackViewModel");
      sKeys.put(6, "aiMainViewModel");
      sKeys.put(7, "aiWriteDialogViewModel");
      sKeys.put(8, "aiprogressViewModel");
      sKeys.put(9, "appViewModel");
      sKeys.put(10, "authorizationToken");
      sKeys.put(11, "bigPicTypeViewModel");
      sKeys.put(12, "bigVideoViewModel");
      sKeys.put(13, "bodyText");
      sKeys.put(14, "chatViewModel");
      sKeys.put(15, "checkPersonViewModel");
      sKeys.put(16, "clearCacheViewModel");
      sKeys.put(17, "collectionAllViewModel");
      sKeys.put(18, "collectionViewModel");
      sKeys.put(19, "confirmDialog");
      sKeys.put(20, "conversationCategoryViewModel");
      sKeys.put(21, "conversationViewModel");
      sKeys.put(22, "currentPhotoViewModel");
      sKeys.put(23, "desc");
      sKeys.put(24, "exceptionErrorViewModel");
      sKeys.put(25, "fileAndImageViewModel");
      sKeys.put(26, "filePreviewViewModel");
      sKeys.put(27, "fileSize");
      sKeys.put(28, "fileViewModel");
      sKeys.put(29, "forwardMessageVideModel");
      sKeys.put(30, "groupManagerViewModel");
      sKeys.put(31, "gtAppMessageEntity");
      sKeys.put(32, "gtAppMessageViewModel");
      sKeys.put(33, "gtAppletsViewModel");
      sKeys.put(34, "gtEmpViewModel");
      sKeys.put(35, "gtMessageViewModel");
      sKeys.put(36, "hydrogenViewModel");
      sKeys.put(37, "imageUrl");
      sKeys.put(38, "imageViewModel");
      sKeys.put(39, "itemAdministratorsViewModel");
      sKeys.put(40, "itemAiReminderViewModel");
      sKeys.put(41, "itemCollectionLocation");
      sKeys.put(42, "itemConversationChatViewModel");
      sKeys.put(43, "itemFileViewModel");
      sKeys.put(44, "itemForwardMessage");
      sKeys.put(45, "itemGroupManagerViewModel");
      sKeys.put(46, "itemImageViewModel");
      sKeys.put(47, "itemModel");
      sKeys.put(48, "itemPersonSortConversation");
      sKeys.put(49, "itemRecordViewModel");
      sKeys.put(50, "itemSearchConversation");
      sKeys.put(51, "itemTextViewModel");
      sKeys.put(52, "itemViewModel");
      sKeys.put(53, "itemVoiceMessage");
      sKeys.put(54, "messageBindEntity");
      sKeys.put(55, "messageForwardBean");
      sKeys.put(56, "messageViewModel");
      sKeys.put(57, "messagebindEntity");
      sKeys.put(58, "newChatMessageViewModel");
      sKeys.put(59, "noticeViewModel");
      sKeys.put(60, "notificationMessage");
      sKeys.put(61, "personAvatarUrl");
      sKeys.put(62, "personSettingViewModel");
      sKeys.put(63, "picTypeViewModel");
      sKeys.put(64, "placeholderImage");
      sKeys.put(65, "receiveConversationApp");
      sKeys.put(66, "receiveInitViewModel");
      sKeys.put(67, "receiveVideoMeeting");
      sKeys.put(68, "receiveViewModel");
      sKeys.put(69, "recordBigOneModel");
      sKeys.put(70, "recordBigPicModel");
      sKeys.put(71, "recordBigTwoModel");
      sKeys.put(72, "recordBigVideoModel");
      sKeys.put(73, "recordCombineForwardModel");
      sKeys.put(74, "recordEmpModel");
      sKeys.put(75, "recordFileModel");
      sKeys.put(76, "recordGroupAnnouncementModel");
      sKeys.put(77, "recordMeetingModel");
      sKeys.put(78, "recordMultipleLinesModel");
      sKeys.put(79, "recordNormalModel");
      sKeys.put(80, "recordPicModel");
      sKeys.put(81, "recordResultModel");
      sKeys.put(82, "recordShareLinkModel");
      sKeys.put(83, "recordSmallOneModel");
      sKeys.put(84, "recordSmallTwoModel");
      sKeys.put(85, "recordStyleOneModel");
      sKeys.put(86, "recordTextModel");
      sKeys.put(87, "recordVideoModel");
      sKeys.put(88, "recordViewModel");
      sKeys.put(89, "reminderViewModel");
      sKeys.put(90, "searchViewModel");
      sKeys.put(91, "sendConversationApp");
      sKeys.put(92, "sendVideoMeeting");
      sKeys.put(93, "sendViewModel");
      sKeys.put(94, "senderName");
      sKeys.put(95, "senderNameIsShow");
      sKeys.put(96, "senderNameShow");
      sKeys.put(97, "settingCategoryViewModel");
      sKeys.put(98, "shareLinkViewModel");
      sKeys.put(99, "shareViewModel");
      sKeys.put(100, "sortViewModel");
      sKeys.put(101, "sourceAvatarUrl");
      sKeys.put(102, "sourceBgDrawable");
      sKeys.put(103, "sourceName");
      sKeys.put(104, "subcriptCardViewModel");
      sKeys.put(105, "subscriptCardViewModel");
      sKeys.put(106, "subscriptTextViewModel");
      sKeys.put(107, "subscriptToDayViewModel");
      sKeys.put(108, "systemViewModel");
      sKeys.put(109, "textSubscriptEntity");
      sKeys.put(110, "title");
      sKeys.put(111, "unknowViewModel");
      sKeys.put(112, "videoTypeViewModel");
      sKeys.put(113, "videoViewModel");
      sKeys.put(114, "viewModel");
      sKeys.put(115, "wordViewModel");
    }
  }

  /**
   * Also a lazy holder: its map is built the first time `getLayoutId` runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are `R.layout` ids, the reverse direction of
     * `INTERNAL_LAYOUT_ID_LOOKUP`.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key must match exactly the string the corresponding `getDataBinder` case compares
      // against, so the two directions agree.
      sKeys.put("layout/fragment_chat_list_0", cn.gt.module_chat.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_message_all_0", cn.gt.module_chat.R.layout.fragment_chat_message_all);
      sKeys.put("layout/fragment_chat_message_other_0", cn.gt.module_chat.R.layout.fragment_chat_message_other);
      sKeys.put("layout/fragment_chat_message_unread_0", cn.gt.module_chat.R.layout.fragment_chat_message_unread);
      sKeys.put("layout/fragment_new_chat_message_list_0", cn.gt.module_chat.R.layout.fragment_new_chat_message_list);
      sKeys.put("layout/item_conversation_chat_0", cn.gt.module_chat.R.layout.item_conversation_chat);
    }
  }
}
