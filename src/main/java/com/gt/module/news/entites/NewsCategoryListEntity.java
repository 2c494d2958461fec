package com.gt.module.news.entites;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the news centre's message categories.
 */
public class NewsCategoryListEntity implements Serializable {
    public List<NewsCategoryItemEntity> list;
}
