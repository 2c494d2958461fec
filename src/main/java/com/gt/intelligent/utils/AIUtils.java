package com.gt.intelligent.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/**
 * The AI module's shared state and small helpers. edited: the user may send or act on a message (no
 * answer is being generated); stop: a stop request may be sent; aiHelpSessionIDExist: the "write it
 * for me" session was found on the server.
 */
public class AIUtils {
    private static final Pattern HTML_TAG = Pattern.compile("<[a-zA-Z/!][^>]*>");
    /** What a file name may not hold (the characters file systems refuse, and line breaks). */
    private static final Pattern FILE_NAME_UNSAFE = Pattern.compile("[\\\\/:*?\"<>|\\r\\n\\t]");

    private static Boolean edited = true;
    private static Boolean stop = true;
    private static Boolean aiHelpSessionIDExist = false;

    public static Boolean isEdited() {
        return edited;
    }

    public static void setEdited1(Boolean value) {
        edited = value;
    }

    public static Boolean isStop() {
        return stop;
    }

    public static void setIsStopBool(Boolean value) {
        stop = value;
    }

    public static Boolean isAiHelpSessionIDExist() {
        return aiHelpSessionIDExist;
    }

    public static void isAiHelpSessionIDExistBool(Boolean value) {
        aiHelpSessionIDExist = value;
    }

    /** Whether the text holds HTML markup. */
    public static boolean isHtmlBool(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /** The text with what a file name may not hold taken out, e.g. "a/b:c" gives "abc". */
    public static Object replaceRegular(String text) {
        return text == null ? "" : FILE_NAME_UNSAFE.matcher(text).replaceAll("").trim();
    }

    public static void closeKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
