package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.sdklib.SdkLog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 *  Video queue
 */
public final class VideoRenderQueue {

    /** Tag name **/
    private static final String TAG = "VideoRenderQueue";
    /** Queue capacity **/
    private final int mQueueCapacity = 16;
    /** Array deque **/
    private ArrayDeque<VideoRenderInterface> mQueue;

    /**
     * Starts empty. The capacity of 16 is only reported by getCapacity and hasFreeSpace; the push
     * methods do not enforce it.
     */
    public VideoRenderQueue() {
        this.mQueue = new ArrayDeque<VideoRenderInterface>();
    }

    /**
     *  Check if the render parameters are valid
     *
     * @param render Type of  VideoRenderInterface
     *
     * @return true or false
     * */
    private boolean isValidRender(VideoRenderInterface render) {
        // Only width and height are checked; x and y may be any value, including zero.
        int width = render.getWidthPercent();
        int height = render.getHeightPercent();

        return width > 0 && height > 0;
    }

    /**
     * Push back the video render into queue
     *
     * @param render VideoRenderInterface instance
     *
     * @return true or false push into queue
     * */
    public boolean pushBack(VideoRenderInterface render) {
        // A null render throws NullPointerException, and a size of zero or less throws
        // IllegalArgumentException. A duplicate id returns false and leaves the queue unchanged.
        Objects.requireNonNull(render);

        if(!isValidRender(render)) {

            SdkLog.instance().logError(TAG, String.format("----Invalid size :  width %d,  height %d ------",
                  render.getWidthPercent(), render.getHeightPercent()));

            throw new IllegalArgumentException("---Width or height of render must greater than zero--");
        }

        if(exist(render.getId())) return false;
        this.mQueue.add(render);

        return true;
    }

    /**
     * Push front the video render into queue
     *
     * @param render VideoRenderInterface instance
     *
     *
     * @return true or false
     * */
    public boolean pushFront(VideoRenderInterface render) {
        // Same rules as pushBack; a duplicate is not moved to the front.
        Objects.requireNonNull(render);

        if(!isValidRender(render)) {

            SdkLog.instance().logError(TAG, String.format("----Invalid size :  width %d,  height %d ------",
                    render.getWidthPercent(), render.getHeightPercent()));

            throw new IllegalArgumentException("---Width or height of render must greater than zero--");
        }

        if(exist(render.getId())) return false;

        this.mQueue.addFirst(render);
        return true;
    }

    /**
     * Pop front render from queue
     *
     * @return VideoRenderInterface instance
     * */
    public VideoRenderInterface popFront() {
        // Returns null on an empty queue.
        return this.mQueue.pollFirst();
    }

    /**
     * Pop back render from queue
     *
     * @return VideoRenderInterface instance
     * */
    public VideoRenderInterface popBack() {
        return this.mQueue.pollLast();
    }

    /**
     *  Clear the queue
     * */
    public void clear() {
         this.mQueue.clear();
    }

    /**
     *  Get Size of  queue
     * */
    public int getSize() {
        return this.mQueue.size();
    }

    /**
     * Get the render from queue
     * @param id Video id
     * @return VideoRenderInterface instance
     * */
    public VideoRenderInterface getRenderById(String id) {

        // Ids are compared with equals in queue order, so a null id never matches.
        if(this.mQueue == null || this.mQueue.size() <= 0) {
            return null;
        }

        Iterator<VideoRenderInterface> it = this.mQueue.iterator();
        while(it.hasNext()) {
            VideoRenderInterface ep = it.next();
            if(ep.getId().equals(id)) {
                return ep;
            }
        }
        return null;
    }

    /**
     *  Check if the video exists in the queue
     * @param id Video id
     * @return true or false
     * */
    public boolean exist(String id) {
        if(this.mQueue == null || this.mQueue.size() <= 0) {
            return false;
        }

        Iterator<VideoRenderInterface> it = this.mQueue.iterator();
        while(it.hasNext()) {
            VideoRenderInterface ep = it.next();
            if(ep.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }


    /**
     *  Find the first highlighted video
     * @return VideoRenderInterface reference
     * */
    public VideoRenderInterface findCurrActiveVideo() {
        // Returns the highlighted entry nearest the front.
        if(this.mQueue == null || this.mQueue.size() <= 0) {
            return null;
        }
        Iterator<VideoRenderInterface> it = this.mQueue.iterator();

        while(it.hasNext()) {
            VideoRenderInterface ep = it.next();
            if(ep.isHighlighted()) {
                return ep;
            }
        }
        return null;
    }


    /**
     * Clone the queue
     *
     * */
    public VideoRenderQueue cloneQueue() {

        // Each entry is cloned and pushed again, so the size check runs again. An entry with zero
        // width or height makes this throw.
        VideoRenderQueue cloneQueue = new VideoRenderQueue();

        Iterator<VideoRenderInterface> iterator = this.mQueue.iterator();

        while(iterator.hasNext()) {
            VideoRenderInterface proxy = iterator.next();
            cloneQueue.pushBack(proxy.cloneRender());
        }

        return cloneQueue;
    }

    /**
     * Get all current highlight video renders
     *
     * */
    public List<VideoRenderInterface> getAllHighlighted() {
        // Returns null, not an empty list, when the queue is empty.
        if(this.mQueue == null || this.mQueue.size() <= 0) {
            return null;
        }
        Iterator<VideoRenderInterface> it = this.mQueue.iterator();
        List<VideoRenderInterface> renders = new ArrayList<VideoRenderInterface>();

        while(it.hasNext()) {
            VideoRenderInterface ep = it.next();
            if(ep.isHighlighted()) {
                renders.add(ep);
            }
        }

        return renders;
    }

    /**
     * Get queue capacity
     */
    public int getCapacity() {

        return mQueueCapacity;
    }

    /**
     * Check if the queue has free space
     * @return true or false
     * */
    public boolean hasFreeSpace() {
        return this.mQueue.size() < this.mQueueCapacity;
    }

    /**
     * Insert the video at the front, shifting the others back and removing the last video
     * @param render New video render instance
     * @param layout Event handler
     *
     * @return true or false
     * */
    public boolean insertAfterRemoveFromLast(VideoRenderInterface render, VideoRenderEvent layout) {
        // Each entry moves one slot toward the front: render takes the head's geometry and the
        // tail drops out. With [A,B,C], render takes A's place, A takes B's, B takes C's, and C is
        // removed from the layout. The layout sees onAdd for render and onUpdate for A and B. The
        // queue ends as [render,A,B]. An empty queue returns false and touches nothing.
        if(this.mQueue == null || this.mQueue.size() <= 0){
            return false;
        }

        Objects.requireNonNull(render);

        if (render == null) return false;

        VideoRenderInterface previousUnit = null;
        VideoRenderInterface currentUnit = null;

        List<VideoRenderInterface> collects = new ArrayList<VideoRenderInterface>();

        int index = 0;

        // Each unit takes over the position of the one that followed it
        while(this.getSize() > 0) {
            currentUnit = this.popFront();
            Objects.requireNonNull(currentUnit);
            if(index == 0) {
                // render must be a VideoRenderProxy for extractProperty to accept it.
                currentUnit.extractProperty(render);

                // The check comes after the copy because render's size is taken from the head.
                if(!isValidRender(render)) {
                    SdkLog.instance().logError(TAG, String.format("----Invalid size :  width %d,  height %d ------",
                            render.getWidthPercent(), render.getHeightPercent()));

                    throw new IllegalArgumentException("---Width or height of render must greater than zero--");
                }

                collects.add(render);

                previousUnit = currentUnit;
            } else {

                // previousUnit is the unit popped just before, so it takes the geometry of the one
                // that followed it.
                currentUnit.extractProperty(previousUnit);
                collects.add(previousUnit);

                previousUnit = currentUnit;
            }
            index++;
        }

        // After the loop, currentUnit is the former tail, whose slot nobody inherited.
        if(currentUnit != null) {
            currentUnit.onRemoveFrom(layout);
        } else {
            SdkLog.instance().logError(TAG, String.format("-------insertAfterRemoveFromLast : Cannot remove render !------"));
        }

        if(collects.size() > 0) {
            // Cleared only after all geometry has moved, so every entry is re-added with its new
            // values.
            this.clear();

            Iterator<VideoRenderInterface> iterator = collects.iterator();
            while (iterator.hasNext()) {
                VideoRenderInterface vi = iterator.next();
                // Every entry is queued again in order. Matched by id: the inserted render is added
                // to the layout; all others are updated.
                if (render.getId().equals(vi.getId())) {
                    this.pushBack(vi);
                    render.onAdd(layout);
                } else {
                    this.pushBack(vi);
                    vi.onUpdate(layout);
                }
            }
        }

        return true;
    }

    public List<VideoRenderInterface> toList() {
        if(this.mQueue == null || this.mQueue.size() <= 0) {
            return null;
        }

        Iterator<VideoRenderInterface> it = this.mQueue.iterator();
        List<VideoRenderInterface> renders = new ArrayList<VideoRenderInterface>();

        while(it.hasNext()) {
            VideoRenderInterface ep = it.next();
            renders.add(ep);
        }

        return renders;
    }

}
