/*
 * Keeps a per-meeting draft on disk as one JSON file in the app's files directory, holding the
 * recognized paragraphs plus has_summary, status and duration. Every public operation except
 * clearAllDrafts takes the meeting's lock from getLock, loads the DraftWrapper through
 * loadWrapper, changes it, and rewrites the whole file with saveWrapperInternal. That way,
 * read-modify-write steps on one meeting do not interleave. Reads accept both the wrapper object
 * and an older format that is a bare paragraph array. A null meeting id maps to "unknown" for both
 * the file name and the lock.
 */
package com.gt.record.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.KLog;
import com.gt.record.entity.AsrParagraph;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DraftStorage {
    private static final String FILE_PREFIX = "medical_draft_";
    private static final String FILE_SUFFIX = ".json";
    /**
     * One monitor per meeting key, created on demand and never removed; clearDraft leaves the
     * entry in place.
     */
    private static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    private DraftStorage() {}

    /**
     * For example, "m1" gives "medical_draft_m1.json", and null gives
     * "medical_draft_unknown.json".
     */
    private static String fileNameFor(String meetingId) {
        return FILE_PREFIX + (meetingId == null ? "unknown" : meetingId) + FILE_SUFFIX;
    }

    /**
     * The plain get is followed by putIfAbsent, so two threads racing on a new key both end up
     * with the winner's object instead of locking on different ones. The null-to-"unknown" mapping
     * matches fileNameFor, so each file has one lock.
     */
    private static Object getLock(String meetingId) {
        String key = meetingId == null ? "unknown" : meetingId;
        Object lock = locks.get(key);
        if (lock == null) {
            lock = new Object();
            Object exist = locks.putIfAbsent(key, lock);
            if (exist != null) lock = exist;
        }
        return lock;
    }

    public static void appendParagraphs(Context ctx, String meetingId, List<AsrParagraph> newParagraphs,
                                        int has_summary, String status, long duration) {
        // A null or empty list returns before locking, leaving the stored status, has_summary and
        // duration untouched.
        if (newParagraphs == null || newParagraphs.isEmpty()) return;
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            if (wrapper == null) wrapper = new DraftWrapper();
            // Metadata is overwritten with the given values on every append, and a null status is
            // stored as "".
            wrapper.status = (status == null ? "" : status);
            wrapper.has_summary = has_summary;
            wrapper.duration = duration;
            if (wrapper.paragraphs == null) wrapper.paragraphs = new ArrayList<>();
            wrapper.paragraphs.addAll(newParagraphs);
            saveWrapperInternal(ctx, meetingId, wrapper);
        }
    }

    /**
     * Replaces the whole file. Duration resets to 0 because a fresh wrapper is written, and a null
     * status leaves the default "".
     */
    public static void saveDraft(Context ctx, String meetingId, List<AsrParagraph> paragraphList,
                                 int has_summary, String status) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = new DraftWrapper();
            wrapper.paragraphs = (paragraphList == null ? new ArrayList<>() : paragraphList);
            wrapper.has_summary = has_summary;
            if (status != null) wrapper.status = status;
            saveWrapperInternal(ctx, meetingId, wrapper);
        }
    }

    // 返回 null 或非空列表
    public static List<AsrParagraph> loadDraft(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            if (wrapper == null || wrapper.paragraphs == null || wrapper.paragraphs.isEmpty()) return null;
            return wrapper.paragraphs;
        }
    }

    public static String getDraftJson(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            // Returns null when no draft exists, the draft cannot be parsed, or it holds no
            // paragraphs; otherwise only the paragraph array is serialized, without metadata.
            if (wrapper == null || wrapper.paragraphs == null || wrapper.paragraphs.isEmpty()) {
                return null;
            }
            try {
                return JSON.toJSONString(wrapper.paragraphs);
            } catch (Exception e) {
                KLog.e("DraftStorage getDraftJson error: " + e.getMessage());
                return null;
            }
        }
    }

    public static String getWrapperJson(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            // Unlike getDraftJson, a wrapper with an empty paragraph list is still returned, with
            // its metadata.
            if (wrapper == null) {
                return null;
            }
            try {
                return JSON.toJSONString(wrapper);
            } catch (Exception e) {
                KLog.e("DraftStorage getWrapperJson error: " + e.getMessage());
                return null;
            }
        }
    }

    public static void clearDraft(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            try {
                File file = new File(ctx.getFilesDir(), fileNameFor(meetingId));
                if (file.exists()) file.delete();
            } catch (Exception e) {
                KLog.e("DraftStorage clearDraft error: " + e.getMessage());
            }
        }
    }

    /**
     * Takes no meeting lock, and deletes every file whose name has the draft prefix and suffix,
     * whichever meeting it belongs to.
     */
    public static void clearAllDrafts(Context ctx) {
        try {
            File[] files = ctx.getFilesDir().listFiles();
            if (files == null) return;
            for (File f : files) {
                String n = f.getName();
                if (n.startsWith(FILE_PREFIX) && n.endsWith(FILE_SUFFIX)) {
                    f.delete();
                }
            }
        } catch (Exception e) {
            KLog.e("DraftStorage clearAllDrafts error: " + e.getMessage());
        }
    }

    public static void setMeetingHasSummary(Context ctx, String meetingId, int has_summary) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            // When no draft file exists, one is created with no paragraphs and the default status.
            if (wrapper == null) wrapper = new DraftWrapper();
            wrapper.has_summary = has_summary;
            saveWrapperInternal(ctx, meetingId, wrapper);
        }
    }

    public static int getMeetingHasSummary(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            // A missing or unreadable draft reads as 0.
            return wrapper == null ? 0 : wrapper.has_summary;
        }
    }

    public static void setMeetingStatus(Context ctx, String meetingId, String status) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            if (wrapper == null) wrapper = new DraftWrapper();
            wrapper.status = (status == null ? "" : status);
            saveWrapperInternal(ctx, meetingId, wrapper);
        }
    }

    public static String getMeetingStatus(Context ctx, String meetingId) {
        synchronized (getLock(meetingId)) {
            DraftWrapper wrapper = loadWrapper(ctx, meetingId);
            // A missing draft or a null status reads as "".
            return (wrapper == null || wrapper.status == null) ? "" : wrapper.status;
        }
    }

    /**
     * Its public fields form the JSON object stored in each file; keys absent from a parsed file
     * keep these defaults.
     */
    private static class DraftWrapper {
        public List<AsrParagraph> paragraphs = new ArrayList<>();
        public int has_summary = 0;
        public String status = "";
        public long duration = 0;
    }

    /**
     * Returns null when the file is missing, empty, whitespace only, or parses in neither format.
     * Lines are joined without separators before parsing.
     */
    private static DraftWrapper loadWrapper(Context ctx, String meetingId) {
        try {
            File file = new File(ctx.getFilesDir(), fileNameFor(meetingId));
            if (!file.exists()) return null;
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) sb.append(line);
            }
            if (sb.length() == 0) return null;
            String content = sb.toString().trim();
            if (TextUtils.isEmpty(content)) return null;
            try {
                // If the content does not parse as a wrapper object, control falls through to the
                // legacy array parse below.
                DraftWrapper wrapper = JSON.parseObject(content, DraftWrapper.class);
                if (wrapper != null) {
                    // A paragraphs key that is explicitly null is replaced, so callers can always
                    // add to the list.
                    if (wrapper.paragraphs == null) wrapper.paragraphs = new ArrayList<>();
                    return wrapper;
                }
            } catch (Exception ignored) {
                KLog.d("DraftStorage loadWrapper: not wrapper json, try fallback");
            }
            // 兼容旧格式：文件内容为段落数组
            try {
                List<AsrParagraph> list = JSON.parseArray(content, AsrParagraph.class);
                DraftWrapper wrapper = new DraftWrapper();
                // Legacy files carry no metadata, so has_summary is 0, status is "" and duration
                // keeps its default of 0.
                wrapper.paragraphs = (list == null ? new ArrayList<>() : list);
                wrapper.has_summary = 0;
                wrapper.status = "";
                return wrapper;
            } catch (Exception e) {
                KLog.e("DraftStorage fallback parse error: " + e.getMessage());
                return null;
            }
        } catch (Exception e) {
            KLog.e("DraftStorage loadWrapper error: " + e.getMessage());
            return null;
        }
    }

    private static void saveWrapperInternal(Context ctx, String meetingId, DraftWrapper wrapper) {
        try {
            File file = new File(ctx.getFilesDir(), fileNameFor(meetingId));
            // FileWriter with append false truncates the file before writing. Any failure is only
            // logged, so callers never learn that the save did not happen.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, false))) {
                writer.write(JSON.toJSONString(wrapper));
                writer.flush();
            }
        } catch (Exception e) {
            KLog.e("DraftStorage saveWrapperInternal error: " + e.getMessage());
        }
    }
}
