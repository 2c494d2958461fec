package cn.gt.module_main_ai.entity;

/**
 * The visit's meeting as /api/ai/v7/meeting/post creates it.
 */
public class NewMeetingEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
