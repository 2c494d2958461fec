/*
 * Prefixes relative image paths with the configured image base URL; null, and any string
 * containing "http", are returned unchanged.
 */
package com.gt.base.utils;

import com.gt.config.net.BuildConfigLocal;

public class GetImageUrlUtils {
	/**
	 * 相对地址补全为完整图片地址
	 *
	 * @param oldurl
	 * @return
	 */
	public static String getFullImageUrl(String oldurl) {
		if (oldurl != null && !oldurl.contains("http")) {
			oldurl = BuildConfigLocal.getInstance().getStrImageUrl() + oldurl;
		}
		return oldurl;
	}
}
