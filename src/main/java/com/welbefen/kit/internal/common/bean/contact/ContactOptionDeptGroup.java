/*
 * Department group entry of a contact list that sorts by the inherited order and then, among
 * department groups with the same order, by its own inOrder; isFirst and isLast are plain flags,
 * and the parent department ID is a fixed value.
 */
package com.welbefen.kit.internal.common.bean.contact;

public class ContactOptionDeptGroup extends ContactOption {

    private int                inOrder;

    private boolean            isFirst;
    private boolean            isLast;
    private IContact.ContactType mContactType;

    public ContactOptionDeptGroup(IContact.ContactType contactType) {
        super(contactType);
        mContactType = contactType;
    }

    public int getInOrder() {
        return inOrder;
    }

    public void setInOrder(int inOrder) {
        this.inOrder = inOrder;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    @Override
    public IContact.ContactType getContactType() {
        return mContactType;
    }

    @Override
    public int compareTo(ContactOption another) {
        // Ties are broken by inOrder only when the other option is also a department group; for
        // example, both at order 3 with inOrder 1 and 4 give -3. Otherwise the order difference
        // alone decides.
        int orderDiff = this.getOrder() - another.getOrder();
        if (this.getOrder() == another.getOrder() && another instanceof ContactOptionDeptGroup)
            return this.getInOrder() - ((ContactOptionDeptGroup) another).getInOrder();
        return orderDiff;
    }

    @Override
    public int getParentDeptID() {
        // The same constant is returned for every instance, whatever department the group stands
        // for.
        return -999;
    }
}
