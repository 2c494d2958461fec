/*
 * Paging state of the active card: the current box and card ids, the current page as a string
 * starting at "1", and whether loading more has ended. It is a LiveEvent, so it can be posted on
 * the event bus.
 */
package com.gt.card.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ActiveCardInfoEntity implements LiveEvent {

    private long currentBoxesId = 0;

    private long currentCardId = 0;

    private String currentPage = "1";

    private boolean finishLoadMoreWithNoMoreData = false;

    public long getCurrentBoxesId() {
        return currentBoxesId;
    }

    /**
     * The int argument is widened into the long field. The getter returns the long.
     */
    public void setCurrentBoxesId(int currentBoxesId) {
        this.currentBoxesId = currentBoxesId;
    }

    public long getCurrentCardId() {
        return currentCardId;
    }

    public void setCurrentCardId(long currentCardId) {
        this.currentCardId = currentCardId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isFinishLoadMoreWithNoMoreData() {
        return finishLoadMoreWithNoMoreData;
    }

    public void setFinishLoadMoreWithNoMoreData(boolean finishLoadMoreWithNoMoreData) {
        this.finishLoadMoreWithNoMoreData = finishLoadMoreWithNoMoreData;
    }
}
