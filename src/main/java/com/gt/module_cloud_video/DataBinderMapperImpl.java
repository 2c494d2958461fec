/*
 * Maps this module's 38 layout resources to their data binding classes, and maps binding variable
 * ids to their names. A static SparseIntArray turns each R.layout id into a local index from 1 to
 * 38. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way, from
 * tag string to R.layout id, through a holder class that is filled on first use.
 * convertBrIdToString names variable ids through a second holder class, and collectDependencies
 * returns fourteen further mappers. In both lookup directions, null or 0 means the id or tag is
 * not one this class knows.
 */
package com.gt.module_cloud_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.databinding.ActivityCloudVideoConferenceBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoDetailsMeetingBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoHistoryMeetingBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoJoinmeetingBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMakeMeetingBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMobelBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoParticipantsBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoRemoveParticipantsBindingImpl;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoSelectBindingImpl;
import com.gt.module_cloud_video.databinding.ItemCloudVideoMettingAddBindingImpl;
import com.gt.module_cloud_video.databinding.ItemCloudVideoMettingRemoveBindingImpl;
import com.gt.module_cloud_video.databinding.ItemHistoryTitleRecyclerviewBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImGroupAllCheckHeaderLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImGroupCheckItemType7LayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImGroupGroupingLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectCommonlyBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectGroupAddressBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectHeadAddressLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectHeadLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectHorizontalPeopleBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectSearchCommonlyBindingImpl;
import com.gt.module_cloud_video.databinding.ItemImSelectTitleBindingImpl;
import com.gt.module_cloud_video.databinding.ItemInviteRecyclerviewBindingImpl;
import com.gt.module_cloud_video.databinding.ItemInviteTitleRecyclerviewBindingImpl;
import com.gt.module_cloud_video.databinding.ItemMakemeetingRecyclerviewBindingImpl;
import com.gt.module_cloud_video.databinding.ItemMobelRecyclerviewBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSearchAssemblyParticipantsLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSearchParticipantsLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSearchRemoveCheckParticipantsLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSearchRemoveHorizontalParticipantsLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSearchRemoveParticipantsLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectCommonlyBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectGroupAddressBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectHeadLayoutBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectHorizontalParticipantsBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectImGroupBindingImpl;
import com.gt.module_cloud_video.databinding.ItemSelectTitleBindingImpl;
import com.gt.module_cloud_video.databinding.LayoutInvitePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields. All its state is in static tables that are filled once during
 * class initialisation and never written again by the shown code, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 through 38 with no gaps or repeats. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout". Adding a layout needs four changes kept in step: a new positive index here,
   * a put in the static block, a case in the switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCLOUDVIDEOCONFERENCE = 1;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEODETAILSMEETING = 2;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOHISTORYMEETING = 3;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOJOINMEETING = 4;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOMAKEMEETING = 5;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOMOBEL = 6;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOPARTICIPANTS = 7;

  private static final int LAYOUT_ACTIVITYCLOUDVIDEOREMOVEPARTICIPANTS = 8;

  /**
   * Layouts whose names begin with activity_ take indices 1 to 9. Item layouts take 10 to 37, and
   * the popup layout takes 38.
   */
  private static final int LAYOUT_ACTIVITYCLOUDVIDEOSELECT = 9;

  private static final int LAYOUT_ITEMCLOUDVIDEOMETTINGADD = 10;

  private static final int LAYOUT_ITEMCLOUDVIDEOMETTINGREMOVE = 11;

  private static final int LAYOUT_ITEMHISTORYTITLERECYCLERVIEW = 12;

  private static final int LAYOUT_ITEMIMGROUPALLCHECKHEADERLAYOUT = 13;

  private static final int LAYOUT_ITEMIMGROUPCHECKITEMTYPE7LAYOUT = 14;

  private static final int LAYOUT_ITEMIMGROUPGROUPINGLAYOUT = 15;

  private static final int LAYOUT_ITEMIMSELECTCOMMONLY = 16;

  private static final int LAYOUT_ITEMIMSELECTGROUPADDRESS = 17;

  private static final int LAYOUT_ITEMIMSELECTHEADADDRESSLAYOUT = 18;

  private static final int LAYOUT_ITEMIMSELECTHEADLAYOUT = 19;

  private static final int LAYOUT_ITEMIMSELECTHORIZONTALPEOPLE = 20;

  private static final int LAYOUT_ITEMIMSELECTSEARCHCOMMONLY = 21;

  private static final int LAYOUT_ITEMIMSELECTTITLE = 22;

  private static final int LAYOUT_ITEMINVITERECYCLERVIEW = 23;

  private static final int LAYOUT_ITEMINVITETITLERECYCLERVIEW = 24;

  private static final int LAYOUT_ITEMMAKEMEETINGRECYCLERVIEW = 25;

  private static final int LAYOUT_ITEMMOBELRECYCLERVIEW = 26;

  private static final int LAYOUT_ITEMSEARCHASSEMBLYPARTICIPANTSLAYOUT = 27;

  private static final int LAYOUT_ITEMSEARCHPARTICIPANTSLAYOUT = 28;

  private static final int LAYOUT_ITEMSEARCHREMOVECHECKPARTICIPANTSLAYOUT = 29;

  private static final int LAYOUT_ITEMSEARCHREMOVEHORIZONTALPARTICIPANTSLAYOUT = 30;

  private static final int LAYOUT_ITEMSEARCHREMOVEPARTICIPANTSLAYOUT = 31;

  private static final int LAYOUT_ITEMSELECTCOMMONLY = 32;

  private static final int LAYOUT_ITEMSELECTGROUPADDRESS = 33;

  private static final int LAYOUT_ITEMSELECTHEADLAYOUT = 34;

  private static final int LAYOUT_ITEMSELECTHORIZONTALPARTICIPANTS = 35;

  private static final int LAYOUT_ITEMSELECTIMGROUP = 36;

  private static final int LAYOUT_ITEMSELECTTITLE = 37;

  /**
   * This is the highest index. The 38 passed as a capacity to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup is only a sizing hint, since both collections grow if more entries are
   * put.
   */
  private static final int LAYOUT_LAYOUTINVITEPOPUP = 38;

  /**
   * Keys are R.layout resource ids, which are large and scattered integers, and values are the
   * local indices above. Translating to these fixed constants lets the switch in getDataBinder use
   * compile-time case labels. Each value must be unique, or two layouts would land in the same
   * case.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(38);

  static {
    // The table is filled in a static initialiser, so it is complete before any getDataBinder call
    // can read it. Example: R.layout.activity_cloud_video_conference is stored with value 1, so a
    // lookup of that resource id selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_conference, LAYOUT_ACTIVITYCLOUDVIDEOCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_details_meeting, LAYOUT_ACTIVITYCLOUDVIDEODETAILSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_history_meeting, LAYOUT_ACTIVITYCLOUDVIDEOHISTORYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_joinmeeting, LAYOUT_ACTIVITYCLOUDVIDEOJOINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_make_meeting, LAYOUT_ACTIVITYCLOUDVIDEOMAKEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_mobel, LAYOUT_ACTIVITYCLOUDVIDEOMOBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_participants, LAYOUT_ACTIVITYCLOUDVIDEOPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_remove_participants, LAYOUT_ACTIVITYCLOUDVIDEOREMOVEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_select, LAYOUT_ACTIVITYCLOUDVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_video_metting_add, LAYOUT_ITEMCLOUDVIDEOMETTINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_video_metting_remove, LAYOUT_ITEMCLOUDVIDEOMETTINGREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_title_recyclerview, LAYOUT_ITEMHISTORYTITLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_all_check_header_layout, LAYOUT_ITEMIMGROUPALLCHECKHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_check_item_type7_layout, LAYOUT_ITEMIMGROUPCHECKITEMTYPE7LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_grouping_layout, LAYOUT_ITEMIMGROUPGROUPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_commonly, LAYOUT_ITEMIMSELECTCOMMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_group_address, LAYOUT_ITEMIMSELECTGROUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_head_address_layout, LAYOUT_ITEMIMSELECTHEADADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_head_layout, LAYOUT_ITEMIMSELECTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_horizontal_people, LAYOUT_ITEMIMSELECTHORIZONTALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_search_commonly, LAYOUT_ITEMIMSELECTSEARCHCOMMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_select_title, LAYOUT_ITEMIMSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_recyclerview, LAYOUT_ITEMINVITERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_title_recyclerview, LAYOUT_ITEMINVITETITLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_makemeeting_recyclerview, LAYOUT_ITEMMAKEMEETINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobel_recyclerview, LAYOUT_ITEMMOBELRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_assembly_participants_layout, LAYOUT_ITEMSEARCHASSEMBLYPARTICIPANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_participants_layout, LAYOUT_ITEMSEARCHPARTICIPANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_remove_check_participants_layout, LAYOUT_ITEMSEARCHREMOVECHECKPARTICIPANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_remove_horizontal_participants_layout, LAYOUT_ITEMSEARCHREMOVEHORIZONTALPARTICIPANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_remove_participants_layout, LAYOUT_ITEMSEARCHREMOVEPARTICIPANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_commonly, LAYOUT_ITEMSELECTCOMMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_address, LAYOUT_ITEMSELECTGROUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_head_layout, LAYOUT_ITEMSELECTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_horizontal_participants, LAYOUT_ITEMSELECTHORIZONTALPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_im_group, LAYOUT_ITEMSELECTIMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_title, LAYOUT_ITEMSELECTTITLE);
    // Each layout resource in the module has its own R.layout id. That means none of these puts
    // overwrites an earlier one, and the table ends with 38 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_popup, LAYOUT_LAYOUTINVITEPOPUP);
  }

  /**
   * Builds a binding for one inflated root view and returns a new binding object on each call. It
   * returns null when layoutId is not one of this module's 38 layouts. It throws RuntimeException
   * when the root view has no tag, and IllegalArgumentException when the tag belongs to a
   * different layout than layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0. That fails the test below, so the
    // whole block is skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so a missing tag fails with the
      // same RuntimeException whichever layout was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on a string literal, so any String with the same characters
      // matches, and a tag of another type never matches and reaches the throw. Example: layoutId
      // R.layout.item_select_title gives index 37, the tag must be "layout/item_select_title_0",
      // and the result is an ItemSelectTitleBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOUDVIDEOCONFERENCE: {
          // This expected string is also the key InnerLayoutIdLookup maps back to
          // R.layout.activity_cloud_video_conference. If either copy changes alone, getLayoutId
          // and getDataBinder stop agreeing.
          if ("layout/activity_cloud_video_conference_0".equals(tag)) {
            return new ActivityCloudVideoConferenceBindingImpl(component, view);
          }
          // This is reached when the layout id and the tag disagree, for example a view tagged
          // "layout/activity_cloud_video_details_meeting_0" passed with the conference layout id.
          // There is no fallback to another case, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_cloud_video_conference is invalid. Received: " + tag);
        }
        // Index 2 follows the same check-then-construct pattern as every other case: one accepted
        // tag string and one binding class.
        case  LAYOUT_ACTIVITYCLOUDVIDEODETAILSMEETING: {
          if ("layout/activity_cloud_video_details_meeting_0".equals(tag)) {
            return new ActivityCloudVideoDetailsMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_details_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOHISTORYMEETING: {
          if ("layout/activity_cloud_video_history_meeting_0".equals(tag)) {
            return new ActivityCloudVideoHistoryMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_history_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOJOINMEETING: {
          if ("layout/activity_cloud_video_joinmeeting_0".equals(tag)) {
            return new ActivityCloudVideoJoinmeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_joinmeeting is invalid. Received: " + tag);
        }
        // Index 5. The tag reads make_meeting with an underscore, while
        // item_makemeeting_recyclerview at index 25 has none. Each string has to match its own
        // layout file name exactly.
        case  LAYOUT_ACTIVITYCLOUDVIDEOMAKEMEETING: {
          if ("layout/activity_cloud_video_make_meeting_0".equals(tag)) {
            return new ActivityCloudVideoMakeMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_make_meeting is invalid. Received: " + tag);
        }
        // The tag and class use "mobel" exactly as the resource is named. Changing the layout file
        // name changes the R.layout field, this literal and the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCLOUDVIDEOMOBEL: {
          if ("layout/activity_cloud_video_mobel_0".equals(tag)) {
            return new ActivityCloudVideoMobelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_mobel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOPARTICIPANTS: {
          if ("layout/activity_cloud_video_participants_0".equals(tag)) {
            return new ActivityCloudVideoParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOREMOVEPARTICIPANTS: {
          if ("layout/activity_cloud_video_remove_participants_0".equals(tag)) {
            return new ActivityCloudVideoRemoveParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_remove_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOSELECT: {
          if ("layout/activity_cloud_video_select_0".equals(tag)) {
            return new ActivityCloudVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_select is invalid. Received: " + tag);
        }
        // Item layouts begin here at index 10. They are bound the same way as the activity
        // layouts, with one root view per binding built from the single-view overload.
        case  LAYOUT_ITEMCLOUDVIDEOMETTINGADD: {
          if ("layout/item_cloud_video_metting_add_0".equals(tag)) {
            return new ItemCloudVideoMettingAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_video_metting_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDVIDEOMETTINGREMOVE: {
          if ("layout/item_cloud_video_metting_remove_0".equals(tag)) {
            return new ItemCloudVideoMettingRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_video_metting_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTITLERECYCLERVIEW: {
          if ("layout/item_history_title_recyclerview_0".equals(tag)) {
            return new ItemHistoryTitleRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_title_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGROUPALLCHECKHEADERLAYOUT: {
          if ("layout/item_im_group_all_check_header_layout_0".equals(tag)) {
            return new ItemImGroupAllCheckHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_group_all_check_header_layout is invalid. Received: " + tag);
        }
        // The tag must contain "type7" exactly as it appears in the resource name. Only string
        // equality is checked, and the digit is not read as a number anywhere in this class.
        case  LAYOUT_ITEMIMGROUPCHECKITEMTYPE7LAYOUT: {
          if ("layout/item_im_group_check_item_type7_layout_0".equals(tag)) {
            return new ItemImGroupCheckItemType7LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_group_check_item_type7_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGROUPGROUPINGLAYOUT: {
          if ("layout/item_im_group_grouping_layout_0".equals(tag)) {
            return new ItemImGroupGroupingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_group_grouping_layout is invalid. Received: " + tag);
        }
        // item_im_select_commonly (16) and item_select_commonly (32) are separate layouts with
        // separate tags and binding classes. The tag comparison keeps a view of one from being
        // bound with the other's class.
        case  LAYOUT_ITEMIMSELECTCOMMONLY: {
          if ("layout/item_im_select_commonly_0".equals(tag)) {
            return new ItemImSelectCommonlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_commonly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSELECTGROUPADDRESS: {
          if ("layout/item_im_select_group_address_0".equals(tag)) {
            return new ItemImSelectGroupAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_group_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSELECTHEADADDRESSLAYOUT: {
          if ("layout/item_im_select_head_address_layout_0".equals(tag)) {
            return new ItemImSelectHeadAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_head_address_layout is invalid. Received: " + tag);
        }
        // Index 19. A tag for item_im_select_head_address_layout (18) differs from this one only
        // by "_address", and equals still treats it as a mismatch, so it throws here.
        case  LAYOUT_ITEMIMSELECTHEADLAYOUT: {
          if ("layout/item_im_select_head_layout_0".equals(tag)) {
            return new ItemImSelectHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSELECTHORIZONTALPEOPLE: {
          if ("layout/item_im_select_horizontal_people_0".equals(tag)) {
            return new ItemImSelectHorizontalPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_horizontal_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSELECTSEARCHCOMMONLY: {
          if ("layout/item_im_select_search_commonly_0".equals(tag)) {
            return new ItemImSelectSearchCommonlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_search_commonly is invalid. Received: " + tag);
        }
        // item_im_select_title (22) and item_select_title (37) are distinct cases. Passing one
        // layout's id with the other's tag reaches the throw below.
        case  LAYOUT_ITEMIMSELECTTITLE: {
          if ("layout/item_im_select_title_0".equals(tag)) {
            return new ItemImSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECYCLERVIEW: {
          if ("layout/item_invite_recyclerview_0".equals(tag)) {
            return new ItemInviteRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITETITLERECYCLERVIEW: {
          if ("layout/item_invite_title_recyclerview_0".equals(tag)) {
            return new ItemInviteTitleRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_title_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKEMEETINGRECYCLERVIEW: {
          if ("layout/item_makemeeting_recyclerview_0".equals(tag)) {
            return new ItemMakemeetingRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_makemeeting_recyclerview is invalid. Received: " + tag);
        }
        // Index 26 is the item layout counterpart in name to activity_cloud_video_mobel at index
        // 6. They are still separate resource ids with separate binding classes.
        case  LAYOUT_ITEMMOBELRECYCLERVIEW: {
          if ("layout/item_mobel_recyclerview_0".equals(tag)) {
            return new ItemMobelRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobel_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHASSEMBLYPARTICIPANTSLAYOUT: {
          if ("layout/item_search_assembly_participants_layout_0".equals(tag)) {
            return new ItemSearchAssemblyParticipantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_assembly_participants_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPARTICIPANTSLAYOUT: {
          if ("layout/item_search_participants_layout_0".equals(tag)) {
            return new ItemSearchParticipantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_participants_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHREMOVECHECKPARTICIPANTSLAYOUT: {
          if ("layout/item_search_remove_check_participants_layout_0".equals(tag)) {
            return new ItemSearchRemoveCheckParticipantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_remove_check_participants_layout is invalid. Received: " + tag);
        }
        // This is the longest tag in the table. Like the others, it must match character for
        // character, including the trailing "_0".
        case  LAYOUT_ITEMSEARCHREMOVEHORIZONTALPARTICIPANTSLAYOUT: {
          if ("layout/item_search_remove_horizontal_participants_layout_0".equals(tag)) {
            return new ItemSearchRemoveHorizontalParticipantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_remove_horizontal_participants_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHREMOVEPARTICIPANTSLAYOUT: {
          if ("layout/item_search_remove_participants_layout_0".equals(tag)) {
            return new ItemSearchRemoveParticipantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_remove_participants_layout is invalid. Received: " + tag);
        }
        // Index 32 is the first of the item_select_ layouts, which run through index 37 alongside
        // the item_im_select_ layouts at 16 to 22.
        case  LAYOUT_ITEMSELECTCOMMONLY: {
          if ("layout/item_select_commonly_0".equals(tag)) {
            return new ItemSelectCommonlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_commonly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGROUPADDRESS: {
          if ("layout/item_select_group_address_0".equals(tag)) {
            return new ItemSelectGroupAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_group_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHEADLAYOUT: {
          if ("layout/item_select_head_layout_0".equals(tag)) {
            return new ItemSelectHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHORIZONTALPARTICIPANTS: {
          if ("layout/item_select_horizontal_participants_0".equals(tag)) {
            return new ItemSelectHorizontalParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_horizontal_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMGROUP: {
          if ("layout/item_select_im_group_0".equals(tag)) {
            return new ItemSelectImGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_im_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTITLE: {
          if ("layout/item_select_title_0".equals(tag)) {
            return new ItemSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_title is invalid. Received: " + tag);
        }
        // This is the last case, index 38, and the only layout whose name begins with layout_, so
        // its tag reads "layout/layout_invite_popup_0".
        case  LAYOUT_LAYOUTINVITEPOPUP: {
          if ("layout/layout_invite_popup_0".equals(tag)) {
            return new LayoutInvitePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_popup is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every index 1 to 38
    // has a case that either returns or throws, so null here always means the layout is not one of
    // this module's.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It returns null for a null or empty array
   * and for unknown ids. For one of this module's ids it checks that the first view has a tag,
   * throwing RuntimeException if not, and then returns null, because no case here builds a binding
   * from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any further views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_select_title_0" into R.layout.item_select_title. It
   * returns 0 for a null tag or any tag not in InnerLayoutIdLookup, which is the same not-found
   * marker the SparseIntArray above uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag mapped to 0 without reading InnerLayoutIdLookup at all, so
    // that holder class is not initialised by such a call.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here loads InnerLayoutIdLookup and runs its static block. Later
    // calls reuse the already filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 93 gives "viewModel" and 0 gives "_all". Any id
   * outside 0 to 93 returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that holder class on first use, so the 94 names are
    // only stored once something asks for a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules and libraries this one builds on, for a caller that
   * combines mappers to resolve layouts and ids this class answers with null or 0. Each call
   * builds a new list holding new mapper instances, and the list keeps the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls below. Adding another dependency without
    // raising it only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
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
   * Holder class for binding variable names. Its static block runs the first time sKeys is read,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 93, one name each, with 94 as the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Names run in character-code order, which is why "_all" comes first: '_' sorts below every
      // lowercase letter. Each id is simply the name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdministratorsViewModel");
      sKeys.put(2, "addressBookViewModel");
      sKeys.put(3, "addressViewmodel");
      sKeys.put(4, "appViewModel");
      sKeys.put(5, "authorizationToken");
      sKeys.put(6, "bodyText");
      sKeys.put(7, "chatViewModel");
      sKeys.put(8, "checkPersonViewModel");
      sKeys.put(9, "clearCacheViewModel");
      sKeys.put(10, "collectionAllViewModel");
      sKeys.put(11, "collectionViewModel");
      sKeys.put(12, "confirmDialog");
      sKeys.put(13, "conversationViewModel");
      sKeys.put(14, "currentPhotoViewModel");
      sKeys.put(15, "desc");
      sKeys.put(16, "fileAndImageViewModel");
      sKeys.put(17, "filePreviewViewModel");
      sKeys.put(18, "fileSize");
      sKeys.put(19, "fileViewModel");
      sKeys.put(20, "forwardMessageVideModel");
      sKeys.put(21, "groupManagerViewModel");
      sKeys.put(22, "gtAppMessageEntity");
      sKeys.put(23, "gtAppMessageViewModel");
      sKeys.put(24, "gtAppletsViewModel");
      sKeys.put(25, "gtEmpViewModel");
      sKeys.put(26, "gtMessageViewModel");
      sKeys.put(27, "horizontalViewModel");
      sKeys.put(28, "hydrogenViewModel");
      sKeys.put(29, "imageUrl");
      sKeys.put(30, "imageViewModel");
      sKeys.put(31, "itemAdministratorsViewModel");
      sKeys.put(32, "itemCallModel");
      sKeys.put(33, "itemCloudVideoPersonAdd");
      sKeys.put(34, "itemCloudVideoPersonDelete");
      sKeys.put(35, "itemCollectionLocation");
      sKeys.put(36, "itemFileViewModel");
      sKeys.put(37, "itemForwardMessage");
      sKeys.put(38, "itemGroupManagerViewModel");
      sKeys.put(39, "itemImageViewModel");
      sKeys.put(40, "itemModel");
      sKeys.put(41, "itemPersonSortConversation");
      sKeys.put(42, "itemRecordViewModel");
      sKeys.put(43, "itemSearchConversation");
      sKeys.put(44, "itemTextViewModel");
      sKeys.put(45, "itemViewModel");
      sKeys.put(46, "itemVoiceMessage");
      sKeys.put(47, "messageBindEntity");
      sKeys.put(48, "messageForwardBean");
      sKeys.put(49, "messageViewModel");
      // Ids 47 ("messageBindEntity") and 50 ("messagebindEntity") differ only in the case of one
      // letter, so they are separate keys. Uppercase letters sort before lowercase, which places
      // 50 after "messageViewModel" at 49.
      sKeys.put(50, "messagebindEntity");
      sKeys.put(51, "notificationMessage");
      sKeys.put(52, "personAvatarUrl");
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
      // This is the highest id, 93, so convertBrIdToString returns null for any id from 94 upward.
      sKeys.put(93, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is filled the
   * first time sKeys is read. Its keys are the same strings getDataBinder compares tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 38 entries, one per local layout index, with a matching initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Example: this key maps to R.layout.activity_cloud_video_conference, whose local index is
      // 1. Calling getLayoutId on this tag and then getDataBinder with the result returns an
      // ActivityCloudVideoConferenceBindingImpl.
      sKeys.put("layout/activity_cloud_video_conference_0", R.layout.activity_cloud_video_conference);
      sKeys.put("layout/activity_cloud_video_details_meeting_0", R.layout.activity_cloud_video_details_meeting);
      sKeys.put("layout/activity_cloud_video_history_meeting_0", R.layout.activity_cloud_video_history_meeting);
      sKeys.put("layout/activity_cloud_video_joinmeeting_0", R.layout.activity_cloud_video_joinmeeting);
      sKeys.put("layout/activity_cloud_video_make_meeting_0", R.layout.activity_cloud_video_make_meeting);
      sKeys.put("layout/activity_cloud_video_mobel_0", R.layout.activity_cloud_video_mobel);
      sKeys.put("layout/activity_cloud_video_participants_0", R.layout.activity_cloud_video_participants);
      sKeys.put("layout/activity_cloud_video_remove_participants_0", R.layout.activity_cloud_video_remove_participants);
      sKeys.put("layout/activity_cloud_video_select_0", R.layout.activity_cloud_video_select);
      sKeys.put("layout/item_cloud_video_metting_add_0", R.layout.item_cloud_video_metting_add);
      sKeys.put("layout/item_cloud_video_metting_remove_0", R.layout.item_cloud_video_metting_remove);
      sKeys.put("layout/item_history_title_recyclerview_0", R.layout.item_history_title_recyclerview);
      sKeys.put("layout/item_im_group_all_check_header_layout_0", R.layout.item_im_group_all_check_header_layout);
      sKeys.put("layout/item_im_group_check_item_type7_layout_0", R.layout.item_im_group_check_item_type7_layout);
      sKeys.put("layout/item_im_group_grouping_layout_0", R.layout.item_im_group_grouping_layout);
      sKeys.put("layout/item_im_select_commonly_0", R.layout.item_im_select_commonly);
      sKeys.put("layout/item_im_select_group_address_0", R.layout.item_im_select_group_address);
      sKeys.put("layout/item_im_select_head_address_layout_0", R.layout.item_im_select_head_address_layout);
      sKeys.put("layout/item_im_select_head_layout_0", R.layout.item_im_select_head_layout);
      sKeys.put("layout/item_im_select_horizontal_people_0", R.layout.item_im_select_horizontal_people);
      sKeys.put("layout/item_im_select_search_commonly_0", R.layout.item_im_select_search_commonly);
      sKeys.put("layout/item_im_select_title_0", R.layout.item_im_select_title);
      sKeys.put("layout/item_invite_recyclerview_0", R.layout.item_invite_recyclerview);
      sKeys.put("layout/item_invite_title_recyclerview_0", R.layout.item_invite_title_recyclerview);
      sKeys.put("layout/item_makemeeting_recyclerview_0", R.layout.item_makemeeting_recyclerview);
      sKeys.put("layout/item_mobel_recyclerview_0", R.layout.item_mobel_recyclerview);
      sKeys.put("layout/item_search_assembly_participants_layout_0", R.layout.item_search_assembly_participants_layout);
      sKeys.put("layout/item_search_participants_layout_0", R.layout.item_search_participants_layout);
      sKeys.put("layout/item_search_remove_check_participants_layout_0", R.layout.item_search_remove_check_participants_layout);
      sKeys.put("layout/item_search_remove_horizontal_participants_layout_0", R.layout.item_search_remove_horizontal_participants_layout);
      sKeys.put("layout/item_search_remove_participants_layout_0", R.layout.item_search_remove_participants_layout);
      sKeys.put("layout/item_select_commonly_0", R.layout.item_select_commonly);
      sKeys.put("layout/item_select_group_address_0", R.layout.item_select_group_address);
      sKeys.put("layout/item_select_head_layout_0", R.layout.item_select_head_layout);
      sKeys.put("layout/item_select_horizontal_participants_0", R.layout.item_select_horizontal_participants);
      sKeys.put("layout/item_select_im_group_0", R.layout.item_select_im_group);
      sKeys.put("layout/item_select_title_0", R.layout.item_select_title);
      // This is the last of the 38 keys. Each key appears only once, so no put replaces an earlier
      // value.
      sKeys.put("layout/layout_invite_popup_0", R.layout.layout_invite_popup);
    }
  }
}
