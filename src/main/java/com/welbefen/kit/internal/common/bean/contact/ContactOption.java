package com.welbefen.kit.internal.common.bean.contact;

/**
 * A fixed entry at the top of a contact list (company, recent chats, group chats, services,
 * an entry the app added, "@ the whole group" ...): what kind it is, the text and avatar it
 * shows, where it sorts, and for an app's own entry the key its click is reported with.
 */
public class ContactOption implements IContact, Comparable<ContactOption> {

    private final IContact.ContactType contactType;
    private String name;
    private String avatarUrl;
    private int order;
    private String customKey;

    public ContactOption(IContact.ContactType contactType) {
        this.contactType = contactType;
    }

    @Override
    public IContact.ContactType getContactType() {
        return contactType;
    }

    /**
     * An option is in no department.
     */
    @Override
    public int getParentDeptID() {
        return -1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCustomKey() {
        return customKey;
    }

    public void setCustomKey(String customKey) {
        this.customKey = customKey;
    }

    /**
     * Ascending by order.
     */
    @Override
    public int compareTo(ContactOption another) {
        return this.getOrder() - another.getOrder();
    }
}
