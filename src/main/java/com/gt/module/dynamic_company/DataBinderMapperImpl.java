/*
 * Lets the Android data binding runtime create binding objects for fifteen layouts and translate
 * between layout tags, layout resource ids and binding-variable ids. getDataBinder turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string expected for that layout and builds the matching binding
 * class. getLayoutId goes the other way, from tag string to resource id, using
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * returns mapper instances for other modules and libraries, which the data binding runtime can
 * consult as well.
 */
package com.gt.module.dynamic_company;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.databinding.ActivityCompanyChildrenBindingImpl;
import com.gt.module.dynamic_company.databinding.ActivityCompanySearchBindingImpl;
import com.gt.module.dynamic_company.databinding.ActivityDynamicCompanyBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyCenterNameBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyLeftNameBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyLetterRetrievalBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyNameBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyRetrievalBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyRightNameBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanySubordinateNameBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanySubordinateTypeBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCompanyTypeBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemCurrentCompanyBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemIndicatorLayoutBindingImpl;
import com.gt.module.dynamic_company.databinding.ItemSearchCompanyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * instances differ only by identity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 15 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts"; any new code must therefore be positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYCHILDREN = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICCOMPANY = 3;

  private static final int LAYOUT_ITEMCOMPANYCENTERNAME = 4;

  private static final int LAYOUT_ITEMCOMPANYLEFTNAME = 5;

  private static final int LAYOUT_ITEMCOMPANYLETTERRETRIEVAL = 6;

  private static final int LAYOUT_ITEMCOMPANYNAME = 7;

  private static final int LAYOUT_ITEMCOMPANYRETRIEVAL = 8;

  private static final int LAYOUT_ITEMCOMPANYRIGHTNAME = 9;

  private static final int LAYOUT_ITEMCOMPANYSUBORDINATENAME = 10;

  private static final int LAYOUT_ITEMCOMPANYSUBORDINATETYPE = 11;

  private static final int LAYOUT_ITEMCOMPANYTYPE = 12;

  private static final int LAYOUT_ITEMCURRENTCOMPANY = 13;

  private static final int LAYOUT_ITEMINDICATORLAYOUT = 14;

  private static final int LAYOUT_ITEMSEARCHCOMPANY = 15;

  /**
   * Sized for exactly the fifteen entries put below; each key is an R.layout resource id and each
   * value is one of the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id gets its own code, for example R.layout.item_company_name maps to 7, which
    // later selects the case that builds ItemCompanyNameBindingImpl. A layout missing from this
    // block is invisible to getDataBinder even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_children, LAYOUT_ACTIVITYCOMPANYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_search, LAYOUT_ACTIVITYCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_company, LAYOUT_ACTIVITYDYNAMICCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_center_name, LAYOUT_ITEMCOMPANYCENTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_left_name, LAYOUT_ITEMCOMPANYLEFTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_letter_retrieval, LAYOUT_ITEMCOMPANYLETTERRETRIEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_name, LAYOUT_ITEMCOMPANYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_retrieval, LAYOUT_ITEMCOMPANYRETRIEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_right_name, LAYOUT_ITEMCOMPANYRIGHTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_subordinate_name, LAYOUT_ITEMCOMPANYSUBORDINATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_subordinate_type, LAYOUT_ITEMCOMPANYSUBORDINATETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_type, LAYOUT_ITEMCOMPANYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_company, LAYOUT_ITEMCURRENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_layout, LAYOUT_ITEMINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_company, LAYOUT_ITEMSEARCHCOMPANY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here. That skips the whole block and ends in the null
    // return, leaving the id for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what proves the view came from the expected layout file. It is read only
      // after the id is known to belong here, so views of other modules' layouts are never
      // checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper knows, inflated onto a root with no tag, fails hard rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal the exact string "layout/<layout
      // name>_0", or an IllegalArgumentException reporting the received tag is thrown. For
      // example, a resource id for item_company_type gives code 12, so the tag must be
      // "layout/item_company_type_0" to get an ItemCompanyTypeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYCHILDREN: {
          // String.equals on the literal is used so that a non-String tag object simply fails the
          // comparison instead of causing a cast error.
          if ("layout/activity_company_children_0".equals(tag)) {
            return new ActivityCompanyChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSEARCH: {
          if ("layout/activity_company_search_0".equals(tag)) {
            return new ActivityCompanySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICCOMPANY: {
          if ("layout/activity_dynamic_company_0".equals(tag)) {
            return new ActivityDynamicCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYCENTERNAME: {
          if ("layout/item_company_center_name_0".equals(tag)) {
            return new ItemCompanyCenterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_center_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYLEFTNAME: {
          if ("layout/item_company_left_name_0".equals(tag)) {
            return new ItemCompanyLeftNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_left_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYLETTERRETRIEVAL: {
          if ("layout/item_company_letter_retrieval_0".equals(tag)) {
            return new ItemCompanyLetterRetrievalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_letter_retrieval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYNAME: {
          if ("layout/item_company_name_0".equals(tag)) {
            return new ItemCompanyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYRETRIEVAL: {
          if ("layout/item_company_retrieval_0".equals(tag)) {
            return new ItemCompanyRetrievalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_retrieval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYRIGHTNAME: {
          if ("layout/item_company_right_name_0".equals(tag)) {
            return new ItemCompanyRightNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_right_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSUBORDINATENAME: {
          if ("layout/item_company_subordinate_name_0".equals(tag)) {
            return new ItemCompanySubordinateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_subordinate_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSUBORDINATETYPE: {
          if ("layout/item_company_subordinate_type_0".equals(tag)) {
            return new ItemCompanySubordinateTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_subordinate_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYTYPE: {
          if ("layout/item_company_type_0".equals(tag)) {
            return new ItemCompanyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_type is invalid. Received: " + tag);
        }
        // Same check for item_current_company, code 13; the constructor receives the component and
        // the tagged root view unchanged.
        case  LAYOUT_ITEMCURRENTCOMPANY: {
          if ("layout/item_current_company_0".equals(tag)) {
            return new ItemCurrentCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORLAYOUT: {
          if ("layout/item_indicator_layout_0".equals(tag)) {
            return new ItemIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_layout is invalid. Received: " + tag);
        }
        // Last case, code 15; there is no default branch, but every code stored in the lookup has
        // a case, so a positive code always either returns a binding or throws.
        case  LAYOUT_ITEMSEARCHCOMPANY: {
          if ("layout/item_search_company_0".equals(tag)) {
            return new ItemSearchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_company is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no element access can fail here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view method, with 0 again meaning the id is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must carry a tag, otherwise a RuntimeException is
      // thrown. There is no switch after this check, so a tagged first view still leads to the
      // null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an empty array, an unknown id, or a known id whose first view has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table, matching the 0-means-absent convention used
    // for local codes.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer. A tag not in the
    // table gives a null Integer, which is turned into 0 instead of being unboxed, avoiding a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 114, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below, so the list never
    // grows. Each call creates new mapper objects rather than reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The first entry is the shared base-adapter mapper from the data binding library; the
    // remaining entries cover the other modules and the binding-collection-adapter libraries this
    // module depends on.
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
   * Holder class: its HashMap is built only when getLayoutId first reads sKeys, not when
   * DataBinderMapperImpl itself loads, following Java's rules for class initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids. Both tables must change together, or a tag could resolve to an id that
     * getDataBinder rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // For example, the tag "layout/activity_company_children_0" resolves to
      // R.layout.activity_company_children. Passing that id to getDataBinder gives local code 1,
      // and the same tag then passes the case 1 check.
      sKeys.put("layout/activity_company_children_0", R.layout.activity_company_children);
      sKeys.put("layout/activity_company_search_0", R.layout.activity_company_search);
      sKeys.put("layout/activity_dynamic_company_0", R.layout.activity_dynamic_company);
      sKeys.put("layout/item_company_center_name_0", R.layout.item_company_center_name);
      sKeys.put("layout/item_company_left_name_0", R.layout.item_company_left_name);
      sKeys.put("layout/item_company_letter_retrieval_0", R.layout.item_company_letter_retrieval);
      sKeys.put("layout/item_company_name_0", R.layout.item_company_name);
      sKeys.put("layout/item_company_retrieval_0", R.layout.item_company_retrieval);
      sKeys.put("layout/item_company_right_name_0", R.layout.item_company_right_name);
      sKeys.put("layout/item_company_subordinate_name_0", R.layout.item_company_subordinate_name);
      sKeys.put("layout/item_company_subordinate_type_0", R.layout.item_company_subordinate_type);
      sKeys.put("layout/item_company_type_0", R.layout.item_company_type);
      sKeys.put("layout/item_current_company_0", R.layout.item_current_company);
      sKeys.put("layout/item_indicator_layout_0", R.layout.item_indicator_layout);
      sKeys.put("layout/item_search_company_0", R.layout.item_search_company);
    }
  }

  /**
   * Holder class for binding-variable names, also initialized on first use through
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 115 matches the entries for ids 0 through 114, so the array does not need to
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 1 is stored before id 0. Insertion order does not matter because SparseArray keeps its
      // keys sorted, and lookups by any id give the same result either way.
      sKeys.put(1, "TextUtils");
      // Id 0 maps to "_all", the name the binding library uses for the id that stands for every
      // variable at once.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "addressBookViewModel");
      sKeys.put(5, "addressViewmodel");
      sKeys.put(6, "appViewModel");
      sKeys.put(7, "authorizationToken");
      sKeys.put(8, "bodyText");
      sKeys.put(9, "cardEntity");
      sKeys.put(10, "chatViewModel");
      sKeys.put(11, "checkPersonViewModel");
      sKeys.put(12, "childrenViewModel");
      sKeys.put(13, "clearCacheViewModel");
      sKeys.put(14, "collectionAllViewModel");
      sKeys.put(15, "collectionViewModel");
      sKeys.put(16, "companySecond");
      sKeys.put(17, "companysubordmodel");
      sKeys.put(18, "confirmDialog");
      sKeys.put(19, "conversationViewModel");
      sKeys.put(20, "currentPhotoViewModel");
      sKeys.put(21, "currentPosition");
      sKeys.put(22, "currentViewModel");
      sKeys.put(23, "data");
      sKeys.put(24, "desc");
      sKeys.put(25, "dynamicModel");
      sKeys.put(26, "fileAndImageViewModel");
      sKeys.put(27, "filePreviewViewModel");
      sKeys.put(28, "fileSize");
      sKeys.put(29, "fileViewModel");
      sKeys.put(30, "forwardMessageVideModel");
      sKeys.put(31, "groupManagerViewModel");
      sKeys.put(32, "gtAppMessageEntity");
      sKeys.put(33, "gtAppMessageViewModel");
      sKeys.put(34, "gtAppletsViewModel");
      sKeys.put(35, "gtEmpViewModel");
      sKeys.put(36, "gtMessageViewModel");
      sKeys.put(37, "hydrogenViewModel");
      sKeys.put(38, "imageUrl");
      sKeys.put(39, "imageViewModel");
      sKeys.put(40, "itemAdministratorsViewModel");
      sKeys.put(41, "itemCollectionLocation");
      sKeys.put(42, "itemCompanyName");
      sKeys.put(43, "itemCompanyType");
      sKeys.put(44, "itemFileViewModel");
      sKeys.put(45, "itemForwardMessage");
      sKeys.put(46, "itemGroupManagerViewModel");
      sKeys.put(47, "itemImageViewModel");
      sKeys.put(48, "itemIndicatorViewModel");
      sKeys.put(49, "itemModel");
      sKeys.put(50, "itemPersonSortConversation");
      sKeys.put(51, "itemRecordViewModel");
      sKeys.put(52, "itemSearchConversation");
      sKeys.put(53, "itemTextViewModel");
      sKeys.put(54, "itemViewModel");
      sKeys.put(55, "itemVoiceMessage");
      sKeys.put(56, "lineCountObservable");
      sKeys.put(57, "matrix_adapter");
      sKeys.put(58, "messageBindEntity");
      sKeys.put(59, "messageForwardBean");
      sKeys.put(60, "messageViewModel");
      sKeys.put(61, "messagebindEntity");
      sKeys.put(62, "more_adapter");
      sKeys.put(63, "notificationMessage");
      sKeys.put(64, "origin");
      sKeys.put(65, "personAvatarUrl");
      sKeys.put(66, "personSettingViewModel");
      sKeys.put(67, "placeholderImage");
      sKeys.put(68, "position");
      sKeys.put(69, "receiveConversationApp");
      sKeys.put(70, "receiveVideoMeeting");
      sKeys.put(71, "recordBigOneModel");
      sKeys.put(72, "recordBigPicModel");
      sKeys.put(73, "recordBigTwoModel");
      sKeys.put(74, "recordBigVideoModel");
      sKeys.put(75, "recordCombineForwardModel");
      sKeys.put(76, "recordEmpModel");
      sKeys.put(77, "recordFileModel");
      sKeys.put(78, "recordGroupAnnouncementModel");
      sKeys.put(79, "recordMeetingModel");
      sKeys.put(80, "recordMultipleLinesModel");
      sKeys.put(81, "recordNormalModel");
      sKeys.put(82, "recordPicModel");
      sKeys.put(83, "recordResultModel");
      sKeys.put(84, "recordShareLinkModel");
      sKeys.put(85, "recordSmallOneModel");
      sKeys.put(86, "recordSmallTwoModel");
      sKeys.put(87, "recordStyleOneModel");
      sKeys.put(88, "recordTextModel");
      sKeys.put(89, "recordVideoModel");
      sKeys.put(90, "recordViewModel");
      sKeys.put(91, "searchViewModel");
      sKeys.put(92, "secondViewModel");
      sKeys.put(93, "sendConversationApp");
      sKeys.put(94, "sendVideoMeeting");
      sKeys.put(95, "senderName");
      sKeys.put(96, "senderNameIsShow");
      sKeys.put(97, "senderNameShow");
      sKeys.put(98, "settingCategoryViewModel");
      sKeys.put(99, "shareLinkViewModel");
      sKeys.put(100, "shareViewModel");
      sKeys.put(101, "sortViewModel");
      sKeys.put(102, "sourceAvatarUrl");
      sKeys.put(103, "sourceBgDrawable");
      sKeys.put(104, "sourceName");
      sKeys.put(105, "spanCount");
      sKeys.put(106, "sunbordviemodel");
      sKeys.put(107, "textSubscriptEntity");
      sKeys.put(108, "title");
      sKeys.put(109, "topic_adapter");
      sKeys.put(110, "type");
      sKeys.put(111, "videoViewModel");
      sKeys.put(112, "view");
      sKeys.put(113, "viewModel");
      // The highest id is 114, so any larger value passed to convertBrIdToString returns null.
      sKeys.put(114, "vm");
    }
  }
}
