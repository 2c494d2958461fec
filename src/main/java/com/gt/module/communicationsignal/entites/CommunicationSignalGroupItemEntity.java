/*
 * Holds one entry of a group's list as read from the group response. It uses value equality over
 * every field, so two entries built from the same data compare and hash alike.
 */
package com.gt.module.communicationsignal.entites;

import java.util.Objects;

public class CommunicationSignalGroupItemEntity {
    /**
     * id : 1
     * compositionCount : 11
     * sequence : 1
     */

    public int id;
    public String name;
    public String bio;
    public String avatar;
    public String mobileBackgroudImage;
    public String pcBackgroudImage;
    public int compositionCount;
    public String sequence;

    /**
     * Two entries are equal only when all eight fields match. Strings go through Objects.equals,
     * so null on both sides counts as a match, and sequence is compared as a string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunicationSignalGroupItemEntity)) {
            return false;
        }
        return id == ((CommunicationSignalGroupItemEntity) obj).id && compositionCount == ((CommunicationSignalGroupItemEntity) obj).compositionCount && Objects.equals(name, ((CommunicationSignalGroupItemEntity) obj).name)
                && Objects.equals(bio, ((CommunicationSignalGroupItemEntity) obj).bio) && Objects.equals(avatar, ((CommunicationSignalGroupItemEntity) obj).avatar) && Objects.equals(mobileBackgroudImage, ((CommunicationSignalGroupItemEntity) obj).mobileBackgroudImage) && Objects.equals(pcBackgroudImage, ((CommunicationSignalGroupItemEntity) obj).pcBackgroudImage) && Objects.equals(sequence, ((CommunicationSignalGroupItemEntity) obj).sequence);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal entries always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, bio, avatar, mobileBackgroudImage, pcBackgroudImage, compositionCount, sequence);
    }
}
