/*
 * Picks the data-binding class for each of this module's layouts and supplies the lookup tables
 * that the data binding library asks a mapper for. A layout resource id is first turned into a
 * small local number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP. That number selects a switch
 * case in getDataBinder, which checks the root view's tag string before building the matching
 * binding implementation. getLayoutId goes the other way, from a tag string back to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into
 * its name through InnerBrLookup. All tables are filled once in static initializers and only read
 * afterwards, and the layout names in the constants, the lookup puts, the switch cases and the tag
 * map must stay in step with each other.
 */
package com.gt.module_smart_screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.databinding.ActivityMeetingBindingImpl;
import com.gt.module_smart_screen.databinding.CaleandarLayoutBindingImpl;
import com.gt.module_smart_screen.databinding.FragmentDocumentBindingImpl;
import com.gt.module_smart_screen.databinding.FragmentMeetingBindingImpl;
import com.gt.module_smart_screen.databinding.FragmentMeetingWebviewBindingImpl;
import com.gt.module_smart_screen.databinding.FragmentSuperviseBindingImpl;
import com.gt.module_smart_screen.databinding.InputCalendarBindingImpl;
import com.gt.module_smart_screen.databinding.InputMeetingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemAfternoonNotMetBindingImpl;
import com.gt.module_smart_screen.databinding.ItemBassCancelStartTimeBindingImpl;
import com.gt.module_smart_screen.databinding.ItemBassMeetingUrgentArrivedWaitingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemBassMeetingWaitingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemBassMetLayoutBindingImpl;
import com.gt.module_smart_screen.databinding.ItemBassNotMetBindingImpl;
import com.gt.module_smart_screen.databinding.ItemCancelStartTimeBindingImpl;
import com.gt.module_smart_screen.databinding.ItemCancelledLayoutBindingImpl;
import com.gt.module_smart_screen.databinding.ItemDocumentListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemListWorkreviewTrialSmartScreenBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMeetingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMeetingUrgentArrivedWaitingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMeetingWaitingListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMessageDialogBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMetLayoutBindingImpl;
import com.gt.module_smart_screen.databinding.ItemMorningNotMetBindingImpl;
import com.gt.module_smart_screen.databinding.ItemNotMetBindingImpl;
import com.gt.module_smart_screen.databinding.ItemNotMetLayoutBindingImpl;
import com.gt.module_smart_screen.databinding.ItemQuickCommonBindingImpl;
import com.gt.module_smart_screen.databinding.ItemQuickServiceBindingImpl;
import com.gt.module_smart_screen.databinding.ItemSecretaryListBindingImpl;
import com.gt.module_smart_screen.databinding.ItemServiceDialogBindingImpl;
import com.gt.module_smart_screen.databinding.ItemServiceNoticeBindingImpl;
import com.gt.module_smart_screen.databinding.ItemSupervisePadBindingImpl;
import com.gt.module_smart_screen.databinding.ItemViewBackgroundBindingImpl;
import com.gt.module_smart_screen.databinding.LayoutQuickCommonBindingImpl;
import com.gt.module_smart_screen.databinding.LayoutQuickServiceBindingImpl;
import com.gt.module_smart_screen.databinding.LayoutRecycleDialogBindingImpl;
import com.gt.module_smart_screen.databinding.LayoutSetUpDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static, read-only state, so instances carry no data of their own. Each method answers
 * from the tables below or from the list of mappers it builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMEETING = 1;

  private static final int LAYOUT_CALEANDARLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 3;

  private static final int LAYOUT_FRAGMENTMEETING = 4;

  private static final int LAYOUT_FRAGMENTMEETINGWEBVIEW = 5;

  private static final int LAYOUT_FRAGMENTSUPERVISE = 6;

  private static final int LAYOUT_INPUTCALENDAR = 7;

  private static final int LAYOUT_INPUTMEETINGLIST = 8;

  private static final int LAYOUT_ITEMAFTERNOONNOTMET = 9;

  private static final int LAYOUT_ITEMBASSCANCELSTARTTIME = 10;

  private static final int LAYOUT_ITEMBASSMEETINGURGENTARRIVEDWAITINGLIST = 11;

  private static final int LAYOUT_ITEMBASSMEETINGWAITINGLIST = 12;

  private static final int LAYOUT_ITEMBASSMETLAYOUT = 13;

  private static final int LAYOUT_ITEMBASSNOTMET = 14;

  /**
   * Its value, 16, comes after LAYOUT_ITEMCANCELSTARTTIME's 15 even though it is declared first.
   * The switch dispatches on values, not on declaration order, so only uniqueness across the 37
   * constants matters here.
   */
  private static final int LAYOUT_ITEMCANCELLEDLAYOUT = 16;

  private static final int LAYOUT_ITEMCANCELSTARTTIME = 15;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 17;

  private static final int LAYOUT_ITEMLISTWORKREVIEWTRIALSMARTSCREEN = 18;

  private static final int LAYOUT_ITEMMEETINGLIST = 19;

  private static final int LAYOUT_ITEMMEETINGURGENTARRIVEDWAITINGLIST = 20;

  private static final int LAYOUT_ITEMMEETINGWAITINGLIST = 21;

  private static final int LAYOUT_ITEMMESSAGEDIALOG = 22;

  private static final int LAYOUT_ITEMMETLAYOUT = 23;

  private static final int LAYOUT_ITEMMORNINGNOTMET = 24;

  private static final int LAYOUT_ITEMNOTMET = 25;

  private static final int LAYOUT_ITEMNOTMETLAYOUT = 26;

  private static final int LAYOUT_ITEMQUICKCOMMON = 27;

  private static final int LAYOUT_ITEMQUICKSERVICE = 28;

  private static final int LAYOUT_ITEMSECRETARYLIST = 29;

  private static final int LAYOUT_ITEMSERVICEDIALOG = 30;

  private static final int LAYOUT_ITEMSERVICENOTICE = 31;

  private static final int LAYOUT_ITEMSUPERVISEPAD = 32;

  private static final int LAYOUT_ITEMVIEWBACKGROUND = 33;

  private static final int LAYOUT_LAYOUTQUICKCOMMON = 34;

  private static final int LAYOUT_LAYOUTQUICKSERVICE = 35;

  private static final int LAYOUT_LAYOUTRECYCLEDIALOG = 36;

  private static final int LAYOUT_LAYOUTSETUPDIALOG = 37;

  /**
   * Maps each R.layout id of this module to one of the local numbers above. The initial capacity
   * of 37 matches the number of layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its local number. Adding a layout needs four things
    // to agree: a new constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. If any one is missing, that layout yields null, 0, or an exception at
    // runtime.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caleandar_layout, LAYOUT_CALEANDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_webview, LAYOUT_FRAGMENTMEETINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise, LAYOUT_FRAGMENTSUPERVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_calendar, LAYOUT_INPUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_meeting_list, LAYOUT_INPUTMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_afternoon_not_met, LAYOUT_ITEMAFTERNOONNOTMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bass_cancel_start_time, LAYOUT_ITEMBASSCANCELSTARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bass_meeting_urgent_arrived_waiting_list, LAYOUT_ITEMBASSMEETINGURGENTARRIVEDWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bass_meeting_waiting_list, LAYOUT_ITEMBASSMEETINGWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bass_met_layout, LAYOUT_ITEMBASSMETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bass_not_met, LAYOUT_ITEMBASSNOTMET);
    // Registered before item_cancelled_layout, following the 15-then-16 numbering of their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_start_time, LAYOUT_ITEMCANCELSTARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancelled_layout, LAYOUT_ITEMCANCELLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_workreview_trial_smart_screen, LAYOUT_ITEMLISTWORKREVIEWTRIALSMARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_list, LAYOUT_ITEMMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_urgent_arrived_waiting_list, LAYOUT_ITEMMEETINGURGENTARRIVEDWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_waiting_list, LAYOUT_ITEMMEETINGWAITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_dialog, LAYOUT_ITEMMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_met_layout, LAYOUT_ITEMMETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_morning_not_met, LAYOUT_ITEMMORNINGNOTMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_met, LAYOUT_ITEMNOTMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_met_layout, LAYOUT_ITEMNOTMETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_common, LAYOUT_ITEMQUICKCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_service, LAYOUT_ITEMQUICKSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secretary_list, LAYOUT_ITEMSECRETARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_dialog, LAYOUT_ITEMSERVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_notice, LAYOUT_ITEMSERVICENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervise_pad, LAYOUT_ITEMSUPERVISEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_background, LAYOUT_ITEMVIEWBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_common, LAYOUT_LAYOUTQUICKCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_service, LAYOUT_LAYOUTQUICKSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycle_dialog, LAYOUT_LAYOUTRECYCLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_up_dialog, LAYOUT_LAYOUTSETUPDIALOG);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local number, a
   * null tag is rejected, and the tag is compared with the exact string expected for that layout.
   * It returns a new binding implementation, throws if the tag is missing or wrong, or returns
   * null for a layout this module does not register.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.item_meeting_list yields 19, which selects the
    // LAYOUT_ITEMMEETINGLIST case. Any resource id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts. The method then skips all
    // checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules' layouts are never
      // required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case. This is reported
      // with a RuntimeException rather than by returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 37 has a case, and every case either returns or throws.
      // Control therefore never leaves this switch normally once the check above has passed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEETING: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match instead of throwing. The tag must be the whole string, including the trailing
          // _0.
          if ("layout/activity_meeting_0".equals(tag)) {
            return new ActivityMeetingBindingImpl(component, view);
          }
          // Reached when the resource id is known but the tag names something else. For example, a
          // tag of "layout/fragment_meeting_0" on this layout lands here, and the message includes
          // the tag that was received.
          throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_CALEANDARLAYOUT: {
          if ("layout/caleandar_layout_0".equals(tag)) {
            return new CaleandarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caleandar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETING: {
          if ("layout/fragment_meeting_0".equals(tag)) {
            return new FragmentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGWEBVIEW: {
          if ("layout/fragment_meeting_webview_0".equals(tag)) {
            return new FragmentMeetingWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERVISE: {
          if ("layout/fragment_supervise_0".equals(tag)) {
            return new FragmentSuperviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supervise is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTCALENDAR: {
          if ("layout/input_calendar_0".equals(tag)) {
            return new InputCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTMEETINGLIST: {
          if ("layout/input_meeting_list_0".equals(tag)) {
            return new InputMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERNOONNOTMET: {
          if ("layout/item_afternoon_not_met_0".equals(tag)) {
            return new ItemAfternoonNotMetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_afternoon_not_met is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASSCANCELSTARTTIME: {
          if ("layout/item_bass_cancel_start_time_0".equals(tag)) {
            return new ItemBassCancelStartTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bass_cancel_start_time is invalid. Received: " + tag);
        }
        // The expected tag is the layout file name wrapped as layout/<name>_0. The same string
        // appears as a key in InnerLayoutIdLookup, so renaming the layout means changing both
        // places.
        case  LAYOUT_ITEMBASSMEETINGURGENTARRIVEDWAITINGLIST: {
          if ("layout/item_bass_meeting_urgent_arrived_waiting_list_0".equals(tag)) {
            return new ItemBassMeetingUrgentArrivedWaitingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bass_meeting_urgent_arrived_waiting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASSMEETINGWAITINGLIST: {
          if ("layout/item_bass_meeting_waiting_list_0".equals(tag)) {
            return new ItemBassMeetingWaitingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bass_meeting_waiting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASSMETLAYOUT: {
          if ("layout/item_bass_met_layout_0".equals(tag)) {
            return new ItemBassMetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bass_met_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASSNOTMET: {
          if ("layout/item_bass_not_met_0".equals(tag)) {
            return new ItemBassNotMetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bass_not_met is invalid. Received: " + tag);
        }
        // Value 15. The cases do not have to appear in any order, but each value may appear only
        // once, or the switch will not compile.
        case  LAYOUT_ITEMCANCELSTARTTIME: {
          if ("layout/item_cancel_start_time_0".equals(tag)) {
            return new ItemCancelStartTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_start_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELLEDLAYOUT: {
          if ("layout/item_cancelled_layout_0".equals(tag)) {
            return new ItemCancelledLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancelled_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTLIST: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        // Trace: the resource id item_list_workreview_trial_smart_screen maps to 18. With the tag
        // "layout/item_list_workreview_trial_smart_screen_0", this case returns
        // ItemListWorkreviewTrialSmartScreenBindingImpl.
        case  LAYOUT_ITEMLISTWORKREVIEWTRIALSMARTSCREEN: {
          if ("layout/item_list_workreview_trial_smart_screen_0".equals(tag)) {
            return new ItemListWorkreviewTrialSmartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_workreview_trial_smart_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGLIST: {
          if ("layout/item_meeting_list_0".equals(tag)) {
            return new ItemMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGURGENTARRIVEDWAITINGLIST: {
          if ("layout/item_meeting_urgent_arrived_waiting_list_0".equals(tag)) {
            return new ItemMeetingUrgentArrivedWaitingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_urgent_arrived_waiting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGWAITINGLIST: {
          if ("layout/item_meeting_waiting_list_0".equals(tag)) {
            return new ItemMeetingWaitingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_waiting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEDIALOG: {
          if ("layout/item_message_dialog_0".equals(tag)) {
            return new ItemMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETLAYOUT: {
          if ("layout/item_met_layout_0".equals(tag)) {
            return new ItemMetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_met_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORNINGNOTMET: {
          if ("layout/item_morning_not_met_0".equals(tag)) {
            return new ItemMorningNotMetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_morning_not_met is invalid. Received: " + tag);
        }
        // item_not_met, item_not_met_layout, item_morning_not_met and item_afternoon_not_met are
        // four separate layouts. Because the comparison is exact, a tag for one never satisfies
        // another's case.
        case  LAYOUT_ITEMNOTMET: {
          if ("layout/item_not_met_0".equals(tag)) {
            return new ItemNotMetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_met is invalid. Received: " + tag);
        }
        // Value 26. Its tag differs from the item_not_met case above only by the _layout part
        // before the _0 suffix.
        case  LAYOUT_ITEMNOTMETLAYOUT: {
          if ("layout/item_not_met_layout_0".equals(tag)) {
            return new ItemNotMetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_met_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKCOMMON: {
          if ("layout/item_quick_common_0".equals(tag)) {
            return new ItemQuickCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKSERVICE: {
          if ("layout/item_quick_service_0".equals(tag)) {
            return new ItemQuickServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECRETARYLIST: {
          if ("layout/item_secretary_list_0".equals(tag)) {
            return new ItemSecretaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secretary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDIALOG: {
          if ("layout/item_service_dialog_0".equals(tag)) {
            return new ItemServiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICENOTICE: {
          if ("layout/item_service_notice_0".equals(tag)) {
            return new ItemServiceNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_notice is invalid. Received: " + tag);
        }
        // Value 32. The expected tag is built from the layout name item_supervise_pad.
        case  LAYOUT_ITEMSUPERVISEPAD: {
          if ("layout/item_supervise_pad_0".equals(tag)) {
            return new ItemSupervisePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervise_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWBACKGROUND: {
          if ("layout/item_view_background_0".equals(tag)) {
            return new ItemViewBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUICKCOMMON: {
          if ("layout/layout_quick_common_0".equals(tag)) {
            return new LayoutQuickCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUICKSERVICE: {
          if ("layout/layout_quick_service_0".equals(tag)) {
            return new LayoutQuickServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLEDIALOG: {
          if ("layout/layout_recycle_dialog_0".equals(tag)) {
            return new LayoutRecycleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycle_dialog is invalid. Received: " + tag);
        }
        // Value 37 is the highest local number and also the last entry of the lookup table.
        case  LAYOUT_LAYOUTSETUPDIALOG: {
          if ("layout/layout_set_up_dialog_0".equals(tag)) {
            return new LayoutSetUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_up_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id mapped to 0, meaning the layout is not registered by this
    // module.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array. For a registered layout, it reads the tag of the first view and throws if that tag is
   * null. In every other case it returns null, because no switch over this module's layouts
   * follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, with 0 meaning the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered layouts whose first view has a
    // non-null tag.
    return null;
  }

  /**
   * Converts a tag string such as "layout/fragment_meeting_0" into the resource id
   * R.layout.fragment_meeting. Zero is the result for "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before any table is touched, so HashMap.get is never called with null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The tag table is therefore built on the first call that passes a non-null tag,
    // not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get. It is turned into 0 here, because unboxing a null
    // Integer into the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a numeric binding id. For example, 42 gives
   * "fragmentMeetingViewModel" and 0 gives "_all". Any id outside 0 to 174 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. That null is passed straight back to the
    // caller, unlike getLayoutId, which maps a miss to 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules and libraries this module's bindings are listed with.
   * A new list of new mapper instances is built on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 22 equals the number of add calls below, so the list never grows
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The first entry is the base-adapters mapper of the data binding library itself. The
    // remaining entries are the mappers of sibling modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.card.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    // Each entry is constructed with no arguments. Adding or removing a dependency means editing
    // this list and the capacity above together.
    result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module.main_workbench.DataBinderMapperImpl());
    result.add(new com.gt.module.personalcenter_feedback.DataBinderMapperImpl());
    result.add(new com.gt.module.search.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.client.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    // The last three entries are mappers from the binding collection adapter library and its
    // RecyclerView and ViewPager2 extensions.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that its static table is built only on first use by
   * getLayoutId, separately from the outer class's initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids. This is the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP together with the tag strings tested in getDataBinder. The
     * capacity of 37 is sized for the 37 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must match, character for character, the literal the corresponding switch case
      // compares the view tag against. Otherwise getLayoutId and getDataBinder would disagree
      // about the same layout.
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/caleandar_layout_0", R.layout.caleandar_layout);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_meeting_0", R.layout.fragment_meeting);
      sKeys.put("layout/fragment_meeting_webview_0", R.layout.fragment_meeting_webview);
      sKeys.put("layout/fragment_supervise_0", R.layout.fragment_supervise);
      sKeys.put("layout/input_calendar_0", R.layout.input_calendar);
      sKeys.put("layout/input_meeting_list_0", R.layout.input_meeting_list);
      sKeys.put("layout/item_afternoon_not_met_0", R.layout.item_afternoon_not_met);
      sKeys.put("layout/item_bass_cancel_start_time_0", R.layout.item_bass_cancel_start_time);
      sKeys.put("layout/item_bass_meeting_urgent_arrived_waiting_list_0", R.layout.item_bass_meeting_urgent_arrived_waiting_list);
      sKeys.put("layout/item_bass_meeting_waiting_list_0", R.layout.item_bass_meeting_waiting_list);
      sKeys.put("layout/item_bass_met_layout_0", R.layout.item_bass_met_layout);
      sKeys.put("layout/item_bass_not_met_0", R.layout.item_bass_not_met);
      // As in the other tables, item_cancel_start_time is registered before item_cancelled_layout.
      // For a HashMap, insertion order has no effect on lookups.
      sKeys.put("layout/item_cancel_start_time_0", R.layout.item_cancel_start_time);
      sKeys.put("layout/item_cancelled_layout_0", R.layout.item_cancelled_layout);
      sKeys.put("layout/item_document_list_0", R.layout.item_document_list);
      sKeys.put("layout/item_list_workreview_trial_smart_screen_0", R.layout.item_list_workreview_trial_smart_screen);
      sKeys.put("layout/item_meeting_list_0", R.layout.item_meeting_list);
      sKeys.put("layout/item_meeting_urgent_arrived_waiting_list_0", R.layout.item_meeting_urgent_arrived_waiting_list);
      sKeys.put("layout/item_meeting_waiting_list_0", R.layout.item_meeting_waiting_list);
      sKeys.put("layout/item_message_dialog_0", R.layout.item_message_dialog);
      sKeys.put("layout/item_met_layout_0", R.layout.item_met_layout);
      sKeys.put("layout/item_morning_not_met_0", R.layout.item_morning_not_met);
      sKeys.put("layout/item_not_met_0", R.layout.item_not_met);
      sKeys.put("layout/item_not_met_layout_0", R.layout.item_not_met_layout);
      sKeys.put("layout/item_quick_common_0", R.layout.item_quick_common);
      sKeys.put("layout/item_quick_service_0", R.layout.item_quick_service);
      sKeys.put("layout/item_secretary_list_0", R.layout.item_secretary_list);
      sKeys.put("layout/item_service_dialog_0", R.layout.item_service_dialog);
      sKeys.put("layout/item_service_notice_0", R.layout.item_service_notice);
      sKeys.put("layout/item_supervise_pad_0", R.layout.item_supervise_pad);
      sKeys.put("layout/item_view_background_0", R.layout.item_view_background);
      sKeys.put("layout/layout_quick_common_0", R.layout.layout_quick_common);
      sKeys.put("layout/layout_quick_service_0", R.layout.layout_quick_service);
      sKeys.put("layout/layout_recycle_dialog_0", R.layout.layout_recycle_dialog);
      // Last of the 37 entries, so a lookup of any tag outside this list yields null from the map
      // and 0 from getLayoutId.
      sKeys.put("layout/layout_set_up_dialog_0", R.layout.layout_set_up_dialog);
    }
  }

  /**
   * Also a lazily initialised holder. Its table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 175 names under the integer keys 0 to 174. The initial capacity of 175 matches that
     * count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(175);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted and looks them up by binary
      // search, so the order of the puts does not affect the result.
      sKeys.put(1, "TextUtils");
      // Id 0 is named "_all", which is the name under which the data binding library registers its
      // catch-all property id.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      // Names such as this one and "addressBookViewModel" differ only by spelling. They are
      // separate variable names with separate ids and must not be merged.
      sKeys.put(3, "adddrssBookViewModel");
      sKeys.put(4, "addressBookViewModel");
      sKeys.put(5, "addressViewmodel");
      sKeys.put(6, "appViewModel");
      sKeys.put(7, "applicationViewModel");
      sKeys.put(8, "articleViewModel");
      sKeys.put(9, "authorizationToken");
      sKeys.put(10, "backgroundViewModel");
      sKeys.put(11, "bodyText");
      sKeys.put(12, "boxesViewModel");
      sKeys.put(13, "calendarViewModel");
      sKeys.put(14, "cardEntity");
      sKeys.put(15, "cardsViewModel");
      sKeys.put(16, "chatViewModel");
      sKeys.put(17, "childrenViewModel");
      sKeys.put(18, "clearCacheViewModel");
      sKeys.put(19, "collectionAllViewModel");
      sKeys.put(20, "collectionViewModel");
      sKeys.put(21, "commonFragmentWebViewModel");
      sKeys.put(22, "commonWebViewModel");
      sKeys.put(23, "companySecond");
      sKeys.put(24, "companysubordmodel");
      sKeys.put(25, "contactCard");
      sKeys.put(26, "conversationViewModel");
      sKeys.put(27, "currentPhotoViewModel");
      sKeys.put(28, "currentViewModel");
      sKeys.put(29, "data");
      sKeys.put(30, "deptNamemodel");
      sKeys.put(31, "documentViewmodel");
      sKeys.put(32, "dynamicModel");
      sKeys.put(33, "feedback");
      sKeys.put(34, "feedbackModel");
      sKeys.put(35, "feedbackcreateModel");
      sKeys.put(36, "feedbackcreatedModel");
      sKeys.put(37, "fileAndImageViewModel");
      sKeys.put(38, "filePreviewViewModel");
      sKeys.put(39, "fileSize");
      sKeys.put(40, "fileViewModel");
      sKeys.put(41, "forwardMessageVideModel");
      sKeys.put(42, "fragmentMeetingViewModel");
      sKeys.put(43, "fragmentViewModel");
      sKeys.put(44, "gtAppletsViewModel");
      sKeys.put(45, "gtEmpViewModel");
      sKeys.put(46, "gtMessageViewModel");
      sKeys.put(47, "headServicerViewModel");
      sKeys.put(48, "historyViewModel");
      sKeys.put(49, "hydrogenViewModel");
      sKeys.put(50, "imageUrl");
      sKeys.put(51, "imageViewModel");
      sKeys.put(52, "itemCollectionLocation");
      sKeys.put(53, "itemCompanyName");
      sKeys.put(54, "itemCompanyType");
      sKeys.put(55, "itemConversationViewModel");
      sKeys.put(56, "itemDefaultAddressBookViewModel");
      sKeys.put(57, "itemDefaultWorkViewModel");
      sKeys.put(58, "itemFileViewModel");
      sKeys.put(59, "itemForwardMessage");
      sKeys.put(60, "itemGroupViewModel");
      sKeys.put(61, "itemImageViewModel");
      sKeys.put(62, "itemIndicatorViewModel");
      sKeys.put(63, "itemMeetingViewModel");
      sKeys.put(64, "itemMessageRecordViewModel");
      sKeys.put(65, "itemMessageviewModel");
      sKeys.put(66, "itemModel");
      sKeys.put(67, "itemRecordViewModel");
      sKeys.put(68, "itemScheduleViewModel");
      sKeys.put(69, "itemSearchArticleDefaultViewModel");
      sKeys.put(70, "itemSearchConversation");
      sKeys.put(71, "itemSearchDefaultApplication");
      sKeys.put(72, "itemSearchDefaultScheduleViewmodel");
      sKeys.put(73, "itemSearchFileViewModel");
      sKeys.put(74, "itemSearchWorkViewModel");
      sKeys.put(75, "itemSelectMobileFileViewModel");
      sKeys.put(76, "itemSelectMobileFolderViewModel");
      sKeys.put(77, "itemSelectViewModel");
      sKeys.put(78, "itemSelectWechatViewModel");
      sKeys.put(79, "itemSuperviseViewModelPad");
      sKeys.put(80, "itemTextViewModel");
      sKeys.put(81, "itemViewModel");
      sKeys.put(82, "itemVoiceMessage");
      // Names here are case-sensitive: "itemviewmodel" at 83 and "itemViewModel" at 81 are
      // different entries with different ids.
      sKeys.put(83, "itemviewmodel");
      sKeys.put(84, "itemviewmodelItemFileViewModel");
      sKeys.put(85, "itemviewmodelWeekAddViewModel");
      sKeys.put(86, "itemviewmodelWeekAllDayViewModel");
      sKeys.put(87, "itemviewmodelWeekHalfDayViewModel");
      sKeys.put(88, "lableViewModel");
      sKeys.put(89, "lableViewModelAddressbook");
      sKeys.put(90, "lableViewModelAll");
      sKeys.put(91, "lableViewModelTime");
      sKeys.put(92, "lineCountObservable");
      sKeys.put(93, "listAffairViewmodel");
      sKeys.put(94, "listMeetingViewmodel");
      sKeys.put(95, "listSuperViseViewmodel");
      sKeys.put(96, "listviewmodel");
      sKeys.put(97, "mainViewModel");
      sKeys.put(98, "matrix_adapter");
      sKeys.put(99, "meetingInfoViewModel");
      sKeys.put(100, "meetingListViewModel");
      sKeys.put(101, "meeting_adapter");
      sKeys.put(102, "meetingviewModel");
      sKeys.put(103, "messageBindEntity");
      sKeys.put(104, "messageForwardBean");
      sKeys.put(105, "messageViewModel");
      sKeys.put(106, "messagebindEntity");
      sKeys.put(107, "metViewModel");
      sKeys.put(108, "more_adapter");
      sKeys.put(109, "myScheduleMonthviewModel");
      sKeys.put(110, "myScheduleWeekviewModel");
      sKeys.put(111, "noticeViewModel");
      sKeys.put(112, "oneImageArticleViewModel");
      sKeys.put(113, "origin");
      sKeys.put(114, "personAvatarUrl");
      sKeys.put(115, "personDetails");
      sKeys.put(116, "personSettingViewModel");
      sKeys.put(117, "placeholderImage");
      sKeys.put(118, "position");
      sKeys.put(119, "recordMessageViewModel");
      sKeys.put(120, "recordViewModel");
      sKeys.put(121, "richTextInfoViewModel");
      sKeys.put(122, "searchChatViewModel");
      sKeys.put(123, "searchViewModel");
      sKeys.put(124, "secondAddressViewModel");
      sKeys.put(125, "secondApplicationsViewModel");
      sKeys.put(126, "secondItemCommunicationSignalViewModel");
      sKeys.put(127, "secondScheduleViewModel");
      sKeys.put(128, "secondViewModel");
      sKeys.put(129, "secondWorkViewModel");
      sKeys.put(130, "senderName");
      sKeys.put(131, "senderNameIsShow");
      sKeys.put(132, "senderNameShow");
      sKeys.put(133, "settingCategoryViewModel");
      sKeys.put(134, "shareLinkViewModel");
      sKeys.put(135, "shareViewModel");
      sKeys.put(136, "sourceAvatarUrl");
      sKeys.put(137, "sourceBgDrawable");
      sKeys.put(138, "sourceName");
      sKeys.put(139, "spanCount");
      sKeys.put(140, "sunbordviemodel");
      sKeys.put(141, "superViseViewmodel");
      sKeys.put(142, "superviseViewModel");
      sKeys.put(143, "textArticleViewModel");
      sKeys.put(144, "threeImageImageArticleViewModel");
      sKeys.put(145, "title");
      sKeys.put(146, "topic");
      sKeys.put(147, "topic_adapter");
      sKeys.put(148, "txtCount");
      sKeys.put(149, "type");
      sKeys.put(150, "videoViewModel");
      sKeys.put(151, "view");
      // Similarly, "viewModel" at 152 and "viewmodel" at 168 are two distinct variable names.
      sKeys.put(152, "viewModel");
      sKeys.put(153, "viewModelAddressbookRecord");
      sKeys.put(154, "viewModelAll");
      sKeys.put(155, "viewModelCateGory");
      sKeys.put(156, "viewModelCommunication");
      sKeys.put(157, "viewModelDocument");
      sKeys.put(158, "viewModelFragment");
      sKeys.put(159, "viewModelGroup");
      sKeys.put(160, "viewModelInfoViewModel");
      sKeys.put(161, "viewModelMobile");
      sKeys.put(162, "viewModelRecord");
      sKeys.put(163, "viewModelScheduleSchedule");
      sKeys.put(164, "viewModelSearch");
      sKeys.put(165, "viewModelSearchDefaultItem");
      sKeys.put(166, "viewModelSearchList");
      sKeys.put(167, "viewModelWechat");
      sKeys.put(168, "viewmodel");
      sKeys.put(169, "viewmodelCommunicationsignal");
      sKeys.put(170, "viewmodelSearch");
      sKeys.put(171, "vm");
      sKeys.put(172, "webViewDefaultViewModel");
      sKeys.put(173, "webviewModel");
      // Highest key, 174. An id passed to convertBrIdToString that is above this, or negative,
      // finds no entry and yields null.
      sKeys.put(174, "workMenuviewModel");
    }
  }
}
