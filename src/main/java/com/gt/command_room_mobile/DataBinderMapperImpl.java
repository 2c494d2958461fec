/*
 * Maps this module's layout resource ids and view tags to the binding classes that wrap inflated
 * views, and maps numeric binding-variable ids to their names. getDataBinder first turns a
 * resource id into a local number from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the one exact string expected for that layout before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are filled
 * once in static initializers and are only read afterwards, while collectDependencies returns a
 * fresh list of mapper objects from other packages.
 */
package com.gt.command_room_mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.databinding.ActivityAddSummaryBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOrEdiContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOrEdiWordsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOutContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddReviewBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInShowContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailOutContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileMainBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityCreateInterviewBindingImpl;
import com.gt.command_room_mobile.databinding.ActivityInterviewInfoBindingImpl;
import com.gt.command_room_mobile.databinding.FragmentChildContactsBindingImpl;
import com.gt.command_room_mobile.databinding.FragmentCommandRoomMobileNewsBindingImpl;
import com.gt.command_room_mobile.databinding.FragmentCommonwordsBindingImpl;
import com.gt.command_room_mobile.databinding.FragmentContactsBindingImpl;
import com.gt.command_room_mobile.databinding.FragmentInterviewBindingImpl;
import com.gt.command_room_mobile.databinding.ItemInAlreadyParticipantBindingImpl;
import com.gt.command_room_mobile.databinding.ItemInCommonUseBindingImpl;
import com.gt.command_room_mobile.databinding.ItemInCommonUseInsideBindingImpl;
import com.gt.command_room_mobile.databinding.ItemInCommonUseOutsideBindingImpl;
import com.gt.command_room_mobile.databinding.ItemInterviewListBindingImpl;
import com.gt.command_room_mobile.databinding.ItemNewsListBindingImpl;
import com.gt.command_room_mobile.databinding.ItemParticipantInsideContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ItemSearchInsideContactsBindingImpl;
import com.gt.command_room_mobile.databinding.ItemSecondFastCommonwordsBindingImpl;
import com.gt.command_room_mobile.databinding.ItemSecondFastServiceBindingImpl;
import com.gt.command_room_mobile.databinding.ItemSelecteParticipantMoreBindingImpl;
import com.gt.command_room_mobile.databinding.ItemSelecteParticipantTitleBindingImpl;
import com.gt.command_room_mobile.databinding.ItemTitleBindingImpl;
import com.gt.command_room_mobile.databinding.ViewCalendarPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class overrides five DataBinderMapper methods, and three structures must agree entry for
 * entry: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. A layout
 * listed in one but missing from another, or a tag string spelled differently in the switch and in
 * InnerLayoutIdLookup, makes the two lookup directions disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as "not one of this module's layouts". Each of the 30 numbers must
   * stay distinct. They serve only as switch labels and are never used as resource ids.
   */
  private static final int LAYOUT_ACTIVITYADDSUMMARY = 1;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDICONTACTS = 2;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDIWORDS = 3;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOUTCONTACTS = 4;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDREVIEW = 5;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINCONTACTS = 6;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINSHOWCONTACTS = 7;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILOUTCONTACTS = 8;

  private static final int LAYOUT_ACTIVITYCOMMANDROOMMOBILEMAIN = 9;

  private static final int LAYOUT_ACTIVITYCREATEINTERVIEW = 10;

  private static final int LAYOUT_ACTIVITYINTERVIEWINFO = 11;

  private static final int LAYOUT_FRAGMENTCHILDCONTACTS = 12;

  private static final int LAYOUT_FRAGMENTCOMMANDROOMMOBILENEWS = 13;

  private static final int LAYOUT_FRAGMENTCOMMONWORDS = 14;

  private static final int LAYOUT_FRAGMENTCONTACTS = 15;

  private static final int LAYOUT_FRAGMENTINTERVIEW = 16;

  private static final int LAYOUT_ITEMINALREADYPARTICIPANT = 17;

  private static final int LAYOUT_ITEMINCOMMONUSE = 18;

  private static final int LAYOUT_ITEMINCOMMONUSEINSIDE = 19;

  private static final int LAYOUT_ITEMINCOMMONUSEOUTSIDE = 20;

  private static final int LAYOUT_ITEMINTERVIEWLIST = 21;

  private static final int LAYOUT_ITEMNEWSLIST = 22;

  private static final int LAYOUT_ITEMPARTICIPANTINSIDECONTACTS = 23;

  private static final int LAYOUT_ITEMSEARCHINSIDECONTACTS = 24;

  private static final int LAYOUT_ITEMSECONDFASTCOMMONWORDS = 25;

  private static final int LAYOUT_ITEMSECONDFASTSERVICE = 26;

  private static final int LAYOUT_ITEMSELECTEPARTICIPANTMORE = 27;

  private static final int LAYOUT_ITEMSELECTEPARTICIPANTTITLE = 28;

  private static final int LAYOUT_ITEMTITLE = 29;

  private static final int LAYOUT_VIEWCALENDARPOPUP = 30;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The 30 is only an
   * initial capacity, so entries beyond it would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once, when the class is initialised. Each entry pairs a layout resource with its
    // constant, for example R.layout.fragment_contacts with 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_summary, LAYOUT_ACTIVITYADDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_add_or_edi_contacts, LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDICONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_add_or_edi_words, LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDIWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_add_out_contacts, LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOUTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_add_review, LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_detail_in_contacts, LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_detail_in_show_contacts, LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINSHOWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_detail_out_contacts, LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILOUTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_command_room_mobile_main, LAYOUT_ACTIVITYCOMMANDROOMMOBILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_interview, LAYOUT_ACTIVITYCREATEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_info, LAYOUT_ACTIVITYINTERVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_contacts, LAYOUT_FRAGMENTCHILDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_room_mobile_news, LAYOUT_FRAGMENTCOMMANDROOMMOBILENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonwords, LAYOUT_FRAGMENTCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview, LAYOUT_FRAGMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_already_participant, LAYOUT_ITEMINALREADYPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_common_use, LAYOUT_ITEMINCOMMONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_common_use_inside, LAYOUT_ITEMINCOMMONUSEINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_common_use_outside, LAYOUT_ITEMINCOMMONUSEOUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interview_list, LAYOUT_ITEMINTERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_inside_contacts, LAYOUT_ITEMPARTICIPANTINSIDECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_inside_contacts, LAYOUT_ITEMSEARCHINSIDECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_fast_commonwords, LAYOUT_ITEMSECONDFASTCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_fast_service, LAYOUT_ITEMSECONDFASTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecte_participant_more, LAYOUT_ITEMSELECTEPARTICIPANTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecte_participant_title, LAYOUT_ITEMSELECTEPARTICIPANTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_popup, LAYOUT_VIEWCALENDARPOPUP);
  }

  /**
   * Returns a new binding for one root view, or null when layoutId is not among this module's
   * layouts. Nothing is cached, so each call builds a fresh binding around the given view. For a
   * known layout, a view with no tag throws RuntimeException, and a tag that does not match throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here. For example, R.layout.item_title gives 29, while a resource id
    // not in the table gives 0, and the method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts never need to carry a tag for this method.
      final Object tag = view.getTag();
      // A missing tag fails early with its own message. Without this check it would reach the
      // switch, where the literal's equals(null) is false, and it would surface as the less
      // specific invalid-tag exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal through "literal".equals(tag). A tag that is
      // not a String never equals the literal, so it also reaches that case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSUMMARY: {
          // Trace: R.layout.activity_add_summary maps to 1 and lands here. The tag
          // "layout/activity_add_summary_0" builds ActivityAddSummaryBindingImpl with the caller's
          // component and view. Any other tag, such as the one used for item_title, falls to the
          // throw below.
          if ("layout/activity_add_summary_0".equals(tag)) {
            return new ActivityAddSummaryBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a recognised layout id paired
          // with the wrong view from an id that is simply unknown.
          throw new IllegalArgumentException("The tag for activity_add_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDICONTACTS: {
          if ("layout/activity_command_room_mobile_add_or_edi_contacts_0".equals(tag)) {
            return new ActivityCommandRoomMobileAddOrEdiContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_add_or_edi_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOREDIWORDS: {
          if ("layout/activity_command_room_mobile_add_or_edi_words_0".equals(tag)) {
            return new ActivityCommandRoomMobileAddOrEdiWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_add_or_edi_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDOUTCONTACTS: {
          if ("layout/activity_command_room_mobile_add_out_contacts_0".equals(tag)) {
            return new ActivityCommandRoomMobileAddOutContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_add_out_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEADDREVIEW: {
          if ("layout/activity_command_room_mobile_add_review_0".equals(tag)) {
            return new ActivityCommandRoomMobileAddReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_add_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINCONTACTS: {
          if ("layout/activity_command_room_mobile_detail_in_contacts_0".equals(tag)) {
            return new ActivityCommandRoomMobileDetailInContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_detail_in_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILINSHOWCONTACTS: {
          if ("layout/activity_command_room_mobile_detail_in_show_contacts_0".equals(tag)) {
            return new ActivityCommandRoomMobileDetailInShowContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_detail_in_show_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEDETAILOUTCONTACTS: {
          if ("layout/activity_command_room_mobile_detail_out_contacts_0".equals(tag)) {
            return new ActivityCommandRoomMobileDetailOutContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_detail_out_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDROOMMOBILEMAIN: {
          if ("layout/activity_command_room_mobile_main_0".equals(tag)) {
            return new ActivityCommandRoomMobileMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_room_mobile_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINTERVIEW: {
          if ("layout/activity_create_interview_0".equals(tag)) {
            return new ActivityCreateInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWINFO: {
          if ("layout/activity_interview_info_0".equals(tag)) {
            return new ActivityInterviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interview_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDCONTACTS: {
          if ("layout/fragment_child_contacts_0".equals(tag)) {
            return new FragmentChildContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDROOMMOBILENEWS: {
          if ("layout/fragment_command_room_mobile_news_0".equals(tag)) {
            return new FragmentCommandRoomMobileNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_room_mobile_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWORDS: {
          if ("layout/fragment_commonwords_0".equals(tag)) {
            return new FragmentCommonwordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonwords is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERVIEW: {
          if ("layout/fragment_interview_0".equals(tag)) {
            return new FragmentInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINALREADYPARTICIPANT: {
          if ("layout/item_in_already_participant_0".equals(tag)) {
            return new ItemInAlreadyParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_already_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMMONUSE: {
          if ("layout/item_in_common_use_0".equals(tag)) {
            return new ItemInCommonUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_common_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMMONUSEINSIDE: {
          if ("layout/item_in_common_use_inside_0".equals(tag)) {
            return new ItemInCommonUseInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_common_use_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMMONUSEOUTSIDE: {
          if ("layout/item_in_common_use_outside_0".equals(tag)) {
            return new ItemInCommonUseOutsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_common_use_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERVIEWLIST: {
          if ("layout/item_interview_list_0".equals(tag)) {
            return new ItemInterviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLIST: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new ItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANTINSIDECONTACTS: {
          if ("layout/item_participant_inside_contacts_0".equals(tag)) {
            return new ItemParticipantInsideContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_inside_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINSIDECONTACTS: {
          if ("layout/item_search_inside_contacts_0".equals(tag)) {
            return new ItemSearchInsideContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_inside_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDFASTCOMMONWORDS: {
          if ("layout/item_second_fast_commonwords_0".equals(tag)) {
            return new ItemSecondFastCommonwordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_fast_commonwords is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDFASTSERVICE: {
          if ("layout/item_second_fast_service_0".equals(tag)) {
            return new ItemSecondFastServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_fast_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEPARTICIPANTMORE: {
          if ("layout/item_selecte_participant_more_0".equals(tag)) {
            return new ItemSelecteParticipantMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecte_participant_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEPARTICIPANTTITLE: {
          if ("layout/item_selecte_participant_title_0".equals(tag)) {
            return new ItemSelecteParticipantTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecte_participant_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        // 30 is the highest local number. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a
        // case leaves the switch with no match and returns null. One added here without a table
        // entry is looked up as 0 and also returns null.
        case  LAYOUT_VIEWCALENDARPOPUP: {
          if ("layout/view_calendar_popup_0".equals(tag)) {
            return new ViewCalendarPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id (local number 0), and also for a positive local number that
    // matches no case.
    return null;
  }

  /**
   * The array form, for layouts with several root views, looks only at views[0]. For this module's
   * layouts it either throws because that view has no tag or returns null, so no binding object is
   * built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method. An unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder, turning a tag string into an R.layout id. It
   * returns 0 both for a null tag and for any tag not listed in InnerLayoutIdLookup, so 0 means
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_title_0" gives R.layout.item_title, which getDataBinder then maps to
    // local number 29. A string that differs by even one character, such as "layout/item_title_1",
    // is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing a null Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup and returns its name. Ids outside 0 to 21 give
   * null, because SparseArray.get returns null for a missing key. For example, 13 gives
   * "viewModel" and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call. The capacity of 14 equals the
    // number of add calls below, and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being nested, this table is built only the first time convertBrIdToString touches it, under
   * Java's lazy class initialisation. Its ids run from 0 to 21 without gaps, and each maps to one
   * variable name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the 22 ids, from 0 through 21, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(1, "TextUtils");
      // Id 0 is put after id 1. SparseArray keeps its keys sorted whatever the insertion order, so
      // lookups are not affected.
      sKeys.put(0, "_all");
      sKeys.put(2, "confirmDialog");
      sKeys.put(3, "inSideViewModel");
      sKeys.put(4, "itemAlreadySelected");
      sKeys.put(5, "itemCommonUsedViewModel");
      sKeys.put(6, "itemHeaderTitle");
      sKeys.put(7, "itemMore");
      sKeys.put(8, "outSideViewModel");
      sKeys.put(9, "searchInsideViewModel");
      sKeys.put(10, "secondFastServiceViewModel");
      sKeys.put(11, "secondFastWordsViewModel");
      sKeys.put(12, "viewInterItemViewModel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewModelContacts");
      sKeys.put(15, "viewModelContactsChild");
      sKeys.put(16, "viewModelCreateInterview");
      sKeys.put(17, "viewModelInterViewInfo");
      sKeys.put(18, "viewModelInterview");
      sKeys.put(19, "viewModelNews");
      sKeys.put(20, "viewNewsItemViewModel");
      sKeys.put(21, "viewmodelWords");
    }
  }

  /**
   * This table is likewise loaded on first use, by getLayoutId. Its keys must match, character for
   * character, the literals checked in getDataBinder's switch; otherwise a tag accepted here would
   * be rejected there, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each entry pairs a tag with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP registers.
      // The 30 entries here correspond one to one with the 30 there, which lets a tag resolved
      // here pass getDataBinder's check.
      sKeys.put("layout/activity_add_summary_0", R.layout.activity_add_summary);
      sKeys.put("layout/activity_command_room_mobile_add_or_edi_contacts_0", R.layout.activity_command_room_mobile_add_or_edi_contacts);
      sKeys.put("layout/activity_command_room_mobile_add_or_edi_words_0", R.layout.activity_command_room_mobile_add_or_edi_words);
      sKeys.put("layout/activity_command_room_mobile_add_out_contacts_0", R.layout.activity_command_room_mobile_add_out_contacts);
      sKeys.put("layout/activity_command_room_mobile_add_review_0", R.layout.activity_command_room_mobile_add_review);
      sKeys.put("layout/activity_command_room_mobile_detail_in_contacts_0", R.layout.activity_command_room_mobile_detail_in_contacts);
      sKeys.put("layout/activity_command_room_mobile_detail_in_show_contacts_0", R.layout.activity_command_room_mobile_detail_in_show_contacts);
      sKeys.put("layout/activity_command_room_mobile_detail_out_contacts_0", R.layout.activity_command_room_mobile_detail_out_contacts);
      sKeys.put("layout/activity_command_room_mobile_main_0", R.layout.activity_command_room_mobile_main);
      sKeys.put("layout/activity_create_interview_0", R.layout.activity_create_interview);
      sKeys.put("layout/activity_interview_info_0", R.layout.activity_interview_info);
      sKeys.put("layout/fragment_child_contacts_0", R.layout.fragment_child_contacts);
      sKeys.put("layout/fragment_command_room_mobile_news_0", R.layout.fragment_command_room_mobile_news);
      sKeys.put("layout/fragment_commonwords_0", R.layout.fragment_commonwords);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_interview_0", R.layout.fragment_interview);
      sKeys.put("layout/item_in_already_participant_0", R.layout.item_in_already_participant);
      sKeys.put("layout/item_in_common_use_0", R.layout.item_in_common_use);
      sKeys.put("layout/item_in_common_use_inside_0", R.layout.item_in_common_use_inside);
      sKeys.put("layout/item_in_common_use_outside_0", R.layout.item_in_common_use_outside);
      sKeys.put("layout/item_interview_list_0", R.layout.item_interview_list);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      sKeys.put("layout/item_participant_inside_contacts_0", R.layout.item_participant_inside_contacts);
      sKeys.put("layout/item_search_inside_contacts_0", R.layout.item_search_inside_contacts);
      sKeys.put("layout/item_second_fast_commonwords_0", R.layout.item_second_fast_commonwords);
      sKeys.put("layout/item_second_fast_service_0", R.layout.item_second_fast_service);
      sKeys.put("layout/item_selecte_participant_more_0", R.layout.item_selecte_participant_more);
      sKeys.put("layout/item_selecte_participant_title_0", R.layout.item_selecte_participant_title);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/view_calendar_popup_0", R.layout.view_calendar_popup);
    }
  }
}
