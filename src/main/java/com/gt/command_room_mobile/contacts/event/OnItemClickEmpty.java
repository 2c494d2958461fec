package com.gt.command_room_mobile.contacts.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Title: 列表空白区域的点击
 */
public class OnItemClickEmpty implements LiveEvent{
}
