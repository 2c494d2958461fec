/*
 * Serializable model of one card. It holds identity, name and icon, style and type, item layout
 * settings (default item style, span count, show count, scroll loading), insertion position,
 * load-state flags, and the CardItemEntity that carries its content. deepClone produces an
 * independent copy of the whole object graph by writing it to an in-memory stream and reading it
 * back. The copy therefore shares no nested objects with the original, but it loses the transient
 * height.
 */
package com.gt.card.entites;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CardEntity implements Serializable {

    /**
     * Fixed serialization id. Streams written by deepClone are read back against this same class,
     * so it must stay unchanged between writing and reading.
     */
    private static final long serialVersionUID = 2353266633358L;

    private long id = 0;
    private String name = "";
    private String icon = "";
    private CardConfigEntity config;
    private String style = "";
    private String type = "";
    private String defaultItemStyle = "";
    /**
     * Kept as a string rather than a number. The empty default means no value was set.
     */
    private String spanCount = "";
    private int showCount = 0;
    private boolean scrollLoad = false;

    private int insertCardId = 0;
    private int insertTabId = 0;
    private int insertIndex = 0;

    /**
     * Transient, so it is skipped by serialization. A copy made by deepClone always comes back
     * with height 0, whatever this object held.
     */
    private transient int height = 0;

    private boolean isStaticData = false;

    private boolean isLoadFinished = false;

    private boolean finishLoadMoreWithNoMoreData = false;

    private boolean needExcludeBanner = false;

    public CardEntity() {
    }

    /**
     * Only type and style are set here. Every other field keeps its declared default: empty
     * strings, zeros, false, and a fresh CardItemEntity.
     */
    public CardEntity(String type, String style) {
        this.type = type;
        this.style = style;
    }

    /**
     * Serializes this card and everything it references, then deserializes a new instance. Every
     * reachable object must be Serializable, including whatever is stored in
     * CardItemEntity.content and params. Otherwise writeObject throws NotSerializableException,
     * which is an IOException. ClassNotFoundException can only come from readObject.
     */
    public CardEntity deepClone() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);
        return (CardEntity) (oi.readObject());
    }


    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setConfig(CardConfigEntity config) {
        this.config = config;
    }

    public CardConfigEntity getConfig() {
        return config;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getDefaultItemStyle() {
        return defaultItemStyle;
    }

    public void setDefaultItemStyle(String defaultItemStyle) {
        this.defaultItemStyle = defaultItemStyle;
    }


    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public boolean isScrollLoad() {
        return scrollLoad;
    }

    public void setScrollLoad(boolean scrollLoad) {
        this.scrollLoad = scrollLoad;
    }

    public int getInsertCardId() {
        return insertCardId;
    }

    public void setInsertCardId(int insertCardId) {
        this.insertCardId = insertCardId;
    }

    public int getInsertTabId() {
        return insertTabId;
    }

    public void setInsertTabId(int insertTabId) {
        this.insertTabId = insertTabId;
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    public void setInsertIndex(int insertIndex) {
        this.insertIndex = insertIndex;
    }

    //Item content的信息，内容，bannerUrl，或者哪个文章，都在此处
    private CardItemEntity cardItemEntity = new CardItemEntity();

    /**
     * The field starts as a new CardItemEntity, so this returns non-null unless the setter was
     * given null.
     */
    public CardItemEntity getCardItemEntity() {
        return cardItemEntity;
    }

    public void setCardItemEntity(CardItemEntity cardItemEntity) {
        this.cardItemEntity = cardItemEntity;
    }

    //是否是静态数据
    public boolean isStaticData() {
        return isStaticData;
    }

    public void setStaticData(boolean staticData) {
        isStaticData = staticData;
    }

    public boolean isLoadFinished() {
        return isLoadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        isLoadFinished = loadFinished;
    }

    public boolean isFinishLoadMoreWithNoMoreData() {
        return finishLoadMoreWithNoMoreData;
    }

    public void setFinishLoadMoreWithNoMoreData(boolean finishLoadMoreWithNoMoreData) {
        this.finishLoadMoreWithNoMoreData = finishLoadMoreWithNoMoreData;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(String spanCount) {
        this.spanCount = spanCount;
    }

    public boolean isNeedExcludeBanner() {
        return needExcludeBanner;
    }

    public void setNeedExcludeBanner(boolean needExcludeBanner) {
        this.needExcludeBanner = needExcludeBanner;
    }

    /**
     * Plain ints defaulting to 0 with no logic attached. Unlike height, they are copied by
     * deepClone.
     */
    private int start = 0;
    private int end = 0;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
