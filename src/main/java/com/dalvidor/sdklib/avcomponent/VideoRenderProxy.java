/*
 * Wraps the render-info record for one video together with a string id, and forwards layout events
 * for it to a VideoRenderEvent handler. Each event passes the id parsed as a long, and most also
 * pass the current record. Geometry is held as x, y, width and height percentages in the record.
 * updatePosition writes them, the getters read them with 0 when no record is set, and
 * extractProperty copies them onto another proxy's record. onUpdateEx and cloneRender build new
 * records from those four values, so the result stops sharing the original record.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.sdklib.SdkLog;

import java.util.Objects;

public class VideoRenderProxy implements VideoRenderInterface {

    /**
     * Tag name
     */
    private static final String TAG = "VideoRenderProxy";

    /**
     * Locator
     */
    private String mId = "";
    /**
     * Video render reference
     */
    private BizAVVideoUnitRenderInfo mRenderImpl;

    /**
     *  Constructor
     * */
    public VideoRenderProxy(String id, BizAVVideoUnitRenderInfo render) {
        this.mRenderImpl = render;
        this.mId = id;
    }

    /**
     * Update the render
     */
    public void updateRender(BizAVVideoUnitRenderInfo render) {
        this.mRenderImpl = render;
    }

    /**
     * Set video id
     */
    public void setId(String id) {
        this.mId = id;
    }

    /**
     * Get video id
     */
    public String getId() {
        return this.mId;
    }

    /**
     * Highlight the video border
     */
    public void onHighlightVideoBorder(VideoRenderEvent layout) {
        // An empty id is logged instead of parsed, since Long.parseLong throws on it; any other
        // non-numeric id still throws NumberFormatException.
        if (!mId.isEmpty()) {
            layout.onHighlightVideoBorder(Long.parseLong(this.mId), this.mRenderImpl);
        } else {
            SdkLog.instance().logError(TAG, String.format("-------onHighlightVideoBorder : user id is empty------"));
        }
    }

    /**
     * Remove the video highlight
     */
    public void onRemoveVideoHighlight(VideoRenderEvent layout) {
        if (!mId.isEmpty()) {
            layout.onRemoveVideoHighlight(Long.parseLong(this.mId), this.mRenderImpl);
        } else {
            SdkLog.instance().logError(TAG, String.format("-------onRemoveVideoHighlight : user id is empty------"));
        }
    }

    /**
     * Check if the video is highlighted
     */
    public boolean isHighlighted() {
        // A proxy with no record reports not highlighted; otherwise the record's border visibility
        // flag decides.
        return null != this.mRenderImpl ? this.mRenderImpl.is_border_visible : false;
    }

    /**
     * Copies only the four geometry percentages onto the target's record, not its id or border
     * flag; the target must be a VideoRenderProxy with a record set, or the cast or the field
     * write throws.
     */
    public void extractProperty(VideoRenderInterface to) {
       ((VideoRenderProxy) to).mRenderImpl.xPercent = this.mRenderImpl.xPercent;
       ((VideoRenderProxy) to).mRenderImpl.yPercent = this.mRenderImpl.yPercent;
       ((VideoRenderProxy) to).mRenderImpl.widthPercent = this.mRenderImpl.widthPercent;
       ((VideoRenderProxy) to).mRenderImpl.heightPercent = this.mRenderImpl.heightPercent;

    }

    /**
     * There is no empty-id check here, so the id must parse as a long; a null layout makes this a
     * no-op.
     */
    public void onRemoveFrom(VideoRenderEvent layout) {
        //Notify the layout to remove the video render
        if (layout != null) layout.onRemoveRender(Long.parseLong(this.mId));
    }

    public void onUpdate(VideoRenderEvent layout) {
        //Notify the layout to update the video render
        if (layout != null) layout.onUpdateRender(Long.parseLong(this.mId), this.mRenderImpl);
    }

    public void onUpdateEx(VideoRenderEvent layout) {
        if (layout != null) {
            // The new record is built from only the four percentages of the current one.
            BizAVVideoUnitRenderInfo renderInfo = new BizAVVideoUnitRenderInfo(
                    mRenderImpl.xPercent, mRenderImpl.yPercent,
                    mRenderImpl.widthPercent, mRenderImpl.heightPercent);
            // The old entry for this id is removed first, so the layout holds one entry for the id
            // once the replacement arrives.
            layout.onRemoveRender(Long.parseLong(this.mId));
            //Notify the layout to replace the video render with a fresh copy
            layout.onReplaceRender(Long.parseLong(this.mId), renderInfo);
            // From here on the proxy points at the object passed to onReplaceRender, so later
            // updatePosition calls write to that object.
            this.mRenderImpl = renderInfo;
        }

    }

    /**
     *  Get width percent of this video
     */
    @Override
    public int getWidthPercent() {
        // Returning 0 for a missing record makes any width or height check that requires a value
        // above zero reject this proxy.
        return this.mRenderImpl == null ? 0 : this.mRenderImpl.widthPercent;
    }

    @Override
    public int getHeightPercent() {
        return this.mRenderImpl == null ? 0 : this.mRenderImpl.heightPercent;
    }

    @Override
    public void updatePosition(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        // Throws NullPointerException when no record is set, whereas the getters return 0 in that
        // case.
        Objects.requireNonNull(this.mRenderImpl, "---mRenderImpl instance is null --");
        this.mRenderImpl.xPercent = xPercent;
        this.mRenderImpl.yPercent = yPercent;

        this.mRenderImpl.widthPercent = widthPercent;
        this.mRenderImpl.heightPercent = heightPercent;
    }

    @Override
    public void onAdd(VideoRenderEvent layout) {
        // layout must not be null here.
        layout.onAddRender(Long.parseLong(this.getId()), this.mRenderImpl);
    }

    /**
     * Clone this video render
     *
     * @return A new instance of VideoRenderInterface
     */
    @Override
    public VideoRenderInterface cloneRender() {

        // The clone shares the id string but gets a new record; with a record set, the getters
        // return the same values as reading the fields directly.
        return new VideoRenderProxy(this.mId, new BizAVVideoUnitRenderInfo(
           this.mRenderImpl.xPercent, this.mRenderImpl.yPercent,
           this.getWidthPercent(), this.getHeightPercent()));
    }

    @Override
    public int getXPercent() {
        return null != this.mRenderImpl ? this.mRenderImpl.xPercent : 0;
    }

    @Override
    public int getYPercent() {
        return null != this.mRenderImpl ? this.mRenderImpl.yPercent : 0;
    }
}
