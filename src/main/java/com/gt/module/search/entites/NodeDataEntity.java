package com.gt.module.search.entites;


/**
 * An article category of the search's filter; the list adds an "all" one of its own.
 */
public class NodeDataEntity {

    private String nodeId;
    private String nodeName;
    private boolean all;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

}
