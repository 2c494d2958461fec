/*
 * Participant record that can be posted as a LiveEventBus event and stored wherever Serializable
 * is required. Its strings default to empty except create_user, which starts null. isCanDrag
 * starts true.
 */
package com.gt.command_room_mobile.interview.entity;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

public class AlreadySelectedParticipantEntity implements LiveEvent, Serializable{
     public int id;
     public String name = "";
     public String company = "";
     public String department = "";
     public String post = "";
     /**
      * An int here, unlike the boolean isExternal in the visitor classes.
      */
     public int is_external;
     public boolean isImportant;
     public String create_user;
     public String create_time = "";
     public int sort;
     public boolean isCanDrag = true;
}
