/*
 * Public-field data holder for one service-words entry, with its order, default flag and layout
 * type.
 */
package com.gt.module_smart_screen.entites;

public class CommonWordsItemEntity {
    public Integer id;
    public String createPerson;
    public String createTime;
    public String serviceWords;
    public Integer sort;
    public Integer isDefault;
    public Integer layoutType;
}
