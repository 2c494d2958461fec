/*
 * Cuts an in-memory list into one page for list views. It returns null when the list is empty or
 * when the page starts past the end.
 */
package com.gt.command_room_mobile.utils;

import com.gt.xutil.common.CollectionUtils;

import java.util.List;

/**
 * 分页-listview分页使用
 */
public class PageUtil {
    /**
     * pageNum从1开始
     *
     * @param pageNum  从1开始
     * @param pageSize 单页条数
     */
    public static List startPage(List list, Integer pageNum, Integer pageSize) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else {
            int count = list.size();
            pageNum = pageNum - 1;
            int fromIndex = pageNum * pageSize;
            if (fromIndex >= count) {
                return null;
            }

            // Example: 15 items with pageNum 2 and pageSize 10 give fromIndex 10 and toIndex 20,
            // which is clipped to 15. The result is a subList view backed by the original list.
            int toIndex = (pageNum + 1) * pageSize;
            if (toIndex > count) {
                toIndex = count;
            }
            List pageList = list.subList(fromIndex, toIndex);
            return pageList;
        }
    }
}
