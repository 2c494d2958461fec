/*
 * Shared string constants naming background tasks; interface fields are implicitly public static
 * final.
 */
package com.gt.base.work;

public interface WorkTastTag {

    String START_MQTT_TASK = "start_mqtt_task";

    String HANDLER_MSG_TASK = "handler_msg_task";

    String CREATE_MQTT_PUSH_TASK = "create_push_task";

    String START_AD_TASK = "start_ad_task";
    String CREATE_SKIN_TASK = "create_skin_task";

}
