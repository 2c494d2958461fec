package com.gt.module.news.entites;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a category's messages (push messages, special news).
 */
public class SpeciallyNewsEntity implements Serializable {
    public List<NewsSpeciallyItemEntity> list;
}
