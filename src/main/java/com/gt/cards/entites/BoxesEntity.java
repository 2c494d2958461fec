/*
 * Holds the display settings for one box: title text and image with their visibility flags,
 * divider settings, insertion position values, top and bottom button lists, its cards, a config
 * object, a parent id and title, and tab titles. The no-argument constructor gives every field a
 * non-null value, so getters can be read without null checks until a setter stores null. Getters
 * return the live lists and config, so changing them changes this box. Setters keep the given
 * reference as is. Serializing a box also writes its lists and config, so every object they hold
 * must be serializable as well.
 */
package com.gt.cards.entites;

import com.gt.card.entites.CardEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxesEntity implements Serializable {
    /**
     * Fixed stream identifier; changing it makes boxes serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 43464343677L;

    private long id;
    private String title;
    private boolean showTitle;
    private String titleImg;
    private boolean showTitleImg;
    private boolean showDivider;//是否显示item之间的线条
    /**
     * Starts at 1 rather than 0, set in the constructor.
     */
    private int maxShowCount;
    private int insertBoxId;
    private int insertCardId;
    private int insertIndex;
    private int titleHigh;
    private int style;
    private List<ButtonsEntity> boxTopButtons;
    private List<ButtonsEntity> boxBottomButtons;
    private List<CardEntity> cards;
    private BoxesConfigEntity config;
    private String  parentId;
    /**
     * Starts at 1 in the constructor, unlike the other int fields, which start at 0.
     */
    private int dividerheight; //item分隔线高度
    private String  parentTitle;
    /**
     * Filled at declaration rather than in the constructor; setTabTitles replaces the list
     * reference.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();



    /**
     * Fills every field with empty strings, empty lists, false, zero, or the non-zero defaults of
     * maxShowCount and dividerheight, plus a fresh config.
     */
    public BoxesEntity() {
        id = 0L;
        title = "";
        showTitle = false;
        titleImg = "";
        showTitleImg = false;
        showDivider = false;
        maxShowCount = 1;
        insertBoxId = 0;
        insertCardId = 0;
        insertIndex = 0;
        titleHigh = 0;
        style = 0;
        boxTopButtons = new ArrayList<>();
        boxBottomButtons = new ArrayList<>();
        cards = new ArrayList<>();
        // Each box gets its own config instance, so boxes made here never share one config.
        config = new BoxesConfigEntity();
        parentId ="";
        parentTitle = "";
        dividerheight = 1;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public boolean isShowTitleImg() {
        return showTitleImg;
    }

    public void setShowTitleImg(boolean showTitleImg) {
        this.showTitleImg = showTitleImg;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public List<ButtonsEntity> getBoxTopButtons() {
        return boxTopButtons;
    }

    public void setBoxTopButtons(List<ButtonsEntity> boxTopButtons) {
        this.boxTopButtons = boxTopButtons;
    }

    public List<ButtonsEntity> getBoxBottomButtons() {
        return boxBottomButtons;
    }

    public void setBoxBottomButtons(List<ButtonsEntity> boxBottomButtons) {
        this.boxBottomButtons = boxBottomButtons;
    }

    public void setCards(List<CardEntity> cards) {
        this.cards = cards;
    }

    public List<CardEntity> getCards() {
        return cards;
    }

    public void setConfig(BoxesConfigEntity config) {
        this.config = config;
    }

    public BoxesConfigEntity getConfig() {
        return config;
    }

    /**
     * Returns the stored list itself, so adding titles through it changes this box.
     */
    public ArrayList<String> getTabTitles() {
        return tabTitles;
    }

    /**
     * Takes an ArrayList rather than a List, matching the field type.
     */
    public void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    public int getInsertBoxId() {
        return insertBoxId;
    }

    public void setInsertBoxId(int insertBoxId) {
        this.insertBoxId = insertBoxId;
    }

    public int getInsertCardId() {
        return insertCardId;
    }

    public void setInsertCardId(int insertCardId) {
        this.insertCardId = insertCardId;
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    public void setInsertIndex(int insertIndex) {
        this.insertIndex = insertIndex;
    }

    public int getTitleHigh() {
        return titleHigh;
    }

    public void setTitleHigh(int titleHigh) {
        this.titleHigh = titleHigh;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getDividerheight() {
        return dividerheight;
    }

    public void setDividerheight(int dividerheight) {
        this.dividerheight = dividerheight;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }
}
