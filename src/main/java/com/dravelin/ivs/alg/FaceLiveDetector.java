/*
 * Runs face liveness checks on camera frames by wrapping a native detection library. feedFrame
 * copies each frame into a shared buffer, and a background DetectThread converts it to RGB. That
 * thread then runs either a single-frame liveness check or a timed sequence of actions and light
 * flashes, and posts every result as a Message to a main-looper Handler that forwards it to the
 * registered LiveCallback2. The constructor must finish first (model copy, library init, thread
 * start); then setConfig and startActions configure detection, and release stops the thread before
 * uninitializing the library. The FrameBuffer lock guards frame data, and the action list's lock
 * guards sequence state shared with startActions.
 */
package com.dravelin.ivs.alg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.dravelin.live.vl.sdk.THIDFaceLiveResult;
import com.dravelin.live.vl.sdk.THIDLiveDetectLibrary;
import com.sun.jna.ptr.IntByReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FaceLiveDetector implements Handler.Callback {
    private static final String TAG = "siv";

    /**
     * Message codes posted by the detect thread and dispatched in handleMessage: live-status
     * updates, action start, action end and a new light colour.
     */
    private static final int MSG_LIVE_UPDATE = 1;
    private static final int MSG_ACTION_START = 2;
    private static final int MSG_ACTION_END = 3;
    private static final int MSG_LIGHT_READY = 4;

    /**
     * Bound to the main looper in the constructor, so every callback method runs on the main
     * thread whatever thread detected the frame.
     */
    private Handler handler;
    private String saveFolder;
    private LiveSdk.LiveCallback2 callback = null;

    private boolean initialized = false;
    private DetectThread detectThread = null;
    /**
     * Read by the detect loop and written by startThread and stopDetectThread on another thread,
     * hence volatile; clearing it ends run().
     */
    private volatile boolean running = false;

    /**
     * Either flag routes frames through detectFrame (timed actions and light); with both false the
     * thread uses detectFaceSingle.
     */
    private boolean actionMode = false;
    private boolean lightLiveEnabled = false;

    private class DetectThread extends Thread {
        /**
         * Single-slot buffer: a newer frame overwrites one not yet processed, so slow detection
         * drops frames rather than queueing them.
         */
        private final FrameBuffer frame = new FrameBuffer();
        private volatile boolean frameReady = false;
        private boolean detecting = false;
        /**
         * Also serves as the lock for all action-sequence state below, taken by run() around
         * detection and by startActions around reconfiguration.
         */
        private final ArrayList<ActionConfig> actions = new ArrayList<ActionConfig>(0);

        /**
         * Library action code for the current phase: 0 while waiting out the prepare interval
         * before an action, an action ordinal while that action is checked, and 6 after the last
         * action has passed.
         */
        private int actionType;
        /**
         * Ordinal used to look up the prepare interval while actionType is 0; it holds the action
         * about to start.
         */
        private int currentAction;
        private long actionStartTime;
        /**
         * Index into actions of the action in progress; -1 until the first prepare interval
         * elapses.
         */
        private int actionIndex;

        /**
         * Flash colour codes in order; lightIndex points at the active entry and lightColor 0
         * means the next entry should be shown.
         */
        private int[] lightSequence;
        private int lightIndex;
        private int lightColor;

        public void feedFrame(byte[] data, int width, int height, int format, int deg, boolean yuv420pOrder) {
            // Frames arriving while detection is off are dropped without copying.
            if (detecting) {
                synchronized (frame) {
                    frame.fill(data, width, height, format, deg, yuv420pOrder);
                    frameReady = true;
                }
            }
        }

        public void setDetecting(boolean detecting) {
            this.detecting = detecting;
        }

        /**
         * Replaces the action list and restarts the sequence in the prepare phase. A null or empty
         * list falls back to one Still action with an 8000 ms timeout and a 1000 ms prepare
         * interval, so actions.get(0) below always has an entry.
         */
        public void setActions(List<ActionConfig> actions) {
            this.actions.clear();
            if (actions != null && actions.size() != 0) {
                this.actions.addAll(actions);
            } else {
                ActionConfig config = new ActionConfig();
                config.action = Action.Still;
                config.actionTimeout = 8000;
                config.prepareInterval = 1000;
                this.actions.add(config);
            }

            this.actionType = 0;
            this.currentAction = this.actions.get(this.actionType).action.ordinal();
            this.actionStartTime = System.currentTimeMillis();
            this.actionIndex = -1;
        }

        /**
         * Builds a sequence that starts and ends with code 1 and has codes 2, 3 and 4 in random
         * order between, e.g. [1, 3, 2, 4, 1], five flashes in all.
         */
        public void initLightSequence() {
            lightSequence = parseDigits("1" + shuffleDigits("234", 3) + "1");
            lightColor = 0;
            lightIndex = -1;
        }

        @Override
        public void run() {
            // Polls without sleeping; it exits only after running is cleared.
            while (running) {

                if (detecting && frameReady) {

                    byte[] rgb;
                    int width;
                    int height;
                    int rotation;

                    synchronized (frame) {
                        // Output is always 3 bytes per pixel; for non-YUV formats (format != 0)
                        // the frame data is copied as is and must be at least width*height*3
                        // bytes.
                        rgb = new byte[frame.width * frame.height * 3];

                        if (frame.format == 0) {
                            ImageTranslator.yuv2rgb(frame.data, rgb, frame.width, frame.height, frame.rotation, frame.yuvType);
                        } else {
                            System.arraycopy(frame.data, 0, rgb, 0, rgb.length);
                        }

                        width = frame.width;
                        height = frame.height;
                        rotation = frame.rotation;
                        // Cleared inside the lock so a frame stored by feedFrame after this point
                        // is picked up on the next pass rather than lost.
                        frameReady = false;
                    }

                    synchronized (actions) {
                        // For 90 and 270 degrees the width and height passed to the library are
                        // swapped, e.g. a 640x480 frame is detected as 480x640.
                        if (rotation == 90 || rotation == 270) {
                            if (actionMode || lightLiveEnabled) {
                                detectFrame(rgb, height, width);
                            } else {
                                detectFaceSingle(rgb, height, width);
                            }
                        } else {
                            if (actionMode || lightLiveEnabled) {
                                detectFrame(rgb, width, height);
                            } else {
                                detectFaceSingle(rgb, width, height);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Plain liveness without actions. Library status 0 reports Wait, 1 reports Live and resets
         * the library for a new check, and 2 reports NotLive; any other status posts nothing. The
         * face crop is attached only when at least one face was found.
         */
        private void detectFaceSingle(byte[] rgb, int w, int h) {

            THIDFaceLiveResult result = new THIDFaceLiveResult();
            FaceQuality quality = new FaceQuality();

            THIDLiveDetectLibrary.INSTANCE.liveDetectSingle(rgb, w, h, result);

            quality.faceType = toFaceType(result.faceInspector.faceType);
            quality.faceNum = result.faceInspector.faceNum;
            quality.x = result.faceInspector.faceRect.x;
            quality.y = result.faceInspector.faceRect.y;
            quality.width = result.faceInspector.faceRect.width;
            quality.height = result.faceInspector.faceRect.height;

            if(quality.faceNum > 0) {
                quality.faceImage = toBitmap(rgb, w, h);
            }

            if (result.liveStatus == 0) {

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Wait.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 1) {

                THIDLiveDetectLibrary.INSTANCE.reset();

                Message message = handler.obtainMessage();
                quality.score = result.liveScore;
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Live.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 2) {

                Message message = handler.obtainMessage();
                quality.score = result.liveScore;
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.NotLive.ordinal();
                handler.sendMessage(message);
            }

        }

        /**
         * Runs action (or light) detection on one frame, saves the captured frame when a save folder is set,
         * reports the live status and then advances the action / light sequence.
         */
        private void detectFrame(byte[] rgb, int w, int h) {

            // Filled by the native call with live status, score, face box and, for final verdicts,
            // its own RGB image in result.data.
            THIDFaceLiveResult result = new THIDFaceLiveResult();
            FaceQuality quality = new FaceQuality();

            THIDLiveDetectLibrary.INSTANCE.liveDetectFrame(rgb, w, h, actionType, result);

            quality.faceType = toFaceType(result.faceInspector.faceType);
            quality.faceNum = result.faceInspector.faceNum;
            quality.x = result.faceInspector.faceRect.x;
            quality.y = result.faceInspector.faceRect.y;
            quality.width = result.faceInspector.faceRect.width;
            quality.height = result.faceInspector.faceRect.height;

            // Frames are saved only while an action is being checked, not in the prepare phase (0)
            // or after the sequence ends (6).
            if (actionType != 0 && actionType != 6) {

                if (actionType == 1 && lightLiveEnabled) {
                    // In light mode only status 6 frames are saved, named with the active colour
                    // code so each flash can be matched to its image.
                    if (result.liveStatus == 6 && saveFolder != null) {
                        Bitmap bitmap = toBitmap(rgb, w, h);
                        final byte[] data = compressJpeg(bitmap, 80);
                        final String path = saveFolder + File.separator + String.format(Locale.getDefault(), "light-%d-%s.jpg", lightColor, currentTimestamp());
                        writeBytesToFile(data, path);
                    }
                } else {
                    if ((result.liveStatus == 6 || result.liveStatus == 4) && saveFolder != null) {
                        Bitmap bitmap = toBitmap(rgb, w, h);
                        final byte[] data = compressJpeg(bitmap, 80);
                        final String path = saveFolder + File.separator + String.format(Locale.getDefault(), "action-%d-%s.jpg", actionType, currentTimestamp());
                        writeBytesToFile(data, path);
                    }
                }
            }

            // Status handling: 0 posts Wait; 1 and 2 post Live and NotLive with the library's own
            // image; 3 and 5 post Fail. Statuses 4 and 6 post no live update and only drive the
            // action logic below.
            if (result.liveStatus == 0) {

                if(quality.faceNum > 0) {
                    quality.faceImage = toBitmap(rgb, w, h);
                }

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Wait.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 1) {

                THIDLiveDetectLibrary.INSTANCE.reset();

                // Reads result.width*result.height*3 bytes from the library's buffer, so the image
                // size follows the library's output rather than the camera frame.
                byte[] rgb2 = result.data.getByteArray(0, result.width * result.height * 3);
                quality.faceImage = toBitmap(rgb2, result.width, result.height);
                quality.score = result.liveScore;

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Live.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 2) {

                THIDLiveDetectLibrary.INSTANCE.reset();

                byte[] rgb2 = result.data.getByteArray(0, result.width * result.height * 3);
                quality.faceImage = toBitmap(rgb2, result.width, result.height);
                quality.score = result.liveScore;

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.NotLive.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 3) {

                THIDLiveDetectLibrary.INSTANCE.reset();

                if(quality.faceNum > 0) {
                    quality.faceImage = toBitmap(rgb, w, h);
                }

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Fail.ordinal();
                handler.sendMessage(message);
            } else if (result.liveStatus == 5) {
                THIDLiveDetectLibrary.INSTANCE.reset();
                if(quality.faceNum > 0) {
                    quality.faceImage = toBitmap(rgb, w, h);
                }

                Message message = handler.obtainMessage();
                message.obj = quality;
                message.what = MSG_LIVE_UPDATE;
                message.arg1 = LiveStatus.Fail.ordinal();
                handler.sendMessage(message);
            }

            // Light mode applies only while the action with code 1 is active; every other phase,
            // including prepare, goes through the action branch below.
            if (actionType == 1 && lightLiveEnabled) {

                long time = System.currentTimeMillis();

                // Colour 0 means the previous flash passed: the next colour is sent to the library
                // and announced to the callback. Once all five are used, lightIndex passes the end
                // and nothing more is shown.
                if (lightColor == 0) {
                    lightIndex++;
                    if (lightIndex < lightSequence.length) {
                        lightColor = lightSequence[lightIndex];
                        THIDLiveDetectLibrary.INSTANCE.setFlashColor(lightColor);

                        Message message = handler.obtainMessage();
                        message.what = MSG_LIGHT_READY;
                        message.obj = toLightColor(lightColor);
                        handler.sendMessage(message);
                    }
                } else {
                    // The timeout is measured from actionStartTime, which is not reset per flash,
                    // so all flashes share one action timeout.
                    if (time - this.actionStartTime > getActionTimeout(this.actionType)) {

                        Message message = handler.obtainMessage();
                        message.what = MSG_ACTION_END;
                        message.obj = toAction(this.actionType);
                        message.arg1 = ActionStatus.ActionTimeout.ordinal();
                        handler.sendMessage(message);
                    } else {
                        if (result.liveStatus == 6) {
                            // A passing flash before the last one sets the colour back to 0 so the
                            // next frame moves to the next colour. Passing the last flash ends the
                            // whole light action.
                            if (this.lightIndex < this.lightSequence.length - 1) {
                                lightColor = 0;
                            }

                            if (this.lightIndex == this.lightSequence.length - 1) {

                                Message message = handler.obtainMessage();
                                message.what = MSG_ACTION_END;
                                message.obj = toAction(this.actionType);
                                message.arg1 = ActionStatus.ActionPass.ordinal();
                                handler.sendMessage(message);

                                // With more actions left, the sequence returns to the prepare
                                // phase for the next one; after the last action it moves to code 6
                                // and stops saving frames.
                                if (this.actionIndex < this.actions.size() - 1) {
                                    this.actionType = 0;
                                    this.currentAction = this.actions.get(actionIndex + 1).action.ordinal();
                                    this.actionStartTime = System.currentTimeMillis();
                                }


                                if (this.actionIndex == this.actions.size() - 1) {
                                    this.actionType = 6;
                                    this.currentAction = this.actionType;
                                    this.actionStartTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }

            } else {

                long time = System.currentTimeMillis();

                if (actionType == 0) {
                    // After the prepare interval of the upcoming action, e.g. 1000 ms, actionIndex
                    // advances and that action begins. Once the list is exhausted, nothing more
                    // starts.
                    if (time - this.actionStartTime > getPrepareInterval(this.currentAction)) {
                        this.actionIndex++;
                        if (this.actionIndex < this.actions.size()) {
                            this.actionType = this.actions.get(actionIndex).action.ordinal();
                            this.actionStartTime = System.currentTimeMillis();

                            Message message = handler.obtainMessage();
                            message.what = MSG_ACTION_START;
                            message.obj = toAction(this.actionType);
                            message.arg1 = ActionStatus.ActionWait.ordinal();
                            handler.sendMessage(message);
                        }
                    }
                } else {
                    // A timed-out action posts ActionTimeout on every later frame, since the state
                    // is not changed here.
                    if (time - this.actionStartTime > getActionTimeout(this.actionType)) {

                        Message message = handler.obtainMessage();
                        message.what = MSG_ACTION_END;
                        message.obj = toAction(this.actionType);
                        message.arg1 = ActionStatus.ActionTimeout.ordinal();
                        handler.sendMessage(message);
                    } else {
                        if (result.liveStatus == 6) {

                            Message message = handler.obtainMessage();
                            message.what = MSG_ACTION_END;
                            message.obj = toAction(this.actionType);
                            message.arg1 = ActionStatus.ActionPass.ordinal();
                            handler.sendMessage(message);

                            // Same advance as in light mode: prepare phase for the next action, or
                            // code 6 after the last. For a two-action list, index 0 passing leads
                            // to prepare for index 1, and index 1 passing sets code 6.
                            if (this.actionIndex < this.actions.size() - 1) {
                                this.actionType = 0;
                                this.currentAction = this.actions.get(actionIndex + 1).action.ordinal();
                                this.actionStartTime = System.currentTimeMillis();
                            }


                            if (this.actionIndex == this.actions.size() - 1) {
                                this.actionType = 6;
                                this.currentAction = this.actionType;
                                this.actionStartTime = System.currentTimeMillis();
                            }
                        } else if (result.liveStatus == 4) {

                            Message message = handler.obtainMessage();
                            message.what = MSG_ACTION_END;
                            message.obj = toAction(this.actionType);
                            message.arg1 = ActionStatus.ActionMutex.ordinal();
                            handler.sendMessage(message);
                        }
                    }
                }

            }
        }

        /**
         * Returns the prepare interval of the first config whose action ordinal matches, or 1000
         * ms if none does.
         */
        private int getPrepareInterval(int action) {
            for (ActionConfig config : this.actions) {
                if (action == config.action.ordinal()) {
                    return config.prepareInterval;
                }
            }

            return 1000;
        }

        /**
         * Returns the timeout of the first config whose action ordinal matches, or 8000 ms if none
         * does.
         */
        private int getActionTimeout(int action) {
            for (ActionConfig config : this.actions) {
                if (action == config.action.ordinal()) {
                    return config.actionTimeout;
                }
            }

            return 8000;
        }

        /**
         * Maps the library action code back to Action; any code outside 1 to 5, including the
         * prepare (0) and done (6) codes, gives Idle.
         */
        private Action toAction(int action) {
            if (action == 1) {
                return Action.Still;
            } else if (action == 2) {
                return Action.Nod;
            } else if (action == 3) {
                return Action.Shake;
            } else if (action == 4) {
                return Action.Blink;
            } else if (action == 5) {
                return Action.OpenMouth;
            } else {
                return Action.Idle;
            }
        }

        /**
         * Maps flash codes 1 to 4 to colours; anything else, including 0, gives None.
         */
        private LightColor toLightColor(int color) {
            if (color == 1) {
                return LightColor.White;
            } else if (color == 2) {
                return LightColor.Red;
            } else if (color == 3) {
                return LightColor.Green;
            } else if (color == 4) {
                return LightColor.Blue;
            } else {
                return LightColor.None;
            }
        }

        /**
         * Expands packed RGB to RGBA with full alpha for an ARGB_8888 bitmap. Returns null when
         * either dimension is not positive.
         */
        private Bitmap toBitmap(byte[] rgb, int width, int height) {

            if (width > 0 && height > 0) {
                byte[] rgba = new byte[rgb.length * 4];
                for (int i = 0; i < rgb.length / 3; i++) {
                    rgba[i * 4] = rgb[i * 3];
                    rgba[i * 4 + 1] = rgb[i * 3 + 1];
                    rgba[i * 4 + 2] = rgb[i * 3 + 2];
                    rgba[i * 4 + 3] = (byte) 0xff;
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));

                return bitmap;
            }

            return null;
        }

        /**
         * Write and close errors are printed and swallowed, so a failed save never interrupts
         * detection.
         */
        private void writeBytesToFile(byte[] bytes, String path) {
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(path);
                outputStream.write(bytes);
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Returns null if compression throws.
         */
        private byte[] compressJpeg(Bitmap bitmap, int quality) {
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                byte[] bytes = os.toByteArray();
                os.close();
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Turns each character into one digit, e.g. "234" gives [2, 3, 4]. Returns null for null
         * or empty input, and a non-digit character throws NumberFormatException.
         */
        private int[] parseDigits(String s) {
            if (TextUtils.isEmpty(s)) {
                return null;
            } else {
                s.trim();
                s.replace(" ", "");
                int[] digits = new int[s.length()];
                for (int i = 0; i < digits.length; i++) {
                    String c = s.substring(i, i + 1);
                    digits[i] = Integer.parseInt(c);
                }

                return digits;
            }
        }

        /**
         * Fisher-Yates shuffle of the digits, then keeps the first n. For "234" and 3 this gives a
         * random permutation such as "342". n larger than the digit count makes arraycopy throw,
         * and empty input gives "".
         */
        private String shuffleDigits(String s, int n) {
            StringBuilder builder = new StringBuilder();
            int[] array = parseDigits(s);
            if (array == null) {
                return builder.toString();
            }

            Random r = new Random();

            int i;
            int j;
            int t;

            for (i = array.length - 1; i >= 0; i--) {
                j = r.nextInt(i + 1);
                t = array[j];
                array[j] = array[i];
                array[i] = t;
            }

            int[] result = new int[n];
            System.arraycopy(array, 0, result, 0, n);
            for (int digit : result) {
                builder.append(digit);
            }

            return builder.toString();
        }

        /**
         * Library face codes 1 to 16 map to the matching FaceType; any other code gives
         * HS_FACE_TYPE_NULL.
         */
        private FaceType toFaceType(int type) {
            FaceType faceType = FaceType.HS_FACE_TYPE_NULL;
            switch (type) {
                case 1:
                    faceType = FaceType.HS_FACE_TYPE_VALID;
                    break;
                case 2:
                    faceType = FaceType.HS_FACE_TYPE_MULTI;
                    break;
                case 3:
                    faceType = FaceType.HS_FACE_TYPE_CLOSE;
                    break;
                case 4:
                    faceType = FaceType.HS_FACE_TYPE_FAR;
                    break;
                case 5:
                    faceType = FaceType.HS_FACE_TYPE_OUTSIDE;
                    break;
                case 6:
                    faceType = FaceType.HS_FACE_TYPE_YAW;
                    break;
                case 7:
                    faceType = FaceType.HS_FACE_TYPE_PITCH;
                    break;
                case 8:
                    faceType = FaceType.HS_FACE_TYPE_ROLL;
                    break;
                case 9:
                    faceType = FaceType.HS_FACE_TYPE_BLUR;
                    break;
                case 10:
                    faceType = FaceType.HS_FACE_TYPE_LIGHT;
                    break;
                case 11:
                    faceType = FaceType.HS_FACE_TYPE_MASK;
                    break;
                case 12:
                    faceType = FaceType.HS_FACE_TYPE_OCCLUSION;
                    break;
                case 13:
                    faceType = FaceType.HS_FACE_TYPE_GLASSES;
                    break;
                case 14:
                    faceType = FaceType.HS_FACE_TYPE_MOVING;
                    break;
                case 15:
                    faceType = FaceType.HS_FACE_TYPE_MOUTH_OPEN;
                    break;
                case 16:
                    faceType = FaceType.HS_FACE_TYPE_EYES_CLOSE;
                    break;
            }
            return faceType;
        }

        private String currentTimestamp() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
            return format.format(new Date());
        }
    }

    protected FaceLiveDetector() {
        // default
    }

    public static String getVersion() {
        return "3.4.3";
    }

    /**
     * Returns the expiry value the library writes for the given licence file, as a decimal string;
     * it stays "0" if the library does not set it.
     */
    public static String checkLicense(String licpath) {
        IntByReference expireTime = new IntByReference(0);
        THIDLiveDetectLibrary.INSTANCE.checkLicExpire(licpath, expireTime);
        return String.valueOf(expireTime.getValue());
    }

    /**
     * Runs on the main thread. Each message is dropped when no callback is set, e.g. after
     * resetDetector. Returning false lets the Handler's own handling run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_LIVE_UPDATE) {
            FaceQuality quality = (FaceQuality) msg.obj;
            LiveStatus status = toLiveStatus(msg.arg1);
            if (this.callback != null) {
                this.callback.update(quality, status);
            }
        } else if (msg.what == MSG_ACTION_START) {
            Action action = (Action) msg.obj;
            if (this.callback != null) {
                this.callback.beginAction(action);
            }
        } else if (msg.what == MSG_ACTION_END) {
            Action action = (Action) msg.obj;
            ActionStatus status = toActionStatus(msg.arg1);
            if (this.callback != null) {
                this.callback.endAction(action, status);
            }
        } else if (msg.what == MSG_LIGHT_READY) {
            LightColor color = (LightColor) msg.obj;
            if (this.callback != null) {
                this.callback.readyLight(color);
            }
        }

        return false;
    }

    public FaceLiveDetector(Context context, String appId) throws LiveException {

        Log.i(TAG, "SDKInfo = android-D20230831-V3.4.3");

        // Model files are copied from the APK assets into external cache storage because init
        // takes a filesystem path.
        String modelPath = context.getExternalCacheDir().getPath() + File.separator + "sdkdata";

        try {
            copyAssets(context, "model", modelPath);
        } catch (Exception e) {
            throw new LiveException("copy models failed, please check storage permission");
        }

        if (!LiveSdk.SecurityChecker.isDeviceSafe(context)) {
            throw new LiveException("the device is unsafe");
        }

        // An optional preference; when it is null, detectFrame saves no frames.
        saveFolder = PreferenceManager.getDefaultSharedPreferences(context).getString("HSFaceLiveSaveFolder", null);

        String logPath = PreferenceManager.getDefaultSharedPreferences(context).getString("HSFaceLiveLogPath", null);
        // Config set before init so the log path and release date apply to initialization.
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("debug_log_path", logPath);

        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("release_date", "20230831");

        final int liveInit = THIDLiveDetectLibrary.INSTANCE.init(modelPath, appId, "android");

        Log.i(TAG, "liveInit = " + liveInit + logPath);

        // A non-zero init code becomes the exception, and the handler and thread are not created.
        if (liveInit != 0) {
            throw new LiveException(liveInit);
        }

        initialized = true;

        // The handler is created before the thread starts so the thread never posts to a null
        // handler.
        this.handler = new Handler(Looper.getMainLooper(), this);

        startThread();
    }

    /**
     * Values that are not positive keep the defaults: 60 and 180 for face size and 30 for each
     * padding. With a null config the defaults are used and lightLiveEnabled is left unchanged.
     */
    public void setConfig(LiveConfig config) {
        int minFaceSize = 60;
        int maxFaceSize = 180;
        int leftPadding = 30;
        int topPadding = 30;
        int rightPadding = 30;
        int bottomPadding = 30;

        boolean checkMaskWear = false;
        boolean checkMultiFace = true;
        boolean checkGlassWear = true;
        boolean checkOcclusion = false;
        boolean checkMouthClose = true;

        if (config != null) {
            minFaceSize = config.minFaceSize > 0 ? config.minFaceSize : minFaceSize;
            // The max is kept only when it exceeds the resolved minFaceSize. For example, min 0
            // and max 50 fall back to 60 and 180.
            maxFaceSize = config.maxFaceSize > minFaceSize ? config.maxFaceSize : maxFaceSize;
            leftPadding = config.leftPadding > 0 ? config.leftPadding : leftPadding;
            topPadding = config.topPadding > 0 ? config.topPadding : topPadding;
            rightPadding = config.rightPadding > 0 ? config.rightPadding : rightPadding;
            bottomPadding = config.bottomPadding > 0 ? config.bottomPadding : bottomPadding;

            // The library takes allow flags, so each check option is inverted: checking a
            // condition sends allow 0. With a null config, multiple faces, glasses and an open
            // mouth are allowed, while masks and occlusion are not.
            checkMaskWear = !config.checkMaskWear;
            checkMultiFace = !config.checkMultiFace;
            checkGlassWear = !config.checkGlassesWear;
            checkOcclusion = !config.checkOcclusion;
            checkMouthClose = !config.checkMouthClose;

            lightLiveEnabled = config.openLightLive;
        }

        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("min_eye_dist", String.valueOf(minFaceSize));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("max_eye_dist", String.valueOf(maxFaceSize));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("roi_left", String.valueOf(leftPadding));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("roi_top", String.valueOf(topPadding));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("roi_right", String.valueOf(rightPadding));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("roi_bottom", String.valueOf(bottomPadding));

        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("allow_wear_mask", String.valueOf(checkMaskWear ? 1 : 0));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("allow_many_face", String.valueOf(checkMultiFace ? 1 : 0));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("allow_wear_glasses", String.valueOf(checkGlassWear ? 1 : 0));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("allow_mouth_open", String.valueOf(checkMouthClose ? 1 : 0));
        THIDLiveDetectLibrary.INSTANCE.setLiveConfig("allow_face_occlusion", String.valueOf(checkOcclusion ? 1 : 0));
    }

    /**
     * Order matters: detection and callbacks stop first, then the thread is joined so no native
     * call is still running when the library is uninitialized.
     */
    public void release() {
        resetDetector();
        stopDetectThread();
        THIDLiveDetectLibrary.INSTANCE.uninit();
    }

    public void resetDetector() {
        this.callback = null;
        THIDLiveDetectLibrary.INSTANCE.reset();

        if (this.detectThread != null) {
            this.detectThread.setDetecting(false);
        }
    }

    /**
     * Ignored until the constructor has finished and after release has cleared the thread.
     */
    public void feedFrame(final byte[] data, final int width, final int height, final int format, final int rotation, final boolean YUV420pOrder) {
        if (this.initialized && this.detectThread != null) {
            this.detectThread.feedFrame(data, width, height, format, rotation, YUV420pOrder);
        }
    }

    public void startActions(ArrayList<ActionConfig> actions, LiveSdk.LiveCallback2 callback) throws LiveException {
        // Entries are checked in order up to the first Still. An Idle before it throws, and a
        // non-empty list without Still throws. A null or empty list skips the check and gets the
        // default Still action in setActions.
        if (actions != null && actions.size() != 0) {
            actionMode = true;
            boolean contains = false;
            for (int i = 0; i < actions.size(); i++) {
                Action a = actions.get(i).action;
                if (a == Action.Idle) {
                    throw new LiveException("sdk not support action: " + Action.Idle);
                } else if (a == Action.Still) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                throw new LiveException("you should set action " + Action.Still);
            }
        }

        this.callback = callback;
        THIDLiveDetectLibrary.INSTANCE.reset();

        if (this.detectThread != null) {
            // Holding the action lock keeps the detect thread from running a frame against a
            // half-updated sequence; detection is enabled only after the actions and light
            // sequence are in place.
            synchronized (this.detectThread.actions) {
                this.detectThread.setActions(actions);
                this.detectThread.initLightSequence();
                this.detectThread.setDetecting(true);
            }
        }
    }

    /**
     * Copies each asset in the folder only if the local file is missing, so an existing file is
     * never replaced. A partially written file is deleted when copying fails. An empty or missing
     * asset folder throws.
     */
    private void copyAssets(Context context, String assetsDir, String localDir) throws Exception {
        String[] assets = context.getAssets().list(assetsDir);

        if (assets == null || assets.length <= 0) {
            throw new LiveException("can not find assets file");
        }

        File localDirFile = new File(localDir);
        if (!localDirFile.exists()) {
            localDirFile.mkdirs();
        }

        for (String asset : assets) {
            File assetsFile = new File(localDir + File.separator + asset);
            if (!assetsFile.exists()) {
                InputStream is = context.getAssets().open(assetsDir + File.separator + asset);

                FileOutputStream fos = null;
                boolean copied = false;
                try {
                    fos = new FileOutputStream(assetsFile);
                    byte[] buffer = new byte[1024];
                    int byteCount;
                    while ((byteCount = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }

                    fos.flush();
                    fos.close();
                    copied = true;
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        is.close();
                    } finally {
                        if (!copied) {
                            assetsFile.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * The thread starts with detection off, so it polls but detects nothing until startActions.
     */
    private void startThread() {
        this.running = true;
        this.detectThread = new DetectThread();
        this.detectThread.setDetecting(false);
        this.detectThread.start();
    }

    /**
     * Clearing running ends the loop, and join waits for the current detection to finish. If the
     * wait is interrupted, the thread may still be running.
     */
    private void stopDetectThread() {
        this.running = false;
        try {
            Thread thread = this.detectThread;
            this.detectThread = null;
            if (thread != null) {
                thread.interrupt();
                thread.join();
            }

        } catch (InterruptedException InterruptedException) {
            InterruptedException.printStackTrace();
        }
    }

    /**
     * Maps the status integer from a live-update message: 1 is Fail, 2 is Live, 3 is NotLive, and
     * any other value is Wait.
     */
    private LiveStatus toLiveStatus(int status) {
        if (status == 1) {
            return LiveStatus.Fail;
        } else if (status == 2) {
            return LiveStatus.Live;
        } else if (status == 3) {
            return LiveStatus.NotLive;
        } else {
            return LiveStatus.Wait;
        }
    }

    /**
     * Maps the status integer from an action-end message: 1 is ActionPass, 2 is ActionMutex, 3 is
     * ActionTimeout, and any other value is ActionWait.
     */
    private ActionStatus toActionStatus(int status) {
        if (status == 1) {
            return ActionStatus.ActionPass;
        } else if (status == 2) {
            return ActionStatus.ActionMutex;
        } else if (status == 3) {
            return ActionStatus.ActionTimeout;
        } else {
            return ActionStatus.ActionWait;
        }
    }
}
