/*
 * Fills the router's table with the commandroommobilemain group: sixteen paths, each bound to a
 * screen class of RouteType ACTIVITY or FRAGMENT, with its lowercase path and group name and a map
 * from extra name to ARouter TypeKind ordinal. The router calls loadInto with its shared route
 * map, and each put adds or replaces one entry. If another group reused one of these keys,
 * whichever group loaded last would win. Keys keep their original case, while the path stored
 * inside each RouteMeta is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gt.command_room_mobile.commonwords.ui.CommandRoomMobileAddOrEidtWordsActivity;
import com.gt.command_room_mobile.commonwords.ui.CommandRoomMobileComonwordsFragment;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileAddInsideContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileAddOutContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileContactsFragment;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileDetailInsideContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileDetailOutContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileSelectedOutContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileShowDetailInsideContactsActivity;
import com.gt.command_room_mobile.interview.ui.AddSummaryActivity;
import com.gt.command_room_mobile.interview.ui.CommandRoomMobileInterviewFragment;
import com.gt.command_room_mobile.interview.ui.CreateInterViewActivity;
import com.gt.command_room_mobile.interview.ui.InterViewInfoActivity;
import com.gt.command_room_mobile.interview.ui.SelectParticipantContactsActivity;
import com.gt.command_room_mobile.main.ui.CommandRoomMobileMainActivity;
import com.gt.command_room_mobile.news.ui.CommandRoomMobileNewsFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, since each call only copies fixed route entries into the map it is given, so
 * calling loadInto twice rewrites the same values.
 */
public class ARouter$$Group$$CommandRoomMobileMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous subclass filled in its initializer, and here desc
    // is declared as a String (TypeKind 8).
    atlas.put("/CommandRoomMobileMain/AddSummaryActivity", RouteMeta.build(RouteType.ACTIVITY, AddSummaryActivity.class, "/commandroommobilemain/addsummaryactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("desc", 8); }}, -1, -2147483648));
    // The key says AddContactsActivity but the destination is
    // CommandRoomMobileAddInsideContactsActivity, so callers must use this exact key string, not
    // the class name, to reach it.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileAddContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileAddInsideContactsActivity.class, "/commandroommobilemain/commandroommobileaddcontactsactivity", "commandroommobilemain", null, -1, -2147483648));
    // Extras mix types here: id and type are declared as int (3), while editContent is a String
    // (8).
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileAddOrEidtWordsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileAddOrEidtWordsActivity.class, "/commandroommobilemain/commandroommobileaddoreidtwordsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("editContent", 8); put("id", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileAddOutContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileAddOutContactsActivity.class, "/commandroommobilemain/commandroommobileaddoutcontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The Fragment routes in this group all pass a null params map, so they declare no extras.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileComonwordsFragment", RouteMeta.build(RouteType.FRAGMENT, CommandRoomMobileComonwordsFragment.class, "/commandroommobilemain/commandroommobilecomonwordsfragment", "commandroommobilemain", null, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileContactsFragment", RouteMeta.build(RouteType.FRAGMENT, CommandRoomMobileContactsFragment.class, "/commandroommobilemain/commandroommobilecontactsfragment", "commandroommobilemain", null, -1, -2147483648));
    // The key spells CreateInterviewActivity while the class is CreateInterViewActivity, and
    // jsonEntity and selectedDate are both Strings, the same pair the info screen below declares.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileCreateInterviewActivity", RouteMeta.build(RouteType.ACTIVITY, CreateInterViewActivity.class, "/commandroommobilemain/commandroommobilecreateinterviewactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("jsonEntity", 8); put("selectedDate", 8); }}, -1, -2147483648));
    // The inside-contacts detail screen declares name, company and position as Strings and id as
    // int, and the show-detail route further down declares the identical set.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileDetailInsideContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileDetailInsideContactsActivity.class, "/commandroommobilemain/commandroommobiledetailinsidecontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("name", 8); put("company", 8); put("id", 3); put("position", 8); }}, -1, -2147483648));
    // The outside-contacts detail screen adds a fifth extra, type, as int (3) on top of the four
    // fields the inside-contacts detail declares.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileDetailOutContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileDetailOutContactsActivity.class, "/commandroommobilemain/commandroommobiledetailoutcontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("name", 8); put("company", 8); put("id", 3); put("position", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileInterviewFragment", RouteMeta.build(RouteType.FRAGMENT, CommandRoomMobileInterviewFragment.class, "/commandroommobilemain/commandroommobileinterviewfragment", "commandroommobilemain", null, -1, -2147483648));
    // Routes to InterViewInfoActivity under a key spelled InterviewInfoActivity, and since keys
    // are matched as map keys, callers must use the key's own spelling.
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileInterviewInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InterViewInfoActivity.class, "/commandroommobilemain/commandroommobileinterviewinfoactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("jsonEntity", 8); put("selectedDate", 8); }}, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileMainActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileMainActivity.class, "/commandroommobilemain/commandroommobilemainactivity", "commandroommobilemain", null, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileNewsFragment", RouteMeta.build(RouteType.FRAGMENT, CommandRoomMobileNewsFragment.class, "/commandroommobilemain/commandroommobilenewsfragment", "commandroommobilemain", null, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileSelectedOutContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileSelectedOutContactsActivity.class, "/commandroommobilemain/commandroommobileselectedoutcontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/CommandRoomMobileMain/CommandRoomMobileShowDetailInsideContactsActivity", RouteMeta.build(RouteType.ACTIVITY, CommandRoomMobileShowDetailInsideContactsActivity.class, "/commandroommobilemain/commandroommobileshowdetailinsidecontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("name", 8); put("company", 8); put("id", 3); put("position", 8); }}, -1, -2147483648));
    // select is declared with TypeKind 9, a Serializable extra, unlike every other field in this
    // group, each of which is a String or an int.
    atlas.put("/CommandRoomMobileMain/SelectParticipantContactsActivity", RouteMeta.build(RouteType.ACTIVITY, SelectParticipantContactsActivity.class, "/commandroommobilemain/selectparticipantcontactsactivity", "commandroommobilemain", new HashMap<String, Integer>() {{put("select", 9); }}, -1, -2147483648));
  }
}
