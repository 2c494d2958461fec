package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiDescription;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.api.bean.EmojiProduction;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.EmojiParser;
import com.welbefen.kit.internal.core.service.WBEmojiService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Smileys and stickers in the chat.
 * <p>
 * Smileys are short codes such as ":smile:" inside message text. toSpannable shows each known code
 * as its picture (the matching emoji character, sized to the text), replaceSmileyCodeWithText turns
 * codes into readable names such as "[微笑]" for places that show plain text.
 * <p>
 * Stickers (emoji_message) carry an Emoji as JSON in the message body. The user's own sticker pack
 * (the custom group) is kept per account: its uuid and emoji list are stored here, groups and emoji
 * bought from the store live in the kit's database.
 */
public class EmojiHelper {

    /** Most stickers a user may keep in the custom pack. */
    private static final int MX_CUSTOM_EMOJI_MAX_COUNT = 30;
    /** Largest GIF, in bytes, that may become a custom sticker. */
    private static final long CUSTOM_EMOJI_MAX_SIZE = 2L * 1024 * 1024;
    /** Bounds, in dp, of a sticker shown in the chat. */
    private static final int EMOJI_MAX_SIDE_DP = 120;
    private static final int EMOJI_MIN_SIDE_DP = 40;

    private static final String PREFS = "mx_emoji_helper";
    private static final String KEY_CUSTOM_GROUP = "custom_group_uuid_";
    private static final String KEY_CUSTOM_LIST = "custom_emoji_list_";

    private static final Pattern SMILEY_PATTERN = Pattern.compile(":[a-z_]+:");

    /** code -> {picture, name} */
    private static final Map<String, String[]> SMILEYS = new LinkedHashMap<>();

    static {
        smiley(":smile:", "\uD83D\uDE42", "[微笑]");
        smiley(":grin:", "\uD83D\uDE01", "[呲牙]");
        smiley(":laugh:", "\uD83D\uDE02", "[大笑]");
        smiley(":wink:", "\uD83D\uDE09", "[眨眼]");
        smiley(":shy:", "\uD83D\uDE0A", "[害羞]");
        smiley(":love:", "\uD83D\uDE0D", "[色]");
        smiley(":kiss:", "\uD83D\uDE18", "[亲亲]");
        smiley(":cool:", "\uD83D\uDE0E", "[酷]");
        smiley(":think:", "\uD83E\uDD14", "[思考]");
        smiley(":shh:", "\uD83E\uDD2B", "[嘘]");
        smiley(":sleepy:", "\uD83D\uDE34", "[睡]");
        smiley(":sweat:", "\uD83D\uDE13", "[流汗]");
        smiley(":cry:", "\uD83D\uDE22", "[流泪]");
        smiley(":sob:", "\uD83D\uDE2D", "[大哭]");
        smiley(":angry:", "\uD83D\uDE20", "[发怒]");
        smiley(":shock:", "\uD83D\uDE32", "[惊讶]");
        smiley(":sad:", "\uD83D\uDE1E", "[难过]");
        smiley(":clap:", "\uD83D\uDC4F", "[鼓掌]");
        smiley(":thumbs_up:", "\uD83D\uDC4D", "[强]");
        smiley(":ok:", "\uD83D\uDC4C", "[OK]");
        smiley(":handshake:", "\uD83E\uDD1D", "[握手]");
        smiley(":fist:", "\u270A", "[加油]");
        smiley(":heart:", "\u2764", "[爱心]");
        smiley(":rose:", "\uD83C\uDF39", "[玫瑰]");
        smiley(":coffee:", "\u2615", "[咖啡]");
        smiley(":sun:", "\u2600", "[太阳]");
    }

    private static void smiley(String code, String picture, String name) {
        SMILEYS.put(code, new String[]{picture, name});
    }

    /** The smiley codes in panel order. */
    public static List<String> getSmileyCodes() {
        return new ArrayList<>(SMILEYS.keySet());
    }

    private static volatile EmojiHelper instance;

    private EmojiHelper() {
    }

    public static EmojiHelper getInstance() {
        if (instance == null) {
            synchronized (EmojiHelper.class) {
                if (instance == null) {
                    instance = new EmojiHelper();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------- smileys

    public static Spannable toSpannable(Context context, CharSequence text, float textSize) {
        return toSpannable(context, text, 1f, textSize, true, false, false);
    }

    public static Spannable toSpannable(Context context, CharSequence text, int textSize) {
        return toSpannable(context, text, (float) textSize);
    }

    /**
     * The text with each known smiley code shown as its picture, sized scale * textSize.
     *
     * @param keepSpans    keep the spans the text already has (links, colours)
     * @param singleLine   show line breaks as spaces
     * @param codesAsText  show codes as their names ("[微笑]") instead of pictures
     */
    public static Spannable toSpannable(Context context, CharSequence text, float scale, float textSize,
                                        boolean keepSpans, boolean singleLine, boolean codesAsText) {
        if (text == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder builder = keepSpans ? new SpannableStringBuilder(text)
                : new SpannableStringBuilder(text.toString());
        if (singleLine) {
            for (int i = 0; i < builder.length(); i++) {
                char c = builder.charAt(i);
                if (c == '\n' || c == '\r') {
                    builder.replace(i, i + 1, " ");
                }
            }
        }
        int size = (int) (textSize * (scale > 0 ? scale : 1f));
        Matcher matcher = SMILEY_PATTERN.matcher(builder.toString());
        List<int[]> found = new ArrayList<>();
        while (matcher.find()) {
            if (SMILEYS.containsKey(matcher.group())) {
                found.add(new int[]{matcher.start(), matcher.end()});
            }
        }
        // From the end, so earlier offsets stay valid while codes change length.
        for (int i = found.size() - 1; i >= 0; i--) {
            int start = found.get(i)[0];
            int end = found.get(i)[1];
            String[] smiley = SMILEYS.get(builder.subSequence(start, end).toString());
            String shown = codesAsText ? smiley[1] : smiley[0];
            builder.replace(start, end, shown);
            if (!codesAsText && size > 0) {
                builder.setSpan(new AbsoluteSizeSpan(size), start, start + shown.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static boolean isContainSmiley(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Matcher matcher = SMILEY_PATTERN.matcher(text);
        while (matcher.find()) {
            if (SMILEYS.containsKey(matcher.group())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Codes become their names, e.g. "hi :smile:" gives "hi [微笑]". Null stays null.
     */
    public static String replaceSmileyCodeWithText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return toSpannable(null, text, 1f, 0f, false, false, true).toString();
    }

    /**
     * Codes become their pictures as plain characters, for text handed to a web page.
     */
    public static String convertRichText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return toSpannable(context, text, 1f, 0f, false, false, false).toString();
    }

    /**
     * Inserts the text at the cursor with its smileys shown, cut so that the field holds no more
     * than maxLength characters; a smiley is never cut in half.
     */
    public static void pasteToEditText(EditText editText, String text, int maxLength) {
        if (editText == null || TextUtils.isEmpty(text)) {
            return;
        }
        Editable editable = editText.getEditableText();
        int room = maxLength - editable.length();
        if (room <= 0) {
            return;
        }
        Spannable spannable = toSpannable(editText.getContext(), text, editText.getTextSize());
        CharSequence insert = spannable;
        if (spannable.length() > room) {
            int end = room;
            AbsoluteSizeSpan[] spans = spannable.getSpans(0, spannable.length(), AbsoluteSizeSpan.class);
            for (AbsoluteSizeSpan span : spans) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                if (spanStart < end && spanEnd > end) {
                    end = spanStart;
                }
            }
            if (end > 0 && Character.isHighSurrogate(spannable.charAt(end - 1))) {
                end--;
            }
            insert = spannable.subSequence(0, end);
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        editable.insert(start, insert);
    }

    // ---------------------------------------------------------------- stickers

    /**
     * The sticker of an emoji_message body: the Emoji JSON itself, or an object holding "emoji"
     * with an optional "group" and "production". Null when the body is no such JSON.
     */
    public static WrappedEmoji extractEmoji(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            String json = body.trim();
            if (json.startsWith("\"") && json.endsWith("\"") && json.length() > 1) {
                json = JSON.parseObject(json, String.class);
            }
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            WrappedEmoji wrappedEmoji = new WrappedEmoji();
            EmojiParser parser = new EmojiParser();
            if (object.containsKey("emoji")) {
                wrappedEmoji.mEmoji = parser.parseEmoji(object.getJSONObject("emoji"));
                if (object.containsKey("group")) {
                    wrappedEmoji.mGroup = parser.parseEmojiGroup(object.getJSONObject("group"));
                }
                if (object.containsKey("production")) {
                    wrappedEmoji.mProduction = JSON.toJavaObject(object.getJSONObject("production"), EmojiProduction.class);
                }
            } else {
                wrappedEmoji.mEmoji = parser.parseEmoji(object);
            }
            return wrappedEmoji.mEmoji == null ? null : wrappedEmoji;
        } catch (RuntimeException e) {
            MXLog.log("emoji", "[extractEmoji] not an emoji body: {}", e);
            return null;
        }
    }

    /**
     * What an emoji_message sends as its body: the sticker's uuid, or the body itself when it
     * holds none.
     */
    public static String extractEmojiUuid(ConversationMessage message) {
        if (message == null) {
            return null;
        }
        if (!TextUtils.isEmpty(message.getEmojiUuid())) {
            return message.getEmojiUuid();
        }
        WrappedEmoji wrappedEmoji = extractEmoji(message.getBody_text());
        if (wrappedEmoji != null && !TextUtils.isEmpty(wrappedEmoji.mEmoji.getUuid())) {
            return wrappedEmoji.mEmoji.getUuid();
        }
        return message.getBody_text();
    }

    public static String extractEmojiDesc(WrappedEmoji wrappedEmoji, boolean withBrackets) {
        return wrappedEmoji == null ? null : extractEmojiDesc(wrappedEmoji.mEmoji, withBrackets);
    }

    /**
     * The sticker's description in the device language (Chinese, else English), "[...]" around it
     * when asked; null when it has none.
     */
    public static String extractEmojiDesc(Emoji emoji, boolean withBrackets) {
        if (emoji == null || emoji.getDescription() == null) {
            return null;
        }
        EmojiDescription description = emoji.getDescription();
        boolean chinese = Locale.getDefault().getLanguage().startsWith("zh");
        String text = chinese ? description.getCn() : description.getEn();
        if (TextUtils.isEmpty(text)) {
            text = chinese ? description.getEn() : description.getCn();
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return withBrackets ? "[" + text + "]" : text;
    }

    /**
     * Width and height in pixels for showing the sticker: its own size scaled into
     * 40..120 dp keeping the aspect ratio; null when its size is unknown.
     */
    public static int[] figureOutEmojiSize(Emoji emoji) {
        if (emoji == null || emoji.getWidth() <= 0 || emoji.getHeight() <= 0) {
            return null;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        float max = EMOJI_MAX_SIDE_DP * density;
        float min = EMOJI_MIN_SIDE_DP * density;
        float w = emoji.getWidth() * density;
        float h = emoji.getHeight() * density;
        float longer = Math.max(w, h);
        if (longer > max) {
            w = w * max / longer;
            h = h * max / longer;
        }
        float shorter = Math.min(w, h);
        if (shorter < min) {
            float factor = Math.min(min / shorter, max / Math.max(w, h));
            w *= factor;
            h *= factor;
        }
        return new int[]{Math.round(w), Math.round(h)};
    }

    /**
     * The signed-in account's id, -1 with no user; the key of every emoji row in the database.
     */
    public static int getAccountUserId() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        return userAccount == null ? -1 : userAccount.getAccount_id();
    }

    /** Whether this emoji group is stored for the account (added or bought). */
    public static boolean hasGroup(Context context, String groupUuid) {
        if (TextUtils.isEmpty(groupUuid)) {
            return false;
        }
        return DBStoreHelper.getInstance(context).queryEmojiGroupByUuid(groupUuid, getAccountUserId()) != null;
    }

    /** Whether the user's own pack already holds a sticker with this sha1. */
    public static boolean hasEmoji(Context context, String sha1) {
        if (TextUtils.isEmpty(sha1)) {
            return false;
        }
        for (Emoji emoji : getInstance().getCustomEmojiList(context)) {
            if (sha1.equals(emoji.getSha1())) {
                return true;
            }
        }
        return false;
    }

    /** The kit carries the emoji store (the web plugin MXExpression), so groups can be opened there. */
    public static boolean hasEmojiStore() {
        return true;
    }

    /** A store group shows its row (cover, name, add or buy); the user's own pack does not. */
    public static boolean showGroupDesc(EmojiGroup group) {
        if (group == null || TextUtils.isEmpty(group.getUuid())) {
            return false;
        }
        String custom = getInstance().getCustomEmojiGroupUuid(MXKit.getInstance().getApplicationContext());
        return !group.getUuid().equals(custom);
    }

    /** The user's own pack, or null before its uuid is known. */
    public static EmojiGroup getCustomGroup(Context context) {
        String uuid = getInstance().getCustomEmojiGroupUuid(context);
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        EmojiGroup group = DBStoreHelper.getInstance(context).queryEmojiGroupByUuid(uuid, getAccountUserId());
        if (group == null) {
            JSONObject object = new JSONObject();
            object.put("uuid", uuid);
            group = JSON.toJavaObject(object, EmojiGroup.class);
        }
        return group;
    }

    public static int getMxCustomEmojiMaxCount(Context context) {
        return MX_CUSTOM_EMOJI_MAX_COUNT;
    }

    /**
     * Saves the sticker with this uuid into the user's own pack on the server, then locally, and
     * says so. A full pack is refused before asking the server.
     */
    public static void addSticker(final Context context, String emojiUuid) {
        if (TextUtils.isEmpty(emojiUuid)) {
            return;
        }
        if (getInstance().getCustomEmojiList(context).size() >= getMxCustomEmojiMaxCount(context)) {
            ToastUtils.toast(context.getString(R.string.mx_add_custom_emoji_over_hint), ToastUtils.ToastType.ERROR);
            return;
        }
        new WBEmojiService().saveEmoji(emojiUuid, new WBViewCallBack(context) {
            @Override
            public void success(Object obj) {
                if (obj instanceof WrappedEmoji) {
                    WrappedEmoji wrappedEmoji = (WrappedEmoji) obj;
                    if (wrappedEmoji.mGroup != null && !TextUtils.isEmpty(wrappedEmoji.mGroup.getUuid())) {
                        getInstance().setCustomEmojiGroupUuid(context, wrappedEmoji.mGroup.getUuid());
                    }
                    if (wrappedEmoji.mEmoji != null) {
                        List<Emoji> list = new ArrayList<>(getInstance().getCustomEmojiList(context));
                        list.add(0, wrappedEmoji.mEmoji);
                        getInstance().saveCustomEmojiList(context, list);
                    }
                }
                ToastUtils.toast(R.string.mx_emoji_added, ToastUtils.ToastType.SUCCESS);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * A sticker from a store group that costs points and that the user has not got yet.
     */
    public boolean isEmojiGroupNeedPayfor(Context context, WrappedEmoji wrappedEmoji) {
        if (wrappedEmoji == null || wrappedEmoji.mProduction == null || wrappedEmoji.mProduction.getIntegral() <= 0) {
            return false;
        }
        String groupUuid = null;
        if (wrappedEmoji.mGroup != null) {
            groupUuid = wrappedEmoji.mGroup.getUuid();
        } else if (wrappedEmoji.mEmoji != null) {
            groupUuid = wrappedEmoji.mEmoji.getPackUuid();
        }
        return !hasGroup(context, groupUuid);
    }

    public boolean isEmojiGroupNeedPayfor(Context context, ConversationMessage message) {
        if (message == null) {
            return false;
        }
        return isEmojiGroupNeedPayfor(context, extractEmoji(message.getBody_text()));
    }

    /** Same sticker: same uuid in the same pack. */
    public boolean isEqual(Emoji a, Emoji b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.getUuid() == null) {
            return false;
        }
        return a.getUuid().equals(b.getUuid()) && TextUtils.equals(a.getPackUuid(), b.getPackUuid());
    }

    public long getCustomEmojiMaxSize() {
        return CUSTOM_EMOJI_MAX_SIZE;
    }

    public String getCustomEmojiGroupUuid(Context context) {
        return prefs(context).getString(KEY_CUSTOM_GROUP + getAccountUserId(), null);
    }

    private void setCustomEmojiGroupUuid(Context context, String uuid) {
        prefs(context).edit().putString(KEY_CUSTOM_GROUP + getAccountUserId(), uuid).apply();
    }

    /** The user's own stickers, newest first; never null. */
    public List<Emoji> getCustomEmojiList(Context context) {
        String json = prefs(context).getString(KEY_CUSTOM_LIST + getAccountUserId(), null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<Emoji> list = JSON.parseArray(json, Emoji.class);
            return list == null ? new ArrayList<Emoji>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private void saveCustomEmojiList(Context context, List<Emoji> list) {
        prefs(context).edit().putString(KEY_CUSTOM_LIST + getAccountUserId(), JSON.toJSONString(list)).apply();
    }

    /**
     * Replaces the stored pack with the server's list, which also tells the pack's uuid, and keeps
     * each sticker in the database.
     */
    public void cleanUpAndUpdateCustomEmoji(Context context, List<Emoji> list) {
        List<Emoji> emojis = list == null ? new ArrayList<Emoji>() : new ArrayList<>(list);
        saveCustomEmojiList(context, emojis);
        int accountId = getAccountUserId();
        for (Emoji emoji : emojis) {
            if (!TextUtils.isEmpty(emoji.getPackUuid()) && TextUtils.isEmpty(getCustomEmojiGroupUuid(context))) {
                setCustomEmojiGroupUuid(context, emoji.getPackUuid());
            }
            DBStoreHelper.getInstance(context).insertEmoji(emoji, accountId);
        }
    }

    /**
     * Moves the selected stickers, in their order, to the front of the pack: in the stored list and
     * in data, whose first item is the "add" tile and stays first.
     */
    public void moveToFirst(Context context, int accountId, List<Emoji> selected, List<Emoji> data) {
        if (selected == null || selected.isEmpty()) {
            return;
        }
        List<Emoji> stored = getCustomEmojiList(context);
        saveCustomEmojiList(context, reorder(stored, selected, 0));
        if (data != null && !data.isEmpty()) {
            List<Emoji> reordered = reorder(new ArrayList<>(data.subList(1, data.size())), selected, 0);
            Emoji addTile = data.get(0);
            data.clear();
            data.add(addTile);
            data.addAll(reordered);
        }
    }

    /**
     * Removes the selected stickers from the stored pack and from data (keeping its "add" tile).
     */
    public void deleteEmojis(Context context, int accountId, List<Emoji> selected, List<Emoji> data) {
        if (selected == null || selected.isEmpty()) {
            return;
        }
        List<Emoji> stored = getCustomEmojiList(context);
        removeAll(stored, selected);
        saveCustomEmojiList(context, stored);
        if (data != null && !data.isEmpty()) {
            Emoji addTile = data.get(0);
            List<Emoji> rest = new ArrayList<>(data.subList(1, data.size()));
            removeAll(rest, selected);
            data.clear();
            data.add(addTile);
            data.addAll(rest);
        }
    }

    private List<Emoji> reorder(List<Emoji> list, List<Emoji> selected, int at) {
        List<Emoji> front = new ArrayList<>();
        for (Emoji s : selected) {
            for (Emoji e : list) {
                if (isEqual(e, s)) {
                    front.add(e);
                    break;
                }
            }
        }
        removeAll(list, front);
        List<Emoji> result = new ArrayList<>(list.subList(0, Math.min(at, list.size())));
        result.addAll(front);
        result.addAll(list.subList(Math.min(at, list.size()), list.size()));
        return result;
    }

    private void removeAll(List<Emoji> list, List<Emoji> remove) {
        for (int i = list.size() - 1; i >= 0; i--) {
            for (Emoji r : remove) {
                if (isEqual(list.get(i), r)) {
                    list.remove(i);
                    break;
                }
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : MXKit.getInstance().getApplicationContext();
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
