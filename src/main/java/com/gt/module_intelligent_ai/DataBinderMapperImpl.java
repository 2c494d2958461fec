/*
 * Maps this module's layout resources to their binding classes and back, and turns binding
 * variable ids into names. A layout resource id is first changed into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * tag string before it builds the matching binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies lists mappers from other packages, and all tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.gt.module_intelligent_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.databinding.ActivityAiWriteItMeBindingImpl;
import com.gt.module_intelligent_ai.databinding.ActivityIntelligentAiMainBindingImpl;
import com.gt.module_intelligent_ai.databinding.AiFeedbackItDialogBindingImpl;
import com.gt.module_intelligent_ai.databinding.AiWriteItDialogBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemAiReminderTextBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemAiWriteItBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiExceptionErrorBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiReceiveBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiReceiveReminderBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiReceiveTypeInitBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiReceiveTypeSystemBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiReceiveTypeWritePolishBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiSendBindingImpl;
import com.gt.module_intelligent_ai.databinding.ItemIntelligentAiWordLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; it reads only the static tables, so one instance can serve any number
 * of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 14, one per layout, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout. A new layout
   * needs a fresh number here, a put in the static block below, a case in getDataBinder and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAIWRITEITME = 1;

  private static final int LAYOUT_ACTIVITYINTELLIGENTAIMAIN = 2;

  private static final int LAYOUT_AIFEEDBACKITDIALOG = 3;

  private static final int LAYOUT_AIWRITEITDIALOG = 4;

  private static final int LAYOUT_ITEMAIREMINDERTEXT = 5;

  private static final int LAYOUT_ITEMAIWRITEIT = 6;

  private static final int LAYOUT_ITEMINTELLIGENTAIEXCEPTIONERROR = 7;

  private static final int LAYOUT_ITEMINTELLIGENTAIRECEIVE = 8;

  private static final int LAYOUT_ITEMINTELLIGENTAIRECEIVEREMINDER = 9;

  private static final int LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEINIT = 10;

  private static final int LAYOUT_ITEMINTELLIGENTAIRECEIVETYPESYSTEM = 11;

  private static final int LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEWRITEPOLISH = 12;

  private static final int LAYOUT_ITEMINTELLIGENTAISEND = 13;

  private static final int LAYOUT_ITEMINTELLIGENTAIWORDLAYOUT = 14;

  /**
   * Keyed by R.layout resource id, with the local id above as the value; the initial capacity of
   * 14 matches the number of puts below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs one layout resource with one local constant, and each local constant is used
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.activity_ai_write_it_me, LAYOUT_ACTIVITYAIWRITEITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.activity_intelligent_ai_main, LAYOUT_ACTIVITYINTELLIGENTAIMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.ai_feedback_it_dialog, LAYOUT_AIFEEDBACKITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.ai_write_it_dialog, LAYOUT_AIWRITEITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_ai_reminder_text, LAYOUT_ITEMAIREMINDERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_ai_write_it, LAYOUT_ITEMAIWRITEIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_exception_error, LAYOUT_ITEMINTELLIGENTAIEXCEPTIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive, LAYOUT_ITEMINTELLIGENTAIRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_reminder, LAYOUT_ITEMINTELLIGENTAIRECEIVEREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_init, LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEINIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_system, LAYOUT_ITEMINTELLIGENTAIRECEIVETYPESYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_write_polish, LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEWRITEPOLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_send, LAYOUT_ITEMINTELLIGENTAISEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_word_layout, LAYOUT_ITEMINTELLIGENTAIWORDLAYOUT);
      }
  /**
   * Builds the binding for a layout with one root view. It returns null when layoutId is not one
   * of the 14 layouts listed above. It throws when the root view has no tag, or when its tag does
   * not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_intelligent_ai_send gives 13, and any id not put in the static block
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found, so views from layouts not listed here are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the cases below, so callers can tell the two apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the exact string "layout/<name>_0" for its layout, which
      // is the same string InnerLayoutIdLookup maps back to that resource id. A match builds the
      // binding, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIWRITEITME: {
          // equals is called on the constant string, so a tag that is not a String simply fails
          // the match and reaches the throw below.
          if ("layout/activity_ai_write_it_me_0".equals(tag)) {
            return new ActivityAiWriteItMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_write_it_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTELLIGENTAIMAIN: {
          if ("layout/activity_intelligent_ai_main_0".equals(tag)) {
            return new ActivityIntelligentAiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_ai_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFEEDBACKITDIALOG: {
          if ("layout/ai_feedback_it_dialog_0".equals(tag)) {
            return new AiFeedbackItDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_feedback_it_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AIWRITEITDIALOG: {
          if ("layout/ai_write_it_dialog_0".equals(tag)) {
            return new AiWriteItDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_write_it_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIREMINDERTEXT: {
          if ("layout/item_ai_reminder_text_0".equals(tag)) {
            return new ItemAiReminderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_reminder_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIWRITEIT: {
          if ("layout/item_ai_write_it_0".equals(tag)) {
            return new ItemAiWriteItBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_write_it is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIEXCEPTIONERROR: {
          if ("layout/item_intelligent_ai_exception_error_0".equals(tag)) {
            return new ItemIntelligentAiExceptionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_exception_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIRECEIVE: {
          if ("layout/item_intelligent_ai_receive_0".equals(tag)) {
            return new ItemIntelligentAiReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIRECEIVEREMINDER: {
          if ("layout/item_intelligent_ai_receive_reminder_0".equals(tag)) {
            return new ItemIntelligentAiReceiveReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_receive_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEINIT: {
          if ("layout/item_intelligent_ai_receive_type_init_0".equals(tag)) {
            return new ItemIntelligentAiReceiveTypeInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_receive_type_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIRECEIVETYPESYSTEM: {
          if ("layout/item_intelligent_ai_receive_type_system_0".equals(tag)) {
            return new ItemIntelligentAiReceiveTypeSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_receive_type_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIRECEIVETYPEWRITEPOLISH: {
          if ("layout/item_intelligent_ai_receive_type_write_polish_0".equals(tag)) {
            return new ItemIntelligentAiReceiveTypeWritePolishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_receive_type_write_polish is invalid. Received: " + tag);
        }
        // Traced: R.layout.item_intelligent_ai_send gives local id 13, and tag
        // "layout/item_intelligent_ai_send_0" gives a new ItemIntelligentAiSendBindingImpl. The
        // same layout with tag "layout/item_intelligent_ai_receive_0" throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMINTELLIGENTAISEND: {
          if ("layout/item_intelligent_ai_send_0".equals(tag)) {
            return new ItemIntelligentAiSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAIWORDLAYOUT: {
          if ("layout/item_intelligent_ai_word_layout_0".equals(tag)) {
            return new ItemIntelligentAiWordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_ai_word_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because every case above either returns or throws.
    return null;
  }

  /**
   * Same lookup as the single-view method, taking an array of views. A null or empty array returns
   * null before any lookup, so reading views[0] below cannot go out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so for any of this module's layouts a tagged first view still
      // leads to the null below. An untagged first view throws before reaching it.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: the tag "layout/ai_write_it_dialog_0" yields
   * R.layout.ai_write_it_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
    // returns for a missing key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and that null is turned into 0 here rather than
    // unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 100 gives "viewModel" and 0
   * gives "_all". Ids outside 0 to 101 return null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances, 13 in all, on every call. Callers can keep or
   * change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its static block runs the first time sKeys is read, which happens when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 102 covers keys 0 to 101, and each key is put exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(102);

    static {
      // Id 0 is "_all", and the other names follow sorted by character code, with ids rising by
      // one. That order is why "messagebindEntity", with a lowercase b, comes after
      // "messageViewModel", with an uppercase V.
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
      sKeys.put(16, "confirmDialog");
      sKeys.put(17, "conversationViewModel");
      sKeys.put(18, "currentPhotoViewModel");
      sKeys.put(19, "desc");
      sKeys.put(20, "exceptionErrorViewModel");
      sKeys.put(21, "fileAndImageViewModel");
      sKeys.put(22, "filePreviewViewModel");
      sKeys.put(23, "fileSize");
      sKeys.put(24, "fileViewModel");
      sKeys.put(25, "forwardMessageVideModel");
      sKeys.put(26, "groupManagerViewModel");
      sKeys.put(27, "gtAppMessageEntity");
      sKeys.put(28, "gtAppMessageViewModel");
      sKeys.put(29, "gtAppletsViewModel");
      sKeys.put(30, "gtEmpViewModel");
      sKeys.put(31, "gtMessageViewModel");
      sKeys.put(32, "hydrogenViewModel");
      sKeys.put(33, "imageUrl");
      sKeys.put(34, "imageViewModel");
      sKeys.put(35, "itemAdministratorsViewModel");
      sKeys.put(36, "itemAiReminderViewModel");
      sKeys.put(37, "itemCollectionLocation");
      sKeys.put(38, "itemFileViewModel");
      sKeys.put(39, "itemForwardMessage");
      sKeys.put(40, "itemGroupManagerViewModel");
      sKeys.put(41, "itemImageViewModel");
      sKeys.put(42, "itemModel");
      sKeys.put(43, "itemPersonSortConversation");
      sKeys.put(44, "itemRecordViewModel");
      sKeys.put(45, "itemSearchConversation");
      sKeys.put(46, "itemTextViewModel");
      sKeys.put(47, "itemViewModel");
      sKeys.put(48, "itemVoiceMessage");
      sKeys.put(49, "messageBindEntity");
      sKeys.put(50, "messageForwardBean");
      sKeys.put(51, "messageViewModel");
      sKeys.put(52, "messagebindEntity");
      sKeys.put(53, "notificationMessage");
      sKeys.put(54, "personAvatarUrl");
      sKeys.put(55, "personSettingViewModel");
      sKeys.put(56, "placeholderImage");
      sKeys.put(57, "receiveConversationApp");
      sKeys.put(58, "receiveInitViewModel");
      sKeys.put(59, "receiveVideoMeeting");
      sKeys.put(60, "receiveViewModel");
      sKeys.put(61, "recordBigOneModel");
      sKeys.put(62, "recordBigPicModel");
      sKeys.put(63, "recordBigTwoModel");
      sKeys.put(64, "recordBigVideoModel");
      sKeys.put(65, "recordCombineForwardModel");
      sKeys.put(66, "recordEmpModel");
      sKeys.put(67, "recordFileModel");
      sKeys.put(68, "recordGroupAnnouncementModel");
      sKeys.put(69, "recordMeetingModel");
      sKeys.put(70, "recordMultipleLinesModel");
      sKeys.put(71, "recordNormalModel");
      sKeys.put(72, "recordPicModel");
      sKeys.put(73, "recordResultModel");
      sKeys.put(74, "recordShareLinkModel");
      sKeys.put(75, "recordSmallOneModel");
      sKeys.put(76, "recordSmallTwoModel");
      sKeys.put(77, "recordStyleOneModel");
      sKeys.put(78, "recordTextModel");
      sKeys.put(79, "recordVideoModel");
      sKeys.put(80, "recordViewModel");
      sKeys.put(81, "reminderViewModel");
      sKeys.put(82, "searchViewModel");
      sKeys.put(83, "sendConversationApp");
      sKeys.put(84, "sendVideoMeeting");
      sKeys.put(85, "sendViewModel");
      sKeys.put(86, "senderName");
      sKeys.put(87, "senderNameIsShow");
      sKeys.put(88, "senderNameShow");
      sKeys.put(89, "settingCategoryViewModel");
      sKeys.put(90, "shareLinkViewModel");
      sKeys.put(91, "shareViewModel");
      sKeys.put(92, "sortViewModel");
      sKeys.put(93, "sourceAvatarUrl");
      sKeys.put(94, "sourceBgDrawable");
      sKeys.put(95, "sourceName");
      sKeys.put(96, "systemViewModel");
      sKeys.put(97, "textSubscriptEntity");
      sKeys.put(98, "title");
      sKeys.put(99, "videoViewModel");
      sKeys.put(100, "viewModel");
      sKeys.put(101, "wordViewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId, and is filled the first time
   * sKeys is read. Its 14 keys are exactly the tag strings getDataBinder accepts, so the two must
   * be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key ends in "_0", the same suffix the tag comparisons in getDataBinder expect for the
      // matching layout.
      sKeys.put("layout/activity_ai_write_it_me_0", com.gt.module_intelligent_ai.R.layout.activity_ai_write_it_me);
      sKeys.put("layout/activity_intelligent_ai_main_0", com.gt.module_intelligent_ai.R.layout.activity_intelligent_ai_main);
      sKeys.put("layout/ai_feedback_it_dialog_0", com.gt.module_intelligent_ai.R.layout.ai_feedback_it_dialog);
      sKeys.put("layout/ai_write_it_dialog_0", com.gt.module_intelligent_ai.R.layout.ai_write_it_dialog);
      sKeys.put("layout/item_ai_reminder_text_0", com.gt.module_intelligent_ai.R.layout.item_ai_reminder_text);
      sKeys.put("layout/item_ai_write_it_0", com.gt.module_intelligent_ai.R.layout.item_ai_write_it);
      sKeys.put("layout/item_intelligent_ai_exception_error_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_exception_error);
      sKeys.put("layout/item_intelligent_ai_receive_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive);
      sKeys.put("layout/item_intelligent_ai_receive_reminder_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_reminder);
      sKeys.put("layout/item_intelligent_ai_receive_type_init_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_init);
      sKeys.put("layout/item_intelligent_ai_receive_type_system_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_system);
      sKeys.put("layout/item_intelligent_ai_receive_type_write_polish_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_receive_type_write_polish);
      sKeys.put("layout/item_intelligent_ai_send_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_send);
      sKeys.put("layout/item_intelligent_ai_word_layout_0", com.gt.module_intelligent_ai.R.layout.item_intelligent_ai_word_layout);
    }
  }
}
