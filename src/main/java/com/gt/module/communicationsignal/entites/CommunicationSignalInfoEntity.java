/*
 * Carries the profile data for a single account and wraps its bio in an HTML page for display.
 * Equality and hashing use all six fields.
 */
package com.gt.module.communicationsignal.entites;

import java.util.Objects;

public class CommunicationSignalInfoEntity {
    /**
     * id : 1
     * compositionCount : 11
     */

    public int id;
    public String name;
    public String bio;
    public String avatar;
    public String mobileGtidBackgroudImage;
    public int compositionCount;

    /**
     * Equal only when id, compositionCount and all four strings match, with null matching null.
     * hashCode uses the same fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunicationSignalInfoEntity)) {
            return false;
        }
        return id == ((CommunicationSignalInfoEntity) obj).id && compositionCount == ((CommunicationSignalInfoEntity) obj).compositionCount && Objects.equals(name, ((CommunicationSignalInfoEntity) obj).name)
                && Objects.equals(bio, ((CommunicationSignalInfoEntity) obj).bio) && Objects.equals(avatar, ((CommunicationSignalInfoEntity) obj).avatar) && Objects.equals(mobileGtidBackgroudImage, ((CommunicationSignalInfoEntity) obj).mobileGtidBackgroudImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bio, avatar, mobileGtidBackgroudImage, compositionCount);
    }

    /**
     * Places bio unescaped inside a body with justified text and no margin. A null bio becomes the
     * text null, because String.format renders null that way.
     */
    public String htmlData() {
        String css = String.format(
                "<html><head></head><body style=\"text-align:justify;margin:0;\">%s</body></html>",
                bio,
                "text/html",
                "utf-8");
        return css;
    }
}
