/*
 * Carries a list of selected participants as one LiveEventBus event, Serializable so it can also
 * be passed in a bundle. The constructor and the setter store the given list reference without
 * copying it. Changes made to that list afterwards are therefore seen by every holder of the
 * event.
 */
package com.gt.command_room_mobile.interview.event;

import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;
import java.util.List;

/**
 * For Serializable to hold at runtime, the stored List implementation must itself be serializable.
 */
public class SelectParticipantEvent implements LiveEvent, Serializable {


    private List<AlreadySelectedParticipantEntity> selectedPeople;

    public List<AlreadySelectedParticipantEntity> getSelectedPeople() {
        return selectedPeople;
    }

    public void setSelectedPeople(List<AlreadySelectedParticipantEntity> selectedPeople) {
        this.selectedPeople = selectedPeople;
    }
    public SelectParticipantEvent(List<AlreadySelectedParticipantEntity> selectedPeople){
        this.selectedPeople=selectedPeople;
    }
}
