package com.welbefen.kit.plugin.web.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page's custom title bar, read from its JSON: two buttons on each side ("left_1" ... "right_2")
 * and the middle title, which holds one to three titles (three make tabs).
 */
public class MXCustomHeader {

    private SideSlot left_1;
    private SideSlot left_2;
    private SideSlot right_1;
    private SideSlot right_2;
    private TitleSlot middle;

    public SideSlot getLeft_1() {
        return left_1;
    }

    public SideSlot getLeft_2() {
        return left_2;
    }

    public SideSlot getRight_1() {
        return right_1;
    }

    public SideSlot getRight_2() {
        return right_2;
    }

    public TitleSlot getMiddle() {
        return middle;
    }

    /** A slot left as the container draws it ("default": true), hidden, or set by the page. */
    public static class Slot {
        @SerializedName("default")
        private boolean defaultX;
        private boolean hidden;
        private String action;

        public boolean isDefaultX() {
            return defaultX;
        }

        public boolean isHidden() {
            return hidden;
        }

        public String getAction() {
            return action == null ? "" : action;
        }
    }

    /** A side button: its content is a text, "default", or an icon (mxIconResource://, mxAppResource://). */
    public static class SideSlot extends Slot {
        private String content;
        private boolean disable;

        public String getContent() {
            return content;
        }

        public boolean isDisable() {
            return disable;
        }
    }

    /** The middle title: its titles, a subtitle under a single title, and the active tab (from 0). */
    public static class TitleSlot extends Slot {
        private List<String> title;
        private String subtitle;
        private int active;

        public List<String> getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getActive() {
            return active;
        }
    }
}
