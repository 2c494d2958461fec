/*
 * Turns layout descriptions into video units on the current video view, and keeps a queue of
 * per-user render proxies in step with those units. Pixel rectangles are converted to whole-number
 * percentages of the view's size before they reach the view manager. The view unit and the queue
 * proxy are updated together in onLayout, addRender and onAddRender. The shared context supplies
 * the view, the queue, the current layout type and a list of units to discard. onLayout empties
 * that discard list first and then rebuilds everything from JSON, while the render-event callbacks
 * restyle or remove single units by user id.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.SdkInterface.User;
import com.dalvidor.SdkInterface.UserPositionProperty;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.sdklib.SdkLog;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutBase implements LayoutStrategy, VideoRenderEvent {
    private static final String TAG = "LayoutBase";
    /**
     * Shared context read on every call, with no view or queue cached, so a replaced view or queue
     * takes effect on the next call.
     */
    protected LayoutStrategyContext mContext;

    /**
     * Position of one unit as whole-number percentages of the video view's width and height,
     * measured from the view's top-left corner.
     */
    protected static class RenderPos
    {
        public int xPercent;
        public int yPercent;
        public int widthPercent;
        public int heightPercent;
        public long id;

        public RenderPos(){
            xPercent = 0;
            yPercent = 0;
            widthPercent = 0;
            heightPercent = 0;
            id = 0;
        }
    }

    public LayoutBase(LayoutStrategyContext ctxt){
        mContext = ctxt;
    }

    @Override
    public void onLayout(final String jsonList, final String jsonRect, int remoteVideoElementCount){
        // Units recorded for discard by the previous layout, such as the preview unit added below,
        // are removed before anything is rebuilt.
        removeRepeatedUsrInView();

        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        Objects.requireNonNull(opengl_bv_view);

        VideoRenderQueue queue = mContext.getVideoRenderQueue();
        Objects.requireNonNull(queue);

        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(jsonList);

            // A non-empty list replaces the whole layout, dropping every view unit and every
            // queued proxy, while an empty list leaves the current layout untouched.
            if(jsonArray.length() > 0){
                opengl_bv_view.getBVVideoViewManager().removeAllVideoUnits();
                if(queue != null){
                    queue.clear();
                }
            }

            for (int i = 0; i < jsonArray.length(); ++i) {
                long userId = 0;
                int layoutType;
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // An empty userId string leaves the id at 0, which the check below accepts only
                // for layout type 1.
                if(!jsonObject.getString("userId").isEmpty()){
                    userId = Long.parseLong(jsonObject.getString("userId"));
                }
                layoutType = jsonObject.getInt("layoutType");

                // layout type 1 is the active (presenter) video, which carries no user id
                if(userId <=0 && (layoutType != 1)) {
                    SdkLog.instance().logError("LayoutBase","------User id is incorrect!--------");
                    continue;
                }

                JSONObject rect = jsonObject.getJSONObject("rect");
                Rect userRect = new Rect();
                // The JSON gives width and height, so right and bottom are computed; for example,
                // left 100 and width 300 give right 400.
                userRect.set(rect.getInt("left"), rect.getInt("top"), rect.getInt("left")+rect.getInt("width"),
                        rect.getInt("top")+rect.getInt("height"));
                RenderPos pos = calculateRenderPos(userRect, i);
                //add user
                BizAVVideoUnitRenderInfo info = new BizAVVideoUnitRenderInfo(pos.xPercent,
                        pos.yPercent, pos.widthPercent, pos.heightPercent);
                info.is_username_visible = true;

                // Type 1 entries are never queued, and they are drawn only when the current layout
                // is PRESENTER_AUTO; in any other layout they are skipped.
                if(layoutType == 1){
                    if(mContext.getCurrLayout() == Defines.LayoutType.PRESENTER_AUTO){
                        // With exactly two entries, the first becomes a preview unit instead of
                        // the active one, and the second entry must carry a user id, or an
                        // IllegalArgumentException escapes because only JSONException is caught.
                        if(jsonArray.length() == 2 && i == 0){
                            opengl_bv_view.getBVVideoViewManager().removeActiveVideoUnit();
                            if(jsonArray.getJSONObject(i+1).getString("userId").isEmpty()){
                                throw new IllegalArgumentException("----User id is empty----");
                            }

                            info.is_show_audio_off = true;
                            // Recorded in the discard list with id 0 so that the next onLayout
                            // removes this preview unit first.
                            opengl_bv_view.getBVVideoViewManager().addPreviewVideoUnit(info);
                            // render type 2: preview video
                            mContext.mRepeatedInView.add(new VideoLayoutImpl.DiscardedView(0L, 2));
                        }else{
                            opengl_bv_view.getBVVideoViewManager().removeActiveVideoUnit();
                            info.is_show_audio_off = true;
                            opengl_bv_view.getBVVideoViewManager().addActiveVideoUnit(info);
                        }
                    }
                    continue;
                }
                // Users missing from the in-meeting list are logged and skipped, so the queue can
                // end up shorter than the JSON list.
                if(isValidUserId(userId)){
                    info.is_border_visible = true;
                    opengl_bv_view.getBVVideoViewManager().addAttendeeVideoUnit(userId, info);
                    queue.pushBack(new VideoRenderProxy(Long.toString(userId), info));
                }
                else{
                    SdkLog.instance().logError("LayoutBase", String.format("------User :%s not exist!-------",
                            Long.toString(userId)));
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop, and the units already added for earlier entries
            // stay on the view.
            e.printStackTrace();
        }
    }

    // get new rect after scaling with same center as input rect.
    // *** default scaling center is rect's center.
    protected Rect scaleRect(Rect src, float xScale, float yScale){
        float srcWidth = src.width();
        float srcHeight = src.height();
        float new_width = xScale * srcWidth;
        float new_height = yScale * srcHeight;
        // Half the growth goes on each side, so the centre stays fixed; a 100x50 rect at (0,0)
        // scaled by 2,2 grows by 100 and 50, that is 50 and 25 per side, giving (-50,-25,150,75).
        // The int casts truncate toward zero.
        float xAddLeftWidth = (new_width - srcWidth)/2;
        float yAddTopHeight = (new_height - srcHeight)/2;

        return new Rect((int)(src.left - xAddLeftWidth),
                        (int)(src.top - yAddTopHeight),
                        (int)(src.right + xAddLeftWidth),
                        (int)(src.bottom + yAddTopHeight));
    }

    protected RenderPos calculateRenderPos(Rect src, int index){
        return calculateRenderPosEx(src, index);
    }

    protected RenderPos calculateRenderPosEx(Rect src, int index) {
        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        int surfaceWidth = opengl_bv_view.getWidth();
        int surfaceHeight = opengl_bv_view.getHeight();

        RenderPos result = new RenderPos();

        if(opengl_bv_view != null){
            // Offsets are taken from the view's own left and top; for example, a view at (0,0)
            // sized 1000x600 and src (250,150,750,450) give x 25, y 25, width 50 and height 50.
            float xPercent = ((float)src.left - (float)opengl_bv_view.getLeft())/(float)surfaceWidth * 100f;
            float yPercent = ((float)src.top - (float)opengl_bv_view.getTop())/(float)surfaceHeight * 100f;
            float widthPer =  (float)src.width()/(float)surfaceWidth * 100f;
            float heightPer = (float)src.height()/(float)surfaceHeight * 100f;

            // x and width are truncated while y and height are rounded, so a raw 33.6 becomes 33
            // for x but 34 for y.
            result.xPercent = (int)xPercent;
            result.yPercent = Math.round(yPercent);

            int user_count = Endpoint.getEndpointCount();
            if(mContext != null) {
                // In GALLERY_AUTO with 7 to 9 endpoints, a cell whose bottom is less than 13 from
                // the view's bottom has its y truncated instead of rounded, so y cannot round up
                // by one there.
                if (mContext.getCurrLayout()== Defines.LayoutType.GALLERY_AUTO && (user_count >= 7 && user_count <= 9)){
                    if(opengl_bv_view.getBottom() - src.bottom < 13){
                        result.yPercent = (int)yPercent;
                    }
                }
            }

            result.widthPercent =  (int)widthPer;
            result.heightPercent = Math.round(heightPer);
        }

        return result;
    }

    /**
     * Uses the manager's id-list size when that list exists, otherwise the endpoint count, never
     * more than the endpoint count, and then caps it at the queue capacity; for example, 8
     * endpoints, 6 ids and capacity 4 give 4.
     */
    protected int getVideoNumber(VideoRenderQueue queue){
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        int user_count = Endpoint.getEndpointCount();
        List<Long> id_list = bizAVManage.getIdList();
        if(null != id_list){
            user_count = id_list.size();
        }
        user_count = Math.min(Endpoint.getEndpointCount(), user_count);

        return user_count > queue.getCapacity()?queue.getCapacity():user_count;
    }

    /**
     * Fills result with up to count in-meeting endpoints in endpoint order, keyed 0, 1, 2 by
     * placement order and skipping users not in the meeting list. Each guid must parse as a long,
     * or NumberFormatException is thrown.
     */
    protected void preload(int count, HashMap<Long, Endpoint> result) {
        Endpoint temp;
        int pos = 0;

        int totalEndpointCount = Endpoint.getEndpointCount();

        for(int ix = 0; ix < totalEndpointCount && result.size() < count; ++ix) {
            temp = Endpoint.getEndpointByIndex(ix);

            if(isValidUserId(Long.parseLong(temp.mExternalGuid))){
                result.put((long) pos++, temp);
            }

        }
    }

    /**
     * True only when testId is in the manager's in-meeting list, and a null list makes every id
     * invalid. Each Long element is unboxed, so the comparison is by value.
     */
    public boolean isValidUserId(long testId){
        BizAVManage bizAVManage =
                BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");

        List<Long> viewUsers = bizAVManage.getInMeetingUserList();
        if(viewUsers != null){
            for(Long id : viewUsers){
                if(id == testId)
                    return true;
            }
        }

        return false;
    }

    //Active speaker render property item, no device id and display name needed.
    protected UserPositionProperty buildUserPos(Rect rect, int align){
        UserPositionProperty.Builder builder = AVFactory.createBuilder();
        builder.setRect(rect);
        builder.setDeviceId("");
        builder.setVisible(true);
        builder.setDisplayName("");
        builder.setArrangeType(align);

        return builder.build();
    }

    //general render property item.
    protected UserPositionProperty buildUserPos(Rect rect, User u, int align){
        UserPositionProperty.Builder builder = AVFactory.createBuilder();
        builder.setRect(rect);
        builder.setDeviceId(u.getId());
        builder.setVisible(true);
        builder.setDisplayName(u.getDisplayName());

        builder.setArrangeType(align);

        return builder.build();
    }

    /**
     * The active unit has no border but shows the name and audio-off state; with no view this only
     * logs.
     */
    protected void addActiveRender(RenderPos pos){
        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        if(opengl_bv_view != null){
            BizAVVideoUnitRenderInfo info = new BizAVVideoUnitRenderInfo(pos.xPercent,
                    pos.yPercent, pos.widthPercent, pos.heightPercent);

            info.is_username_visible = true;
            info.is_border_visible = false;
            info.is_show_audio_off = true;
            opengl_bv_view.getBVVideoViewManager().addActiveVideoUnit(info);
        }
        else{
            SdkLog.instance().logError("LayoutBase", "------addRender : Video view instance is null-----");
        }
    }

    /**
     * Same styling as addActiveRender, but it changes the existing active unit instead of adding
     * one.
     */
    protected void updateActiveRender(RenderPos pos){
        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        if(opengl_bv_view != null){
            BizAVVideoUnitRenderInfo info = new BizAVVideoUnitRenderInfo(pos.xPercent,
                    pos.yPercent, pos.widthPercent, pos.heightPercent);

            info.is_username_visible = true;
            info.is_border_visible = false;
            info.is_show_audio_off = true;
            opengl_bv_view.getBVVideoViewManager().updateActiveVideoUnit(info);
        }
        else{
            SdkLog.instance().logError("LayoutBase", "------addRender : Video view instance is null-----");
        }
    }

    /**
     * Looks up the proxy by the user id as a decimal string and returns true only when the user is
     * in the meeting and a view exists; otherwise it logs and returns false.
     */
    protected boolean addRender(long userId, RenderPos pos, boolean border){

        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        VideoRenderInterface render;
        if(isValidUserId(userId)){
            BizAVVideoUnitRenderInfo info = new BizAVVideoUnitRenderInfo(pos.xPercent,
                    pos.yPercent, pos.widthPercent, pos.heightPercent);
            if(opengl_bv_view != null){
                info.is_border_visible = border;
                info.is_show_audio_off = true;
                info.is_username_visible = true;
                // A queued proxy means the user is already shown, so the unit and the proxy are
                // updated in place rather than added a second time.
                render = videoRenderQueue.getRenderById(Long.toString(userId));
                if(render == null){
                    opengl_bv_view.getBVVideoViewManager().addAttendeeVideoUnit(userId, info);
                    videoRenderQueue.pushBack(new VideoRenderProxy(Long.toString(userId), info));
                }else{
                    opengl_bv_view.getBVVideoViewManager().updateAttendeeVideoUnit(userId, info);
                    ((VideoRenderProxy)render).updateRender(info);
                }
                return true;
            }
            else{
                SdkLog.instance().logError("LayoutBase", "------addRender : Video view instance is null-----");
            }
        }else{
            SdkLog.instance().logError("LayoutBase", "-----addRender : User id is invalid----");
        }

        return false;
    }

    /**
     * Removes every recorded unit according to its render type and then empties the list,
     * returning true only when the list had entries. An entry with any other type is dropped
     * without removing anything.
     */
    protected boolean removeRepeatedUsrInView(){
        if(mContext == null){
            return false;
        }
        BizAVVideoView opengl_bv_view = mContext.getCurrView();
        if(opengl_bv_view == null){
            return false;
        }
        Objects.requireNonNull(mContext.mRepeatedInView, "-----Instance cannot be null----");
        if(mContext.mRepeatedInView.size()>0){
            // render types: 1 = user video, 2 = preview video, 3 = active video
            for(VideoLayoutImpl.DiscardedView usr : mContext.mRepeatedInView){
                if(usr.mRenderType == 1){
                    opengl_bv_view.getBVVideoViewManager().removeAttendeeVideoUnit(usr.mRenderId);
                }else if(usr.mRenderType == 2){
                    opengl_bv_view.getBVVideoViewManager().removePreviewVideoUnit();
                }else if(usr.mRenderType == 3){
                    opengl_bv_view.getBVVideoViewManager().removeActiveVideoUnit();
                }
            }

            // Cleared so that each recorded unit is removed only once.
            mContext.mRepeatedInView.clear();
            return true;
        }

        return false;
    }

    /**
     * Sets the caller's info flags in place, turning the border off, and pushes the restyled unit
     * to the view.
     */
    @Override
    public void onRemoveVideoHighlight(long userId, BizAVVideoUnitRenderInfo info){
        BizAVVideoView videoView = mContext.getCurrView();
        Objects.requireNonNull(videoView);
        info.is_border_visible = false;
        info.is_show_audio_off = true;
        info.is_username_visible = true;
        if(videoView != null)
            videoView.getBVVideoViewManager().updateAttendeeVideoUnit(userId, info);
    }

    /**
     * A unit whose width or height percent is zero gets its flags set but is not updated on the
     * view.
     */
    @Override
    public void onHighlightVideoBorder(long userId, BizAVVideoUnitRenderInfo info){
        BizAVVideoView videoView = mContext.getCurrView();
        Objects.requireNonNull(videoView);
        info.is_border_visible = true;
        info.is_username_visible = true;
        info.is_show_audio_off = true;
        if(videoView != null && info.widthPercent > 0 && info.heightPercent >0)
            videoView.getBVVideoViewManager().updateAttendeeVideoUnit(userId, info);
    }

    /**
     * Removes only the view unit; the queued proxy stays in the queue.
     */
    @Override
    public void onRemoveRender(long userId) {
        BizAVVideoView view = mContext.getCurrView();
        Objects.requireNonNull(view);
        if(view != null)
            view.getBVVideoViewManager().removeAttendeeVideoUnit(userId);
    }

    @Override
    public void onUpdateRender(long userId, BizAVVideoUnitRenderInfo info) {
        BizAVVideoView view = mContext.getCurrView();
        Objects.requireNonNull(view);
        if(view != null){
            info.is_show_audio_off = true;
            info.is_username_visible = true;
            view.getBVVideoViewManager().updateAttendeeVideoUnit(userId, info);
        }
    }

    /**
     * Adds a view unit without checking the meeting list or the queue, and queues no proxy.
     */
    @Override
    public void onReplaceRender(long userId, BizAVVideoUnitRenderInfo info) {
        BizAVVideoView view = mContext.getCurrView();
        Objects.requireNonNull(view);
        if(view != null){
            info.is_show_audio_off = true;
            info.is_username_visible = true;
            view.getBVVideoViewManager().addAttendeeVideoUnit(userId, info);
        }
    }

    /**
     * Same add-or-update logic as addRender, but the info comes from the caller and has its flags
     * set in place, and no result is returned.
     */
    @Override
    public void onAddRender(long userId, BizAVVideoUnitRenderInfo info) {
        VideoRenderInterface render;
        BizAVVideoView view = mContext.getCurrView();
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        if(isValidUserId(userId)){
            if(view != null){
                render = videoRenderQueue.getRenderById(Long.toString(userId));
                if(render == null){
                    info.is_show_audio_off = true;
                    info.is_username_visible = true;
                    view.getBVVideoViewManager().addAttendeeVideoUnit(userId, info);
                    videoRenderQueue.pushBack(new VideoRenderProxy(Long.toString(userId), info));
                }else{
                    info.is_show_audio_off = true;
                    info.is_username_visible = true;
                    view.getBVVideoViewManager().updateAttendeeVideoUnit(userId, info);
                    ((VideoRenderProxy)render).updateRender(info);
                }
            }
            else{
                SdkLog.instance().logError("LayoutBase", "------addRender : Video view instance is null-----");
            }
        }else{
            SdkLog.instance().logError("LayoutBase", "-----addRender : User id is invalid----");
        }
    }

    /**
     * Hands this layout to the queued render's onUpdate; an unknown id or a missing queue does
     * nothing.
     */
    @Override
    public void onUpdateRender(long userId) {
        VideoRenderInterface render;
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        if(videoRenderQueue == null){
            return;
        }
        render = videoRenderQueue.getRenderById(Long.toString(userId));
        if(render != null){
            render.onUpdate(this);
        }
    }

    @Override
    public void onUpdateUserName(long userId) {
        updateVideoRender(userId);
    }

    /**
     * Like onUpdateRender(long) but calls onUpdateEx; the name-change and host mute and unmute
     * events all route here.
     */
    private void updateVideoRender(long userId){
        VideoRenderInterface render;
        VideoRenderQueue videoRenderQueue = mContext.getVideoRenderQueue();
        if(videoRenderQueue == null){
            return;
        }
        render = videoRenderQueue.getRenderById(Long.toString(userId));
        if(render != null){
            render.onUpdateEx(this);
        }
    }

    @Override
    public void onMyVideoMutedByHost(long id) {
        updateVideoRender(id);
    }

    @Override
    public void onMyVideoUnMutedByHost(long id) {
        updateVideoRender(id);
    }

    /**
     * This hook, relayout and appendRender do nothing in this class, and the two getters below
     * return null, so callers must handle null.
     */
    @Override
    public void onActiveSpeakerChanged(long activeSpeakerId) {
    }

    @Override
    public void relayout() {
    }

    @Override
    public void appendRender(long usr_id, boolean border) {

    }

    @Override
    public RenderPos getActiveRenderPos() {
        return null;
    }

    @Override
    public ArrayList<UserPositionProperty> getPositionList(Rect canvas, List<User> userList,
                                                           Defines.LayoutType strategyType) {
        return null;

    }

    /**
     * Reverses calculateRenderPosEx by multiplying the percentages by the view's size and adding
     * the view's offset; for example, a view at (0,100) sized 1000x600 and a render at 25,25,50,50
     * give (250,250,750,550). Truncation and rounding can make this differ slightly from the
     * original rect.
     */
    @Override
    public Rect getRenderPos(long userId) {
        VideoRenderInterface videoRenderInterface = mContext.getVideoRenderQueue().getRenderById(Long.toString(userId));
        BizAVVideoView parentView = mContext.getCurrView();

        if(parentView != null && videoRenderInterface != null) {
            float fLeft = ((float)parentView.getWidth()*videoRenderInterface.getXPercent()/100);
            float fTop = ((float)parentView.getHeight()*videoRenderInterface.getYPercent()/100);
            float fWidth = ((float)parentView.getWidth()*videoRenderInterface.getWidthPercent()/100);
            float fHeight = ((float)parentView.getHeight()*videoRenderInterface.getHeightPercent()/100);

            int left = parentView.getLeft() + (int) fLeft;
            int top = parentView.getTop() + (int) fTop;

            return new Rect(left, top, left+(int)fWidth , top+(int)fHeight);
        }
        //invalid userid or empty view
        return new Rect(0, 0, 0 , 0);
    }

    /**
     * Each highlighted render in the queue is asked to clear its own highlight, with this layout
     * passed as the event target.
     */
    public void removeHighlightedRender() {
        VideoRenderQueue renderQueue = mContext.getVideoRenderQueue();
        Objects.requireNonNull(renderQueue);
        List<VideoRenderInterface> highlighted_renders = renderQueue.getAllHighlighted();
        if(highlighted_renders != null){
            for(VideoRenderInterface render : highlighted_renders){
                render.onRemoveVideoHighlight(this);
            }
        }
    }

    /**
     * Places the endpoint at pos without a border; a null endpoint or an empty guid returns false
     * without touching the view.
     */
    protected boolean pushBack(RenderPos pos, Endpoint e){
        if(e == null){
            return false;
        }
        if(e.mExternalGuid.isEmpty()){
            return false;
        }

        return addRender(Long.parseLong(e.mExternalGuid), pos, false);
    }

    /**
     * failedQueue holds unfilled positions, oldest first. An endpoint is tried in the oldest
     * unfilled slot before pos, and pos then joins the back, so with [A] and a new B, success
     * leaves [B] and failure leaves [A, B]. With an empty queue, pos is queued only if adding to
     * it fails, and a null endpoint or empty guid just queues pos.
     */
    protected void addFromBack(ArrayDeque<RenderPos> failedQueue, RenderPos pos, Endpoint e){
        if(e == null){
            failedQueue.add(pos);
            return;
        }
        if(e.mExternalGuid.isEmpty()){
            failedQueue.add(pos);
            return;
        }

        if(failedQueue.size() > 0){
            RenderPos front = failedQueue.pollFirst();
            if(!addRender(Long.parseLong(e.mExternalGuid), front, false)){
                failedQueue.addFirst(front);
            }
            failedQueue.add(pos);
        }else{
            if(!addRender(Long.parseLong(e.mExternalGuid), pos, false)){
                failedQueue.add(pos);
            }
        }
    }
}
