/*
 * Turns a layout resource id and an inflated root view into the matching typed binding object for
 * the 46 layouts of this package, and answers the reverse and name lookups that go with it. A
 * layout id is first narrowed to a local number from 1 to 46 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number then selects a switch case, which checks the root view's tag string before it builds
 * the binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable number into its name
 * through InnerBrLookup. All tables are static and filled once in static initializers, and no
 * method of this class writes to them afterwards.
 */
package com.gt.module.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.databinding.ActivityListSearchBindingImpl;
import com.gt.module.search.databinding.ActivityNewChatRecordResultBindingImpl;
import com.gt.module.search.databinding.ActivityNewSearchChatRecordBindingImpl;
import com.gt.module.search.databinding.ActivitySearchBindingImpl;
import com.gt.module.search.databinding.ActivitySearchChatRecordConversationBindingImpl;
import com.gt.module.search.databinding.AdddressbookHistoryRecordContainerBindingImpl;
import com.gt.module.search.databinding.FragmentDefaultlistSearchBindingImpl;
import com.gt.module.search.databinding.FragmentListSearchBindingImpl;
import com.gt.module.search.databinding.HistoryRecordContainerBindingImpl;
import com.gt.module.search.databinding.ItemAddressbookHistoryRecordContentLabelBindingImpl;
import com.gt.module.search.databinding.ItemDefaultSearchBindingImpl;
import com.gt.module.search.databinding.ItemHistoryRecordContentLabelBindingImpl;
import com.gt.module.search.databinding.ItemListSearchAddressBookBindingImpl;
import com.gt.module.search.databinding.ItemListSearchApplicationBindingImpl;
import com.gt.module.search.databinding.ItemListSearchArticleOneimageBindingImpl;
import com.gt.module.search.databinding.ItemListSearchArticleThreeimageBindingImpl;
import com.gt.module.search.databinding.ItemListSearchArticletextBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultAddressBookBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultApplicationBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultArticleBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultConversationBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultFileHelperBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultMessageRecordBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultOrganizeBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultScheduleBindingImpl;
import com.gt.module.search.databinding.ItemListSearchDefaultWorkBindingImpl;
import com.gt.module.search.databinding.ItemListSearchOrganizeBindingImpl;
import com.gt.module.search.databinding.ItemListSearchScheduleBindingImpl;
import com.gt.module.search.databinding.ItemListSearchWorkBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchMessageRecordBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondAddressbookBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondApplicationBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondArticleoneimageBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondArticletextBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondArticlethreeimageBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondConversationBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondFilehelperBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondOrganizeBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondScheduleBindingImpl;
import com.gt.module.search.databinding.ItemListsSearchsecondWorkBindingImpl;
import com.gt.module.search.databinding.ItemNewSearchRecordBindingImpl;
import com.gt.module.search.databinding.ItemSearchConversationBindingImpl;
import com.gt.module.search.databinding.ItemSearchLabelAllBindingImpl;
import com.gt.module.search.databinding.ItemSearchLabelBindingImpl;
import com.gt.module.search.databinding.ItemSearchLabelTimeBindingImpl;
import com.gt.module.search.databinding.PersonItemSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout or number it does not know, each lookup method here answers null or 0 instead of
 * throwing. The exceptions thrown on purpose all concern a known layout whose root view has a
 * missing or mismatched tag, so a maintainer can read a null result as "not registered here" and
 * an exception as "registered, but the view is wrong".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 46 with no gaps and follow the ascending order of the resource
   * names, so activity_list_search is 1 and person_item_select_layout is 46. None is 0, because 0
   * is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unregistered layout id. Giving a layout the
   * value 0 would make getDataBinder treat it as unknown and return null. Two case labels with the
   * same value are a compile error in Java, so a repeated number would be caught before it could
   * select the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYLISTSEARCH = 1;

  private static final int LAYOUT_ACTIVITYNEWCHATRECORDRESULT = 2;

  private static final int LAYOUT_ACTIVITYNEWSEARCHCHATRECORD = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYSEARCHCHATRECORDCONVERSATION = 5;

  private static final int LAYOUT_ADDDRESSBOOKHISTORYRECORDCONTAINER = 6;

  private static final int LAYOUT_FRAGMENTDEFAULTLISTSEARCH = 7;

  private static final int LAYOUT_FRAGMENTLISTSEARCH = 8;

  private static final int LAYOUT_HISTORYRECORDCONTAINER = 9;

  private static final int LAYOUT_ITEMADDRESSBOOKHISTORYRECORDCONTENTLABEL = 10;

  private static final int LAYOUT_ITEMDEFAULTSEARCH = 11;

  private static final int LAYOUT_ITEMHISTORYRECORDCONTENTLABEL = 12;

  private static final int LAYOUT_ITEMLISTSEARCHADDRESSBOOK = 13;

  private static final int LAYOUT_ITEMLISTSEARCHAPPLICATION = 14;

  private static final int LAYOUT_ITEMLISTSEARCHARTICLEONEIMAGE = 15;

  private static final int LAYOUT_ITEMLISTSEARCHARTICLETHREEIMAGE = 16;

  private static final int LAYOUT_ITEMLISTSEARCHARTICLETEXT = 17;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTADDRESSBOOK = 18;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTAPPLICATION = 19;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTARTICLE = 20;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTCONVERSATION = 21;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTFILEHELPER = 22;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTMESSAGERECORD = 23;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTORGANIZE = 24;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTSCHEDULE = 25;

  private static final int LAYOUT_ITEMLISTSEARCHDEFAULTWORK = 26;

  private static final int LAYOUT_ITEMLISTSEARCHORGANIZE = 27;

  private static final int LAYOUT_ITEMLISTSEARCHSCHEDULE = 28;

  private static final int LAYOUT_ITEMLISTSEARCHWORK = 29;

  /**
   * Constants spelled LISTS come from resources that start with item_lists_, a separate group from
   * the item_list_ ones above, but both groups share this single numbering.
   */
  private static final int LAYOUT_ITEMLISTSSEARCHMESSAGERECORD = 30;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDADDRESSBOOK = 31;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDAPPLICATION = 32;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDARTICLEONEIMAGE = 33;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDARTICLETEXT = 34;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDARTICLETHREEIMAGE = 35;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDCONVERSATION = 36;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDFILEHELPER = 37;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDORGANIZE = 38;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDSCHEDULE = 39;

  private static final int LAYOUT_ITEMLISTSSEARCHSECONDWORK = 40;

  private static final int LAYOUT_ITEMNEWSEARCHRECORD = 41;

  private static final int LAYOUT_ITEMSEARCHCONVERSATION = 42;

  private static final int LAYOUT_ITEMSEARCHLABEL = 43;

  private static final int LAYOUT_ITEMSEARCHLABELALL = 44;

  private static final int LAYOUT_ITEMSEARCHLABELTIME = 45;

  /**
   * Highest local number. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are each created with
   * this count, 46, as their initial capacity.
   */
  private static final int LAYOUT_PERSONITEMSELECTLAYOUT = 46;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity 46 equals the number of
   * puts in the static block, so the backing arrays never grow while it fills. A lookup is a
   * binary search over the sorted keys, about six comparisons for 46 entries. A key that was never
   * put yields 0, which is the value getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Java runs static initializers in text order, so the field initializer above has already
    // created the array before these puts run. Each put uses a distinct R.layout name. Two puts
    // with the same key would leave only the later value, and the earlier layout would then reach
    // the other layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_search, LAYOUT_ACTIVITYLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat_record_result, LAYOUT_ACTIVITYNEWCHATRECORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search_chat_record, LAYOUT_ACTIVITYNEWSEARCHCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_record_conversation, LAYOUT_ACTIVITYSEARCHCHATRECORDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adddressbook_history_record_container, LAYOUT_ADDDRESSBOOKHISTORYRECORDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_defaultlist_search, LAYOUT_FRAGMENTDEFAULTLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_search, LAYOUT_FRAGMENTLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_record_container, LAYOUT_HISTORYRECORDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addressbook_history_record_content_label, LAYOUT_ITEMADDRESSBOOKHISTORYRECORDCONTENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_search, LAYOUT_ITEMDEFAULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record_content_label, LAYOUT_ITEMHISTORYRECORDCONTENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_address_book, LAYOUT_ITEMLISTSEARCHADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_application, LAYOUT_ITEMLISTSEARCHAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_article_oneimage, LAYOUT_ITEMLISTSEARCHARTICLEONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_article_threeimage, LAYOUT_ITEMLISTSEARCHARTICLETHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_articletext, LAYOUT_ITEMLISTSEARCHARTICLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_address_book, LAYOUT_ITEMLISTSEARCHDEFAULTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_application, LAYOUT_ITEMLISTSEARCHDEFAULTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_article, LAYOUT_ITEMLISTSEARCHDEFAULTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_conversation, LAYOUT_ITEMLISTSEARCHDEFAULTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_file_helper, LAYOUT_ITEMLISTSEARCHDEFAULTFILEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_message_record, LAYOUT_ITEMLISTSEARCHDEFAULTMESSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_organize, LAYOUT_ITEMLISTSEARCHDEFAULTORGANIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_schedule, LAYOUT_ITEMLISTSEARCHDEFAULTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_default_work, LAYOUT_ITEMLISTSEARCHDEFAULTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_organize, LAYOUT_ITEMLISTSEARCHORGANIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_schedule, LAYOUT_ITEMLISTSEARCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_work, LAYOUT_ITEMLISTSEARCHWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_search_message_record, LAYOUT_ITEMLISTSSEARCHMESSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_addressbook, LAYOUT_ITEMLISTSSEARCHSECONDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_application, LAYOUT_ITEMLISTSSEARCHSECONDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_articleoneimage, LAYOUT_ITEMLISTSSEARCHSECONDARTICLEONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_articletext, LAYOUT_ITEMLISTSSEARCHSECONDARTICLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_articlethreeimage, LAYOUT_ITEMLISTSSEARCHSECONDARTICLETHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_conversation, LAYOUT_ITEMLISTSSEARCHSECONDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_filehelper, LAYOUT_ITEMLISTSSEARCHSECONDFILEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_organize, LAYOUT_ITEMLISTSSEARCHSECONDORGANIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_schedule, LAYOUT_ITEMLISTSSEARCHSECONDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lists_searchsecond_work, LAYOUT_ITEMLISTSSEARCHSECONDWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_search_record, LAYOUT_ITEMNEWSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_conversation, LAYOUT_ITEMSEARCHCONVERSATION);
    // The resource name item_search_label_ ends in an underscore. Appending "_0" to it gives the
    // tag "layout/item_search_label__0" with two underscores, which is the literal the matching
    // case and InnerLayoutIdLookup both use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label_, LAYOUT_ITEMSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label_all, LAYOUT_ITEMSEARCHLABELALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label_time, LAYOUT_ITEMSEARCHLABELTIME);
    // The last put gives person_item_select_layout the number 46, so the table now holds exactly
    // as many entries as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_select_layout, LAYOUT_PERSONITEMSELECTLAYOUT);
  }

  /**
   * Builds the typed binding for one inflated layout. The steps run in a fixed order: translate
   * layoutId to a local number, return null at once when it is 0, only then require a non-null tag
   * on view, and finally compare that tag with the exact string for the chosen layout. For
   * example, R.layout.activity_search maps to 4, case 4 compares the tag with
   * "layout/activity_search_0", and on a match a new ActivitySearchBindingImpl is built over
   * component and view. Each successful call builds a fresh object. view must be non-null whenever
   * the layout is known, because getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another package, or any value never put into the table, comes back as 0 here
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking the local number before touching the view means an unknown layout is answered with
    // null even when its view has no tag, so no exception is raised for layouts this class does
    // not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the whole switch. Every comparison calls equals on the
      // string literal, so a tag of another type, such as an Integer, simply fails to match and
      // never causes a ClassCastException or a NullPointerException inside the comparison.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch so that every case can assume a tag is present.
      // Without this check a null would reach the comparison, fail it, and produce the less
      // specific invalid-tag message ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table holds only the values 1 to 46, and each has a case, so every positive number
      // reaching this switch is matched. Each case either returns or throws, so control never
      // falls through into the next case and never leaves the switch by the bottom.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: the exact tag string for that layout, the binding
        // class to build on a match, and an IllegalArgumentException naming the layout and echoing
        // the tag otherwise. A view inflated from one layout but passed with another layout's id
        // fails here. For example, a view tagged "layout/fragment_list_search_0" passed with
        // R.layout.activity_list_search reaches case 1 and throws.
        case  LAYOUT_ACTIVITYLISTSEARCH: {
          // The match is exact and case-sensitive, so a tag with a different prefix, a different
          // suffix or different letter case is refused, not normalised.
          if("layout/activity_list_search_0".equals(tag)) {
            return new ActivityListSearchBindingImpl(component, view);
          }
          // String concatenation turns the tag into text with String.valueOf, so the message shows
          // whatever object was set as the tag, which helps tell a wrong layout from a wrongly
          // typed tag.
          throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHATRECORDRESULT: {
          if("layout/activity_new_chat_record_result_0".equals(tag)) {
            return new ActivityNewChatRecordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat_record_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSEARCHCHATRECORD: {
          if("layout/activity_new_search_chat_record_0".equals(tag)) {
            return new ActivityNewSearchChatRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search_chat_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCHATRECORDCONVERSATION: {
          if("layout/activity_search_chat_record_conversation_0".equals(tag)) {
            return new ActivitySearchChatRecordConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_chat_record_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDRESSBOOKHISTORYRECORDCONTAINER: {
          if("layout/adddressbook_history_record_container_0".equals(tag)) {
            return new AdddressbookHistoryRecordContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adddressbook_history_record_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTLISTSEARCH: {
          if("layout/fragment_defaultlist_search_0".equals(tag)) {
            return new FragmentDefaultlistSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_defaultlist_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSEARCH: {
          if("layout/fragment_list_search_0".equals(tag)) {
            return new FragmentListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECORDCONTAINER: {
          if("layout/history_record_container_0".equals(tag)) {
            return new HistoryRecordContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_record_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSBOOKHISTORYRECORDCONTENTLABEL: {
          if("layout/item_addressbook_history_record_content_label_0".equals(tag)) {
            return new ItemAddressbookHistoryRecordContentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addressbook_history_record_content_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTSEARCH: {
          if("layout/item_default_search_0".equals(tag)) {
            return new ItemDefaultSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRECORDCONTENTLABEL: {
          if("layout/item_history_record_content_label_0".equals(tag)) {
            return new ItemHistoryRecordContentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_content_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHADDRESSBOOK: {
          if("layout/item_list_search_address_book_0".equals(tag)) {
            return new ItemListSearchAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHAPPLICATION: {
          if("layout/item_list_search_application_0".equals(tag)) {
            return new ItemListSearchApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHARTICLEONEIMAGE: {
          if("layout/item_list_search_article_oneimage_0".equals(tag)) {
            return new ItemListSearchArticleOneimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_article_oneimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHARTICLETHREEIMAGE: {
          if("layout/item_list_search_article_threeimage_0".equals(tag)) {
            return new ItemListSearchArticleThreeimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_article_threeimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHARTICLETEXT: {
          if("layout/item_list_search_articletext_0".equals(tag)) {
            return new ItemListSearchArticletextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_articletext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTADDRESSBOOK: {
          if("layout/item_list_search_default_address_book_0".equals(tag)) {
            return new ItemListSearchDefaultAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTAPPLICATION: {
          if("layout/item_list_search_default_application_0".equals(tag)) {
            return new ItemListSearchDefaultApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTARTICLE: {
          if("layout/item_list_search_default_article_0".equals(tag)) {
            return new ItemListSearchDefaultArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTCONVERSATION: {
          if("layout/item_list_search_default_conversation_0".equals(tag)) {
            return new ItemListSearchDefaultConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTFILEHELPER: {
          if("layout/item_list_search_default_file_helper_0".equals(tag)) {
            return new ItemListSearchDefaultFileHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_file_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTMESSAGERECORD: {
          if("layout/item_list_search_default_message_record_0".equals(tag)) {
            return new ItemListSearchDefaultMessageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_message_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTORGANIZE: {
          if("layout/item_list_search_default_organize_0".equals(tag)) {
            return new ItemListSearchDefaultOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_organize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTSCHEDULE: {
          if("layout/item_list_search_default_schedule_0".equals(tag)) {
            return new ItemListSearchDefaultScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHDEFAULTWORK: {
          if("layout/item_list_search_default_work_0".equals(tag)) {
            return new ItemListSearchDefaultWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_default_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHORGANIZE: {
          if("layout/item_list_search_organize_0".equals(tag)) {
            return new ItemListSearchOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_organize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSCHEDULE: {
          if("layout/item_list_search_schedule_0".equals(tag)) {
            return new ItemListSearchScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHWORK: {
          if("layout/item_list_search_work_0".equals(tag)) {
            return new ItemListSearchWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHMESSAGERECORD: {
          if("layout/item_lists_search_message_record_0".equals(tag)) {
            return new ItemListsSearchMessageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_search_message_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDADDRESSBOOK: {
          if("layout/item_lists_searchsecond_addressbook_0".equals(tag)) {
            return new ItemListsSearchsecondAddressbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_addressbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDAPPLICATION: {
          if("layout/item_lists_searchsecond_application_0".equals(tag)) {
            return new ItemListsSearchsecondApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDARTICLEONEIMAGE: {
          if("layout/item_lists_searchsecond_articleoneimage_0".equals(tag)) {
            return new ItemListsSearchsecondArticleoneimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_articleoneimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDARTICLETEXT: {
          if("layout/item_lists_searchsecond_articletext_0".equals(tag)) {
            return new ItemListsSearchsecondArticletextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_articletext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDARTICLETHREEIMAGE: {
          if("layout/item_lists_searchsecond_articlethreeimage_0".equals(tag)) {
            return new ItemListsSearchsecondArticlethreeimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_articlethreeimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDCONVERSATION: {
          if("layout/item_lists_searchsecond_conversation_0".equals(tag)) {
            return new ItemListsSearchsecondConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDFILEHELPER: {
          if("layout/item_lists_searchsecond_filehelper_0".equals(tag)) {
            return new ItemListsSearchsecondFilehelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_filehelper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDORGANIZE: {
          if("layout/item_lists_searchsecond_organize_0".equals(tag)) {
            return new ItemListsSearchsecondOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_organize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDSCHEDULE: {
          if("layout/item_lists_searchsecond_schedule_0".equals(tag)) {
            return new ItemListsSearchsecondScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSSEARCHSECONDWORK: {
          if("layout/item_lists_searchsecond_work_0".equals(tag)) {
            return new ItemListsSearchsecondWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lists_searchsecond_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSEARCHRECORD: {
          if("layout/item_new_search_record_0".equals(tag)) {
            return new ItemNewSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONVERSATION: {
          if("layout/item_search_conversation_0".equals(tag)) {
            return new ItemSearchConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABEL: {
          // The double underscore comes from appending "_0" to the resource name
          // item_search_label_. The error message below uses the single trailing underscore of the
          // name itself.
          if("layout/item_search_label__0".equals(tag)) {
            return new ItemSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABELALL: {
          if("layout/item_search_label_all_0".equals(tag)) {
            return new ItemSearchLabelAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABELTIME: {
          if("layout/item_search_label_time_0".equals(tag)) {
            return new ItemSearchLabelTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label_time is invalid. Received: " + tag);
        }
        // Case 46, the last local number. Adding a layout takes four matching entries: a constant,
        // a put in INTERNAL_LAYOUT_ID_LOOKUP, a case here, and a put in InnerLayoutIdLookup. If
        // any one is left out, the layout cannot be resolved in at least one direction.
        case  LAYOUT_PERSONITEMSELECTLAYOUT: {
          if("layout/person_item_select_layout_0".equals(tag)) {
            return new PersonItemSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId was not registered here. Every
    // registered layout has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Variant that takes an array of root views and reads the tag from the first one only. For every
   * input that does not throw, it returns null. The only exception it raises on purpose is the
   * RuntimeException for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup. This also keeps views[0]
    // below from throwing on a null array or an index out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as in the single-view method: 0 means the layout is not registered here, and
    // no view is then inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the other views in the array are not examined.
      // views[0] itself must be non-null, or getTag throws a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag, so a
    // null result here does not by itself tell those two apart.
    return null;
  }

  /**
   * Reverse of the table used by getDataBinder, going from a root view's tag string back to its
   * R.layout id. For example, "layout/activity_search_0" yields R.layout.activity_search, while
   * null, "layout/activity_search" or any other unlisted string yields 0. Java initializes a
   * nested class's statics only on its first use, so the 46-entry map is built the first time a
   * non-null tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply miss, but this check returns 0 without reading
    // InnerLayoutIdLookup at all. A null tag therefore never triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer values, so get returns null on a miss. Keeping the result as an
    // Integer instead of assigning it to an int avoids unboxing a null, which would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch of the conditional. A miss returns 0, the same
    // value INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name. For example, 107 gives "searchViewModel" and 0
   * gives "_all". A number outside 0 to 136 gives null, which is passed straight back to the
   * caller. As with getLayoutId, the InnerBrLookup table is filled only when this method first
   * reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so no separate range check is needed.
    // Negative numbers also just miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of 19 other packages in a fixed order. Each call builds a new ArrayList
   * filled with new mapper instances, so a caller that keeps or changes the returned list does not
   * affect the result of a later call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 19 equals the number of add calls below, so the backing array is never
    // reallocated while the list fills.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The androidx data binding base-adapters mapper comes first. The list keeps insertion order,
    // so its index positions follow the order of these lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.personnel_details.DataBinderMapperImpl());
    result.add(new com.gt.module_cloud_video.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.client.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    // The last three entries come from the bindingcollectionadapter2 library: its core package,
    // its RecyclerView package and its ViewPager2 package, each with its own mapper.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The list holds exactly 19 entries, one per add call, and none of them is null, since each
    // comes from a constructor.
    return result;
  }

  /**
   * Name table for binding-variable numbers, read only by convertBrIdToString. As a nested static
   * class it is initialized when sKeys is first read, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 137 matches the 137 entries put below, with keys 0 to 136. The keys are put in
     * ascending order, so each put lands after the current last key and no existing entry is
     * shifted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(137);

    static {
      // All 137 names are in ascending character-code order, with uppercase before lowercase, so
      // each number is the name's rank in that order. For example, "messageViewModel" is 72 and
      // "messagebindEntity" is 73, because 'V' sorts before 'b'; "_all" is 0 because '_' sorts
      // before every lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "adddrssBookViewModel");
      sKeys.put(3, "addressBookViewModel");
      sKeys.put(4, "addressViewmodel");
      sKeys.put(5, "appViewModel");
      sKeys.put(6, "applicationViewModel");
      sKeys.put(7, "articleViewModel");
      sKeys.put(8, "authorizationToken");
      sKeys.put(9, "avatarPicturesModel");
      sKeys.put(10, "bodyText");
      sKeys.put(11, "chatViewModel");
      sKeys.put(12, "checkPersonViewModel");
      sKeys.put(13, "clearCacheViewModel");
      sKeys.put(14, "collectionAllViewModel");
      sKeys.put(15, "collectionViewModel");
      sKeys.put(16, "confirmDialog");
      sKeys.put(17, "contactCard");
      sKeys.put(18, "conversationViewModel");
      sKeys.put(19, "currentPhotoViewModel");
      sKeys.put(20, "deptNamemodel");
      sKeys.put(21, "desc");
      sKeys.put(22, "fileAndImageViewModel");
      sKeys.put(23, "fileHelper");
      sKeys.put(24, "fileHelperViewModel");
      sKeys.put(25, "filePreviewViewModel");
      sKeys.put(26, "fileSize");
      sKeys.put(27, "fileViewModel");
      sKeys.put(28, "forwardMessageVideModel");
      sKeys.put(29, "groupManagerViewModel");
      sKeys.put(30, "gtAppMessageEntity");
      sKeys.put(31, "gtAppMessageViewModel");
      sKeys.put(32, "gtAppletsViewModel");
      sKeys.put(33, "gtEmpViewModel");
      sKeys.put(34, "gtMessageViewModel");
      sKeys.put(35, "horizontalViewModel");
      sKeys.put(36, "hydrogenViewModel");
      sKeys.put(37, "imageUrl");
      sKeys.put(38, "imageViewModel");
      sKeys.put(39, "itemAdministratorsViewModel");
      sKeys.put(40, "itemCallModel");
      sKeys.put(41, "itemCloudVideoPersonAdd");
      sKeys.put(42, "itemCloudVideoPersonDelete");
      sKeys.put(43, "itemCollectionLocation");
      sKeys.put(44, "itemConversationViewModel");
      sKeys.put(45, "itemDefaultAddressBookViewModel");
      sKeys.put(46, "itemDefaultOrganizeViewModel");
      sKeys.put(47, "itemDefaultWorkViewModel");
      sKeys.put(48, "itemFileViewModel");
      sKeys.put(49, "itemForwardMessage");
      sKeys.put(50, "itemGroupManagerViewModel");
      sKeys.put(51, "itemImageViewModel");
      sKeys.put(52, "itemMessageRecordViewModel");
      sKeys.put(53, "itemModel");
      sKeys.put(54, "itemOrganizeViewModel");
      sKeys.put(55, "itemPersonSortConversation");
      sKeys.put(56, "itemRecordViewModel");
      sKeys.put(57, "itemScheduleViewModel");
      sKeys.put(58, "itemSearchArticleDefaultViewModel");
      sKeys.put(59, "itemSearchConversation");
      sKeys.put(60, "itemSearchDefaultApplication");
      sKeys.put(61, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(62, "itemSearchWorkViewModel");
      sKeys.put(63, "itemTextViewModel");
      sKeys.put(64, "itemViewModel");
      sKeys.put(65, "itemVoiceMessage");
      sKeys.put(66, "lableViewModel");
      sKeys.put(67, "lableViewModelAddressbook");
      sKeys.put(68, "lableViewModelAll");
      sKeys.put(69, "lableViewModelTime");
      sKeys.put(70, "messageBindEntity");
      sKeys.put(71, "messageForwardBean");
      sKeys.put(72, "messageViewModel");
      sKeys.put(73, "messagebindEntity");
      sKeys.put(74, "newItemSearchRecordViewModel");
      sKeys.put(75, "newSearchRecordModel");
      sKeys.put(76, "notificationMessage");
      sKeys.put(77, "oneImageArticleViewModel");
      sKeys.put(78, "personAvatarUrl");
      sKeys.put(79, "personDetails");
      sKeys.put(80, "personSettingViewModel");
      sKeys.put(81, "placeholderImage");
      sKeys.put(82, "receiveConversationApp");
      sKeys.put(83, "receiveVideoMeeting");
      sKeys.put(84, "recordBigOneModel");
      sKeys.put(85, "recordBigPicModel");
      sKeys.put(86, "recordBigTwoModel");
      sKeys.put(87, "recordBigVideoModel");
      sKeys.put(88, "recordCombineForwardModel");
      sKeys.put(89, "recordEmpModel");
      sKeys.put(90, "recordFileModel");
      sKeys.put(91, "recordGroupAnnouncementModel");
      sKeys.put(92, "recordMeetingModel");
      sKeys.put(93, "recordMessageViewModel");
      sKeys.put(94, "recordMultipleLinesModel");
      sKeys.put(95, "recordNormalModel");
      sKeys.put(96, "recordPicModel");
      sKeys.put(97, "recordResultModel");
      sKeys.put(98, "recordShareLinkModel");
      sKeys.put(99, "recordSmallOneModel");
      sKeys.put(100, "recordSmallTwoModel");
      sKeys.put(101, "recordStyleOneModel");
      sKeys.put(102, "recordTextModel");
      sKeys.put(103, "recordVideoModel");
      sKeys.put(104, "recordViewModel");
      sKeys.put(105, "resultViewModel");
      sKeys.put(106, "searchChatViewModel");
      sKeys.put(107, "searchViewModel");
      sKeys.put(108, "secondAddressViewModel");
      sKeys.put(109, "secondApplicationsViewModel");
      sKeys.put(110, "secondOrganizeViewModel");
      sKeys.put(111, "secondScheduleViewModel");
      sKeys.put(112, "secondWorkViewModel");
      sKeys.put(113, "sendConversationApp");
      sKeys.put(114, "sendVideoMeeting");
      sKeys.put(115, "senderName");
      sKeys.put(116, "senderNameIsShow");
      sKeys.put(117, "senderNameShow");
      sKeys.put(118, "settingCategoryViewModel");
      sKeys.put(119, "shareLinkViewModel");
      sKeys.put(120, "shareViewModel");
      sKeys.put(121, "sortViewModel");
      sKeys.put(122, "sourceAvatarUrl");
      sKeys.put(123, "sourceBgDrawable");
      sKeys.put(124, "sourceName");
      sKeys.put(125, "textArticleViewModel");
      sKeys.put(126, "textSubscriptEntity");
      sKeys.put(127, "threeImageImageArticleViewModel");
      sKeys.put(128, "title");
      sKeys.put(129, "videoViewModel");
      sKeys.put(130, "view");
      sKeys.put(131, "viewModel");
      sKeys.put(132, "viewModelAddressbookRecord");
      sKeys.put(133, "viewModelRecord");
      sKeys.put(134, "viewModelSearchDefaultItem");
      sKeys.put(135, "viewModelSearchList");
      // 136 is the largest key, and 136 + 1 gives the capacity of 137 used above.
      sKeys.put(136, "viewmodelSearch");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. It holds the same 46 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but keyed by the exact tag strings that the switch in getDataBinder
   * compares against. The two tables and the switch must list the same strings, or a tag accepted
   * in one direction would fail in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 46 is rounded up to a 64-slot table, whose resize threshold at the
     * default 0.75 load factor is 48. The 46 puts below therefore fill it without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/", then the resource name, then "_0", the same literal the matching
      // switch case checks. Each value is this package's R.layout id for that name, written fully
      // qualified.
      sKeys.put("layout/activity_list_search_0", com.gt.module.search.R.layout.activity_list_search);
      sKeys.put("layout/activity_new_chat_record_result_0", com.gt.module.search.R.layout.activity_new_chat_record_result);
      sKeys.put("layout/activity_new_search_chat_record_0", com.gt.module.search.R.layout.activity_new_search_chat_record);
      sKeys.put("layout/activity_search_0", com.gt.module.search.R.layout.activity_search);
      sKeys.put("layout/activity_search_chat_record_conversation_0", com.gt.module.search.R.layout.activity_search_chat_record_conversation);
      sKeys.put("layout/adddressbook_history_record_container_0", com.gt.module.search.R.layout.adddressbook_history_record_container);
      sKeys.put("layout/fragment_defaultlist_search_0", com.gt.module.search.R.layout.fragment_defaultlist_search);
      sKeys.put("layout/fragment_list_search_0", com.gt.module.search.R.layout.fragment_list_search);
      sKeys.put("layout/history_record_container_0", com.gt.module.search.R.layout.history_record_container);
      sKeys.put("layout/item_addressbook_history_record_content_label_0", com.gt.module.search.R.layout.item_addressbook_history_record_content_label);
      sKeys.put("layout/item_default_search_0", com.gt.module.search.R.layout.item_default_search);
      sKeys.put("layout/item_history_record_content_label_0", com.gt.module.search.R.layout.item_history_record_content_label);
      sKeys.put("layout/item_list_search_address_book_0", com.gt.module.search.R.layout.item_list_search_address_book);
      sKeys.put("layout/item_list_search_application_0", com.gt.module.search.R.layout.item_list_search_application);
      sKeys.put("layout/item_list_search_article_oneimage_0", com.gt.module.search.R.layout.item_list_search_article_oneimage);
      sKeys.put("layout/item_list_search_article_threeimage_0", com.gt.module.search.R.layout.item_list_search_article_threeimage);
      sKeys.put("layout/item_list_search_articletext_0", com.gt.module.search.R.layout.item_list_search_articletext);
      sKeys.put("layout/item_list_search_default_address_book_0", com.gt.module.search.R.layout.item_list_search_default_address_book);
      sKeys.put("layout/item_list_search_default_application_0", com.gt.module.search.R.layout.item_list_search_default_application);
      sKeys.put("layout/item_list_search_default_article_0", com.gt.module.search.R.layout.item_list_search_default_article);
      sKeys.put("layout/item_list_search_default_conversation_0", com.gt.module.search.R.layout.item_list_search_default_conversation);
      sKeys.put("layout/item_list_search_default_file_helper_0", com.gt.module.search.R.layout.item_list_search_default_file_helper);
      sKeys.put("layout/item_list_search_default_message_record_0", com.gt.module.search.R.layout.item_list_search_default_message_record);
      sKeys.put("layout/item_list_search_default_organize_0", com.gt.module.search.R.layout.item_list_search_default_organize);
      sKeys.put("layout/item_list_search_default_schedule_0", com.gt.module.search.R.layout.item_list_search_default_schedule);
      sKeys.put("layout/item_list_search_default_work_0", com.gt.module.search.R.layout.item_list_search_default_work);
      sKeys.put("layout/item_list_search_organize_0", com.gt.module.search.R.layout.item_list_search_organize);
      sKeys.put("layout/item_list_search_schedule_0", com.gt.module.search.R.layout.item_list_search_schedule);
      sKeys.put("layout/item_list_search_work_0", com.gt.module.search.R.layout.item_list_search_work);
      sKeys.put("layout/item_lists_search_message_record_0", com.gt.module.search.R.layout.item_lists_search_message_record);
      sKeys.put("layout/item_lists_searchsecond_addressbook_0", com.gt.module.search.R.layout.item_lists_searchsecond_addressbook);
      sKeys.put("layout/item_lists_searchsecond_application_0", com.gt.module.search.R.layout.item_lists_searchsecond_application);
      sKeys.put("layout/item_lists_searchsecond_articleoneimage_0", com.gt.module.search.R.layout.item_lists_searchsecond_articleoneimage);
      sKeys.put("layout/item_lists_searchsecond_articletext_0", com.gt.module.search.R.layout.item_lists_searchsecond_articletext);
      sKeys.put("layout/item_lists_searchsecond_articlethreeimage_0", com.gt.module.search.R.layout.item_lists_searchsecond_articlethreeimage);
      sKeys.put("layout/item_lists_searchsecond_conversation_0", com.gt.module.search.R.layout.item_lists_searchsecond_conversation);
      sKeys.put("layout/item_lists_searchsecond_filehelper_0", com.gt.module.search.R.layout.item_lists_searchsecond_filehelper);
      sKeys.put("layout/item_lists_searchsecond_organize_0", com.gt.module.search.R.layout.item_lists_searchsecond_organize);
      sKeys.put("layout/item_lists_searchsecond_schedule_0", com.gt.module.search.R.layout.item_lists_searchsecond_schedule);
      sKeys.put("layout/item_lists_searchsecond_work_0", com.gt.module.search.R.layout.item_lists_searchsecond_work);
      sKeys.put("layout/item_new_search_record_0", com.gt.module.search.R.layout.item_new_search_record);
      sKeys.put("layout/item_search_conversation_0", com.gt.module.search.R.layout.item_search_conversation);
      // The double underscore matches the literal in the LAYOUT_ITEMSEARCHLABEL case, so a view
      // tagged there resolves back to R.layout.item_search_label_ here.
      sKeys.put("layout/item_search_label__0", com.gt.module.search.R.layout.item_search_label_);
      sKeys.put("layout/item_search_label_all_0", com.gt.module.search.R.layout.item_search_label_all);
      sKeys.put("layout/item_search_label_time_0", com.gt.module.search.R.layout.item_search_label_time);
      sKeys.put("layout/person_item_select_layout_0", com.gt.module.search.R.layout.person_item_select_layout);
    }
  }
}
