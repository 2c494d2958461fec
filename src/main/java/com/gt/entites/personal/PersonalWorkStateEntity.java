/*
 * Mutable bean for one selectable work state. It holds the state number handed to a listener when
 * the state is chosen, the text shown, an icon, and whether the state is currently checked.
 */
package com.gt.entites.personal;

public class PersonalWorkStateEntity {

    private String stateNumber;
    private String stateContent;
    /**
     * A drawable resource id, because the bottom dialog's adapter passes it to setImageResource.
     */
    private int stateIcon;
    private boolean stateCheck;

    public String getStateNumber() {
        return stateNumber;
    }

    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    public String getStateContent() {
        return stateContent;
    }

    public void setStateContent(String stateContent) {
        this.stateContent = stateContent;
    }

    public int getStateIcon() {
        return stateIcon;
    }

    public void setStateIcon(int stateIcon) {
        this.stateIcon = stateIcon;
    }

    public boolean isStateCheck() {
        return stateCheck;
    }

    public void setStateCheck(boolean stateCheck) {
        this.stateCheck = stateCheck;
    }
}
