/*
 * Carries a page's boxes together with a separate list of boxes to insert, as a LiveEvent type.
 * The constructor starts both lists empty. Setters replace the references, and getters return the
 * live lists.
 */
package com.gt.cards.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.ArrayList;
import java.util.List;

public class CardPageMenuEntity implements LiveEvent {
    private static final long serialVersionUID = 43464677L;
    private List<BoxesEntity> boxes;
    private List<BoxesEntity> insertboxes;//插入的box

    public CardPageMenuEntity() {
        this.boxes = new ArrayList<>();
        this.insertboxes = new ArrayList<>();
    }

    public void setBoxes(List<BoxesEntity> boxes) {
        this.boxes = boxes;
    }

    public List<BoxesEntity> getBoxes() {
        return boxes;
    }

    public List<BoxesEntity> getInsertboxes() {
        return insertboxes;
    }

    public void setInsertboxes(List<BoxesEntity> insertboxes) {
        this.insertboxes = insertboxes;
    }
}
