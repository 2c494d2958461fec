/*
 * Groups constants shared across the model package: message ids, message group names, looper
 * command codes, request tags, event and operation names matched against incoming JSON, render
 * types, gallery thresholds and render property values.
 */
package com.dalvidor.sdklib.model;

public class Defs
{
    public static class MsgID
    {
        public static final int REPLY_MSG = 0;

        public static final int NOTIFY_MSG = 1;

        public static final int AV_MSG = 2;
    };

    public static class MsgType
    {
        /**
         * ConfMsgExtractor and ConfMsgTrigger both compare msgSourceGroup against this value, and
         * only this group is handled there.
         */
        public static final String CONF_MSG = "CONF";

        public static final String AV_MSG = "AV";

        public static final String TRANSFER_MSG = "TRANSFER";

        public static final String IM_MSG = "IM";
    };

    public static class COMMD
    {
        public static final int QUERY_ENDPOINT_ID = 1000;

        public static final int SEND_COMMAND_ID = 10001;

        public static final int LOGOUT_ID = 10002;

        public static final int LOGIN_BY_BINDCODE = 10003;

        /**
         * Set as Message.what on the device-sync messages that ConfMsgTrigger posts to the looper
         * thread.
         */
        public static final int CONF_SYNC_DATA = 10004;
    };

    public static class REQ
    {
        public static final String QUERY_ENDPOINT_TAG = "confControlendpoints";

        public static final String UPDATE_MY_STATE_TAG = "confSyncdata";
    };

    /**
     * Event names are compared with the event field and operation names with the operation field
     * of conference-manager JSON. CONF_OPT_USR_JOIN is also searched for in raw message text.
     */
    public static class MGR_EVT_TYPE
    {
        // event
        public static final String REGISTER_EVENT = "device_register";

        public static final String CONF_LAUNCHED = "confmgr_launched";

        public static final String CONF_ENDPOINT_CHANGED = "confmgr_endpoint_change";

        public static final String CONFMGR_CONFERENCE_CHANGE_ACTIVATION = "confmgr_conference_change_activation";

        public static final String CONFMGR_CONFERENCE_CHANGE_DEACTIVATION = "confmgr_conference_change_deactivation";

        public static final String CONF_CTRL_ENDPOINT = "confControlendpoints";

        public static final String CONF_OPT_USR_JOIN = "confmgr_participant_join";
    };

    public static class RENDER_TYPE
    {
        public static final int NORMAL_TYPE = 1;

        public static final int PREVIEW_TYPE = 2;

        public static final int ACTIVE_VIDE_TYPE = 3;
    };

    /**
     * The min/max pairs follow each other without gaps or overlap: 3–4, 5–6, 7–9, 10–12, 13–16.
     */
    public static class Gallery
    {
        public static final int video_2x2_index_min = 3;

        public static final int video_2x2_index_max = 4;

        public static final int video_2x3_index_min = 5;

        public static final int video_2x3_index_max = 6;

        public static final int video_3x3_index_min = 7;

        public static final int video_3x3_index_max = 9;

        public static final int video_3x4_index_min = 10;

        public static final int video_3x4_index_max = 12;

        public static final int video_4x4_index_min = 13;

        public static final int video_4x4_index_max = 16;
    };

    public static enum RenderProperty
    {
        AUDIO_STATUS, USER_NAME_STATUS, MY_VIDEO_STATUS_OFF, MY_VIDEO_STATUS_ON,
    };

}
