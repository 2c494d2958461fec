/*
 * Resolves data binding classes for ten conversation layouts: a layout resource id is first
 * reduced to a small local constant, then the root view's tag must equal that layout's expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId performs the
 * reverse step from a tag string to a resource id, and convertBrIdToString turns binding variable
 * ids into their names. collectDependencies returns the mappers of the thirteen other modules and
 * libraries whose layouts are not handled here. The two lookup tables are static and filled once
 * when their class initializes.
 */
package com.gt.conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.databinding.ActivityNewConversationBindingImpl;
import com.gt.conversation.databinding.ItemReceiveFileLayoutBindingImpl;
import com.gt.conversation.databinding.ItemReceiveForwardLayoutBindingImpl;
import com.gt.conversation.databinding.ItemReceiveImageLayoutBindingImpl;
import com.gt.conversation.databinding.ItemReceiveTextLayoutBindingImpl;
import com.gt.conversation.databinding.ItemReceiveVoiceLayoutBindingImpl;
import com.gt.conversation.databinding.ItemSendFileLayoutBindingImpl;
import com.gt.conversation.databinding.ItemSendForwardLayoutBindingImpl;
import com.gt.conversation.databinding.ItemSendTextLayoutBindingImpl;
import com.gt.conversation.databinding.ItemSystemTextLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYNEWCONVERSATION = 1;

  private static final int LAYOUT_ITEMRECEIVEFILELAYOUT = 2;

  private static final int LAYOUT_ITEMRECEIVEFORWARDLAYOUT = 3;

  private static final int LAYOUT_ITEMRECEIVEIMAGELAYOUT = 4;

  private static final int LAYOUT_ITEMRECEIVETEXTLAYOUT = 5;

  private static final int LAYOUT_ITEMRECEIVEVOICELAYOUT = 6;

  private static final int LAYOUT_ITEMSENDFILELAYOUT = 7;

  private static final int LAYOUT_ITEMSENDFORWARDLAYOUT = 8;

  private static final int LAYOUT_ITEMSENDTEXTLAYOUT = 9;

  private static final int LAYOUT_ITEMSYSTEMTEXTLAYOUT = 10;

  /**
   * Capacity 10 matches the ten layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_conversation, LAYOUT_ACTIVITYNEWCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_file_layout, LAYOUT_ITEMRECEIVEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_forward_layout, LAYOUT_ITEMRECEIVEFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_image_layout, LAYOUT_ITEMRECEIVEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_text_layout, LAYOUT_ITEMRECEIVETEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_voice_layout, LAYOUT_ITEMRECEIVEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_file_layout, LAYOUT_ITEMSENDFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_forward_layout, LAYOUT_ITEMSENDFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_text_layout, LAYOUT_ITEMSENDTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_text_layout, LAYOUT_ITEMSYSTEMTEXTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch entirely and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view of a known layout cannot be matched to a binding, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWCONVERSATION: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException that includes the received tag.
          if ("layout/activity_new_conversation_0".equals(tag)) {
            return new ActivityNewConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEFILELAYOUT: {
          if ("layout/item_receive_file_layout_0".equals(tag)) {
            return new ItemReceiveFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEFORWARDLAYOUT: {
          if ("layout/item_receive_forward_layout_0".equals(tag)) {
            return new ItemReceiveForwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_forward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEIMAGELAYOUT: {
          if ("layout/item_receive_image_layout_0".equals(tag)) {
            return new ItemReceiveImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVETEXTLAYOUT: {
          if ("layout/item_receive_text_layout_0".equals(tag)) {
            return new ItemReceiveTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEVOICELAYOUT: {
          if ("layout/item_receive_voice_layout_0".equals(tag)) {
            return new ItemReceiveVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDFILELAYOUT: {
          if ("layout/item_send_file_layout_0".equals(tag)) {
            return new ItemSendFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDFORWARDLAYOUT: {
          if ("layout/item_send_forward_layout_0".equals(tag)) {
            return new ItemSendForwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_forward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDTEXTLAYOUT: {
          if ("layout/item_send_text_layout_0".equals(tag)) {
            return new ItemSendTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMTEXTLAYOUT: {
          if ("layout/item_system_text_layout_0".equals(tag)) {
            return new ItemSystemTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_text_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Every path here returns null; the only effect is the RuntimeException for a tagless first view
   * of a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the others are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and yields 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, turned into 0 here; for example
    // "layout/item_system_text_layout_0" gives R.layout.item_system_text_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 39; for example 9 gives
    // "conversationViewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below, and the list is newly built on every
    // call.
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
   * Holder class, so the forty-entry name table is filled only the first time convertBrIdToString
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run 0 to 39 with no gaps, so the capacity of 40 holds them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressBookViewModel");
      sKeys.put(2, "addressViewmodel");
      sKeys.put(3, "appViewModel");
      sKeys.put(4, "chatViewModel");
      sKeys.put(5, "clearCacheViewModel");
      sKeys.put(6, "collectionAllViewModel");
      sKeys.put(7, "collectionViewModel");
      sKeys.put(8, "conversationUtils");
      sKeys.put(9, "conversationViewModel");
      sKeys.put(10, "currentPhotoViewModel");
      sKeys.put(11, "fileAndImageViewModel");
      sKeys.put(12, "filePreviewViewModel");
      sKeys.put(13, "fileViewModel");
      sKeys.put(14, "gtEmpViewModel");
      sKeys.put(15, "imageViewModel");
      sKeys.put(16, "itemCollectionLocation");
      sKeys.put(17, "itemFileViewModel");
      sKeys.put(18, "itemForwardMessage");
      sKeys.put(19, "itemImageViewModel");
      sKeys.put(20, "itemRecordViewModel");
      sKeys.put(21, "itemSearchConversation");
      sKeys.put(22, "itemSendForwardViewModel");
      sKeys.put(23, "itemTextViewModel");
      sKeys.put(24, "itemVoiceMessage");
      sKeys.put(25, "messageViewModel");
      sKeys.put(26, "personSettingViewModel");
      sKeys.put(27, "receiveForwardViewModel");
      sKeys.put(28, "receiveImageViewModel");
      sKeys.put(29, "receiveViewModel");
      sKeys.put(30, "recordViewModel");
      sKeys.put(31, "searchViewModel");
      sKeys.put(32, "sendFileViewModel");
      sKeys.put(33, "sendTextViewModel");
      sKeys.put(34, "shareLinkViewModel");
      sKeys.put(35, "shareViewModel");
      sKeys.put(36, "systemViewModel");
      sKeys.put(37, "videoViewModel");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "voiceViewModel");
    }
  }

  /**
   * Tag-keyed inverse of INTERNAL_LAYOUT_ID_LOOKUP; each key is the same string getDataBinder
   * compares the view tag against, so the two tables must list the same ten layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 10 matches the ten tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_new_conversation_0", R.layout.activity_new_conversation);
      sKeys.put("layout/item_receive_file_layout_0", R.layout.item_receive_file_layout);
      sKeys.put("layout/item_receive_forward_layout_0", R.layout.item_receive_forward_layout);
      sKeys.put("layout/item_receive_image_layout_0", R.layout.item_receive_image_layout);
      sKeys.put("layout/item_receive_text_layout_0", R.layout.item_receive_text_layout);
      sKeys.put("layout/item_receive_voice_layout_0", R.layout.item_receive_voice_layout);
      sKeys.put("layout/item_send_file_layout_0", R.layout.item_send_file_layout);
      sKeys.put("layout/item_send_forward_layout_0", R.layout.item_send_forward_layout);
      sKeys.put("layout/item_send_text_layout_0", R.layout.item_send_text_layout);
      sKeys.put("layout/item_system_text_layout_0", R.layout.item_system_text_layout);
    }
  }
}
