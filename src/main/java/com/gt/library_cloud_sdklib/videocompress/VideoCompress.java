package com.gt.library_cloud_sdklib.videocompress;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Re-encodes a video's picture to low-bitrate H.264 (640 px on the longer side, about 600 kbps)
 * and copies its audio track as it is, into {@code <destDir>/<name>_low.mp4}. The work runs on a
 * background thread; every listener call is posted to the main thread.
 */
public class VideoCompress {

    private static final String TAG = "VideoCompress";
    private static final int MAX_SIDE = 640;
    private static final int BIT_RATE = 600_000;
    private static final long TIMEOUT_US = 10_000;

    public interface CompressListener {
        void onStart();
        void onSuccess(String compressedPath);
        void onFail();
        void onProgress(float percent);
    }

    public static void compressVideoLow(String srcPath, String destDir, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        String destPath = new File(destDir, (dot > 0 ? name.substring(0, dot) : name) + "_low.mp4").getAbsolutePath();
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                transcode(srcPath, destPath, main, listener);
                main.post(() -> listener.onSuccess(destPath));
            } catch (Exception e) {
                Log.e(TAG, "compress failed: " + srcPath, e);
                new File(destPath).delete();
                main.post(listener::onFail);
            }
        }, TAG).start();
    }

    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private static void transcode(String src, String dest, Handler main, CompressListener listener) throws IOException {
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaCodec decoder = null, encoder = null;
        MediaMuxer muxer = null;
        CodecSurface surface = null;
        try {
            video.setDataSource(src);
            int videoTrack = selectTrack(video, "video/");
            if (videoTrack < 0) throw new IOException("no video track");
            MediaFormat inFormat = video.getTrackFormat(videoTrack);
            int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
            long durationUs = inFormat.containsKey(MediaFormat.KEY_DURATION) ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            int rotation = inFormat.containsKey("rotation-degrees") ? inFormat.getInteger("rotation-degrees") : 0;
            // The muxer carries the rotation; the decoder must not apply it to the frames as well.
            inFormat.setInteger("rotation-degrees", 0);
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
            int outWidth = Math.max(16, Math.round(width * scale / 16) * 16);
            int outHeight = Math.max(16, Math.round(height * scale / 16) * 16);

            MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            surface = new CodecSurface(encoder.createInputSurface());
            encoder.start();
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inFormat, surface.decoderSurface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation);
            audio.setDataSource(src);
            int audioTrack = selectTrack(audio, "audio/");
            int audioOut = audioTrack < 0 ? -1 : muxer.addTrack(audio.getTrackFormat(audioTrack));
            int videoOut = -1;

            MediaCodec.BufferInfo decInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false, decodeDone = false, encodeDone = false;
            int lastPercent = -1;
            while (!encodeDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = video.readSampleData(decoder.getInputBuffer(in), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, video.getSampleTime(), 0);
                            video.advance();
                        }
                    }
                }
                if (!decodeDone) {
                    int out = decoder.dequeueOutputBuffer(decInfo, TIMEOUT_US);
                    if (out >= 0) {
                        boolean render = decInfo.size > 0;
                        decoder.releaseOutputBuffer(out, render);
                        if (render) {
                            surface.drawFrame(decInfo.presentationTimeUs * 1000);
                            int percent = durationUs > 0 ? (int) Math.min(100, decInfo.presentationTimeUs * 100 / durationUs) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                main.post(() -> listener.onProgress(percent));
                            }
                        }
                        if ((decInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            decodeDone = true;
                        }
                    }
                }
                int out = encoder.dequeueOutputBuffer(encInfo, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoOut = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (out >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(out);
                    if ((encInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) encInfo.size = 0;
                    if (encInfo.size > 0 && videoOut >= 0) muxer.writeSampleData(videoOut, data, encInfo);
                    encoder.releaseOutputBuffer(out, false);
                    encodeDone = (encInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            if (videoOut < 0) throw new IOException("encoder gave no output");

            if (audioOut >= 0) {
                ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while ((info.size = audio.readSampleData(buffer, 0)) >= 0) {
                    info.offset = 0;
                    info.presentationTimeUs = audio.getSampleTime();
                    info.flags = (audio.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(audioOut, buffer, info);
                    audio.advance();
                }
            }
            muxer.stop();
            main.post(() -> listener.onProgress(100));
        } finally {
            video.release();
            audio.release();
            if (decoder != null) decoder.release();
            if (encoder != null) encoder.release();
            if (surface != null) surface.release();
            if (muxer != null) muxer.release();
        }
    }

    /** EGL window on the encoder's input surface, drawing each frame the decoder renders to a SurfaceTexture. */
    private static final class CodecSurface implements SurfaceTexture.OnFrameAvailableListener {
        private static final int EGL_RECORDABLE_ANDROID = 0x3142;
        private static final String VERTEX_SHADER = "uniform mat4 uST;\nattribute vec4 aPos;\nattribute vec4 aTex;\n"
                + "varying vec2 vTex;\nvoid main() { gl_Position = aPos; vTex = (uST * aTex).xy; }\n";
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\nvarying vec2 vTex;\nuniform samplerExternalOES sTex;\n"
                + "void main() { gl_FragColor = texture2D(sTex, vTex); }\n";

        final Surface decoderSurface;
        private final Surface encoderSurface;
        private final SurfaceTexture texture;
        private final EGLDisplay display;
        private final EGLContext context;
        private final EGLSurface eglSurface;
        private final int program;
        private final float[] matrix = new float[16];
        private final FloatBuffer quad;
        private boolean frameAvailable;

        CodecSurface(Surface encoderSurface) {
            this.encoderSurface = encoderSurface;
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) throw new IllegalStateException("eglInitialize failed");
            int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) throw new IllegalStateException("no EGL config");
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], encoderSurface, new int[]{EGL14.EGL_NONE}, 0);
            if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) throw new IllegalStateException("eglMakeCurrent failed");

            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            texture = new SurfaceTexture(tex[0]);
            texture.setOnFrameAvailableListener(this);
            decoderSurface = new Surface(texture);
            // x, y, u, v for a full-screen triangle strip
            quad = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            quad.put(new float[]{-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1});
        }

        private static int compile(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        @Override
        public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
            frameAvailable = true;
            notifyAll();
        }

        void drawFrame(long presentationTimeNs) throws IOException {
            synchronized (this) {
                try {
                    if (!frameAvailable) wait(2500);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                if (!frameAvailable) throw new IOException("decoded frame never arrived");
                frameAvailable = false;
            }
            texture.updateTexImage();
            texture.getTransformMatrix(matrix);
            GLES20.glUseProgram(program);
            String[] attributes = {"aPos", "aTex"};
            for (int i = 0; i < 2; i++) {
                int location = GLES20.glGetAttribLocation(program, attributes[i]);
                quad.position(i * 2);
                GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 16, quad);
                GLES20.glEnableVertexAttribArray(location);
            }
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uST"), 1, false, matrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            EGLExt.eglPresentationTimeANDROID(display, eglSurface, presentationTimeNs);
            EGL14.eglSwapBuffers(display, eglSurface);
        }

        void release() {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            decoderSurface.release();
            texture.release();
            encoderSurface.release();
        }
    }
}
