// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class InMeetingChatMessage {
    private final long senderUserId;
    private final String content;

    public InMeetingChatMessage(long senderUserId, String content) {
        this.senderUserId = senderUserId;
        this.content = content;
    }

    public long getSenderUserId() { return senderUserId; }

    public String getContent() { return content; }
}
