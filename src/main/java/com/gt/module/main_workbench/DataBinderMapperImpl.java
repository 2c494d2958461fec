/*
 * Maps this module's 60 layout resource ids and view tags to their binding classes, and maps
 * numeric binding-variable ids to their names. To bind a view, the code turns its resource id into
 * a local id from 1 to 60 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder picks the
 * case for that local id, and the view's tag must equal that layout's tag string before the
 * binding class is built. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static
 * and filled once in static blocks, so calls share only read-only data and may come in any order.
 */
package com.gt.module.main_workbench;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.databinding.ActivityAddScheduleBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityMainBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityMeetingInfoBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityRichtextInfoBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityScheduleInfoBindingImpl;
import com.gt.module.main_workbench.databinding.ActivitySelectContactsBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchLeaderScheduleMonthBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchLeaderScheduleWeekBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchMyScheduleMonthBindingImpl;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchWorkScheduleAddDescBindingImpl;
import com.gt.module.main_workbench.databinding.FragmentDefaultWebviewContainerBindingImpl;
import com.gt.module.main_workbench.databinding.ItemDigitalListBindingImpl;
import com.gt.module.main_workbench.databinding.ItemDigitalListItemBindingImpl;
import com.gt.module.main_workbench.databinding.ItemDigitalOnlyBindingImpl;
import com.gt.module.main_workbench.databinding.ItemDigitalSkeletonBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListAddscheduleRemindBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListFileBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListImgBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleMonthAddBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleMonthAlldayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleMonthHalfdayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleWeekAddBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleWeekAlldayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListLeaderScheduleWeekHalfdayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleMonthAddBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleMonthAlldayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleMonthHalfdayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleWeekAddBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleWeekAlldayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListMyScheduleWeekHalfdayBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListSelectContactsBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkMeetingBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkSuperviseBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkSupervisePadBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkreviewAffairBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkreviewTrialBindingImpl;
import com.gt.module.main_workbench.databinding.ItemListWorkreviewTypeBindingImpl;
import com.gt.module.main_workbench.databinding.ItemMeetingFilterBindingImpl;
import com.gt.module.main_workbench.databinding.ItemNewWorkbenchWorkLefttabLayoutBindingImpl;
import com.gt.module.main_workbench.databinding.ItemNewWorkbenchWorkLefttabPadLayoutBindingImpl;
import com.gt.module.main_workbench.databinding.ItemWorkbenchToolbarAppBindingImpl;
import com.gt.module.main_workbench.databinding.ItemWorkbenchTopAppBindingImpl;
import com.gt.module.main_workbench.databinding.ItemWorkbenchTopPlaceholderAppBindingImpl;
import com.gt.module.main_workbench.databinding.ItemWorkbenchWorkLefttabLayoutBindingImpl;
import com.gt.module.main_workbench.databinding.ItemWorkbenchWorkLefttabPadLayoutBindingImpl;
import com.gt.module.main_workbench.databinding.ViewCalendarPopupBindingImpl;
import com.gt.module.main_workbench.databinding.ViewMeetingFilterPopupBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchListTagFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchMyScheduleWeekFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkContainerFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkDigitalEnterpriseFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListAffairFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListMeetingFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkListSuperviseFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkMainFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkReviewFragmentBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkReviewPopupFilterBindingImpl;
import com.gt.module.main_workbench.databinding.WorkbenchWorkScheduleAddRemindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which answers lookups by layout id, by tag
 * and by binding-variable id. No method keeps per-instance state, so any instance behaves the same
 * as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 60 without gaps, one per layout, in the alphabetical order of the
   * layout names. Zero is never used as a local id and must not be. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not a layout of this mapper", so a layout
   * given local id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYADDSCHEDULE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMEETINGINFO = 3;

  private static final int LAYOUT_ACTIVITYRICHTEXTINFO = 4;

  private static final int LAYOUT_ACTIVITYSCHEDULEINFO = 5;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 6;

  private static final int LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEMONTH = 7;

  private static final int LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEWEEK = 8;

  private static final int LAYOUT_ACTIVITYWORKBENCHMYSCHEDULEMONTH = 9;

  private static final int LAYOUT_ACTIVITYWORKBENCHWORKSCHEDULEADDDESC = 10;

  private static final int LAYOUT_FRAGMENTDEFAULTWEBVIEWCONTAINER = 11;

  /**
   * Each constant is used in exactly two places: the put that links it to its R.layout id, and the
   * matching case label in getDataBinder. Renumbering is harmless if both move together and no two
   * constants share a value. Duplicate case labels would stop the switch from compiling.
   */
  private static final int LAYOUT_ITEMDIGITALLIST = 12;

  private static final int LAYOUT_ITEMDIGITALLISTITEM = 13;

  private static final int LAYOUT_ITEMDIGITALONLY = 14;

  private static final int LAYOUT_ITEMDIGITALSKELETON = 15;

  private static final int LAYOUT_ITEMLISTADDSCHEDULEREMIND = 16;

  private static final int LAYOUT_ITEMLISTFILE = 17;

  private static final int LAYOUT_ITEMLISTIMG = 18;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEMONTHADD = 19;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEMONTHALLDAY = 20;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEMONTHHALFDAY = 21;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEWEEKADD = 22;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEWEEKALLDAY = 23;

  private static final int LAYOUT_ITEMLISTLEADERSCHEDULEWEEKHALFDAY = 24;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEMONTHADD = 25;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEMONTHALLDAY = 26;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEMONTHHALFDAY = 27;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEWEEKADD = 28;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEWEEKALLDAY = 29;

  private static final int LAYOUT_ITEMLISTMYSCHEDULEWEEKHALFDAY = 30;

  private static final int LAYOUT_ITEMLISTSELECTCONTACTS = 31;

  private static final int LAYOUT_ITEMLISTWORKMEETING = 32;

  private static final int LAYOUT_ITEMLISTWORKSUPERVISE = 33;

  private static final int LAYOUT_ITEMLISTWORKSUPERVISEPAD = 34;

  private static final int LAYOUT_ITEMLISTWORKREVIEWAFFAIR = 35;

  private static final int LAYOUT_ITEMLISTWORKREVIEWTRIAL = 36;

  private static final int LAYOUT_ITEMLISTWORKREVIEWTYPE = 37;

  private static final int LAYOUT_ITEMMEETINGFILTER = 38;

  private static final int LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABLAYOUT = 39;

  private static final int LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABPADLAYOUT = 40;

  private static final int LAYOUT_ITEMWORKBENCHTOOLBARAPP = 41;

  private static final int LAYOUT_ITEMWORKBENCHTOPAPP = 42;

  private static final int LAYOUT_ITEMWORKBENCHTOPPLACEHOLDERAPP = 43;

  private static final int LAYOUT_ITEMWORKBENCHWORKLEFTTABLAYOUT = 44;

  private static final int LAYOUT_ITEMWORKBENCHWORKLEFTTABPADLAYOUT = 45;

  private static final int LAYOUT_VIEWCALENDARPOPUP = 46;

  private static final int LAYOUT_VIEWMEETINGFILTERPOPUP = 47;

  private static final int LAYOUT_WORKBENCHFRAGMENT = 48;

  private static final int LAYOUT_WORKBENCHLISTTAGFRAGMENT = 49;

  private static final int LAYOUT_WORKBENCHMYSCHEDULEWEEKFRAGMENT = 50;

  private static final int LAYOUT_WORKBENCHWORKCONTAINERFRAGMENT = 51;

  private static final int LAYOUT_WORKBENCHWORKDIGITALENTERPRISEFRAGMENT = 52;

  private static final int LAYOUT_WORKBENCHWORKLISTAFFAIRFRAGMENT = 53;

  private static final int LAYOUT_WORKBENCHWORKLISTFRAGMENT = 54;

  private static final int LAYOUT_WORKBENCHWORKLISTMEETINGFRAGMENT = 55;

  private static final int LAYOUT_WORKBENCHWORKLISTSUPERVISEFRAGMENT = 56;

  private static final int LAYOUT_WORKBENCHWORKMAINFRAGMENT = 57;

  private static final int LAYOUT_WORKBENCHWORKREVIEWFRAGMENT = 58;

  private static final int LAYOUT_WORKBENCHWORKREVIEWPOPUPFILTER = 59;

  /**
   * 60 is the largest local id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. Adding a layout means a constant 61, one more put in each of those
   * tables, and one more case. The capacities are only starting sizes, and both collections grow
   * past them.
   */
  private static final int LAYOUT_WORKBENCHWORKSCHEDULEADDREMIND = 60;

  /**
   * Keys are the module's R.layout resource ids and values are the local ids above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup costs a few comparisons
   * however the resource ids are spread.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // method can read it. A layout left out of this block is never bound by getDataBinder, which
    // returns null for it even if its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_add_schedule, LAYOUT_ACTIVITYADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_meeting_info, LAYOUT_ACTIVITYMEETINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_richtext_info, LAYOUT_ACTIVITYRICHTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_schedule_info, LAYOUT_ACTIVITYSCHEDULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_select_contacts, LAYOUT_ACTIVITYSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_workbench_leader_schedule_month, LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_workbench_leader_schedule_week, LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_workbench_my_schedule_month, LAYOUT_ACTIVITYWORKBENCHMYSCHEDULEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.activity_workbench_work_schedule_add_desc, LAYOUT_ACTIVITYWORKBENCHWORKSCHEDULEADDDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.fragment_default_webview_container, LAYOUT_FRAGMENTDEFAULTWEBVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_digital_list, LAYOUT_ITEMDIGITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_digital_list_item, LAYOUT_ITEMDIGITALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_digital_only, LAYOUT_ITEMDIGITALONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_digital_skeleton, LAYOUT_ITEMDIGITALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_addschedule_remind, LAYOUT_ITEMLISTADDSCHEDULEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_img, LAYOUT_ITEMLISTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_add, LAYOUT_ITEMLISTLEADERSCHEDULEMONTHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_allday, LAYOUT_ITEMLISTLEADERSCHEDULEMONTHALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_halfday, LAYOUT_ITEMLISTLEADERSCHEDULEMONTHHALFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_add, LAYOUT_ITEMLISTLEADERSCHEDULEWEEKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_allday, LAYOUT_ITEMLISTLEADERSCHEDULEWEEKALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_halfday, LAYOUT_ITEMLISTLEADERSCHEDULEWEEKHALFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_add, LAYOUT_ITEMLISTMYSCHEDULEMONTHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_allday, LAYOUT_ITEMLISTMYSCHEDULEMONTHALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_halfday, LAYOUT_ITEMLISTMYSCHEDULEMONTHHALFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_add, LAYOUT_ITEMLISTMYSCHEDULEWEEKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_allday, LAYOUT_ITEMLISTMYSCHEDULEWEEKALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_halfday, LAYOUT_ITEMLISTMYSCHEDULEWEEKHALFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_select_contacts, LAYOUT_ITEMLISTSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_work_meeting, LAYOUT_ITEMLISTWORKMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_work_supervise, LAYOUT_ITEMLISTWORKSUPERVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_work_supervise_pad, LAYOUT_ITEMLISTWORKSUPERVISEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_workreview_affair, LAYOUT_ITEMLISTWORKREVIEWAFFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_workreview_trial, LAYOUT_ITEMLISTWORKREVIEWTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_list_workreview_type, LAYOUT_ITEMLISTWORKREVIEWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_meeting_filter, LAYOUT_ITEMMEETINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_new_workbench_work_lefttab_layout, LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_new_workbench_work_lefttab_pad_layout, LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_workbench_toolbar_app, LAYOUT_ITEMWORKBENCHTOOLBARAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_workbench_top_app, LAYOUT_ITEMWORKBENCHTOPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_workbench_top_placeholder_app, LAYOUT_ITEMWORKBENCHTOPPLACEHOLDERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_workbench_work_lefttab_layout, LAYOUT_ITEMWORKBENCHWORKLEFTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.item_workbench_work_lefttab_pad_layout, LAYOUT_ITEMWORKBENCHWORKLEFTTABPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.view_calendar_popup, LAYOUT_VIEWCALENDARPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.view_meeting_filter_popup, LAYOUT_VIEWMEETINGFILTERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_fragment, LAYOUT_WORKBENCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_list_tag_fragment, LAYOUT_WORKBENCHLISTTAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_my_schedule_week_fragment, LAYOUT_WORKBENCHMYSCHEDULEWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_container_fragment, LAYOUT_WORKBENCHWORKCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_digital_enterprise_fragment, LAYOUT_WORKBENCHWORKDIGITALENTERPRISEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_list_affair_fragment, LAYOUT_WORKBENCHWORKLISTAFFAIRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_list_fragment, LAYOUT_WORKBENCHWORKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_list_meeting_fragment, LAYOUT_WORKBENCHWORKLISTMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_list_supervise_fragment, LAYOUT_WORKBENCHWORKLISTSUPERVISEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_main_fragment, LAYOUT_WORKBENCHWORKMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_review_fragment, LAYOUT_WORKBENCHWORKREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_review_popup_filter, LAYOUT_WORKBENCHWORKREVIEWPOPUPFILTER);
    // This last put maps workbench_work_schedule_add_remind to local id 60. After the block the
    // table holds 60 entries, one per constant, so every local id from 1 to 60 is reachable from
    // exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gt.module.main_workbench.R.layout.workbench_work_schedule_add_remind, LAYOUT_WORKBENCHWORKSCHEDULEADDREMIND);
  }

  /**
   * Builds the binding object for a view inflated from one of this module's layouts. If the
   * resource id is not in the table, the method returns null without touching the view. For a
   * known layout the view must carry a tag equal to that layout's tag string, or an exception is
   * thrown. For example, R.layout.item_list_file maps to 17, and case LAYOUT_ITEMLISTFILE compares
   * the tag with "layout/item_list_file_0". A match returns a new ItemListFileBindingImpl built
   * from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent. A layout id from another module, or any
    // unlisted value including 0 and negatives, therefore skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // never reach the null-tag check.
      final Object tag = view.getTag();
      // A known layout with no tag ends in a RuntimeException rather than null. The check comes
      // before the switch, so each of the 60 cases can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Checked case by case, every branch either returns a new binding or throws. No case falls
      // through to the next, and control never leaves the switch normally for a local id from 1 to
      // 60.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCHEDULE: {
          // The tag is typed Object, so equals is called on the literal and not on the tag. Any
          // tag that is not a String with exactly this text fails the match, including one that
          // differs only in letter case or by a trailing space.
          if ("layout/activity_add_schedule_0".equals(tag)) {
            return new ActivityAddScheduleBindingImpl(component, view);
          }
          // A known layout with a wrong tag is a hard error. The message names the layout and adds
          // the received tag through string concatenation, which calls toString on the tag object.
          throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGINFO: {
          if ("layout/activity_meeting_info_0".equals(tag)) {
            return new ActivityMeetingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHTEXTINFO: {
          if ("layout/activity_richtext_info_0".equals(tag)) {
            return new ActivityRichtextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richtext_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEINFO: {
          if ("layout/activity_schedule_info_0".equals(tag)) {
            return new ActivityScheduleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACTS: {
          if ("layout/activity_select_contacts_0".equals(tag)) {
            return new ActivitySelectContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEMONTH: {
          if ("layout/activity_workbench_leader_schedule_month_0".equals(tag)) {
            return new ActivityWorkbenchLeaderScheduleMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench_leader_schedule_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCHLEADERSCHEDULEWEEK: {
          if ("layout/activity_workbench_leader_schedule_week_0".equals(tag)) {
            return new ActivityWorkbenchLeaderScheduleWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench_leader_schedule_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCHMYSCHEDULEMONTH: {
          if ("layout/activity_workbench_my_schedule_month_0".equals(tag)) {
            return new ActivityWorkbenchMyScheduleMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench_my_schedule_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCHWORKSCHEDULEADDDESC: {
          if ("layout/activity_workbench_work_schedule_add_desc_0".equals(tag)) {
            return new ActivityWorkbenchWorkScheduleAddDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench_work_schedule_add_desc is invalid. Received: " + tag);
        }
        // Local id 11 follows the same rule as every other case. The binding class name keeps
        // "Webview" as one word because the layout name has no underscore between those parts.
        case  LAYOUT_FRAGMENTDEFAULTWEBVIEWCONTAINER: {
          if ("layout/fragment_default_webview_container_0".equals(tag)) {
            return new FragmentDefaultWebviewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_webview_container is invalid. Received: " + tag);
        }
        // "layout/item_digital_list_0" and the next case's "layout/item_digital_list_item_0" share
        // a long common start. equals compares whole strings, so neither tag is accepted for the
        // other layout.
        case  LAYOUT_ITEMDIGITALLIST: {
          if ("layout/item_digital_list_0".equals(tag)) {
            return new ItemDigitalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALLISTITEM: {
          if ("layout/item_digital_list_item_0".equals(tag)) {
            return new ItemDigitalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALONLY: {
          if ("layout/item_digital_only_0".equals(tag)) {
            return new ItemDigitalOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALSKELETON: {
          if ("layout/item_digital_skeleton_0".equals(tag)) {
            return new ItemDigitalSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTADDSCHEDULEREMIND: {
          if ("layout/item_list_addschedule_remind_0".equals(tag)) {
            return new ItemListAddscheduleRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_addschedule_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if ("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMG: {
          if ("layout/item_list_img_0".equals(tag)) {
            return new ItemListImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLEADERSCHEDULEMONTHADD: {
          if ("layout/item_list_leader_schedule_month_add_0".equals(tag)) {
            return new ItemListLeaderScheduleMonthAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_month_add is invalid. Received: " + tag);
        }
        // The leader month all-day and half-day rows have separate local ids, 20 and 21, with
        // their own tags and binding classes. A view must be bound with the layout id it was
        // inflated from: passing id 20 with the half-day tag throws here.
        case  LAYOUT_ITEMLISTLEADERSCHEDULEMONTHALLDAY: {
          if ("layout/item_list_leader_schedule_month_allday_0".equals(tag)) {
            return new ItemListLeaderScheduleMonthAlldayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_month_allday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLEADERSCHEDULEMONTHHALFDAY: {
          if ("layout/item_list_leader_schedule_month_halfday_0".equals(tag)) {
            return new ItemListLeaderScheduleMonthHalfdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_month_halfday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLEADERSCHEDULEWEEKADD: {
          if ("layout/item_list_leader_schedule_week_add_0".equals(tag)) {
            return new ItemListLeaderScheduleWeekAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_week_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLEADERSCHEDULEWEEKALLDAY: {
          if ("layout/item_list_leader_schedule_week_allday_0".equals(tag)) {
            return new ItemListLeaderScheduleWeekAlldayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_week_allday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLEADERSCHEDULEWEEKHALFDAY: {
          if ("layout/item_list_leader_schedule_week_halfday_0".equals(tag)) {
            return new ItemListLeaderScheduleWeekHalfdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_leader_schedule_week_halfday is invalid. Received: " + tag);
        }
        // Local ids 25 to 30 follow the same shape as the leader entries at 19 to 24. Each still
        // has its own tag and binding class, so a case copied from one group needs its constant,
        // tag literal, class and message all changed.
        case  LAYOUT_ITEMLISTMYSCHEDULEMONTHADD: {
          if ("layout/item_list_my_schedule_month_add_0".equals(tag)) {
            return new ItemListMyScheduleMonthAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_month_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYSCHEDULEMONTHALLDAY: {
          if ("layout/item_list_my_schedule_month_allday_0".equals(tag)) {
            return new ItemListMyScheduleMonthAlldayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_month_allday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYSCHEDULEMONTHHALFDAY: {
          if ("layout/item_list_my_schedule_month_halfday_0".equals(tag)) {
            return new ItemListMyScheduleMonthHalfdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_month_halfday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYSCHEDULEWEEKADD: {
          if ("layout/item_list_my_schedule_week_add_0".equals(tag)) {
            return new ItemListMyScheduleWeekAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_week_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYSCHEDULEWEEKALLDAY: {
          if ("layout/item_list_my_schedule_week_allday_0".equals(tag)) {
            return new ItemListMyScheduleWeekAlldayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_week_allday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYSCHEDULEWEEKHALFDAY: {
          if ("layout/item_list_my_schedule_week_halfday_0".equals(tag)) {
            return new ItemListMyScheduleWeekHalfdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_schedule_week_halfday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSELECTCONTACTS: {
          if ("layout/item_list_select_contacts_0".equals(tag)) {
            return new ItemListSelectContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_select_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWORKMEETING: {
          if ("layout/item_list_work_meeting_0".equals(tag)) {
            return new ItemListWorkMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_work_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWORKSUPERVISE: {
          if ("layout/item_list_work_supervise_0".equals(tag)) {
            return new ItemListWorkSuperviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_work_supervise is invalid. Received: " + tag);
        }
        // The pad variant of the supervise row has its own local id 34 and its own tag. Nothing
        // here switches between item_list_work_supervise and its pad layout, so the binding built
        // depends entirely on the layout id and tag the caller passes.
        case  LAYOUT_ITEMLISTWORKSUPERVISEPAD: {
          if ("layout/item_list_work_supervise_pad_0".equals(tag)) {
            return new ItemListWorkSupervisePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_work_supervise_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWORKREVIEWAFFAIR: {
          if ("layout/item_list_workreview_affair_0".equals(tag)) {
            return new ItemListWorkreviewAffairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_workreview_affair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWORKREVIEWTRIAL: {
          if ("layout/item_list_workreview_trial_0".equals(tag)) {
            return new ItemListWorkreviewTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_workreview_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWORKREVIEWTYPE: {
          if ("layout/item_list_workreview_type_0".equals(tag)) {
            return new ItemListWorkreviewTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_workreview_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGFILTER: {
          if ("layout/item_meeting_filter_0".equals(tag)) {
            return new ItemMeetingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_filter is invalid. Received: " + tag);
        }
        // Local ids 39 and 44 belong to two left-tab layouts whose names differ only by "new_".
        // Their tags differ the same way, so mixing them up in the tag or the layout id throws
        // rather than binding the wrong class.
        case  LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABLAYOUT: {
          if ("layout/item_new_workbench_work_lefttab_layout_0".equals(tag)) {
            return new ItemNewWorkbenchWorkLefttabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_workbench_work_lefttab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWWORKBENCHWORKLEFTTABPADLAYOUT: {
          if ("layout/item_new_workbench_work_lefttab_pad_layout_0".equals(tag)) {
            return new ItemNewWorkbenchWorkLefttabPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_workbench_work_lefttab_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHTOOLBARAPP: {
          if ("layout/item_workbench_toolbar_app_0".equals(tag)) {
            return new ItemWorkbenchToolbarAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_toolbar_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHTOPAPP: {
          if ("layout/item_workbench_top_app_0".equals(tag)) {
            return new ItemWorkbenchTopAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_top_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHTOPPLACEHOLDERAPP: {
          if ("layout/item_workbench_top_placeholder_app_0".equals(tag)) {
            return new ItemWorkbenchTopPlaceholderAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_top_placeholder_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHWORKLEFTTABLAYOUT: {
          if ("layout/item_workbench_work_lefttab_layout_0".equals(tag)) {
            return new ItemWorkbenchWorkLefttabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_work_lefttab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKBENCHWORKLEFTTABPADLAYOUT: {
          if ("layout/item_workbench_work_lefttab_pad_layout_0".equals(tag)) {
            return new ItemWorkbenchWorkLefttabPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workbench_work_lefttab_pad_layout is invalid. Received: " + tag);
        }
        // The view layouts at 46 and 47 go through the same tag check as the activity, item and
        // fragment layouts. The mapper draws no distinction by kind of layout, only by local id.
        case  LAYOUT_VIEWCALENDARPOPUP: {
          if ("layout/view_calendar_popup_0".equals(tag)) {
            return new ViewCalendarPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETINGFILTERPOPUP: {
          if ("layout/view_meeting_filter_popup_0".equals(tag)) {
            return new ViewMeetingFilterPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meeting_filter_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHFRAGMENT: {
          if ("layout/workbench_fragment_0".equals(tag)) {
            return new WorkbenchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHLISTTAGFRAGMENT: {
          if ("layout/workbench_list_tag_fragment_0".equals(tag)) {
            return new WorkbenchListTagFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_list_tag_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHMYSCHEDULEWEEKFRAGMENT: {
          if ("layout/workbench_my_schedule_week_fragment_0".equals(tag)) {
            return new WorkbenchMyScheduleWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_my_schedule_week_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKCONTAINERFRAGMENT: {
          if ("layout/workbench_work_container_fragment_0".equals(tag)) {
            return new WorkbenchWorkContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKDIGITALENTERPRISEFRAGMENT: {
          if ("layout/workbench_work_digital_enterprise_fragment_0".equals(tag)) {
            return new WorkbenchWorkDigitalEnterpriseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_digital_enterprise_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKLISTAFFAIRFRAGMENT: {
          if ("layout/workbench_work_list_affair_fragment_0".equals(tag)) {
            return new WorkbenchWorkListAffairFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_list_affair_fragment is invalid. Received: " + tag);
        }
        // workbench_work_list_fragment (54) shares a prefix with the list fragments for affair
        // (53), meeting (55) and supervise (56). Each case compares the full tag, so a view from
        // one list fragment layout cannot be bound as another.
        case  LAYOUT_WORKBENCHWORKLISTFRAGMENT: {
          if ("layout/workbench_work_list_fragment_0".equals(tag)) {
            return new WorkbenchWorkListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKLISTMEETINGFRAGMENT: {
          if ("layout/workbench_work_list_meeting_fragment_0".equals(tag)) {
            return new WorkbenchWorkListMeetingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_list_meeting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKLISTSUPERVISEFRAGMENT: {
          if ("layout/workbench_work_list_supervise_fragment_0".equals(tag)) {
            return new WorkbenchWorkListSuperviseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_list_supervise_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKMAINFRAGMENT: {
          if ("layout/workbench_work_main_fragment_0".equals(tag)) {
            return new WorkbenchWorkMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKREVIEWFRAGMENT: {
          if ("layout/workbench_work_review_fragment_0".equals(tag)) {
            return new WorkbenchWorkReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHWORKREVIEWPOPUPFILTER: {
          if ("layout/workbench_work_review_popup_filter_0".equals(tag)) {
            return new WorkbenchWorkReviewPopupFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_review_popup_filter is invalid. Received: " + tag);
        }
        // This last case handles local id 60. A layout added after it needs its case here as well
        // as its constant and both table entries, or its tag check is never reached.
        case  LAYOUT_WORKBENCHWORKSCHEDULEADDREMIND: {
          if ("layout/workbench_work_schedule_add_remind_0".equals(tag)) {
            return new WorkbenchWorkScheduleAddRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_work_schedule_add_remind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of the 60 keys.
    // Returning null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding whose root is given as an array of views. For a layout this mapper
   * knows, only views[0] is checked, and a null tag there throws. Every other path, for known and
   * unknown layouts alike, returns null, and no binding class is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing for null and for length zero before reading views[0] avoids a NullPointerException
    // on a null array and an ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id is not in INTERNAL_LAYOUT_ID_LOOKUP,
    // and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the later entries in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, whether or not the layout id is known.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id, the reverse of the tag check in getDataBinder. The
   * lookup is an exact HashMap match. "layout/item_list_img_0" yields R.layout.item_list_img,
   * while any other string, including the same name with a different suffix, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. InnerLayoutIdLookup is then not initialized
    // by this call, because a nested class runs its static block only on first use.
    if (tag == null) {
      return 0;
    }
    // sKeys holds Integer values, and a miss gives null. The null is turned into 0 instead of
    // being unboxed, since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id in InnerBrLookup. For example 195
   * gives "viewModel" and 0 gives "_all". An id with no entry, such as 219 or -1, gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 219 entries. Later calls only do a
    // binary search over the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mapper of each module or library this mapper declares as a dependency, so a caller
   * can use them alongside this one. Each call builds 21 new mapper objects, and nothing is
   * cached. The androidx base adapters mapper comes first and the rest follow in package-name
   * order, which the returned ArrayList keeps.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 21 matches the number of add calls below, so the list is filled without growing.
    // Adding a dependency means one more add, and a larger capacity if the list should still fill
    // without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // This entry comes from the androidx data binding library itself. Every entry is a constructor
    // call on a fully qualified class name, so each listed class must be on the compile classpath.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.main_dynamic.DataBinderMapperImpl());
    result.add(new com.gt.module.notice.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
    result.add(new com.gt.module.webview.DataBinderMapperImpl());
    result.add(new com.gt.module_cloud_video.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller gets a fresh, mutable list. Changing it does not affect later calls, which build
    // their own.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables, used only by convertBrIdToString. As a
   * nested class it is initialized on first access, not when DataBinderMapperImpl loads, so the
   * 219 puts do not run until a name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 219 equals the number of entries, keys 0 to 218 with no gaps. SparseArray keeps its
     * keys sorted, so the order of the puts below does not change any lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(219);

    static {
      // Key 1 is put before key 0. Because SparseArray sorts on insert, the table ends up the same
      // as if 0 came first.
      sKeys.put(1, "TextUtils");
      // Id 0, "_all", is the data binding library's id for a change to every property at once;
      // every other id names a single variable.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "adddrssBookViewModel");
      sKeys.put(5, "addressBookViewModel");
      sKeys.put(6, "addressViewmodel");
      sKeys.put(7, "aiFeedbackViewModel");
      sKeys.put(8, "aiMainViewModel");
      sKeys.put(9, "aiWriteDialogViewModel");
      sKeys.put(10, "aiprogressViewModel");
      sKeys.put(11, "appViewModel");
      sKeys.put(12, "applicationViewModel");
      sKeys.put(13, "articleViewModel");
      sKeys.put(14, "authorizationToken");
      sKeys.put(15, "avatarPicturesModel");
      sKeys.put(16, "bodyText");
      sKeys.put(17, "boxesViewModel");
      sKeys.put(18, "cardEntity");
      sKeys.put(19, "cardsViewModel");
      sKeys.put(20, "chatViewModel");
      sKeys.put(21, "checkPersonViewModel");
      sKeys.put(22, "childrenViewModel");
      sKeys.put(23, "clearCacheViewModel");
      sKeys.put(24, "collectionAllViewModel");
      sKeys.put(25, "collectionViewModel");
      sKeys.put(26, "commonFragmentWebViewModel");
      sKeys.put(27, "commonWebViewModel");
      sKeys.put(28, "companySecond");
      sKeys.put(29, "companysubordmodel");
      sKeys.put(30, "confirmDialog");
      sKeys.put(31, "contactCard");
      sKeys.put(32, "conversationViewModel");
      sKeys.put(33, "currentPhotoViewModel");
      sKeys.put(34, "currentPosition");
      sKeys.put(35, "currentViewModel");
      sKeys.put(36, "data");
      sKeys.put(37, "deptNamemodel");
      sKeys.put(38, "desc");
      sKeys.put(39, "digitalOnlyViewModel");
      sKeys.put(40, "digitalRecycleViewModel");
      sKeys.put(41, "dynamicModel");
      sKeys.put(42, "exceptionErrorViewModel");
      sKeys.put(43, "fileAndImageViewModel");
      sKeys.put(44, "fileHelper");
      sKeys.put(45, "fileHelperViewModel");
      sKeys.put(46, "filePreviewViewModel");
      sKeys.put(47, "fileSize");
      sKeys.put(48, "fileViewModel");
      sKeys.put(49, "forwardMessageVideModel");
      sKeys.put(50, "groupManagerViewModel");
      sKeys.put(51, "gtAppMessageEntity");
      sKeys.put(52, "gtAppMessageViewModel");
      sKeys.put(53, "gtAppletsViewModel");
      sKeys.put(54, "gtEmpViewModel");
      sKeys.put(55, "gtMessageViewModel");
      sKeys.put(56, "horizontalViewModel");
      sKeys.put(57, "hydrogenViewModel");
      sKeys.put(58, "imageUrl");
      sKeys.put(59, "imageViewModel");
      sKeys.put(60, "itemAdministratorsViewModel");
      sKeys.put(61, "itemAiReminderViewModel");
      sKeys.put(62, "itemCallModel");
      sKeys.put(63, "itemCloudVideoPersonAdd");
      sKeys.put(64, "itemCloudVideoPersonDelete");
      sKeys.put(65, "itemCollectionLocation");
      sKeys.put(66, "itemCompanyName");
      sKeys.put(67, "itemCompanyType");
      sKeys.put(68, "itemConversationViewModel");
      sKeys.put(69, "itemDefaultAddressBookViewModel");
      sKeys.put(70, "itemDefaultOrganizeViewModel");
      sKeys.put(71, "itemDefaultWorkViewModel");
      sKeys.put(72, "itemDigitalListViewModel");
      sKeys.put(73, "itemFileViewModel");
      sKeys.put(74, "itemForwardMessage");
      sKeys.put(75, "itemGroupManagerViewModel");
      sKeys.put(76, "itemGroupViewModel");
      sKeys.put(77, "itemImageViewModel");
      sKeys.put(78, "itemIndicatorViewModel");
      sKeys.put(79, "itemMessageRecordViewModel");
      sKeys.put(80, "itemModel");
      sKeys.put(81, "itemOrganizeViewModel");
      sKeys.put(82, "itemPersonSortConversation");
      sKeys.put(83, "itemRecordViewModel");
      sKeys.put(84, "itemScheduleViewModel");
      sKeys.put(85, "itemSearchArticleDefaultViewModel");
      sKeys.put(86, "itemSearchConversation");
      sKeys.put(87, "itemSearchDefaultApplication");
      sKeys.put(88, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(89, "itemSearchFileViewModel");
      sKeys.put(90, "itemSearchWorkViewModel");
      sKeys.put(91, "itemSelectMobileFileViewModel");
      sKeys.put(92, "itemSelectMobileFolderViewModel");
      sKeys.put(93, "itemSelectViewModel");
      sKeys.put(94, "itemSelectWechatViewModel");
      sKeys.put(95, "itemTextViewModel");
      sKeys.put(96, "itemViewModel");
      sKeys.put(97, "itemVoiceMessage");
      sKeys.put(98, "itemviewmodel");
      // "itemviewmodel" (98) and "itemViewModel" (96) are different ids. Names that differ only in
      // letter case are separate variables, and the lookup never changes case.
      sKeys.put(99, "itemviewmodelItemFileViewModel");
      sKeys.put(100, "itemviewmodelWeekAddViewModel");
      sKeys.put(101, "itemviewmodelWeekAllDayViewModel");
      sKeys.put(102, "itemviewmodelWeekHalfDayViewModel");
      sKeys.put(103, "lableViewModel");
      sKeys.put(104, "lableViewModelAddressbook");
      sKeys.put(105, "lableViewModelAll");
      sKeys.put(106, "lableViewModelTime");
      sKeys.put(107, "lineCountObservable");
      sKeys.put(108, "listAffairViewmodel");
      sKeys.put(109, "listMeetingViewmodel");
      sKeys.put(110, "listSuperViseViewmodel");
      sKeys.put(111, "listviewmodel");
      sKeys.put(112, "matrix_adapter");
      sKeys.put(113, "meetingInfoViewModel");
      sKeys.put(114, "meetingviewModel");
      sKeys.put(115, "messageBindEntity");
      sKeys.put(116, "messageForwardBean");
      sKeys.put(117, "messageViewModel");
      sKeys.put(118, "messagebindEntity");
      // "messagebindEntity" (118) and "messageBindEntity" (115) are likewise two distinct entries,
      // each returned exactly as written.
      sKeys.put(119, "more_adapter");
      sKeys.put(120, "myScheduleMonthviewModel");
      sKeys.put(121, "myScheduleWeekviewModel");
      sKeys.put(122, "newItemSearchRecordViewModel");
      sKeys.put(123, "newSearchRecordModel");
      sKeys.put(124, "noticeViewModel");
      sKeys.put(125, "notificationMessage");
      sKeys.put(126, "oneImageArticleViewModel");
      sKeys.put(127, "origin");
      sKeys.put(128, "personAvatarUrl");
      sKeys.put(129, "personDetails");
      sKeys.put(130, "personSettingViewModel");
      sKeys.put(131, "placeholderImage");
      sKeys.put(132, "position");
      sKeys.put(133, "receiveConversationApp");
      sKeys.put(134, "receiveInitViewModel");
      sKeys.put(135, "receiveVideoMeeting");
      sKeys.put(136, "receiveViewModel");
      sKeys.put(137, "recordBigOneModel");
      sKeys.put(138, "recordBigPicModel");
      sKeys.put(139, "recordBigTwoModel");
      sKeys.put(140, "recordBigVideoModel");
      sKeys.put(141, "recordCombineForwardModel");
      sKeys.put(142, "recordEmpModel");
      sKeys.put(143, "recordFileModel");
      sKeys.put(144, "recordGroupAnnouncementModel");
      sKeys.put(145, "recordMeetingModel");
      sKeys.put(146, "recordMessageViewModel");
      sKeys.put(147, "recordMultipleLinesModel");
      sKeys.put(148, "recordNormalModel");
      sKeys.put(149, "recordPicModel");
      sKeys.put(150, "recordResultModel");
      sKeys.put(151, "recordShareLinkModel");
      sKeys.put(152, "recordSmallOneModel");
      sKeys.put(153, "recordSmallTwoModel");
      sKeys.put(154, "recordStyleOneModel");
      sKeys.put(155, "recordTextModel");
      sKeys.put(156, "recordVideoModel");
      sKeys.put(157, "recordViewModel");
      sKeys.put(158, "reminderViewModel");
      sKeys.put(159, "resultViewModel");
      sKeys.put(160, "richTextInfoViewModel");
      sKeys.put(161, "searchChatViewModel");
      sKeys.put(162, "searchViewModel");
      sKeys.put(163, "secondAddressViewModel");
      sKeys.put(164, "secondApplicationsViewModel");
      sKeys.put(165, "secondItemCommunicationSignalViewModel");
      sKeys.put(166, "secondOrganizeViewModel");
      sKeys.put(167, "secondScheduleViewModel");
      sKeys.put(168, "secondViewModel");
      sKeys.put(169, "secondWorkViewModel");
      sKeys.put(170, "sendConversationApp");
      sKeys.put(171, "sendVideoMeeting");
      sKeys.put(172, "sendViewModel");
      sKeys.put(173, "senderName");
      sKeys.put(174, "senderNameIsShow");
      sKeys.put(175, "senderNameShow");
      sKeys.put(176, "settingCategoryViewModel");
      sKeys.put(177, "shareLinkViewModel");
      sKeys.put(178, "shareViewModel");
      sKeys.put(179, "sortViewModel");
      sKeys.put(180, "sourceAvatarUrl");
      sKeys.put(181, "sourceBgDrawable");
      sKeys.put(182, "sourceName");
      sKeys.put(183, "spanCount");
      sKeys.put(184, "sunbordviemodel");
      sKeys.put(185, "superviseViewModel");
      sKeys.put(186, "systemViewModel");
      sKeys.put(187, "textArticleViewModel");
      sKeys.put(188, "textSubscriptEntity");
      sKeys.put(189, "threeImageImageArticleViewModel");
      sKeys.put(190, "title");
      sKeys.put(191, "topic_adapter");
      sKeys.put(192, "type");
      sKeys.put(193, "videoViewModel");
      sKeys.put(194, "view");
      sKeys.put(195, "viewModel");
      sKeys.put(196, "viewModelAddressbookRecord");
      sKeys.put(197, "viewModelAll");
      sKeys.put(198, "viewModelCateGory");
      sKeys.put(199, "viewModelCommunication");
      sKeys.put(200, "viewModelDocument");
      sKeys.put(201, "viewModelFragment");
      sKeys.put(202, "viewModelGroup");
      sKeys.put(203, "viewModelInfoViewModel");
      sKeys.put(204, "viewModelMobile");
      sKeys.put(205, "viewModelRecord");
      sKeys.put(206, "viewModelScheduleSchedule");
      sKeys.put(207, "viewModelSearch");
      sKeys.put(208, "viewModelSearchDefaultItem");
      sKeys.put(209, "viewModelSearchList");
      sKeys.put(210, "viewModelWechat");
      // "viewmodel" (211) and "viewModel" (195) follow the same rule, and a caller comparing names
      // must match the case shown here.
      sKeys.put(211, "viewmodel");
      sKeys.put(212, "viewmodelCommunicationsignal");
      sKeys.put(213, "viewmodelSearch");
      sKeys.put(214, "vm");
      sKeys.put(215, "webViewDefaultViewModel");
      sKeys.put(216, "wordViewModel");
      sKeys.put(217, "workMenuviewModel");
      // This last entry uses key 218. With key 0 the table holds 219 entries, matching the
      // SparseArray capacity, and any id above 218 returns null from convertBrIdToString.
      sKeys.put(218, "workbenchDigitalEnterpriseViewModel");
    }
  }

  /**
   * Holds the reverse of the tag check, from tag string to R.layout id, used only by getLayoutId
   * and initialized on first use. Each key must be the same text as the literal its layout's case
   * compares against in getDataBinder. Otherwise a tag accepted by one method would be rejected by
   * the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String gives exact, case-sensitive matches. It holds 60 entries, one per
     * layout, with no two keys the same.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and each value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by
      // that table and the switch lands on the case whose tag equals the key.
      sKeys.put("layout/activity_add_schedule_0", com.gt.module.main_workbench.R.layout.activity_add_schedule);
      sKeys.put("layout/activity_main_0", com.gt.module.main_workbench.R.layout.activity_main);
      sKeys.put("layout/activity_meeting_info_0", com.gt.module.main_workbench.R.layout.activity_meeting_info);
      sKeys.put("layout/activity_richtext_info_0", com.gt.module.main_workbench.R.layout.activity_richtext_info);
      sKeys.put("layout/activity_schedule_info_0", com.gt.module.main_workbench.R.layout.activity_schedule_info);
      sKeys.put("layout/activity_select_contacts_0", com.gt.module.main_workbench.R.layout.activity_select_contacts);
      sKeys.put("layout/activity_workbench_leader_schedule_month_0", com.gt.module.main_workbench.R.layout.activity_workbench_leader_schedule_month);
      sKeys.put("layout/activity_workbench_leader_schedule_week_0", com.gt.module.main_workbench.R.layout.activity_workbench_leader_schedule_week);
      sKeys.put("layout/activity_workbench_my_schedule_month_0", com.gt.module.main_workbench.R.layout.activity_workbench_my_schedule_month);
      sKeys.put("layout/activity_workbench_work_schedule_add_desc_0", com.gt.module.main_workbench.R.layout.activity_workbench_work_schedule_add_desc);
      sKeys.put("layout/fragment_default_webview_container_0", com.gt.module.main_workbench.R.layout.fragment_default_webview_container);
      sKeys.put("layout/item_digital_list_0", com.gt.module.main_workbench.R.layout.item_digital_list);
      sKeys.put("layout/item_digital_list_item_0", com.gt.module.main_workbench.R.layout.item_digital_list_item);
      sKeys.put("layout/item_digital_only_0", com.gt.module.main_workbench.R.layout.item_digital_only);
      sKeys.put("layout/item_digital_skeleton_0", com.gt.module.main_workbench.R.layout.item_digital_skeleton);
      // In the key "layout/item_list_addschedule_remind_0", "addschedule" is one word, while the
      // constant LAYOUT_ITEMLISTADDSCHEDULEREMIND drops every underscore. The tag follows the
      // layout name, not the constant name.
      sKeys.put("layout/item_list_addschedule_remind_0", com.gt.module.main_workbench.R.layout.item_list_addschedule_remind);
      sKeys.put("layout/item_list_file_0", com.gt.module.main_workbench.R.layout.item_list_file);
      sKeys.put("layout/item_list_img_0", com.gt.module.main_workbench.R.layout.item_list_img);
      sKeys.put("layout/item_list_leader_schedule_month_add_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_add);
      sKeys.put("layout/item_list_leader_schedule_month_allday_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_allday);
      sKeys.put("layout/item_list_leader_schedule_month_halfday_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_month_halfday);
      sKeys.put("layout/item_list_leader_schedule_week_add_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_add);
      sKeys.put("layout/item_list_leader_schedule_week_allday_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_allday);
      sKeys.put("layout/item_list_leader_schedule_week_halfday_0", com.gt.module.main_workbench.R.layout.item_list_leader_schedule_week_halfday);
      sKeys.put("layout/item_list_my_schedule_month_add_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_add);
      sKeys.put("layout/item_list_my_schedule_month_allday_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_allday);
      sKeys.put("layout/item_list_my_schedule_month_halfday_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_month_halfday);
      sKeys.put("layout/item_list_my_schedule_week_add_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_add);
      sKeys.put("layout/item_list_my_schedule_week_allday_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_allday);
      sKeys.put("layout/item_list_my_schedule_week_halfday_0", com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_halfday);
      sKeys.put("layout/item_list_select_contacts_0", com.gt.module.main_workbench.R.layout.item_list_select_contacts);
      sKeys.put("layout/item_list_work_meeting_0", com.gt.module.main_workbench.R.layout.item_list_work_meeting);
      sKeys.put("layout/item_list_work_supervise_0", com.gt.module.main_workbench.R.layout.item_list_work_supervise);
      // getLayoutId("layout/item_list_work_supervise_pad_0") returns
      // R.layout.item_list_work_supervise_pad, whose local id is 34. The entry before it gives the
      // non-pad layout, local id 33.
      sKeys.put("layout/item_list_work_supervise_pad_0", com.gt.module.main_workbench.R.layout.item_list_work_supervise_pad);
      sKeys.put("layout/item_list_workreview_affair_0", com.gt.module.main_workbench.R.layout.item_list_workreview_affair);
      sKeys.put("layout/item_list_workreview_trial_0", com.gt.module.main_workbench.R.layout.item_list_workreview_trial);
      sKeys.put("layout/item_list_workreview_type_0", com.gt.module.main_workbench.R.layout.item_list_workreview_type);
      sKeys.put("layout/item_meeting_filter_0", com.gt.module.main_workbench.R.layout.item_meeting_filter);
      sKeys.put("layout/item_new_workbench_work_lefttab_layout_0", com.gt.module.main_workbench.R.layout.item_new_workbench_work_lefttab_layout);
      sKeys.put("layout/item_new_workbench_work_lefttab_pad_layout_0", com.gt.module.main_workbench.R.layout.item_new_workbench_work_lefttab_pad_layout);
      sKeys.put("layout/item_workbench_toolbar_app_0", com.gt.module.main_workbench.R.layout.item_workbench_toolbar_app);
      sKeys.put("layout/item_workbench_top_app_0", com.gt.module.main_workbench.R.layout.item_workbench_top_app);
      sKeys.put("layout/item_workbench_top_placeholder_app_0", com.gt.module.main_workbench.R.layout.item_workbench_top_placeholder_app);
      sKeys.put("layout/item_workbench_work_lefttab_layout_0", com.gt.module.main_workbench.R.layout.item_workbench_work_lefttab_layout);
      sKeys.put("layout/item_workbench_work_lefttab_pad_layout_0", com.gt.module.main_workbench.R.layout.item_workbench_work_lefttab_pad_layout);
      sKeys.put("layout/view_calendar_popup_0", com.gt.module.main_workbench.R.layout.view_calendar_popup);
      sKeys.put("layout/view_meeting_filter_popup_0", com.gt.module.main_workbench.R.layout.view_meeting_filter_popup);
      sKeys.put("layout/workbench_fragment_0", com.gt.module.main_workbench.R.layout.workbench_fragment);
      sKeys.put("layout/workbench_list_tag_fragment_0", com.gt.module.main_workbench.R.layout.workbench_list_tag_fragment);
      sKeys.put("layout/workbench_my_schedule_week_fragment_0", com.gt.module.main_workbench.R.layout.workbench_my_schedule_week_fragment);
      sKeys.put("layout/workbench_work_container_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_container_fragment);
      sKeys.put("layout/workbench_work_digital_enterprise_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_digital_enterprise_fragment);
      sKeys.put("layout/workbench_work_list_affair_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_list_affair_fragment);
      sKeys.put("layout/workbench_work_list_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_list_fragment);
      sKeys.put("layout/workbench_work_list_meeting_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_list_meeting_fragment);
      sKeys.put("layout/workbench_work_list_supervise_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_list_supervise_fragment);
      sKeys.put("layout/workbench_work_main_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_main_fragment);
      sKeys.put("layout/workbench_work_review_fragment_0", com.gt.module.main_workbench.R.layout.workbench_work_review_fragment);
      sKeys.put("layout/workbench_work_review_popup_filter_0", com.gt.module.main_workbench.R.layout.workbench_work_review_popup_filter);
      // This is the last of the 60 entries. A layout added to the other tables needs its tag put
      // here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/workbench_work_schedule_add_remind_0", com.gt.module.main_workbench.R.layout.workbench_work_schedule_add_remind);
    }
  }
}
