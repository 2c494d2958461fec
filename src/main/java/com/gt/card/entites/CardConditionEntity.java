/*
 * Serializable, bus-postable filter condition for a card item: an attribute code, a node code and
 * whether child nodes are included. getCardParms in CardItemClickActionAdapter reads these public
 * fields directly when it builds the voice request JSON.
 */
package com.gt.card.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

public class CardConditionEntity implements Serializable, LiveEvent {

    public String attrCode;
    public boolean includeChildren;
    public String nodeCode;

    public String getAttrCode() {
        return attrCode;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    public boolean isIncludeChildren() {
        return includeChildren;
    }

    public void setIncludeChildren(boolean includeChildren) {
        this.includeChildren = includeChildren;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }
}
