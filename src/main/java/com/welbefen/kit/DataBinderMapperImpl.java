/*
 * Resolves this module's data-bound layouts to binding objects and answers the reverse lookups a
 * DataBinderMapper must supply. getDataBinder turns a layout id into a dense internal number from
 * 1 to 129 through INTERNAL_LAYOUT_ID_LOOKUP and rejects an untagged view. It then uses (number -
 * 1) / 50 to pick one of three switch methods, which check the tag against "layout/<name>_0" and
 * construct the matching binding. getLayoutId maps a tag back to a layout id, and
 * convertBrIdToString maps an integer id to a name, each through a holder class built on first
 * use. The numbering, the switch cases and the tables must stay in step.
 */
package com.welbefen.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.databinding.ActivityClearCacheBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationCategorySettingBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationGroupManagerBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationPersonSortBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationSelectedLayoutBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationSettingAddAdminsBindingImpl;
import com.welbefen.kit.databinding.ActivityConversationSettingCheckAdminsBindingImpl;
import com.welbefen.kit.databinding.ActivityCreateScheduleLayoutBindingImpl;
import com.welbefen.kit.databinding.ActivityCurrentUserPhotoBindingImpl;
import com.welbefen.kit.databinding.ActivityExternalShareBindingImpl;
import com.welbefen.kit.databinding.ActivityMessageForwardDetailLayoutBindingImpl;
import com.welbefen.kit.databinding.ActivityMessageNoticeBindingImpl;
import com.welbefen.kit.databinding.ActivityMxNewAppCenterBindingImpl;
import com.welbefen.kit.databinding.ActivityPersonCollectionBindingImpl;
import com.welbefen.kit.databinding.ActivityPersonSettingBindingImpl;
import com.welbefen.kit.databinding.ActivityRecordFileImageBindingImpl;
import com.welbefen.kit.databinding.ActivitySearchChatRecordBindingImpl;
import com.welbefen.kit.databinding.ActivitySearchConversationPersonBindingImpl;
import com.welbefen.kit.databinding.ActivityTailoringBindingImpl;
import com.welbefen.kit.databinding.ActivityWebCreateScheduleLayoutBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessageBigpicBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessageBigvideoBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessageNormalBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessagePicBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessageTextBindingImpl;
import com.welbefen.kit.databinding.ConbineForwardListItemTypeGtMessageVideoBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigPicDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigPicDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigVideoDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardBigVideoDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardNormalDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardNormalDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardPicDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardPicDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardTextDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardTextDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicOneFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicOneToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicTwoFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageBigpicTwoToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppGroupAnnouncementFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppGroupAnnouncementToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppMultipleLinesFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageConversationAppMultipleLinesToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageNormalFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageNormalToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicOneFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicOneToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicTwoFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageSmallpicTwoToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageVideoMeetingFormBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageGtMessageVideoMeetingToBindingImpl;
import com.welbefen.kit.databinding.ConversationMessageSubscriptTextTypeBindingImpl;
import com.welbefen.kit.databinding.ConversationQuoteMessageFromBindingImpl;
import com.welbefen.kit.databinding.ConversationQuoteTextMessageItemToBindingImpl;
import com.welbefen.kit.databinding.DialogConversationSearchBindingImpl;
import com.welbefen.kit.databinding.DialogMessageCombineForwardLayoutBindingImpl;
import com.welbefen.kit.databinding.FragmentCollectionAllBindingImpl;
import com.welbefen.kit.databinding.FragmentCollectionChatBindingImpl;
import com.welbefen.kit.databinding.FragmentCollectionFileBindingImpl;
import com.welbefen.kit.databinding.FragmentCollectionImageBindingImpl;
import com.welbefen.kit.databinding.FragmentCollectionVideoBindingImpl;
import com.welbefen.kit.databinding.FragmentRecordFileBindingImpl;
import com.welbefen.kit.databinding.FragmentRecordImageBindingImpl;
import com.welbefen.kit.databinding.GtAppBannerItemLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemAddAdministratorsLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemAddressBookConversationSearchBindingImpl;
import com.welbefen.kit.databinding.ItemAdministratorsManagerBindingImpl;
import com.welbefen.kit.databinding.ItemCheckAdministratorsLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionAppMessageTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionAppletsTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionEmpTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionFilePreviewTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionGtforwardMessageTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionGtmessageTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionLocationBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionShareLinkTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionTextTypeBindingImpl;
import com.welbefen.kit.databinding.ItemCollectionVoiceTypeBindingImpl;
import com.welbefen.kit.databinding.ItemConversationSearchDefaultConversationBindingImpl;
import com.welbefen.kit.databinding.ItemFileTypeBindingImpl;
import com.welbefen.kit.databinding.ItemForwardMessageTypeBindingImpl;
import com.welbefen.kit.databinding.ItemImageTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageBigOneResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageBigTwoResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageMeetingResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageNormalResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageSmallOneResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageSmallTwoResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppMessageTextResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordAppStyleOneResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCategoryBigPicTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCategoryBigVideoTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCategoryNormalTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCategoryPicTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCategoryVideoTypeBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordCombineForwardResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordEmpResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordFileResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordResultBindingImpl;
import com.welbefen.kit.databinding.ItemNewRecordSharelinkResultBindingImpl;
import com.welbefen.kit.databinding.ItemPersonSortConversationLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemRecordFileBindingImpl;
import com.welbefen.kit.databinding.ItemRecordImageBindingImpl;
import com.welbefen.kit.databinding.ItemSearchConversationLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemSearchRecordBindingImpl;
import com.welbefen.kit.databinding.ItemSearchsecondConversationBindingImpl;
import com.welbefen.kit.databinding.ItemSecondConversationAddressBookBindingImpl;
import com.welbefen.kit.databinding.ItemSelectedLayoutBindingImpl;
import com.welbefen.kit.databinding.ItemVideoTypeBindingImpl;
import com.welbefen.kit.databinding.LayoutRecycleMenuPopBindingImpl;
import com.welbefen.kit.databinding.LayoutRecycleMenuPopLeftBindingImpl;
import com.welbefen.kit.databinding.MxActivityConversationGroupUpperLimitBindingImpl;
import com.welbefen.kit.databinding.MxConversationListItemBindingImpl;
import com.welbefen.kit.databinding.MxConversationManagementBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageFileFromBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageFileToBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageItemFromBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageItemNotificationBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageItemSystemBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageItemToBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageListBindingImpl;
import com.welbefen.kit.databinding.MxConversationMessageSettingQrBindingImpl;
import com.welbefen.kit.databinding.MxDialogFragmentDateChoiseBindingImpl;
import com.welbefen.kit.databinding.MxEditScheduleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so that this module's layouts can be turned into bindings.
 * The class declares only static tables and no instance fields, so separate instances behave
 * identically. The three tables must agree. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but
 * missing from its switch method makes getDataBinder fall through to null. A layout missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not one of this module's layouts". The numbers run densely from
   * 1 to 129 in alphabetical order of layout name. That density is what lets (id - 1) / 50 split
   * them into three routing groups of at most 50.
   */
  private static final int LAYOUT_ACTIVITYCLEARCACHE = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATIONCATEGORYSETTING = 2;

  private static final int LAYOUT_ACTIVITYCONVERSATIONGROUPMANAGER = 3;

  private static final int LAYOUT_ACTIVITYCONVERSATIONPERSONSORT = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSELECTEDLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSETTINGADDADMINS = 6;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSETTINGCHECKADMINS = 7;

  /**
   * Worked routing example from the first group: a layoutId mapped to 8 gives (8 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 builds the binding for activity_create_schedule_layout.
   */
  private static final int LAYOUT_ACTIVITYCREATESCHEDULELAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCURRENTUSERPHOTO = 9;

  private static final int LAYOUT_ACTIVITYEXTERNALSHARE = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEFORWARDDETAILLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 12;

  private static final int LAYOUT_ACTIVITYMXNEWAPPCENTER = 13;

  private static final int LAYOUT_ACTIVITYPERSONCOLLECTION = 14;

  private static final int LAYOUT_ACTIVITYPERSONSETTING = 15;

  private static final int LAYOUT_ACTIVITYRECORDFILEIMAGE = 16;

  private static final int LAYOUT_ACTIVITYSEARCHCHATRECORD = 17;

  private static final int LAYOUT_ACTIVITYSEARCHCONVERSATIONPERSON = 18;

  private static final int LAYOUT_ACTIVITYTAILORING = 19;

  private static final int LAYOUT_ACTIVITYWEBCREATESCHEDULELAYOUT = 20;

  /**
   * Numbers 21 to 26 belong to the conbine_forward_list_item layouts. Like every number up to 50,
   * they are handled by internalGetViewDataBinding0, since (26 - 1) / 50 = 0 by integer division.
   */
  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGPIC = 21;

  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGVIDEO = 22;

  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGENORMAL = 23;

  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEPIC = 24;

  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGETEXT = 25;

  private static final int LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEVIDEO = 26;

  /**
   * From 27 to 54 the conversation_message layouts come in pairs: an _form variant on the odd
   * number and a _to variant on the next even one. Inserting another pair in alphabetical position
   * means renumbering every later constant by two and moving cases across the routing boundaries.
   */
  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTFORM = 27;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTTO = 28;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTFORM = 29;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTTO = 30;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTFORM = 31;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTTO = 32;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTFORM = 33;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTTO = 34;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTFORM = 35;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTTO = 36;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTFORM = 37;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTTO = 38;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONEFORM = 39;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONETO = 40;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOFORM = 41;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOTO = 42;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTFORM = 43;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTTO = 44;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESFORM = 45;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESTO = 46;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALFORM = 47;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALTO = 48;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONEFORM = 49;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONETO = 50;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOFORM = 51;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 while
   * (51 - 1) / 50 = 1. Its case must stay in the first switch method. Shifting numbers without
   * moving cases between methods would make getDataBinder return null for the displaced layouts.
   */
  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOTO = 52;

  /**
   * First number of the second routing group (51 to 100), served by internalGetViewDataBinding1.
   * The smallpic_one pair sits in the first method and this smallpic_two pair in the second only
   * because the group boundary falls between 50 and 51.
   */
  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGFORM = 53;

  private static final int LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGTO = 54;

  /**
   * Worked routing example: a layoutId that maps to 55 gives (55 - 1) / 50 = 54 / 50 = 1.
   * getDataBinder therefore calls internalGetViewDataBinding1, whose case for 55 checks the tag
   * against "layout/conversation_message_subscript_text_type_0".
   */
  private static final int LAYOUT_CONVERSATIONMESSAGESUBSCRIPTTEXTTYPE = 55;

  private static final int LAYOUT_CONVERSATIONQUOTEMESSAGEFROM = 56;

  private static final int LAYOUT_CONVERSATIONQUOTETEXTMESSAGEITEMTO = 57;

  private static final int LAYOUT_DIALOGCONVERSATIONSEARCH = 58;

  private static final int LAYOUT_DIALOGMESSAGECOMBINEFORWARDLAYOUT = 59;

  /**
   * Numbers 60 to 64 are the fragment_collection layouts. Their routing runs from (60 - 1) / 50 =
   * 1 to (64 - 1) / 50 = 1, so all five cases live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONALL = 60;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCHAT = 61;

  private static final int LAYOUT_FRAGMENTCOLLECTIONFILE = 62;

  private static final int LAYOUT_FRAGMENTCOLLECTIONIMAGE = 63;

  private static final int LAYOUT_FRAGMENTCOLLECTIONVIDEO = 64;

  private static final int LAYOUT_FRAGMENTRECORDFILE = 65;

  private static final int LAYOUT_FRAGMENTRECORDIMAGE = 66;

  private static final int LAYOUT_GTAPPBANNERITEMLAYOUT = 67;

  private static final int LAYOUT_ITEMADDADMINISTRATORSLAYOUT = 68;

  private static final int LAYOUT_ITEMADDRESSBOOKCONVERSATIONSEARCH = 69;

  private static final int LAYOUT_ITEMADMINISTRATORSMANAGER = 70;

  private static final int LAYOUT_ITEMCHECKADMINISTRATORSLAYOUT = 71;

  private static final int LAYOUT_ITEMCOLLECTIONAPPMESSAGETYPE = 72;

  private static final int LAYOUT_ITEMCOLLECTIONAPPLETSTYPE = 73;

  private static final int LAYOUT_ITEMCOLLECTIONEMPTYPE = 74;

  private static final int LAYOUT_ITEMCOLLECTIONFILEPREVIEWTYPE = 75;

  private static final int LAYOUT_ITEMCOLLECTIONGTFORWARDMESSAGETYPE = 76;

  private static final int LAYOUT_ITEMCOLLECTIONGTMESSAGETYPE = 77;

  private static final int LAYOUT_ITEMCOLLECTIONLOCATION = 78;

  private static final int LAYOUT_ITEMCOLLECTIONSHARELINKTYPE = 79;

  private static final int LAYOUT_ITEMCOLLECTIONTEXTTYPE = 80;

  private static final int LAYOUT_ITEMCOLLECTIONVOICETYPE = 81;

  private static final int LAYOUT_ITEMCONVERSATIONSEARCHDEFAULTCONVERSATION = 82;

  private static final int LAYOUT_ITEMFILETYPE = 83;

  private static final int LAYOUT_ITEMFORWARDMESSAGETYPE = 84;

  private static final int LAYOUT_ITEMIMAGETYPE = 85;

  /**
   * Numbers 86 to 105 are the item_new_record layouts, a name group split across two switch
   * methods, like the conversation_message layouts at 50 and 51. Numbers 86 to 100 go to group 1
   * and 101 to 105 to group 2.
   */
  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGONERESULT = 86;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGTWORESULT = 87;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTRESULT = 88;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPMULTIPLELINETEXTBUTTONRESULT = 89;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGEMEETINGRESULT = 90;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGENORMALRESULT = 91;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLONERESULT = 92;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLTWORESULT = 93;

  private static final int LAYOUT_ITEMNEWRECORDAPPMESSAGETEXTRESULT = 94;

  private static final int LAYOUT_ITEMNEWRECORDAPPSTYLEONERESULT = 95;

  private static final int LAYOUT_ITEMNEWRECORDCATEGORYBIGPICTYPE = 96;

  private static final int LAYOUT_ITEMNEWRECORDCATEGORYBIGVIDEOTYPE = 97;

  private static final int LAYOUT_ITEMNEWRECORDCATEGORYNORMALTYPE = 98;

  private static final int LAYOUT_ITEMNEWRECORDCATEGORYPICTYPE = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 = 1, so internalGetViewDataBinding1 must
   * hold this case. The number below it, 101, lands in group 2.
   */
  private static final int LAYOUT_ITEMNEWRECORDCATEGORYVIDEOTYPE = 100;

  /**
   * First number of the third group, 101 to 129, because (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2. This group holds 29 layouts, so numbers up to 150 still fit
   * before getDataBinder would need a fourth branch.
   */
  private static final int LAYOUT_ITEMNEWRECORDCOMBINEFORWARDRESULT = 101;

  private static final int LAYOUT_ITEMNEWRECORDEMPRESULT = 102;

  private static final int LAYOUT_ITEMNEWRECORDFILERESULT = 103;

  private static final int LAYOUT_ITEMNEWRECORDRESULT = 104;

  private static final int LAYOUT_ITEMNEWRECORDSHARELINKRESULT = 105;

  private static final int LAYOUT_ITEMPERSONSORTCONVERSATIONLAYOUT = 106;

  private static final int LAYOUT_ITEMRECORDFILE = 107;

  private static final int LAYOUT_ITEMRECORDIMAGE = 108;

  private static final int LAYOUT_ITEMSEARCHCONVERSATIONLAYOUT = 109;

  private static final int LAYOUT_ITEMSEARCHRECORD = 110;

  private static final int LAYOUT_ITEMSEARCHSECONDCONVERSATION = 111;

  private static final int LAYOUT_ITEMSECONDCONVERSATIONADDRESSBOOK = 112;

  private static final int LAYOUT_ITEMSELECTEDLAYOUT = 113;

  private static final int LAYOUT_ITEMVIDEOTYPE = 114;

  private static final int LAYOUT_LAYOUTRECYCLEMENUPOP = 115;

  private static final int LAYOUT_LAYOUTRECYCLEMENUPOPLEFT = 116;

  /**
   * The mx_ layouts take 117 to 129, the end of the alphabetical order. (117 - 1) / 50 = 2 and
   * (129 - 1) / 50 = 2, so all of them are handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MXACTIVITYCONVERSATIONGROUPUPPERLIMIT = 117;

  private static final int LAYOUT_MXCONVERSATIONLISTITEM = 118;

  private static final int LAYOUT_MXCONVERSATIONMANAGEMENT = 119;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEFILEFROM = 120;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEFILETO = 121;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEITEMFROM = 122;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEITEMNOTIFICATION = 123;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEITEMSYSTEM = 124;

  private static final int LAYOUT_MXCONVERSATIONMESSAGEITEMTO = 125;

  private static final int LAYOUT_MXCONVERSATIONMESSAGELIST = 126;

  private static final int LAYOUT_MXCONVERSATIONMESSAGESETTINGQR = 127;

  private static final int LAYOUT_MXDIALOGFRAGMENTDATECHOISE = 128;

  /**
   * 129 is the highest internal number and equals the count of layouts, which is also the capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout appended after it
   * would take 130 and still fall in group 2, since (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MXEDITSCHEDULEVIEW = 129;

  /**
   * Translates the layoutId argument of getDataBinder and the array overload into the dense
   * internal number above. SparseIntArray keeps primitive int keys and values, so lookups need no
   * boxing. The capacity of 129 matches the number of put calls in the static block below. The
   * table is filled once during class initialisation and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Each put pairs a layout id with its internal number. The static block runs during class
    // initialisation, before any getDataBinder call can read the table. A layout id missing here
    // makes get return 0, and getDataBinder then returns null without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_cache, LAYOUT_ACTIVITYCLEARCACHE);
    // The order of these puts has no effect on lookups, since SparseIntArray finds an entry by its
    // key value, not by insertion order. Only the numbers on the right decide which switch method
    // and case handle a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_category_setting, LAYOUT_ACTIVITYCONVERSATIONCATEGORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_group_manager, LAYOUT_ACTIVITYCONVERSATIONGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_person_sort, LAYOUT_ACTIVITYCONVERSATIONPERSONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_selected_layout, LAYOUT_ACTIVITYCONVERSATIONSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_setting_add_admins, LAYOUT_ACTIVITYCONVERSATIONSETTINGADDADMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_setting_check_admins, LAYOUT_ACTIVITYCONVERSATIONSETTINGCHECKADMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_schedule_layout, LAYOUT_ACTIVITYCREATESCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_user_photo, LAYOUT_ACTIVITYCURRENTUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_share, LAYOUT_ACTIVITYEXTERNALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_forward_detail_layout, LAYOUT_ACTIVITYMESSAGEFORWARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mx_new_app_center, LAYOUT_ACTIVITYMXNEWAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_collection, LAYOUT_ACTIVITYPERSONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_setting, LAYOUT_ACTIVITYPERSONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_file_image, LAYOUT_ACTIVITYRECORDFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_record, LAYOUT_ACTIVITYSEARCHCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_conversation_person, LAYOUT_ACTIVITYSEARCHCONVERSATIONPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tailoring, LAYOUT_ACTIVITYTAILORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_create_schedule_layout, LAYOUT_ACTIVITYWEBCREATESCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_bigpic, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_bigvideo, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_normal, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_pic, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_text, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conbine_forward_list_item_type_gt_message_video, LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_big_pic_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_big_pic_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_big_video_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_big_video_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_normal_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_normal_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_pic_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_pic_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_text_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_text_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_video_default_form, LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_forward_video_default_to, LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_bigpic_one_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_bigpic_one_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_bigpic_two_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_bigpic_two_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_conversation_app_group_announcement_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_conversation_app_group_announcement_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_normal_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_normal_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_smallpic_one_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_smallpic_one_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_smallpic_two_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_smallpic_two_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_video_meeting_form, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_gt_message_video_meeting_to, LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_message_subscript_text_type, LAYOUT_CONVERSATIONMESSAGESUBSCRIPTTEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_quote_message_from, LAYOUT_CONVERSATIONQUOTEMESSAGEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_quote_text_message_item_to, LAYOUT_CONVERSATIONQUOTETEXTMESSAGEITEMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_search, LAYOUT_DIALOGCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_combine_forward_layout, LAYOUT_DIALOGMESSAGECOMBINEFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_all, LAYOUT_FRAGMENTCOLLECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_chat, LAYOUT_FRAGMENTCOLLECTIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_file, LAYOUT_FRAGMENTCOLLECTIONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_image, LAYOUT_FRAGMENTCOLLECTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_video, LAYOUT_FRAGMENTCOLLECTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_file, LAYOUT_FRAGMENTRECORDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_image, LAYOUT_FRAGMENTRECORDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gt_app_banner_item_layout, LAYOUT_GTAPPBANNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_administrators_layout, LAYOUT_ITEMADDADMINISTRATORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book_conversation_search, LAYOUT_ITEMADDRESSBOOKCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_administrators_manager, LAYOUT_ITEMADMINISTRATORSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_administrators_layout, LAYOUT_ITEMCHECKADMINISTRATORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_app_message_type, LAYOUT_ITEMCOLLECTIONAPPMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_applets_type, LAYOUT_ITEMCOLLECTIONAPPLETSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_emp_type, LAYOUT_ITEMCOLLECTIONEMPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_file_preview_type, LAYOUT_ITEMCOLLECTIONFILEPREVIEWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_gtforward_message_type, LAYOUT_ITEMCOLLECTIONGTFORWARDMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_gtmessage_type, LAYOUT_ITEMCOLLECTIONGTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_location, LAYOUT_ITEMCOLLECTIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_share_link_type, LAYOUT_ITEMCOLLECTIONSHARELINKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_text_type, LAYOUT_ITEMCOLLECTIONTEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_voice_type, LAYOUT_ITEMCOLLECTIONVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_search_default_conversation, LAYOUT_ITEMCONVERSATIONSEARCHDEFAULTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_type, LAYOUT_ITEMFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_message_type, LAYOUT_ITEMFORWARDMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_type, LAYOUT_ITEMIMAGETYPE);
    // Entries 86 onward key the item_new_record layouts. Their numbers cross the 100/101 boundary
    // at 100 and 101, so these entries decide which of internalGetViewDataBinding1 and
    // internalGetViewDataBinding2 builds each record binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_big_one_result, LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGONERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_big_two_result, LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGTWORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_conversation_app_group_announcement_result, LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result, LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPMULTIPLELINETEXTBUTTONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_meeting_result, LAYOUT_ITEMNEWRECORDAPPMESSAGEMEETINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_normal_result, LAYOUT_ITEMNEWRECORDAPPMESSAGENORMALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_small_one_result, LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLONERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_small_two_result, LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLTWORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_message_text_result, LAYOUT_ITEMNEWRECORDAPPMESSAGETEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_app_style_one_result, LAYOUT_ITEMNEWRECORDAPPSTYLEONERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_category_big_pic_type, LAYOUT_ITEMNEWRECORDCATEGORYBIGPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_category_big_video_type, LAYOUT_ITEMNEWRECORDCATEGORYBIGVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_category_normal_type, LAYOUT_ITEMNEWRECORDCATEGORYNORMALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_category_pic_type, LAYOUT_ITEMNEWRECORDCATEGORYPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_category_video_type, LAYOUT_ITEMNEWRECORDCATEGORYVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_combine_forward_result, LAYOUT_ITEMNEWRECORDCOMBINEFORWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_emp_result, LAYOUT_ITEMNEWRECORDEMPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_file_result, LAYOUT_ITEMNEWRECORDFILERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_result, LAYOUT_ITEMNEWRECORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_record_sharelink_result, LAYOUT_ITEMNEWRECORDSHARELINKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_sort_conversation_layout, LAYOUT_ITEMPERSONSORTCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_file, LAYOUT_ITEMRECORDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_image, LAYOUT_ITEMRECORDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_conversation_layout, LAYOUT_ITEMSEARCHCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_record, LAYOUT_ITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchsecond_conversation, LAYOUT_ITEMSEARCHSECONDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_conversation_address_book, LAYOUT_ITEMSECONDCONVERSATIONADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_layout, LAYOUT_ITEMSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type, LAYOUT_ITEMVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycle_menu_pop, LAYOUT_LAYOUTRECYCLEMENUPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycle_menu_pop_left, LAYOUT_LAYOUTRECYCLEMENUPOPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_activity_conversation_group_upper_limit, LAYOUT_MXACTIVITYCONVERSATIONGROUPUPPERLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_list_item, LAYOUT_MXCONVERSATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_management, LAYOUT_MXCONVERSATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_file_from, LAYOUT_MXCONVERSATIONMESSAGEFILEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_file_to, LAYOUT_MXCONVERSATIONMESSAGEFILETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_item_from, LAYOUT_MXCONVERSATIONMESSAGEITEMFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_item_notification, LAYOUT_MXCONVERSATIONMESSAGEITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_item_system, LAYOUT_MXCONVERSATIONMESSAGEITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_item_to, LAYOUT_MXCONVERSATIONMESSAGEITEMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_list, LAYOUT_MXCONVERSATIONMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_conversation_message_setting_qr, LAYOUT_MXCONVERSATIONMESSAGESETTINGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_dialog_fragment_date_choise, LAYOUT_MXDIALOGFRAGMENTDATECHOISE);
    // Last of 129 entries. If two puts used the same layout id, the later one would overwrite the
    // earlier number, and the first layout could not be reached. If two layout ids shared one
    // number, views from the second layout would fail that case's tag check and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_edit_schedule_view, LAYOUT_MXEDITSCHEDULEVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view tag with the
   * single expected string for its layout and, on a match, constructs the binding from the given
   * component and view. A mismatch throws IllegalArgumentException naming the layout and quoting
   * the received tag. The caller has already rejected a null tag, so tag is non-null here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not the layoutId passed to
    // getDataBinder, which is why the case labels are the LAYOUT_ constants rather than layout
    // ids.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCLEARCACHE: {
        // The string literal is the receiver of equals, so a tag of any type can be compared. A
        // non-String tag, or a String naming another layout, simply yields false and falls to the
        // throw below.
        if ("layout/activity_clear_cache_0".equals(tag)) {
          // The binding is built only when the tag names this exact layout with the _0 suffix. The
          // component argument is passed to the binding constructor unchanged.
          return new ActivityClearCacheBindingImpl(component, view);
        }
        // A view that reaches this case was looked up by this layout's id but carries some other
        // tag, for example "layout/activity_tailoring_0". The message includes the received tag so
        // the mismatch can be traced. For any number from 1 to 50 this method either returns a
        // binding or throws; it does not return null.
        throw new IllegalArgumentException("The tag for activity_clear_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONCATEGORYSETTING: {
        if ("layout/activity_conversation_category_setting_0".equals(tag)) {
          return new ActivityConversationCategorySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_category_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONGROUPMANAGER: {
        if ("layout/activity_conversation_group_manager_0".equals(tag)) {
          return new ActivityConversationGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONPERSONSORT: {
        if ("layout/activity_conversation_person_sort_0".equals(tag)) {
          return new ActivityConversationPersonSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_person_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONSELECTEDLAYOUT: {
        if ("layout/activity_conversation_selected_layout_0".equals(tag)) {
          return new ActivityConversationSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONSETTINGADDADMINS: {
        if ("layout/activity_conversation_setting_add_admins_0".equals(tag)) {
          return new ActivityConversationSettingAddAdminsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_setting_add_admins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONSETTINGCHECKADMINS: {
        if ("layout/activity_conversation_setting_check_admins_0".equals(tag)) {
          return new ActivityConversationSettingCheckAdminsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_setting_check_admins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESCHEDULELAYOUT: {
        if ("layout/activity_create_schedule_layout_0".equals(tag)) {
          return new ActivityCreateScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_schedule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTUSERPHOTO: {
        if ("layout/activity_current_user_photo_0".equals(tag)) {
          return new ActivityCurrentUserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_user_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTERNALSHARE: {
        if ("layout/activity_external_share_0".equals(tag)) {
          return new ActivityExternalShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_external_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEFORWARDDETAILLAYOUT: {
        if ("layout/activity_message_forward_detail_layout_0".equals(tag)) {
          return new ActivityMessageForwardDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_forward_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENOTICE: {
        if ("layout/activity_message_notice_0".equals(tag)) {
          return new ActivityMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMXNEWAPPCENTER: {
        if ("layout/activity_mx_new_app_center_0".equals(tag)) {
          return new ActivityMxNewAppCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mx_new_app_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONCOLLECTION: {
        if ("layout/activity_person_collection_0".equals(tag)) {
          return new ActivityPersonCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONSETTING: {
        if ("layout/activity_person_setting_0".equals(tag)) {
          return new ActivityPersonSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDFILEIMAGE: {
        if ("layout/activity_record_file_image_0".equals(tag)) {
          return new ActivityRecordFileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_file_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCHATRECORD: {
        if ("layout/activity_search_chat_record_0".equals(tag)) {
          return new ActivitySearchChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCONVERSATIONPERSON: {
        if ("layout/activity_search_conversation_person_0".equals(tag)) {
          return new ActivitySearchConversationPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_conversation_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAILORING: {
        if ("layout/activity_tailoring_0".equals(tag)) {
          return new ActivityTailoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tailoring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCREATESCHEDULELAYOUT: {
        if ("layout/activity_web_create_schedule_layout_0".equals(tag)) {
          return new ActivityWebCreateScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_create_schedule_layout is invalid. Received: " + tag);
      }
      // The tag strings repeat the layout names exactly. Renaming a layout therefore means
      // changing the literal here, the exception text and the matching key in InnerLayoutIdLookup
      // together, or views of that layout stop binding.
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGPIC: {
        if ("layout/conbine_forward_list_item_type_gt_message_bigpic_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessageBigpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_bigpic is invalid. Received: " + tag);
      }
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEBIGVIDEO: {
        if ("layout/conbine_forward_list_item_type_gt_message_bigvideo_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessageBigvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_bigvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGENORMAL: {
        if ("layout/conbine_forward_list_item_type_gt_message_normal_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessageNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEPIC: {
        if ("layout/conbine_forward_list_item_type_gt_message_pic_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessagePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGETEXT: {
        if ("layout/conbine_forward_list_item_type_gt_message_text_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CONBINEFORWARDLISTITEMTYPEGTMESSAGEVIDEO: {
        if ("layout/conbine_forward_list_item_type_gt_message_video_0".equals(tag)) {
          return new ConbineForwardListItemTypeGtMessageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conbine_forward_list_item_type_gt_message_video is invalid. Received: " + tag);
      }
      // Forward layouts 27 to 38 come in _form and _to variants. Each variant has its own tag
      // string and binding class, so a view from one variant reaching the other's case throws
      // instead of being bound with the wrong class.
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_big_pic_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardBigPicDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_big_pic_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGPICDEFAULTTO: {
        if ("layout/conversation_message_gt_forward_big_pic_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardBigPicDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_big_pic_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_big_video_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardBigVideoDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_big_video_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDBIGVIDEODEFAULTTO: {
        if ("layout/conversation_message_gt_forward_big_video_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardBigVideoDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_big_video_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_normal_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardNormalDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_normal_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDNORMALDEFAULTTO: {
        if ("layout/conversation_message_gt_forward_normal_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardNormalDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_normal_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_pic_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardPicDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_pic_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDPICDEFAULTTO: {
        if ("layout/conversation_message_gt_forward_pic_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardPicDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_pic_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_text_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardTextDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_text_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDTEXTDEFAULTTO: {
        if ("layout/conversation_message_gt_forward_text_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardTextDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_text_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTFORM: {
        if ("layout/conversation_message_gt_forward_video_default_form_0".equals(tag)) {
          return new ConversationMessageGtForwardVideoDefaultFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_video_default_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTFORWARDVIDEODEFAULTTO: {
        if ("layout/conversation_message_gt_forward_video_default_to_0".equals(tag)) {
          return new ConversationMessageGtForwardVideoDefaultToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_forward_video_default_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONEFORM: {
        if ("layout/conversation_message_gt_message_bigpic_one_form_0".equals(tag)) {
          return new ConversationMessageGtMessageBigpicOneFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_bigpic_one_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICONETO: {
        if ("layout/conversation_message_gt_message_bigpic_one_to_0".equals(tag)) {
          return new ConversationMessageGtMessageBigpicOneToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_bigpic_one_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOFORM: {
        if ("layout/conversation_message_gt_message_bigpic_two_form_0".equals(tag)) {
          return new ConversationMessageGtMessageBigpicTwoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_bigpic_two_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEBIGPICTWOTO: {
        if ("layout/conversation_message_gt_message_bigpic_two_to_0".equals(tag)) {
          return new ConversationMessageGtMessageBigpicTwoToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_bigpic_two_to is invalid. Received: " + tag);
      }
      // Long layout names work the same way: the tag must be the full name with "layout/" in front
      // and "_0" at the end. No prefix matching or trimming is done.
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTFORM: {
        if ("layout/conversation_message_gt_message_conversation_app_group_announcement_form_0".equals(tag)) {
          return new ConversationMessageGtMessageConversationAppGroupAnnouncementFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_conversation_app_group_announcement_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTTO: {
        if ("layout/conversation_message_gt_message_conversation_app_group_announcement_to_0".equals(tag)) {
          return new ConversationMessageGtMessageConversationAppGroupAnnouncementToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_conversation_app_group_announcement_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESFORM: {
        if ("layout/conversation_message_gt_message_conversation_app_multiple_lines_form_0".equals(tag)) {
          return new ConversationMessageGtMessageConversationAppMultipleLinesFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_conversation_app_multiple_lines_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGECONVERSATIONAPPMULTIPLELINESTO: {
        if ("layout/conversation_message_gt_message_conversation_app_multiple_lines_to_0".equals(tag)) {
          return new ConversationMessageGtMessageConversationAppMultipleLinesToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_conversation_app_multiple_lines_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALFORM: {
        if ("layout/conversation_message_gt_message_normal_form_0".equals(tag)) {
          return new ConversationMessageGtMessageNormalFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_normal_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGENORMALTO: {
        if ("layout/conversation_message_gt_message_normal_to_0".equals(tag)) {
          return new ConversationMessageGtMessageNormalToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_normal_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONEFORM: {
        if ("layout/conversation_message_gt_message_smallpic_one_form_0".equals(tag)) {
          return new ConversationMessageGtMessageSmallpicOneFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_smallpic_one_form is invalid. Received: " + tag);
      }
      // Case 50 is the last in this method. getDataBinder routes numbers from 51 up elsewhere; any
      // of them passed here would match no case and reach the null return.
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICONETO: {
        if ("layout/conversation_message_gt_message_smallpic_one_to_0".equals(tag)) {
          return new ConversationMessageGtMessageSmallpicOneToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_smallpic_one_to is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. Through getDataBinder that cannot happen,
    // because a positive number yielding (id - 1) / 50 = 0 lies in 1 to 50.
    return null;
  }

  /**
   * Same shape as internalGetViewDataBinding0, for internal numbers 51 to 100. getDataBinder calls
   * it when (id - 1) / 50 equals 1, and the same tag-or-throw rule applies to each case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 opens this method's range. The first four cases finish the conversation_message
      // layouts, with the smallpic_two and video_meeting pairs whose neighbouring smallpic_one
      // pair sits in the previous method.
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOFORM: {
        if ("layout/conversation_message_gt_message_smallpic_two_form_0".equals(tag)) {
          return new ConversationMessageGtMessageSmallpicTwoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_smallpic_two_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGESMALLPICTWOTO: {
        if ("layout/conversation_message_gt_message_smallpic_two_to_0".equals(tag)) {
          return new ConversationMessageGtMessageSmallpicTwoToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_smallpic_two_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGFORM: {
        if ("layout/conversation_message_gt_message_video_meeting_form_0".equals(tag)) {
          return new ConversationMessageGtMessageVideoMeetingFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_video_meeting_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGEGTMESSAGEVIDEOMEETINGTO: {
        if ("layout/conversation_message_gt_message_video_meeting_to_0".equals(tag)) {
          return new ConversationMessageGtMessageVideoMeetingToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_gt_message_video_meeting_to is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONMESSAGESUBSCRIPTTEXTTYPE: {
        if ("layout/conversation_message_subscript_text_type_0".equals(tag)) {
          return new ConversationMessageSubscriptTextTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message_subscript_text_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONQUOTEMESSAGEFROM: {
        if ("layout/conversation_quote_message_from_0".equals(tag)) {
          return new ConversationQuoteMessageFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_quote_message_from is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONQUOTETEXTMESSAGEITEMTO: {
        if ("layout/conversation_quote_text_message_item_to_0".equals(tag)) {
          return new ConversationQuoteTextMessageItemToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_quote_text_message_item_to is invalid. Received: " + tag);
      }
      // Dialog, fragment and item layouts all pass through the same tag check. The mapper
      // distinguishes layouts only by their names and internal numbers, not by where they are
      // later used.
      case  LAYOUT_DIALOGCONVERSATIONSEARCH: {
        if ("layout/dialog_conversation_search_0".equals(tag)) {
          return new DialogConversationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGECOMBINEFORWARDLAYOUT: {
        if ("layout/dialog_message_combine_forward_layout_0".equals(tag)) {
          return new DialogMessageCombineForwardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_combine_forward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONALL: {
        if ("layout/fragment_collection_all_0".equals(tag)) {
          return new FragmentCollectionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCHAT: {
        if ("layout/fragment_collection_chat_0".equals(tag)) {
          return new FragmentCollectionChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONFILE: {
        if ("layout/fragment_collection_file_0".equals(tag)) {
          return new FragmentCollectionFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONIMAGE: {
        if ("layout/fragment_collection_image_0".equals(tag)) {
          return new FragmentCollectionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONVIDEO: {
        if ("layout/fragment_collection_video_0".equals(tag)) {
          return new FragmentCollectionVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDFILE: {
        if ("layout/fragment_record_file_0".equals(tag)) {
          return new FragmentRecordFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDIMAGE: {
        if ("layout/fragment_record_image_0".equals(tag)) {
          return new FragmentRecordImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_image is invalid. Received: " + tag);
      }
      // gt_app_banner_item_layout sorts between the fragment_ and item_ names, which is why it
      // holds number 67. The order of cases follows that alphabetical numbering rather than any
      // grouping by screen.
      case  LAYOUT_GTAPPBANNERITEMLAYOUT: {
        if ("layout/gt_app_banner_item_layout_0".equals(tag)) {
          return new GtAppBannerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gt_app_banner_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDADMINISTRATORSLAYOUT: {
        if ("layout/item_add_administrators_layout_0".equals(tag)) {
          return new ItemAddAdministratorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_administrators_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSBOOKCONVERSATIONSEARCH: {
        if ("layout/item_address_book_conversation_search_0".equals(tag)) {
          return new ItemAddressBookConversationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_book_conversation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMINISTRATORSMANAGER: {
        if ("layout/item_administrators_manager_0".equals(tag)) {
          return new ItemAdministratorsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_administrators_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKADMINISTRATORSLAYOUT: {
        if ("layout/item_check_administrators_layout_0".equals(tag)) {
          return new ItemCheckAdministratorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_administrators_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONAPPMESSAGETYPE: {
        if ("layout/item_collection_app_message_type_0".equals(tag)) {
          return new ItemCollectionAppMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_app_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONAPPLETSTYPE: {
        if ("layout/item_collection_applets_type_0".equals(tag)) {
          return new ItemCollectionAppletsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_applets_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONEMPTYPE: {
        if ("layout/item_collection_emp_type_0".equals(tag)) {
          return new ItemCollectionEmpTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_emp_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONFILEPREVIEWTYPE: {
        if ("layout/item_collection_file_preview_type_0".equals(tag)) {
          return new ItemCollectionFilePreviewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_file_preview_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONGTFORWARDMESSAGETYPE: {
        // item_collection_gtforward_message_type (76) and item_collection_gtmessage_type (77) have
        // different tag strings. Each case accepts only views inflated from its own layout and
        // throws for the other.
        if ("layout/item_collection_gtforward_message_type_0".equals(tag)) {
          return new ItemCollectionGtforwardMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_gtforward_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONGTMESSAGETYPE: {
        if ("layout/item_collection_gtmessage_type_0".equals(tag)) {
          return new ItemCollectionGtmessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_gtmessage_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONLOCATION: {
        if ("layout/item_collection_location_0".equals(tag)) {
          return new ItemCollectionLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONSHARELINKTYPE: {
        if ("layout/item_collection_share_link_type_0".equals(tag)) {
          return new ItemCollectionShareLinkTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_share_link_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONTEXTTYPE: {
        if ("layout/item_collection_text_type_0".equals(tag)) {
          return new ItemCollectionTextTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_text_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONVOICETYPE: {
        if ("layout/item_collection_voice_type_0".equals(tag)) {
          return new ItemCollectionVoiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_voice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATIONSEARCHDEFAULTCONVERSATION: {
        if ("layout/item_conversation_search_default_conversation_0".equals(tag)) {
          return new ItemConversationSearchDefaultConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_search_default_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILETYPE: {
        if ("layout/item_file_type_0".equals(tag)) {
          return new ItemFileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORWARDMESSAGETYPE: {
        if ("layout/item_forward_message_type_0".equals(tag)) {
          return new ItemForwardMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forward_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETYPE: {
        if ("layout/item_image_type_0".equals(tag)) {
          return new ItemImageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_type is invalid. Received: " + tag);
      }
      // The item_new_record cases that begin here continue into internalGetViewDataBinding2 at
      // 101. A change in which record layouts exist shifts the numbers and may move cases between
      // the two methods.
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGONERESULT: {
        if ("layout/item_new_record_app_message_big_one_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageBigOneResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_big_one_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGEBIGTWORESULT: {
        if ("layout/item_new_record_app_message_big_two_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageBigTwoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_big_two_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPGROUPANNOUNCEMENTRESULT: {
        if ("layout/item_new_record_app_message_conversation_app_group_announcement_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_conversation_app_group_announcement_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGECONVERSATIONAPPMULTIPLELINETEXTBUTTONRESULT: {
        if ("layout/item_new_record_app_message_conversation_app_multiple_line_text_button_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_conversation_app_multiple_line_text_button_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGEMEETINGRESULT: {
        if ("layout/item_new_record_app_message_meeting_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageMeetingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_meeting_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGENORMALRESULT: {
        if ("layout/item_new_record_app_message_normal_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageNormalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_normal_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLONERESULT: {
        if ("layout/item_new_record_app_message_small_one_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageSmallOneResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_small_one_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGESMALLTWORESULT: {
        if ("layout/item_new_record_app_message_small_two_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageSmallTwoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_small_two_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPMESSAGETEXTRESULT: {
        if ("layout/item_new_record_app_message_text_result_0".equals(tag)) {
          return new ItemNewRecordAppMessageTextResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_message_text_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDAPPSTYLEONERESULT: {
        if ("layout/item_new_record_app_style_one_result_0".equals(tag)) {
          return new ItemNewRecordAppStyleOneResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_app_style_one_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDCATEGORYBIGPICTYPE: {
        if ("layout/item_new_record_category_big_pic_type_0".equals(tag)) {
          return new ItemNewRecordCategoryBigPicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_category_big_pic_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDCATEGORYBIGVIDEOTYPE: {
        if ("layout/item_new_record_category_big_video_type_0".equals(tag)) {
          return new ItemNewRecordCategoryBigVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_category_big_video_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDCATEGORYNORMALTYPE: {
        if ("layout/item_new_record_category_normal_type_0".equals(tag)) {
          return new ItemNewRecordCategoryNormalTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_category_normal_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDCATEGORYPICTYPE: {
        if ("layout/item_new_record_category_pic_type_0".equals(tag)) {
          return new ItemNewRecordCategoryPicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_category_pic_type is invalid. Received: " + tag);
      }
      // Case 100 is the last number this method can receive, since (100 - 1) / 50 = 1 while (101 -
      // 1) / 50 = 2.
      case  LAYOUT_ITEMNEWRECORDCATEGORYVIDEOTYPE: {
        if ("layout/item_new_record_category_video_type_0".equals(tag)) {
          return new ItemNewRecordCategoryVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_category_video_type is invalid. Received: " + tag);
      }
    }
    // Falls through only for a number outside 51 to 100, which getDataBinder's routing does not
    // pass here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 129, the final partial group. getDataBinder reaches it when
   * (id - 1) / 50 equals 2. Layouts numbered from 130 to 150 would also have their cases here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The layout numbered 101 starts this range. Its tag check and exception follow the same
      // rules as the cases in the other two methods.
      case  LAYOUT_ITEMNEWRECORDCOMBINEFORWARDRESULT: {
        if ("layout/item_new_record_combine_forward_result_0".equals(tag)) {
          return new ItemNewRecordCombineForwardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_combine_forward_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDEMPRESULT: {
        if ("layout/item_new_record_emp_result_0".equals(tag)) {
          return new ItemNewRecordEmpResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_emp_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDFILERESULT: {
        if ("layout/item_new_record_file_result_0".equals(tag)) {
          return new ItemNewRecordFileResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_file_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDRESULT: {
        if ("layout/item_new_record_result_0".equals(tag)) {
          return new ItemNewRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECORDSHARELINKRESULT: {
        if ("layout/item_new_record_sharelink_result_0".equals(tag)) {
          return new ItemNewRecordSharelinkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_record_sharelink_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSORTCONVERSATIONLAYOUT: {
        if ("layout/item_person_sort_conversation_layout_0".equals(tag)) {
          return new ItemPersonSortConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_sort_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDFILE: {
        if ("layout/item_record_file_0".equals(tag)) {
          return new ItemRecordFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDIMAGE: {
        if ("layout/item_record_image_0".equals(tag)) {
          return new ItemRecordImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCONVERSATIONLAYOUT: {
        if ("layout/item_search_conversation_layout_0".equals(tag)) {
          return new ItemSearchConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRECORD: {
        if ("layout/item_search_record_0".equals(tag)) {
          return new ItemSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSECONDCONVERSATION: {
        if ("layout/item_searchsecond_conversation_0".equals(tag)) {
          return new ItemSearchsecondConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_searchsecond_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCONVERSATIONADDRESSBOOK: {
        if ("layout/item_second_conversation_address_book_0".equals(tag)) {
          return new ItemSecondConversationAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_conversation_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDLAYOUT: {
        if ("layout/item_selected_layout_0".equals(tag)) {
          return new ItemSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTYPE: {
        if ("layout/item_video_type_0".equals(tag)) {
          return new ItemVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
      }
      // layout_recycle_menu_pop (115) and layout_recycle_menu_pop_left (116) share a prefix, but
      // equals compares whole strings. A view tagged "layout/layout_recycle_menu_pop_left_0" that
      // reached case 115 would throw rather than bind as the shorter name.
      case  LAYOUT_LAYOUTRECYCLEMENUPOP: {
        if ("layout/layout_recycle_menu_pop_0".equals(tag)) {
          return new LayoutRecycleMenuPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycle_menu_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLEMENUPOPLEFT: {
        if ("layout/layout_recycle_menu_pop_left_0".equals(tag)) {
          return new LayoutRecycleMenuPopLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycle_menu_pop_left is invalid. Received: " + tag);
      }
      case  LAYOUT_MXACTIVITYCONVERSATIONGROUPUPPERLIMIT: {
        if ("layout/mx_activity_conversation_group_upper_limit_0".equals(tag)) {
          return new MxActivityConversationGroupUpperLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_activity_conversation_group_upper_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONLISTITEM: {
        if ("layout/mx_conversation_list_item_0".equals(tag)) {
          return new MxConversationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMANAGEMENT: {
        if ("layout/mx_conversation_management_0".equals(tag)) {
          return new MxConversationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_management is invalid. Received: " + tag);
      }
      // The file_from/file_to and item_from/item_to layouts (120 to 125) are distinct layouts with
      // distinct tags. Because the string comparison is exact, a view from one cannot be bound as
      // the other.
      case  LAYOUT_MXCONVERSATIONMESSAGEFILEFROM: {
        if ("layout/mx_conversation_message_file_from_0".equals(tag)) {
          return new MxConversationMessageFileFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_file_from is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGEFILETO: {
        if ("layout/mx_conversation_message_file_to_0".equals(tag)) {
          return new MxConversationMessageFileToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_file_to is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGEITEMFROM: {
        if ("layout/mx_conversation_message_item_from_0".equals(tag)) {
          return new MxConversationMessageItemFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_item_from is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGEITEMNOTIFICATION: {
        if ("layout/mx_conversation_message_item_notification_0".equals(tag)) {
          return new MxConversationMessageItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGEITEMSYSTEM: {
        if ("layout/mx_conversation_message_item_system_0".equals(tag)) {
          return new MxConversationMessageItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_item_system is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGEITEMTO: {
        if ("layout/mx_conversation_message_item_to_0".equals(tag)) {
          return new MxConversationMessageItemToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_item_to is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGELIST: {
        if ("layout/mx_conversation_message_list_0".equals(tag)) {
          return new MxConversationMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MXCONVERSATIONMESSAGESETTINGQR: {
        if ("layout/mx_conversation_message_setting_qr_0".equals(tag)) {
          return new MxConversationMessageSettingQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_conversation_message_setting_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_MXDIALOGFRAGMENTDATECHOISE: {
        if ("layout/mx_dialog_fragment_date_choise_0".equals(tag)) {
          return new MxDialogFragmentDateChoiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_dialog_fragment_date_choise is invalid. Received: " + tag);
      }
      // Case 129, the highest internal number. getDataBinder computes (129 - 1) / 50 = 2 and calls
      // this method, which lands here.
      case  LAYOUT_MXEDITSCHEDULEVIEW: {
        if ("layout/mx_edit_schedule_view_0".equals(tag)) {
          return new MxEditScheduleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mx_edit_schedule_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 129, which getDataBinder does not send here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns the binding for layoutId, or null
   * when layoutId is not one of this module's 129 layouts. For a known layout, an untagged view
   * throws RuntimeException, and a tag that does not match the layout throws
   * IllegalArgumentException from the switch method; neither returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. A layout id belonging to another module
    // therefore yields 0 and falls straight to the null return without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 129 are stored, so a positive result means the layout belongs to this
    // mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare it without calling
      // getTag again.
      final Object tag = view.getTag();
      // An untagged view cannot be compared with the expected "layout/<name>_0" string, so it is
      // rejected here, before routing, instead of reaching a switch method's mismatch message.
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so a caller catching
        // only the tag-mismatch exception will not catch an untagged-view failure.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 129 numbers into groups of 50 by integer division, spreading the cases over
      // three methods: 1 to 50 give 0, 51 to 100 give 1, and 101 to 129 give 2. For example, 75
      // gives 74 / 50 = 1, and 129 gives 128 / 50 = 2.
      switch((localizedLayoutId-1)/50) {
        // Group 0 covers numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 129. No result of 3 or more can occur while the highest number is
        // 129.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result signals
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views rather than one view. It returns null
   * for a null or empty array before any lookup. For a known layout it requires the first view to
   * carry a tag and throws RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked first so that views[0] is never read when there is nothing to read; an
    // empty array gives null, not an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown layout id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on a known layout is treated as an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/item_video_type_0" to the layout id stored for
   * it, so a caller holding only a tag can obtain the id that getDataBinder expects. A null tag
   * and an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before InnerLayoutIdLookup is touched means a null tag does not trigger that
    // holder's static initialiser and the build of its 129-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, and later calls only read the
    // map. A tag without the exact "layout/" prefix and "_0" suffix is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so an unknown tag yields 0 rather than a
    // NullPointerException. Callers can therefore treat 0 as "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an integer id in InnerBrLookup; for example, 89 gives "viewModel"
   * and 0 gives "_all". Any id outside 0 to 89 gives null, since SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys initialises that holder class on first use, so its 90 entries
    // are built only if this method is actually called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed back unchanged, so callers must handle it themselves.
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules this module depends on, in a fixed order. The list and
   * every mapper in it are created anew on each call; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 matches the 21 add calls below, so the list does not grow while it is
    // filled. ArrayList still grows on its own if the two ever differ.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The androidx base adapters mapper comes first. The remaining entries are mapper classes from
    // library packages, each named DataBinderMapperImpl within its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.gt.igt.library_selector.DataBinderMapperImpl());
    result.add(new cn.gt.igt.library_ucrop.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.lx5webviewlib.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.module_video.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.scanner.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    // The last three entries come from one package and its recyclerview and viewpager2
    // subpackages, each of which supplies its own mapper.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder for the id-to-name table read by convertBrIdToString. As a nested static class, it
   * is initialised only on first access to sKeys. Java class initialisation completes before other
   * threads can use the class, so concurrent first calls see the fully built table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 90 matches the dense keys 0 to 89 put in the block below, so the array needs
     * no growth while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Key 0 holds "_all", and keys 1 to 89 hold names in alphabetical order. Keeping that order
      // when adding a name means renumbering every name after it.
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
      sKeys.put(27, "hydrogenViewModel");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "imageViewModel");
      sKeys.put(30, "itemAdministratorsViewModel");
      sKeys.put(31, "itemCollectionLocation");
      sKeys.put(32, "itemFileViewModel");
      sKeys.put(33, "itemForwardMessage");
      sKeys.put(34, "itemGroupManagerViewModel");
      sKeys.put(35, "itemImageViewModel");
      sKeys.put(36, "itemModel");
      sKeys.put(37, "itemPersonSortConversation");
      sKeys.put(38, "itemRecordViewModel");
      sKeys.put(39, "itemSearchConversation");
      sKeys.put(40, "itemTextViewModel");
      sKeys.put(41, "itemViewModel");
      sKeys.put(42, "itemVoiceMessage");
      sKeys.put(43, "messageBindEntity");
      // "messageBindEntity" (43) and "messagebindEntity" (46) differ only in letter case. They are
      // separate entries with separate ids, and no lookup here folds case.
      sKeys.put(44, "messageForwardBean");
      sKeys.put(45, "messageViewModel");
      sKeys.put(46, "messagebindEntity");
      sKeys.put(47, "notificationMessage");
      sKeys.put(48, "personAvatarUrl");
      sKeys.put(49, "personSettingViewModel");
      sKeys.put(50, "placeholderImage");
      sKeys.put(51, "receiveConversationApp");
      sKeys.put(52, "receiveVideoMeeting");
      sKeys.put(53, "recordBigOneModel");
      sKeys.put(54, "recordBigPicModel");
      sKeys.put(55, "recordBigTwoModel");
      sKeys.put(56, "recordBigVideoModel");
      sKeys.put(57, "recordCombineForwardModel");
      sKeys.put(58, "recordEmpModel");
      sKeys.put(59, "recordFileModel");
      sKeys.put(60, "recordGroupAnnouncementModel");
      sKeys.put(61, "recordMeetingModel");
      sKeys.put(62, "recordMultipleLinesModel");
      sKeys.put(63, "recordNormalModel");
      sKeys.put(64, "recordPicModel");
      sKeys.put(65, "recordResultModel");
      sKeys.put(66, "recordShareLinkModel");
      sKeys.put(67, "recordSmallOneModel");
      sKeys.put(68, "recordSmallTwoModel");
      sKeys.put(69, "recordStyleOneModel");
      sKeys.put(70, "recordTextModel");
      sKeys.put(71, "recordVideoModel");
      sKeys.put(72, "recordViewModel");
      sKeys.put(73, "searchViewModel");
      sKeys.put(74, "sendConversationApp");
      sKeys.put(75, "sendVideoMeeting");
      sKeys.put(76, "senderName");
      sKeys.put(77, "senderNameIsShow");
      sKeys.put(78, "senderNameShow");
      sKeys.put(79, "settingCategoryViewModel");
      sKeys.put(80, "shareLinkViewModel");
      sKeys.put(81, "shareViewModel");
      sKeys.put(82, "sortViewModel");
      sKeys.put(83, "sourceAvatarUrl");
      sKeys.put(84, "sourceBgDrawable");
      sKeys.put(85, "sourceName");
      sKeys.put(86, "textSubscriptEntity");
      sKeys.put(87, "title");
      sKeys.put(88, "videoViewModel");
      // 89 is the highest id, so convertBrIdToString(90) finds no entry and returns null.
      sKeys.put(89, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-layout-id map used by getLayoutId. It is the inverse of the tag
   * checks in the three switch methods, which accept the same 129 strings. Like InnerBrLookup it
   * is initialised only on first access, so a call to getLayoutId with null does not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 129 for 129 entries: HashMap rounds this up to a table of 256 slots with a
     * resize threshold of 192 at the default 0.75 load factor, so filling the map needs no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Keys are the full tag strings, "layout/" plus the layout name plus "_0", exactly as the
      // switch methods compare them. Values are the layout ids that key INTERNAL_LAYOUT_ID_LOOKUP.
      // So getLayoutId(tag), followed by getDataBinder with a view carrying that tag, resolves to
      // the matching binding.
      sKeys.put("layout/activity_clear_cache_0", R.layout.activity_clear_cache);
      sKeys.put("layout/activity_conversation_category_setting_0", R.layout.activity_conversation_category_setting);
      sKeys.put("layout/activity_conversation_group_manager_0", R.layout.activity_conversation_group_manager);
      sKeys.put("layout/activity_conversation_person_sort_0", R.layout.activity_conversation_person_sort);
      sKeys.put("layout/activity_conversation_selected_layout_0", R.layout.activity_conversation_selected_layout);
      sKeys.put("layout/activity_conversation_setting_add_admins_0", R.layout.activity_conversation_setting_add_admins);
      sKeys.put("layout/activity_conversation_setting_check_admins_0", R.layout.activity_conversation_setting_check_admins);
      sKeys.put("layout/activity_create_schedule_layout_0", R.layout.activity_create_schedule_layout);
      sKeys.put("layout/activity_current_user_photo_0", R.layout.activity_current_user_photo);
      sKeys.put("layout/activity_external_share_0", R.layout.activity_external_share);
      sKeys.put("layout/activity_message_forward_detail_layout_0", R.layout.activity_message_forward_detail_layout);
      sKeys.put("layout/activity_message_notice_0", R.layout.activity_message_notice);
      sKeys.put("layout/activity_mx_new_app_center_0", R.layout.activity_mx_new_app_center);
      sKeys.put("layout/activity_person_collection_0", R.layout.activity_person_collection);
      sKeys.put("layout/activity_person_setting_0", R.layout.activity_person_setting);
      sKeys.put("layout/activity_record_file_image_0", R.layout.activity_record_file_image);
      sKeys.put("layout/activity_search_chat_record_0", R.layout.activity_search_chat_record);
      sKeys.put("layout/activity_search_conversation_person_0", R.layout.activity_search_conversation_person);
      sKeys.put("layout/activity_tailoring_0", R.layout.activity_tailoring);
      sKeys.put("layout/activity_web_create_schedule_layout_0", R.layout.activity_web_create_schedule_layout);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_bigpic_0", R.layout.conbine_forward_list_item_type_gt_message_bigpic);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_bigvideo_0", R.layout.conbine_forward_list_item_type_gt_message_bigvideo);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_normal_0", R.layout.conbine_forward_list_item_type_gt_message_normal);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_pic_0", R.layout.conbine_forward_list_item_type_gt_message_pic);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_text_0", R.layout.conbine_forward_list_item_type_gt_message_text);
      sKeys.put("layout/conbine_forward_list_item_type_gt_message_video_0", R.layout.conbine_forward_list_item_type_gt_message_video);
      sKeys.put("layout/conversation_message_gt_forward_big_pic_default_form_0", R.layout.conversation_message_gt_forward_big_pic_default_form);
      sKeys.put("layout/conversation_message_gt_forward_big_pic_default_to_0", R.layout.conversation_message_gt_forward_big_pic_default_to);
      sKeys.put("layout/conversation_message_gt_forward_big_video_default_form_0", R.layout.conversation_message_gt_forward_big_video_default_form);
      sKeys.put("layout/conversation_message_gt_forward_big_video_default_to_0", R.layout.conversation_message_gt_forward_big_video_default_to);
      sKeys.put("layout/conversation_message_gt_forward_normal_default_form_0", R.layout.conversation_message_gt_forward_normal_default_form);
      sKeys.put("layout/conversation_message_gt_forward_normal_default_to_0", R.layout.conversation_message_gt_forward_normal_default_to);
      sKeys.put("layout/conversation_message_gt_forward_pic_default_form_0", R.layout.conversation_message_gt_forward_pic_default_form);
      sKeys.put("layout/conversation_message_gt_forward_pic_default_to_0", R.layout.conversation_message_gt_forward_pic_default_to);
      sKeys.put("layout/conversation_message_gt_forward_text_default_form_0", R.layout.conversation_message_gt_forward_text_default_form);
      sKeys.put("layout/conversation_message_gt_forward_text_default_to_0", R.layout.conversation_message_gt_forward_text_default_to);
      sKeys.put("layout/conversation_message_gt_forward_video_default_form_0", R.layout.conversation_message_gt_forward_video_default_form);
      sKeys.put("layout/conversation_message_gt_forward_video_default_to_0", R.layout.conversation_message_gt_forward_video_default_to);
      sKeys.put("layout/conversation_message_gt_message_bigpic_one_form_0", R.layout.conversation_message_gt_message_bigpic_one_form);
      sKeys.put("layout/conversation_message_gt_message_bigpic_one_to_0", R.layout.conversation_message_gt_message_bigpic_one_to);
      sKeys.put("layout/conversation_message_gt_message_bigpic_two_form_0", R.layout.conversation_message_gt_message_bigpic_two_form);
      sKeys.put("layout/conversation_message_gt_message_bigpic_two_to_0", R.layout.conversation_message_gt_message_bigpic_two_to);
      sKeys.put("layout/conversation_message_gt_message_conversation_app_group_announcement_form_0", R.layout.conversation_message_gt_message_conversation_app_group_announcement_form);
      sKeys.put("layout/conversation_message_gt_message_conversation_app_group_announcement_to_0", R.layout.conversation_message_gt_message_conversation_app_group_announcement_to);
      sKeys.put("layout/conversation_message_gt_message_conversation_app_multiple_lines_form_0", R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form);
      sKeys.put("layout/conversation_message_gt_message_conversation_app_multiple_lines_to_0", R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to);
      sKeys.put("layout/conversation_message_gt_message_normal_form_0", R.layout.conversation_message_gt_message_normal_form);
      sKeys.put("layout/conversation_message_gt_message_normal_to_0", R.layout.conversation_message_gt_message_normal_to);
      sKeys.put("layout/conversation_message_gt_message_smallpic_one_form_0", R.layout.conversation_message_gt_message_smallpic_one_form);
      sKeys.put("layout/conversation_message_gt_message_smallpic_one_to_0", R.layout.conversation_message_gt_message_smallpic_one_to);
      sKeys.put("layout/conversation_message_gt_message_smallpic_two_form_0", R.layout.conversation_message_gt_message_smallpic_two_form);
      sKeys.put("layout/conversation_message_gt_message_smallpic_two_to_0", R.layout.conversation_message_gt_message_smallpic_two_to);
      sKeys.put("layout/conversation_message_gt_message_video_meeting_form_0", R.layout.conversation_message_gt_message_video_meeting_form);
      sKeys.put("layout/conversation_message_gt_message_video_meeting_to_0", R.layout.conversation_message_gt_message_video_meeting_to);
      sKeys.put("layout/conversation_message_subscript_text_type_0", R.layout.conversation_message_subscript_text_type);
      sKeys.put("layout/conversation_quote_message_from_0", R.layout.conversation_quote_message_from);
      sKeys.put("layout/conversation_quote_text_message_item_to_0", R.layout.conversation_quote_text_message_item_to);
      sKeys.put("layout/dialog_conversation_search_0", R.layout.dialog_conversation_search);
      sKeys.put("layout/dialog_message_combine_forward_layout_0", R.layout.dialog_message_combine_forward_layout);
      sKeys.put("layout/fragment_collection_all_0", R.layout.fragment_collection_all);
      sKeys.put("layout/fragment_collection_chat_0", R.layout.fragment_collection_chat);
      sKeys.put("layout/fragment_collection_file_0", R.layout.fragment_collection_file);
      sKeys.put("layout/fragment_collection_image_0", R.layout.fragment_collection_image);
      sKeys.put("layout/fragment_collection_video_0", R.layout.fragment_collection_video);
      sKeys.put("layout/fragment_record_file_0", R.layout.fragment_record_file);
      sKeys.put("layout/fragment_record_image_0", R.layout.fragment_record_image);
      sKeys.put("layout/gt_app_banner_item_layout_0", R.layout.gt_app_banner_item_layout);
      sKeys.put("layout/item_add_administrators_layout_0", R.layout.item_add_administrators_layout);
      sKeys.put("layout/item_address_book_conversation_search_0", R.layout.item_address_book_conversation_search);
      sKeys.put("layout/item_administrators_manager_0", R.layout.item_administrators_manager);
      sKeys.put("layout/item_check_administrators_layout_0", R.layout.item_check_administrators_layout);
      sKeys.put("layout/item_collection_app_message_type_0", R.layout.item_collection_app_message_type);
      sKeys.put("layout/item_collection_applets_type_0", R.layout.item_collection_applets_type);
      sKeys.put("layout/item_collection_emp_type_0", R.layout.item_collection_emp_type);
      sKeys.put("layout/item_collection_file_preview_type_0", R.layout.item_collection_file_preview_type);
      sKeys.put("layout/item_collection_gtforward_message_type_0", R.layout.item_collection_gtforward_message_type);
      sKeys.put("layout/item_collection_gtmessage_type_0", R.layout.item_collection_gtmessage_type);
      sKeys.put("layout/item_collection_location_0", R.layout.item_collection_location);
      sKeys.put("layout/item_collection_share_link_type_0", R.layout.item_collection_share_link_type);
      sKeys.put("layout/item_collection_text_type_0", R.layout.item_collection_text_type);
      sKeys.put("layout/item_collection_voice_type_0", R.layout.item_collection_voice_type);
      sKeys.put("layout/item_conversation_search_default_conversation_0", R.layout.item_conversation_search_default_conversation);
      sKeys.put("layout/item_file_type_0", R.layout.item_file_type);
      sKeys.put("layout/item_forward_message_type_0", R.layout.item_forward_message_type);
      sKeys.put("layout/item_image_type_0", R.layout.item_image_type);
      sKeys.put("layout/item_new_record_app_message_big_one_result_0", R.layout.item_new_record_app_message_big_one_result);
      sKeys.put("layout/item_new_record_app_message_big_two_result_0", R.layout.item_new_record_app_message_big_two_result);
      sKeys.put("layout/item_new_record_app_message_conversation_app_group_announcement_result_0", R.layout.item_new_record_app_message_conversation_app_group_announcement_result);
      sKeys.put("layout/item_new_record_app_message_conversation_app_multiple_line_text_button_result_0", R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result);
      sKeys.put("layout/item_new_record_app_message_meeting_result_0", R.layout.item_new_record_app_message_meeting_result);
      sKeys.put("layout/item_new_record_app_message_normal_result_0", R.layout.item_new_record_app_message_normal_result);
      sKeys.put("layout/item_new_record_app_message_small_one_result_0", R.layout.item_new_record_app_message_small_one_result);
      sKeys.put("layout/item_new_record_app_message_small_two_result_0", R.layout.item_new_record_app_message_small_two_result);
      sKeys.put("layout/item_new_record_app_message_text_result_0", R.layout.item_new_record_app_message_text_result);
      sKeys.put("layout/item_new_record_app_style_one_result_0", R.layout.item_new_record_app_style_one_result);
      sKeys.put("layout/item_new_record_category_big_pic_type_0", R.layout.item_new_record_category_big_pic_type);
      sKeys.put("layout/item_new_record_category_big_video_type_0", R.layout.item_new_record_category_big_video_type);
      sKeys.put("layout/item_new_record_category_normal_type_0", R.layout.item_new_record_category_normal_type);
      sKeys.put("layout/item_new_record_category_pic_type_0", R.layout.item_new_record_category_pic_type);
      sKeys.put("layout/item_new_record_category_video_type_0", R.layout.item_new_record_category_video_type);
      sKeys.put("layout/item_new_record_combine_forward_result_0", R.layout.item_new_record_combine_forward_result);
      sKeys.put("layout/item_new_record_emp_result_0", R.layout.item_new_record_emp_result);
      sKeys.put("layout/item_new_record_file_result_0", R.layout.item_new_record_file_result);
      sKeys.put("layout/item_new_record_result_0", R.layout.item_new_record_result);
      sKeys.put("layout/item_new_record_sharelink_result_0", R.layout.item_new_record_sharelink_result);
      sKeys.put("layout/item_person_sort_conversation_layout_0", R.layout.item_person_sort_conversation_layout);
      sKeys.put("layout/item_record_file_0", R.layout.item_record_file);
      sKeys.put("layout/item_record_image_0", R.layout.item_record_image);
      sKeys.put("layout/item_search_conversation_layout_0", R.layout.item_search_conversation_layout);
      sKeys.put("layout/item_search_record_0", R.layout.item_search_record);
      sKeys.put("layout/item_searchsecond_conversation_0", R.layout.item_searchsecond_conversation);
      sKeys.put("layout/item_second_conversation_address_book_0", R.layout.item_second_conversation_address_book);
      sKeys.put("layout/item_selected_layout_0", R.layout.item_selected_layout);
      sKeys.put("layout/item_video_type_0", R.layout.item_video_type);
      sKeys.put("layout/layout_recycle_menu_pop_0", R.layout.layout_recycle_menu_pop);
      sKeys.put("layout/layout_recycle_menu_pop_left_0", R.layout.layout_recycle_menu_pop_left);
      sKeys.put("layout/mx_activity_conversation_group_upper_limit_0", R.layout.mx_activity_conversation_group_upper_limit);
      sKeys.put("layout/mx_conversation_list_item_0", R.layout.mx_conversation_list_item);
      sKeys.put("layout/mx_conversation_management_0", R.layout.mx_conversation_management);
      sKeys.put("layout/mx_conversation_message_file_from_0", R.layout.mx_conversation_message_file_from);
      sKeys.put("layout/mx_conversation_message_file_to_0", R.layout.mx_conversation_message_file_to);
      sKeys.put("layout/mx_conversation_message_item_from_0", R.layout.mx_conversation_message_item_from);
      sKeys.put("layout/mx_conversation_message_item_notification_0", R.layout.mx_conversation_message_item_notification);
      sKeys.put("layout/mx_conversation_message_item_system_0", R.layout.mx_conversation_message_item_system);
      sKeys.put("layout/mx_conversation_message_item_to_0", R.layout.mx_conversation_message_item_to);
      sKeys.put("layout/mx_conversation_message_list_0", R.layout.mx_conversation_message_list);
      sKeys.put("layout/mx_conversation_message_setting_qr_0", R.layout.mx_conversation_message_setting_qr);
      sKeys.put("layout/mx_dialog_fragment_date_choise_0", R.layout.mx_dialog_fragment_date_choise);
      // Last of the 129 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and a switch method
      // but not here would still bind through getDataBinder, while getLayoutId returned 0 for its
      // tag.
      sKeys.put("layout/mx_edit_schedule_view_0", R.layout.mx_edit_schedule_view);
    }
  }
}
