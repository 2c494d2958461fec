/*
 * Tells the data binding runtime which binding class to build for each of three layouts, and lists
 * other libraries' mappers to be consulted alongside this one. getDataBinder turns a resource
 * layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected string and constructs the matching binding. getLayoutId maps such a tag
 * string back to the resource id, and convertBrIdToString turns a numeric id into a property name.
 * Both nested lookup tables are filled in static blocks when their classes are first used.
 */
package com.gt.module.passcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.passcard.databinding.ActivityCartoonPassBindingImpl;
import com.gt.module.passcard.databinding.FragmentCartoonPasscradBindingImpl;
import com.gt.module.passcard.databinding.FragmentHealthPassportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this module" in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYCARTOONPASS = 1;

  private static final int LAYOUT_FRAGMENTCARTOONPASSCRAD = 2;

  private static final int LAYOUT_FRAGMENTHEALTHPASSPORT = 3;

  /**
   * Capacity 3 matches the three layouts registered below; keys are R.layout ids and values are
   * the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_pass, LAYOUT_ACTIVITYCARTOONPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cartoon_passcrad, LAYOUT_FRAGMENTCARTOONPASSCRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_passport, LAYOUT_FRAGMENTHEALTHPASSPORT);
  }

  /**
   * Returns a new binding when layoutId is one of the three layouts and the root view has the
   * expected tag. It throws when the layout is known but the tag is missing or different, and
   * returns null for any other layout. Example: R.layout.fragment_health_passport maps to code 3,
   * and a view tagged "layout/fragment_health_passport_0" yields a
   * FragmentHealthPassportBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the three. An untagged view
      // passed with another layout id still returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARTOONPASS: {
          // The tag must equal this literal exactly; calling equals on the literal also means a
          // tag that is not a String never matches and never causes a null dereference.
          if ("layout/activity_cartoon_pass_0".equals(tag)) {
            return new ActivityCartoonPassBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs, such as a view from another
          // layout passed with this id; the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_cartoon_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTOONPASSCRAD: {
          if ("layout/fragment_cartoon_passcrad_0".equals(tag)) {
            return new FragmentCartoonPasscradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cartoon_passcrad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHPASSPORT: {
          if ("layout/fragment_health_passport_0".equals(tag)) {
            return new FragmentHealthPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_passport is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for several root views: null or empty input gives null, and only the first view's tag
   * is checked. The switch has no cases, so for these layouts the method returns null once a tag
   * is present and throws if it is missing.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/activity_cartoon_pass_0" gives R.layout.activity_cartoon_pass,
   * while null or any tag not in InnerLayoutIdLookup gives 0. tmpVal is unboxed only after the
   * null test, so an unknown tag cannot cause a NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, so 50 gives "passCardViewModel".
   * SparseArray.get returns null for ids outside 0 to 92, and that null is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding the sixteen library mappers, with capacity 16 to
   * match. The runtime uses these to resolve layouts and ids this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Holds 93 entries with ids 0 to 92, in the names' sorted order. As a nested class, it builds
   * its table only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "appViewModel");
      sKeys.put(5, "authorizationToken");
      sKeys.put(6, "bodyText");
      sKeys.put(7, "cartoonModel");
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
      sKeys.put(28, "healthViewModel");
      sKeys.put(29, "hydrogenViewModel");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "imageViewModel");
      sKeys.put(32, "itemAdministratorsViewModel");
      sKeys.put(33, "itemCollectionLocation");
      sKeys.put(34, "itemFileViewModel");
      sKeys.put(35, "itemForwardMessage");
      sKeys.put(36, "itemGroupManagerViewModel");
      sKeys.put(37, "itemImageViewModel");
      sKeys.put(38, "itemModel");
      sKeys.put(39, "itemPersonSortConversation");
      sKeys.put(40, "itemRecordViewModel");
      sKeys.put(41, "itemSearchConversation");
      sKeys.put(42, "itemTextViewModel");
      sKeys.put(43, "itemViewModel");
      sKeys.put(44, "itemVoiceMessage");
      sKeys.put(45, "messageBindEntity");
      sKeys.put(46, "messageForwardBean");
      sKeys.put(47, "messageViewModel");
      sKeys.put(48, "messagebindEntity");
      sKeys.put(49, "notificationMessage");
      sKeys.put(50, "passCardViewModel");
      sKeys.put(51, "personAvatarUrl");
      sKeys.put(52, "personSettingViewModel");
      sKeys.put(53, "placeholderImage");
      sKeys.put(54, "receiveConversationApp");
      sKeys.put(55, "receiveVideoMeeting");
      sKeys.put(56, "recordBigOneModel");
      sKeys.put(57, "recordBigPicModel");
      sKeys.put(58, "recordBigTwoModel");
      sKeys.put(59, "recordBigVideoModel");
      sKeys.put(60, "recordCombineForwardModel");
      sKeys.put(61, "recordEmpModel");
      sKeys.put(62, "recordFileModel");
      sKeys.put(63, "recordGroupAnnouncementModel");
      sKeys.put(64, "recordMeetingModel");
      sKeys.put(65, "recordMultipleLinesModel");
      sKeys.put(66, "recordNormalModel");
      sKeys.put(67, "recordPicModel");
      sKeys.put(68, "recordResultModel");
      sKeys.put(69, "recordShareLinkModel");
      sKeys.put(70, "recordSmallOneModel");
      sKeys.put(71, "recordSmallTwoModel");
      sKeys.put(72, "recordStyleOneModel");
      sKeys.put(73, "recordTextModel");
      sKeys.put(74, "recordVideoModel");
      sKeys.put(75, "recordViewModel");
      sKeys.put(76, "searchViewModel");
      sKeys.put(77, "sendConversationApp");
      sKeys.put(78, "sendVideoMeeting");
      sKeys.put(79, "senderName");
      sKeys.put(80, "senderNameIsShow");
      sKeys.put(81, "senderNameShow");
      sKeys.put(82, "settingCategoryViewModel");
      sKeys.put(83, "shareLinkViewModel");
      sKeys.put(84, "shareViewModel");
      sKeys.put(85, "sortViewModel");
      sKeys.put(86, "sourceAvatarUrl");
      sKeys.put(87, "sourceBgDrawable");
      sKeys.put(88, "sourceName");
      sKeys.put(89, "textSubscriptEntity");
      sKeys.put(90, "title");
      sKeys.put(91, "videoViewModel");
      sKeys.put(92, "viewModel");
    }
  }

  /**
   * These tag strings must stay identical to those compared in getDataBinder. getLayoutId uses
   * them to turn a tag into the layout id that getDataBinder then accepts for the same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_cartoon_pass_0", R.layout.activity_cartoon_pass);
      sKeys.put("layout/fragment_cartoon_passcrad_0", R.layout.fragment_cartoon_passcrad);
      sKeys.put("layout/fragment_health_passport_0", R.layout.fragment_health_passport);
    }
  }
}
