/*
 * Connects this module's data-binding layouts to their binding classes for the AndroidX data
 * binding framework. getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact string expected for that
 * index, and constructs the matching binding implementation. getLayoutId goes the other way, from
 * a tag string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric binding-variable id into its name through InnerBrLookup. collectDependencies hands the
 * framework the mappers of other packages, so it can consult them for layouts this class returns
 * null for. All three tables are filled once in static initializers and only read afterwards.
 */
package com.gt.module.address_book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.databinding.ActivityAddressbookAddcardLayoutBindingImpl;
import com.gt.module.address_book.databinding.ActivityAddressbookCarddetailLayoutBindingImpl;
import com.gt.module.address_book.databinding.ActivityAutomaticCarddetailLayoutBindingImpl;
import com.gt.module.address_book.databinding.ActivityImFaceToFaceEstablishGroupLayoutBindingImpl;
import com.gt.module.address_book.databinding.ActivityImSelectPersonalBindingImpl;
import com.gt.module.address_book.databinding.ActivityMyCradBindingImpl;
import com.gt.module.address_book.databinding.ActivityMyEditorBindingImpl;
import com.gt.module.address_book.databinding.ActivityPersonalCardBindingImpl;
import com.gt.module.address_book.databinding.AddressBookCollectionItemLayoutBindingImpl;
import com.gt.module.address_book.databinding.AddressBookCompanyDeptItemLayoutBindingImpl;
import com.gt.module.address_book.databinding.AddressBookCompanyItemLayoutBindingImpl;
import com.gt.module.address_book.databinding.FragmentAddressBookBindingImpl;
import com.gt.module.address_book.databinding.FragmentAddressBookContainerBindingImpl;
import com.gt.module.address_book.databinding.FragmentAffiliatedCompanyBindingImpl;
import com.gt.module.address_book.databinding.FragmentBusinessCardBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyChatGroupBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyCollectionBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyCompanyBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyCompanySelectBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyDepartmentBindingImpl;
import com.gt.module.address_book.databinding.FragmentMyTopContactsBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticRecyclerviewAddressLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticRecyclerviewBanAddressLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticRecyclerviewBanCompanyLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticRecyclerviewCompanyLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticRecyclerviewTelphoneLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticType2LayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemAutomaticType3LayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemBusinessCardDividerBindingImpl;
import com.gt.module.address_book.databinding.ItemBusinessCardHolderBindingImpl;
import com.gt.module.address_book.databinding.ItemCardInloadingViewBindingImpl;
import com.gt.module.address_book.databinding.ItemChatGroupLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemCradLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemInformationRecyclerviewLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemInformationTextdisplayRecyclerviewLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemLeadingLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemMycardControlsButtonViewBindingImpl;
import com.gt.module.address_book.databinding.ItemMycardErrorViewBindingImpl;
import com.gt.module.address_book.databinding.ItemMycardViewBindingImpl;
import com.gt.module.address_book.databinding.ItemRemindersRecyclerviewLayoutBindingImpl;
import com.gt.module.address_book.databinding.ItemRigthCradLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout here means touching four places that must stay in step: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder,
 * and an InnerLayoutIdLookup entry whose tag string equals the one tested in that case. If the tag
 * strings in the switch and in InnerLayoutIdLookup differ, getLayoutId resolves a tag that
 * getDataBinder then rejects with IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run densely from 1 to 42 with no gaps and no repeats. Zero is kept free on
   * purpose, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of this module's layouts". Any new constant must therefore be positive and distinct
   * from the others.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOKADDCARDLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSBOOKCARDDETAILLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAUTOMATICCARDDETAILLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYIMFACETOFACEESTABLISHGROUPLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYIMSELECTPERSONAL = 5;

  private static final int LAYOUT_ACTIVITYMYCRAD = 6;

  private static final int LAYOUT_ACTIVITYMYEDITOR = 7;

  private static final int LAYOUT_ACTIVITYPERSONALCARD = 8;

  private static final int LAYOUT_ADDRESSBOOKCOLLECTIONITEMLAYOUT = 9;

  private static final int LAYOUT_ADDRESSBOOKCOMPANYDEPTITEMLAYOUT = 10;

  private static final int LAYOUT_ADDRESSBOOKCOMPANYITEMLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 12;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCONTAINER = 13;

  private static final int LAYOUT_FRAGMENTAFFILIATEDCOMPANY = 14;

  private static final int LAYOUT_FRAGMENTBUSINESSCARD = 15;

  private static final int LAYOUT_FRAGMENTMYCHATGROUP = 16;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 17;

  private static final int LAYOUT_FRAGMENTMYCOMPANY = 18;

  private static final int LAYOUT_FRAGMENTMYCOMPANYSELECT = 19;

  private static final int LAYOUT_FRAGMENTMYDEPARTMENT = 20;

  private static final int LAYOUT_FRAGMENTMYTOPCONTACTS = 21;

  private static final int LAYOUT_ITEMAUTOMATICLAYOUT = 22;

  private static final int LAYOUT_ITEMAUTOMATICRECYCLERVIEWADDRESSLAYOUT = 23;

  private static final int LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANADDRESSLAYOUT = 24;

  private static final int LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANCOMPANYLAYOUT = 25;

  private static final int LAYOUT_ITEMAUTOMATICRECYCLERVIEWCOMPANYLAYOUT = 26;

  private static final int LAYOUT_ITEMAUTOMATICRECYCLERVIEWTELPHONELAYOUT = 27;

  private static final int LAYOUT_ITEMAUTOMATICTYPE2LAYOUT = 28;

  private static final int LAYOUT_ITEMAUTOMATICTYPE3LAYOUT = 29;

  private static final int LAYOUT_ITEMBUSINESSCARDDIVIDER = 30;

  private static final int LAYOUT_ITEMBUSINESSCARDHOLDER = 31;

  private static final int LAYOUT_ITEMCARDINLOADINGVIEW = 32;

  private static final int LAYOUT_ITEMCHATGROUPLAYOUT = 33;

  private static final int LAYOUT_ITEMCRADLAYOUT = 34;

  private static final int LAYOUT_ITEMINFORMATIONRECYCLERVIEWLAYOUT = 35;

  private static final int LAYOUT_ITEMINFORMATIONTEXTDISPLAYRECYCLERVIEWLAYOUT = 36;

  private static final int LAYOUT_ITEMLEADINGLAYOUT = 37;

  private static final int LAYOUT_ITEMMYCARDCONTROLSBUTTONVIEW = 38;

  private static final int LAYOUT_ITEMMYCARDERRORVIEW = 39;

  private static final int LAYOUT_ITEMMYCARDVIEW = 40;

  private static final int LAYOUT_ITEMREMINDERSRECYCLERVIEWLAYOUT = 41;

  /**
   * The highest index, 42, equals the number of layouts handled, the initial capacity of both
   * lookup tables and the number of switch cases in getDataBinder.
   */
  private static final int LAYOUT_ITEMRIGTHCRADLAYOUT = 42;

  /**
   * Maps R.layout resource ids, which are large and scattered integers, to the compact 1..42
   * indices so the switch in getDataBinder can dispatch on small constants. The capacity of 42
   * matches the number of entries put in the static block, so the array does not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one resource id with its index; the order of these calls has no effect on
    // lookups. Because each resource id appears once, no entry overwrites another; a second put
    // with the same key would silently replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addressbook_addcard_layout, LAYOUT_ACTIVITYADDRESSBOOKADDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addressbook_carddetail_layout, LAYOUT_ACTIVITYADDRESSBOOKCARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_carddetail_layout, LAYOUT_ACTIVITYAUTOMATICCARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_face_to_face_establish_group_layout, LAYOUT_ACTIVITYIMFACETOFACEESTABLISHGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_select_personal, LAYOUT_ACTIVITYIMSELECTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_crad, LAYOUT_ACTIVITYMYCRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_editor, LAYOUT_ACTIVITYMYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_card, LAYOUT_ACTIVITYPERSONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_book_collection_item_layout, LAYOUT_ADDRESSBOOKCOLLECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_book_company_dept_item_layout, LAYOUT_ADDRESSBOOKCOMPANYDEPTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_book_company_item_layout, LAYOUT_ADDRESSBOOKCOMPANYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_container, LAYOUT_FRAGMENTADDRESSBOOKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliated_company, LAYOUT_FRAGMENTAFFILIATEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_card, LAYOUT_FRAGMENTBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chat_group, LAYOUT_FRAGMENTMYCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_company, LAYOUT_FRAGMENTMYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_company_select, LAYOUT_FRAGMENTMYCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_department, LAYOUT_FRAGMENTMYDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_top_contacts, LAYOUT_FRAGMENTMYTOPCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_layout, LAYOUT_ITEMAUTOMATICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_recyclerview_address_layout, LAYOUT_ITEMAUTOMATICRECYCLERVIEWADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_recyclerview_ban_address_layout, LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_recyclerview_ban_company_layout, LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANCOMPANYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_recyclerview_company_layout, LAYOUT_ITEMAUTOMATICRECYCLERVIEWCOMPANYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_recyclerview_telphone_layout, LAYOUT_ITEMAUTOMATICRECYCLERVIEWTELPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_type2_layout, LAYOUT_ITEMAUTOMATICTYPE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_type3_layout, LAYOUT_ITEMAUTOMATICTYPE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_card_divider, LAYOUT_ITEMBUSINESSCARDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_card_holder, LAYOUT_ITEMBUSINESSCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_inloading_view, LAYOUT_ITEMCARDINLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_group_layout, LAYOUT_ITEMCHATGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crad_layout, LAYOUT_ITEMCRADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_recyclerview_layout, LAYOUT_ITEMINFORMATIONRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_textdisplay_recyclerview_layout, LAYOUT_ITEMINFORMATIONTEXTDISPLAYRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leading_layout, LAYOUT_ITEMLEADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycard_controls_button_view, LAYOUT_ITEMMYCARDCONTROLSBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycard_error_view, LAYOUT_ITEMMYCARDERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mycard_view, LAYOUT_ITEMMYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminders_recyclerview_layout, LAYOUT_ITEMREMINDERSRECYCLERVIEWLAYOUT);
    // After this last put the table holds all 42 layouts; a layout id missing from this block
    // makes getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rigth_crad_layout, LAYOUT_ITEMRIGTHCRADLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The result is either a new
   * binding object for one of the 42 known layouts, null when layoutId is not one of them, or an
   * exception when the layout is known but the root view's tag is absent or unexpected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id never put, which is why the indices start at 1.
    // Example: R.layout.item_mycard_view gives 40, while a layout id belonging to another package
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive index means this mapper does not own the layout, so the method skips all tag
    // checks and falls through to return null, leaving the view to the dependency mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts; view must be non-null here, since getTag is called
      // on it without a check.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding class, so this is
      // treated as a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 42 indices has its own case, so every positive index ends in either a return
      // or a throw; the final return null after the switch is reached only when the index was 0.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact equals against one fixed tag string, then
        // construction of one binding class with the shared bindingComponent and the root view.
        // Calling equals on the literal keeps a non-String tag from raising anything other than
        // the explicit exception below.
        case  LAYOUT_ACTIVITYADDRESSBOOKADDCARDLAYOUT: {
          if ("layout/activity_addressbook_addcard_layout_0".equals(tag)) {
            return new ActivityAddressbookAddcardLayoutBindingImpl(bindingComponent, view);
          }
          // Reached when the layout is known but its tag differs from the expected string; the
          // message includes the received tag so the mismatch can be traced to the view that
          // carried it.
          throw new IllegalArgumentException("The tag for activity_addressbook_addcard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOKCARDDETAILLAYOUT: {
          if ("layout/activity_addressbook_carddetail_layout_0".equals(tag)) {
            return new ActivityAddressbookCarddetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_addressbook_carddetail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICCARDDETAILLAYOUT: {
          if ("layout/activity_automatic_carddetail_layout_0".equals(tag)) {
            return new ActivityAutomaticCarddetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_carddetail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMFACETOFACEESTABLISHGROUPLAYOUT: {
          if ("layout/activity_im_face_to_face_establish_group_layout_0".equals(tag)) {
            return new ActivityImFaceToFaceEstablishGroupLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_face_to_face_establish_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMSELECTPERSONAL: {
          if ("layout/activity_im_select_personal_0".equals(tag)) {
            return new ActivityImSelectPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_select_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCRAD: {
          if ("layout/activity_my_crad_0".equals(tag)) {
            return new ActivityMyCradBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_crad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEDITOR: {
          if ("layout/activity_my_editor_0".equals(tag)) {
            return new ActivityMyEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCARD: {
          if ("layout/activity_personal_card_0".equals(tag)) {
            return new ActivityPersonalCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOOKCOLLECTIONITEMLAYOUT: {
          if ("layout/address_book_collection_item_layout_0".equals(tag)) {
            return new AddressBookCollectionItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_book_collection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOOKCOMPANYDEPTITEMLAYOUT: {
          if ("layout/address_book_company_dept_item_layout_0".equals(tag)) {
            return new AddressBookCompanyDeptItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_book_company_dept_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOOKCOMPANYITEMLAYOUT: {
          if ("layout/address_book_company_item_layout_0".equals(tag)) {
            return new AddressBookCompanyItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_book_company_item_layout is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.fragment_address_book maps to index 12, and a root tag
        // of "layout/fragment_address_book_0" produces a FragmentAddressBookBindingImpl; any other
        // non-null tag on that view throws instead.
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKCONTAINER: {
          if ("layout/fragment_address_book_container_0".equals(tag)) {
            return new FragmentAddressBookContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFILIATEDCOMPANY: {
          if ("layout/fragment_affiliated_company_0".equals(tag)) {
            return new FragmentAffiliatedCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_affiliated_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCARD: {
          if ("layout/fragment_business_card_0".equals(tag)) {
            return new FragmentBusinessCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCHATGROUP: {
          if ("layout/fragment_my_chat_group_0".equals(tag)) {
            return new FragmentMyChatGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMPANY: {
          if ("layout/fragment_my_company_0".equals(tag)) {
            return new FragmentMyCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMPANYSELECT: {
          if ("layout/fragment_my_company_select_0".equals(tag)) {
            return new FragmentMyCompanySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_company_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEPARTMENT: {
          if ("layout/fragment_my_department_0".equals(tag)) {
            return new FragmentMyDepartmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_department is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOPCONTACTS: {
          if ("layout/fragment_my_top_contacts_0".equals(tag)) {
            return new FragmentMyTopContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_top_contacts is invalid. Received: " + tag);
        }
        // Index 22 is the first of the layouts whose names start with item_; like the activity and
        // fragment cases above it, the binding is built directly from the single root view.
        case  LAYOUT_ITEMAUTOMATICLAYOUT: {
          if ("layout/item_automatic_layout_0".equals(tag)) {
            return new ItemAutomaticLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICRECYCLERVIEWADDRESSLAYOUT: {
          if ("layout/item_automatic_recyclerview_address_layout_0".equals(tag)) {
            return new ItemAutomaticRecyclerviewAddressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_recyclerview_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANADDRESSLAYOUT: {
          if ("layout/item_automatic_recyclerview_ban_address_layout_0".equals(tag)) {
            return new ItemAutomaticRecyclerviewBanAddressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_recyclerview_ban_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICRECYCLERVIEWBANCOMPANYLAYOUT: {
          if ("layout/item_automatic_recyclerview_ban_company_layout_0".equals(tag)) {
            return new ItemAutomaticRecyclerviewBanCompanyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_recyclerview_ban_company_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICRECYCLERVIEWCOMPANYLAYOUT: {
          if ("layout/item_automatic_recyclerview_company_layout_0".equals(tag)) {
            return new ItemAutomaticRecyclerviewCompanyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_recyclerview_company_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICRECYCLERVIEWTELPHONELAYOUT: {
          if ("layout/item_automatic_recyclerview_telphone_layout_0".equals(tag)) {
            return new ItemAutomaticRecyclerviewTelphoneLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_recyclerview_telphone_layout is invalid. Received: " + tag);
        }
        // Type2 and type3 variants have separate tags and separate binding classes, so a view
        // tagged for one cannot be bound with the other's class here.
        case  LAYOUT_ITEMAUTOMATICTYPE2LAYOUT: {
          if ("layout/item_automatic_type2_layout_0".equals(tag)) {
            return new ItemAutomaticType2LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_type2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATICTYPE3LAYOUT: {
          if ("layout/item_automatic_type3_layout_0".equals(tag)) {
            return new ItemAutomaticType3LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_automatic_type3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSCARDDIVIDER: {
          if ("layout/item_business_card_divider_0".equals(tag)) {
            return new ItemBusinessCardDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_business_card_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSCARDHOLDER: {
          if ("layout/item_business_card_holder_0".equals(tag)) {
            return new ItemBusinessCardHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_business_card_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDINLOADINGVIEW: {
          if ("layout/item_card_inloading_view_0".equals(tag)) {
            return new ItemCardInloadingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_inloading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGROUPLAYOUT: {
          if ("layout/item_chat_group_layout_0".equals(tag)) {
            return new ItemChatGroupLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRADLAYOUT: {
          if ("layout/item_crad_layout_0".equals(tag)) {
            return new ItemCradLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONRECYCLERVIEWLAYOUT: {
          if ("layout/item_information_recyclerview_layout_0".equals(tag)) {
            return new ItemInformationRecyclerviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_information_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONTEXTDISPLAYRECYCLERVIEWLAYOUT: {
          if ("layout/item_information_textdisplay_recyclerview_layout_0".equals(tag)) {
            return new ItemInformationTextdisplayRecyclerviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_information_textdisplay_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADINGLAYOUT: {
          if ("layout/item_leading_layout_0".equals(tag)) {
            return new ItemLeadingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_leading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCARDCONTROLSBUTTONVIEW: {
          if ("layout/item_mycard_controls_button_view_0".equals(tag)) {
            return new ItemMycardControlsButtonViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mycard_controls_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCARDERRORVIEW: {
          if ("layout/item_mycard_error_view_0".equals(tag)) {
            return new ItemMycardErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mycard_error_view is invalid. Received: " + tag);
        }
        // Example trace: R.layout.item_mycard_view maps to 40; with tag
        // "layout/item_mycard_view_0" this returns an ItemMycardViewBindingImpl, and with tag
        // "layout/item_mycard_error_view_0" it throws, because that string belongs to index 39.
        case  LAYOUT_ITEMMYCARDVIEW: {
          if ("layout/item_mycard_view_0".equals(tag)) {
            return new ItemMycardViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mycard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDERSRECYCLERVIEWLAYOUT: {
          if ("layout/item_reminders_recyclerview_layout_0".equals(tag)) {
            return new ItemRemindersRecyclerviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reminders_recyclerview_layout is invalid. Received: " + tag);
        }
        // Last case, index 42; a new layout appended to this mapper would take index 43 and need a
        // case after this one.
        case  LAYOUT_ITEMRIGTHCRADLAYOUT: {
          if ("layout/item_rigth_crad_layout_0".equals(tag)) {
            return new ItemRigthCradLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rigth_crad_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from INTERNAL_LAYOUT_ID_LOOKUP arrive here; null tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null on every path; for an
   * owned layout it first insists that the first view has a tag, so the only possible outcomes are
   * null or the RuntimeException below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as the single-view overload; 0 again means the layout belongs
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case constructs a binding from several roots, so even a known layout with a tagged first
    // view yields null here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id, used where the framework has a
   * tag and needs the layout it came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, so callers get the same "unknown"
    // value as for an unrecognized string.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by the full tag text, which must match exactly including the "layout/" prefix
    // and "_0" suffix; for example "layout/item_leading_layout_0" gives
    // R.layout.item_leading_layout, while "item_leading_layout" gives null. The first call here
    // also triggers the static initializer of InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null check turns an unknown tag into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its variable name by reading InnerBrLookup, whose
   * table is built on the first call to this method.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0..174 come back as null
    // rather than raising; for example 168 gives "viewModel", 0 gives "_all" and 175 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one freshly constructed mapper per dependent package;
   * this class keeps no reference to the list or the mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of add calls below, so the list is filled without
    // resizing; adding a dependency without raising this number only costs a resize, not
    // correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The entries are added in a fixed order, and the list keeps that order for whoever walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.gt.igt.library_addresspicker.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.address_crumbs.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
    result.add(new com.gt.module.personnel_details.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
    result.add(new com.gt.module_cloud_video.DataBinderMapperImpl());
    result.add(new com.gt.module_intelligent_ai.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    // Three mappers come from the same collection-adapter library family, one for its core package
    // and one each for its recyclerview and viewpager2 packages; each is a separate class and is
    // listed separately.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested holder class so that its 175-entry table is built only when
   * convertBrIdToString is first called, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 175 matches keys 0 through 174, which are dense and each used once, so the
     * array is filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(175);

    static {
      // Entries are put in ascending key order, which lets SparseArray append each one at the end
      // of its sorted key array instead of shifting existing entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "adddrssBookViewModel");
      sKeys.put(3, "addressAddCardViewModel");
      sKeys.put(4, "addressBookModel");
      sKeys.put(5, "addressBookViewModel");
      sKeys.put(6, "addressCardDetailViewModel");
      sKeys.put(7, "addressViewmodel");
      sKeys.put(8, "affiliatedCompanyViewModel");
      sKeys.put(9, "aiFeedbackViewModel");
      sKeys.put(10, "aiMainViewModel");
      sKeys.put(11, "aiWriteDialogViewModel");
      sKeys.put(12, "aiprogressViewModel");
      sKeys.put(13, "alreadyViewModel");
      sKeys.put(14, "appViewModel");
      sKeys.put(15, "applicationViewModel");
      sKeys.put(16, "articleViewModel");
      sKeys.put(17, "authorizationToken");
      sKeys.put(18, "avatarPicturesModel");
      sKeys.put(19, "blankFragmentViewModel");
      sKeys.put(20, "bodyText");
      sKeys.put(21, "chatViewModel");
      sKeys.put(22, "checkPersonViewModel");
      sKeys.put(23, "clearCacheViewModel");
      sKeys.put(24, "collectionAllViewModel");
      sKeys.put(25, "collectionViewModel");
      sKeys.put(26, "confirmDialog");
      sKeys.put(27, "contactCard");
      sKeys.put(28, "contactsViewModel");
      sKeys.put(29, "conversationViewModel");
      sKeys.put(30, "crumbViewModel");
      sKeys.put(31, "currentPhotoViewModel");
      sKeys.put(32, "data");
      sKeys.put(33, "departMentViewModel");
      sKeys.put(34, "deptNamemodel");
      sKeys.put(35, "desc");
      sKeys.put(36, "exceptionErrorViewModel");
      sKeys.put(37, "fileAndImageViewModel");
      sKeys.put(38, "fileHelper");
      sKeys.put(39, "fileHelperViewModel");
      sKeys.put(40, "filePreviewViewModel");
      sKeys.put(41, "fileSize");
      sKeys.put(42, "fileViewModel");
      sKeys.put(43, "forwardMessageVideModel");
      sKeys.put(44, "groupManagerViewModel");
      // Some names differ only by letter case or small spellings, such as messageBindEntity at 95
      // and messagebindEntity at 98; they are distinct keys with distinct ids and must not be
      // merged.
      sKeys.put(45, "gtAppMessageEntity");
      sKeys.put(46, "gtAppMessageViewModel");
      sKeys.put(47, "gtAppletsViewModel");
      sKeys.put(48, "gtEmpViewModel");
      sKeys.put(49, "gtMessageViewModel");
      sKeys.put(50, "horizontalViewModel");
      sKeys.put(51, "hydrogenViewModel");
      sKeys.put(52, "imageUrl");
      sKeys.put(53, "imageViewModel");
      sKeys.put(54, "itemAddressCompany");
      sKeys.put(55, "itemAdministratorsViewModel");
      sKeys.put(56, "itemAiReminderViewModel");
      sKeys.put(57, "itemCallModel");
      sKeys.put(58, "itemChatGroup");
      sKeys.put(59, "itemCloudVideoPersonAdd");
      sKeys.put(60, "itemCloudVideoPersonDelete");
      sKeys.put(61, "itemCollection");
      sKeys.put(62, "itemCollectionLocation");
      sKeys.put(63, "itemCompany");
      sKeys.put(64, "itemConversationViewModel");
      sKeys.put(65, "itemCradViewModel");
      sKeys.put(66, "itemDefaultAddressBookViewModel");
      sKeys.put(67, "itemDefaultOrganizeViewModel");
      sKeys.put(68, "itemDefaultWorkViewModel");
      sKeys.put(69, "itemDepartViewModel");
      sKeys.put(70, "itemFileViewModel");
      sKeys.put(71, "itemForwardMessage");
      sKeys.put(72, "itemGroupManagerViewModel");
      sKeys.put(73, "itemImageViewModel");
      sKeys.put(74, "itemMessageRecordViewModel");
      sKeys.put(75, "itemModel");
      sKeys.put(76, "itemOrganizeViewModel");
      sKeys.put(77, "itemPeopleViewModel");
      sKeys.put(78, "itemPerson");
      sKeys.put(79, "itemPersonSortConversation");
      sKeys.put(80, "itemRecordViewModel");
      sKeys.put(81, "itemScheduleViewModel");
      sKeys.put(82, "itemSearchArticleDefaultViewModel");
      sKeys.put(83, "itemSearchConversation");
      sKeys.put(84, "itemSearchDefaultApplication");
      sKeys.put(85, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(86, "itemSearchWorkViewModel");
      sKeys.put(87, "itemTextViewModel");
      sKeys.put(88, "itemViewModel");
      sKeys.put(89, "itemVoiceMessage");
      sKeys.put(90, "lableViewModel");
      sKeys.put(91, "lableViewModelAddressbook");
      sKeys.put(92, "lableViewModelAll");
      sKeys.put(93, "lableViewModelTime");
      sKeys.put(94, "mAddressBookContainerViewModel");
      sKeys.put(95, "messageBindEntity");
      sKeys.put(96, "messageForwardBean");
      sKeys.put(97, "messageViewModel");
      sKeys.put(98, "messagebindEntity");
      sKeys.put(99, "myCollectionModel");
      sKeys.put(100, "myCompanyModel");
      sKeys.put(101, "mychatGroupViewModel");
      sKeys.put(102, "newItemSearchRecordViewModel");
      sKeys.put(103, "newSearchRecordModel");
      sKeys.put(104, "noticeViewModel");
      sKeys.put(105, "notificationMessage");
      sKeys.put(106, "oneImageArticleViewModel");
      sKeys.put(107, "personAvatarUrl");
      sKeys.put(108, "personDetails");
      sKeys.put(109, "personSettingViewModel");
      sKeys.put(110, "placeholderImage");
      sKeys.put(111, "receiveConversationApp");
      sKeys.put(112, "receiveInitViewModel");
      sKeys.put(113, "receiveVideoMeeting");
      sKeys.put(114, "receiveViewModel");
      sKeys.put(115, "recordBigOneModel");
      sKeys.put(116, "recordBigPicModel");
      sKeys.put(117, "recordBigTwoModel");
      sKeys.put(118, "recordBigVideoModel");
      sKeys.put(119, "recordCombineForwardModel");
      sKeys.put(120, "recordEmpModel");
      sKeys.put(121, "recordFileModel");
      sKeys.put(122, "recordGroupAnnouncementModel");
      sKeys.put(123, "recordMeetingModel");
      sKeys.put(124, "recordMessageViewModel");
      sKeys.put(125, "recordMultipleLinesModel");
      sKeys.put(126, "recordNormalModel");
      sKeys.put(127, "recordPicModel");
      sKeys.put(128, "recordResultModel");
      sKeys.put(129, "recordShareLinkModel");
      sKeys.put(130, "recordSmallOneModel");
      sKeys.put(131, "recordSmallTwoModel");
      sKeys.put(132, "recordStyleOneModel");
      sKeys.put(133, "recordTextModel");
      sKeys.put(134, "recordVideoModel");
      sKeys.put(135, "recordViewModel");
      sKeys.put(136, "reminderViewModel");
      sKeys.put(137, "resultViewModel");
      sKeys.put(138, "searchChatViewModel");
      sKeys.put(139, "searchListChatViewModel");
      sKeys.put(140, "searchViewModel");
      sKeys.put(141, "secondAddressViewModel");
      sKeys.put(142, "secondApplicationsViewModel");
      sKeys.put(143, "secondOrganizeViewModel");
      sKeys.put(144, "secondScheduleViewModel");
      sKeys.put(145, "secondWorkViewModel");
      sKeys.put(146, "selectChartViewModel");
      sKeys.put(147, "selectHorizontalPeopleViewmodel");
      sKeys.put(148, "sendConversationApp");
      sKeys.put(149, "sendVideoMeeting");
      sKeys.put(150, "sendViewModel");
      sKeys.put(151, "senderName");
      sKeys.put(152, "senderNameIsShow");
      sKeys.put(153, "senderNameShow");
      sKeys.put(154, "settingCategoryViewModel");
      sKeys.put(155, "shareLinkViewModel");
      sKeys.put(156, "shareViewModel");
      sKeys.put(157, "sortViewModel");
      sKeys.put(158, "sourceAvatarUrl");
      sKeys.put(159, "sourceBgDrawable");
      sKeys.put(160, "sourceName");
      sKeys.put(161, "systemViewModel");
      sKeys.put(162, "textArticleViewModel");
      sKeys.put(163, "textSubscriptEntity");
      sKeys.put(164, "threeImageImageArticleViewModel");
      sKeys.put(165, "title");
      sKeys.put(166, "videoViewModel");
      sKeys.put(167, "view");
      // viewModel at 168 is a plain shared name, while variants such as viewModelRecord or
      // viewModelSearchList have their own ids; each id resolves to exactly one string.
      sKeys.put(168, "viewModel");
      sKeys.put(169, "viewModelAddressbookRecord");
      sKeys.put(170, "viewModelRecord");
      sKeys.put(171, "viewModelSearchDefaultItem");
      sKeys.put(172, "viewModelSearchList");
      sKeys.put(173, "viewmodelSearch");
      // Key 174 is the highest id; any id above it, or any negative id, has no entry and yields
      // null from convertBrIdToString.
      sKeys.put(174, "wordViewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on first use by getLayoutId; it is the inverse
   * of the tag strings tested in the single-view getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by full tag text rather than by id, so a HashMap is used instead of a SparseArray. An
     * initial capacity of 42 gives a table of 64 buckets with a resize threshold of 48 under the
     * default load factor, so the 42 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is the tag string a root view must carry and each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the matching index; for this entry the chain is tag,
      // then R.layout.activity_addressbook_addcard_layout, then index 1, then
      // ActivityAddressbookAddcardLayoutBindingImpl.
      sKeys.put("layout/activity_addressbook_addcard_layout_0", R.layout.activity_addressbook_addcard_layout);
      sKeys.put("layout/activity_addressbook_carddetail_layout_0", R.layout.activity_addressbook_carddetail_layout);
      sKeys.put("layout/activity_automatic_carddetail_layout_0", R.layout.activity_automatic_carddetail_layout);
      sKeys.put("layout/activity_im_face_to_face_establish_group_layout_0", R.layout.activity_im_face_to_face_establish_group_layout);
      sKeys.put("layout/activity_im_select_personal_0", R.layout.activity_im_select_personal);
      sKeys.put("layout/activity_my_crad_0", R.layout.activity_my_crad);
      sKeys.put("layout/activity_my_editor_0", R.layout.activity_my_editor);
      sKeys.put("layout/activity_personal_card_0", R.layout.activity_personal_card);
      sKeys.put("layout/address_book_collection_item_layout_0", R.layout.address_book_collection_item_layout);
      sKeys.put("layout/address_book_company_dept_item_layout_0", R.layout.address_book_company_dept_item_layout);
      sKeys.put("layout/address_book_company_item_layout_0", R.layout.address_book_company_item_layout);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_address_book_container_0", R.layout.fragment_address_book_container);
      sKeys.put("layout/fragment_affiliated_company_0", R.layout.fragment_affiliated_company);
      sKeys.put("layout/fragment_business_card_0", R.layout.fragment_business_card);
      sKeys.put("layout/fragment_my_chat_group_0", R.layout.fragment_my_chat_group);
      sKeys.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_my_company_0", R.layout.fragment_my_company);
      sKeys.put("layout/fragment_my_company_select_0", R.layout.fragment_my_company_select);
      sKeys.put("layout/fragment_my_department_0", R.layout.fragment_my_department);
      sKeys.put("layout/fragment_my_top_contacts_0", R.layout.fragment_my_top_contacts);
      sKeys.put("layout/item_automatic_layout_0", R.layout.item_automatic_layout);
      sKeys.put("layout/item_automatic_recyclerview_address_layout_0", R.layout.item_automatic_recyclerview_address_layout);
      sKeys.put("layout/item_automatic_recyclerview_ban_address_layout_0", R.layout.item_automatic_recyclerview_ban_address_layout);
      sKeys.put("layout/item_automatic_recyclerview_ban_company_layout_0", R.layout.item_automatic_recyclerview_ban_company_layout);
      sKeys.put("layout/item_automatic_recyclerview_company_layout_0", R.layout.item_automatic_recyclerview_company_layout);
      sKeys.put("layout/item_automatic_recyclerview_telphone_layout_0", R.layout.item_automatic_recyclerview_telphone_layout);
      sKeys.put("layout/item_automatic_type2_layout_0", R.layout.item_automatic_type2_layout);
      sKeys.put("layout/item_automatic_type3_layout_0", R.layout.item_automatic_type3_layout);
      sKeys.put("layout/item_business_card_divider_0", R.layout.item_business_card_divider);
      sKeys.put("layout/item_business_card_holder_0", R.layout.item_business_card_holder);
      sKeys.put("layout/item_card_inloading_view_0", R.layout.item_card_inloading_view);
      sKeys.put("layout/item_chat_group_layout_0", R.layout.item_chat_group_layout);
      sKeys.put("layout/item_crad_layout_0", R.layout.item_crad_layout);
      sKeys.put("layout/item_information_recyclerview_layout_0", R.layout.item_information_recyclerview_layout);
      sKeys.put("layout/item_information_textdisplay_recyclerview_layout_0", R.layout.item_information_textdisplay_recyclerview_layout);
      sKeys.put("layout/item_leading_layout_0", R.layout.item_leading_layout);
      sKeys.put("layout/item_mycard_controls_button_view_0", R.layout.item_mycard_controls_button_view);
      sKeys.put("layout/item_mycard_error_view_0", R.layout.item_mycard_error_view);
      sKeys.put("layout/item_mycard_view_0", R.layout.item_mycard_view);
      sKeys.put("layout/item_reminders_recyclerview_layout_0", R.layout.item_reminders_recyclerview_layout);
      // Last of the 42 entries; a duplicate key added later would replace the earlier value in the
      // HashMap, so each tag string must stay unique.
      sKeys.put("layout/item_rigth_crad_layout_0", R.layout.item_rigth_crad_layout);
    }
  }
}
