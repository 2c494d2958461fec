/*
 * Describes one article row of a paged list: layout kind, title, links, summary, cover image URLs,
 * owner name, date, view count, labels, author, corner badge and pinned flag. Equality and hashing
 * cover all fourteen fields, so rows compare by content rather than by identity.
 */
package com.gt.module.communicationsignal.entites;

import java.util.List;
import java.util.Objects;

public class CommunicationSignalListItemEntity {
    /**
     * id : 1
     * coverLayout : 1
     * title : 标题
     * resume : 描述
     * coverImages : ["url1"]
     * publishDate : 2020/12/20
     * views : 记录浏览次数
     * labels : 记录F组合
     */

    public int id;
    // 类型
    public String coverLayout;
    public String title;
    // 文章地址
    public String url;
    public String linkUrl;
    public String resume;
    public List<String> coverImages;
    public String gtidName;
    public String publishDate;
    public String views;
    public List<String> labels;
    public int creatorId;
    public String attrImage;
    public boolean topFlag;

    /**
     * Compares the three primitives first, then each reference field with Objects.equals. Lists
     * such as coverImages and labels must match element by element in order, and a null list
     * equals only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunicationSignalListItemEntity)) {
            return false;
        }
        return id == ((CommunicationSignalListItemEntity) obj).id && creatorId == ((CommunicationSignalListItemEntity) obj).creatorId && topFlag == ((CommunicationSignalListItemEntity) obj).topFlag
                && Objects.equals(coverLayout, ((CommunicationSignalListItemEntity) obj).coverLayout) && Objects.equals(title, ((CommunicationSignalListItemEntity) obj).title)
                && Objects.equals(url, ((CommunicationSignalListItemEntity) obj).url) && Objects.equals(linkUrl, ((CommunicationSignalListItemEntity) obj).linkUrl)
                && Objects.equals(resume, ((CommunicationSignalListItemEntity) obj).resume) && Objects.equals(coverImages, ((CommunicationSignalListItemEntity) obj).coverImages)
                && Objects.equals(gtidName, ((CommunicationSignalListItemEntity) obj).gtidName) && Objects.equals(publishDate, ((CommunicationSignalListItemEntity) obj).publishDate)
                && Objects.equals(views, ((CommunicationSignalListItemEntity) obj).views) && Objects.equals(labels, ((CommunicationSignalListItemEntity) obj).labels)
                && Objects.equals(attrImage, ((CommunicationSignalListItemEntity) obj).attrImage);
    }

    /**
     * Uses the same fourteen fields as equals. A list field's hash depends on its elements, so
     * changing coverImages or labels after the row is stored in a HashSet, or used as a map key,
     * changes its hash and it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, coverLayout, title, url, linkUrl, resume, coverImages, gtidName, publishDate, views, labels, creatorId, attrImage, topFlag);
    }
}
