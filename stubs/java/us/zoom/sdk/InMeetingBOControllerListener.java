// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public interface InMeetingBOControllerListener {
    void onHasCreatorRightsNotification(IBOCreator iboCreator);

    void onHasAdminRightsNotification(IBOAdmin iboAdmin);

    void onHasAssistantRightsNotification(IBOAssistant iboAssistant);

    void onHasAttendeeRightsNotification(IBOAttendee iboAttendee);

    void onHasDataHelperRightsNotification(IBOData iboData);

    void onLostCreatorRightsNotification();

    void onLostAdminRightsNotification();

    void onLostAssistantRightsNotification();

    void onLostAttendeeRightsNotification();

    void onLostDataHelperRightsNotification();

    void onNewBroadcastMessageReceived(String message);
}
