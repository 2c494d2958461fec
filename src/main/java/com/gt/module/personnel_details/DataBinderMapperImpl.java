/*
 * Maps this module's four layout resource ids to their binding classes and back. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding
 * implementation is built on that view. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns variable ids into names. collectDependencies returns
 * the mappers of the other libraries the module uses, so layouts outside these four can be
 * resolved by them. The lookup tables are filled once during static initialisation and only read
 * afterwards.
 */
package com.gt.module.personnel_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.databinding.ActivityAvatarPicturesDetailsBindingImpl;
import com.gt.module.personnel_details.databinding.ActivityPersonnelDetailsBindingImpl;
import com.gt.module.personnel_details.databinding.DeptItemLayoutBindingImpl;
import com.gt.module.personnel_details.databinding.FragmentContactCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAVATARPICTURESDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPERSONNELDETAILS = 2;

  private static final int LAYOUT_DEPTITEMLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCONTACTCARD = 4;

  /**
   * Capacity 4 matches the four entries put below; keys are R.layout ids and values are the
   * LAYOUT_ constants that drive the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.personnel_details.R.layout.activity_avatar_pictures_details, LAYOUT_ACTIVITYAVATARPICTURESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.personnel_details.R.layout.activity_personnel_details, LAYOUT_ACTIVITYPERSONNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.personnel_details.R.layout.dept_item_layout, LAYOUT_DEPTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.personnel_details.R.layout.fragment_contact_card, LAYOUT_FRAGMENTCONTACTCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent from the table, so get yields 0, the
    // check fails and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVATARPICTURESDETAILS: {
          // The tag must equal the "_0" string exactly; a view inflated from the right layout id
          // but carrying any other tag gets IllegalArgumentException rather than a binding.
          if ("layout/activity_avatar_pictures_details_0".equals(tag)) {
            return new ActivityAvatarPicturesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_pictures_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONNELDETAILS: {
          if ("layout/activity_personnel_details_0".equals(tag)) {
            return new ActivityPersonnelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personnel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTITEMLAYOUT: {
          if ("layout/dept_item_layout_0".equals(tag)) {
            return new DeptItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dept_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCARD: {
          if ("layout/fragment_contact_card_0".equals(tag)) {
            return new FragmentContactCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside INTERNAL_LAYOUT_ID_LOOKUP, since every local number it holds
    // has a case above that either returns or throws.
    return null;
  }

  /**
   * For a known layout this overload only checks that views[0] has a tag and then returns null,
   * because none of the four cases builds a binding from several root views.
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
    // A null tag is treated like an unknown one and maps to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dept_item_layout_0" yields R.layout.dept_item_layout, while any tag not
    // put in InnerLayoutIdLookup yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids outside 0 to 93 come back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each variable id from 0 to 93 to its name, with 0 being "_all". As a nested class, its
   * table is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "appViewModel");
      sKeys.put(5, "authorizationToken");
      sKeys.put(6, "avatarPicturesModel");
      sKeys.put(7, "bodyText");
      sKeys.put(8, "chatViewModel");
      sKeys.put(9, "checkPersonViewModel");
      sKeys.put(10, "clearCacheViewModel");
      sKeys.put(11, "collectionAllViewModel");
      sKeys.put(12, "collectionViewModel");
      sKeys.put(13, "confirmDialog");
      sKeys.put(14, "contactCard");
      sKeys.put(15, "conversationViewModel");
      sKeys.put(16, "currentPhotoViewModel");
      sKeys.put(17, "deptNamemodel");
      sKeys.put(18, "desc");
      sKeys.put(19, "fileAndImageViewModel");
      sKeys.put(20, "filePreviewViewModel");
      sKeys.put(21, "fileSize");
      sKeys.put(22, "fileViewModel");
      sKeys.put(23, "forwardMessageVideModel");
      sKeys.put(24, "groupManagerViewModel");
      sKeys.put(25, "gtAppMessageEntity");
      sKeys.put(26, "gtAppMessageViewModel");
      sKeys.put(27, "gtAppletsViewModel");
      sKeys.put(28, "gtEmpViewModel");
      sKeys.put(29, "gtMessageViewModel");
      sKeys.put(30, "hydrogenViewModel");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "imageViewModel");
      sKeys.put(33, "itemAdministratorsViewModel");
      sKeys.put(34, "itemCollectionLocation");
      sKeys.put(35, "itemFileViewModel");
      sKeys.put(36, "itemForwardMessage");
      sKeys.put(37, "itemGroupManagerViewModel");
      sKeys.put(38, "itemImageViewModel");
      sKeys.put(39, "itemModel");
      sKeys.put(40, "itemPersonSortConversation");
      sKeys.put(41, "itemRecordViewModel");
      sKeys.put(42, "itemSearchConversation");
      sKeys.put(43, "itemTextViewModel");
      sKeys.put(44, "itemViewModel");
      sKeys.put(45, "itemVoiceMessage");
      sKeys.put(46, "messageBindEntity");
      sKeys.put(47, "messageForwardBean");
      sKeys.put(48, "messageViewModel");
      sKeys.put(49, "messagebindEntity");
      sKeys.put(50, "notificationMessage");
      sKeys.put(51, "personAvatarUrl");
      sKeys.put(52, "personDetails");
      sKeys.put(53, "personSettingViewModel");
      sKeys.put(54, "placeholderImage");
      sKeys.put(55, "receiveConversationApp");
      sKeys.put(56, "receiveVideoMeeting");
      sKeys.put(57, "recordBigOneModel");
      sKeys.put(58, "recordBigPicModel");
      sKeys.put(59, "recordBigTwoModel");
      sKeys.put(60, "recordBigVideoModel");
      sKeys.put(61, "recordCombineForwardModel");
      sKeys.put(62, "recordEmpModel");
      sKeys.put(63, "recordFileModel");
      sKeys.put(64, "recordGroupAnnouncementModel");
      sKeys.put(65, "recordMeetingModel");
      sKeys.put(66, "recordMultipleLinesModel");
      sKeys.put(67, "recordNormalModel");
      sKeys.put(68, "recordPicModel");
      sKeys.put(69, "recordResultModel");
      sKeys.put(70, "recordShareLinkModel");
      sKeys.put(71, "recordSmallOneModel");
      sKeys.put(72, "recordSmallTwoModel");
      sKeys.put(73, "recordStyleOneModel");
      sKeys.put(74, "recordTextModel");
      sKeys.put(75, "recordVideoModel");
      sKeys.put(76, "recordViewModel");
      sKeys.put(77, "searchViewModel");
      sKeys.put(78, "sendConversationApp");
      sKeys.put(79, "sendVideoMeeting");
      sKeys.put(80, "senderName");
      sKeys.put(81, "senderNameIsShow");
      sKeys.put(82, "senderNameShow");
      sKeys.put(83, "settingCategoryViewModel");
      sKeys.put(84, "shareLinkViewModel");
      sKeys.put(85, "shareViewModel");
      sKeys.put(86, "sortViewModel");
      sKeys.put(87, "sourceAvatarUrl");
      sKeys.put(88, "sourceBgDrawable");
      sKeys.put(89, "sourceName");
      sKeys.put(90, "textSubscriptEntity");
      sKeys.put(91, "title");
      sKeys.put(92, "videoViewModel");
      sKeys.put(93, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; its keys must match exactly the
   * tags checked in getDataBinder, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_avatar_pictures_details_0", com.gt.module.personnel_details.R.layout.activity_avatar_pictures_details);
      sKeys.put("layout/activity_personnel_details_0", com.gt.module.personnel_details.R.layout.activity_personnel_details);
      sKeys.put("layout/dept_item_layout_0", com.gt.module.personnel_details.R.layout.dept_item_layout);
      sKeys.put("layout/fragment_contact_card_0", com.gt.module.personnel_details.R.layout.fragment_contact_card);
    }
  }
}
