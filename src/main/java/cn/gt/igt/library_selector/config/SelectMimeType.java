package cn.gt.igt.library_selector.config;

/**
 * The kinds of media a selection asks for.
 */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter handed to the system picker for a choose mode. */
    public static String toIntentType(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
