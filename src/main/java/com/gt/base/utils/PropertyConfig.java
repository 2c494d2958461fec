/*
 * Parses the raw gt_config resource into a Properties object each time it is asked. Nothing is
 * cached, so every lookup reopens and rereads the file.
 */
package com.gt.base.utils;

import android.content.res.Resources;

import com.gt.base.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyConfig {

    /**
     * 根据key读取value
     */
    public static String getProperty(Resources resources, String key) {
        return getProperties(resources).getProperty(key);
    }

    public static Properties getProperties(Resources resources) {
        Properties props = new Properties();
        // try-with-resources closes the stream on both the success path and the failure paths.
        try (InputStream in = resources.openRawResource(R.raw.gt_config)) {
            // 读取gt_config文件
            props.load(in);
            return props;
        } catch (Resources.NotFoundException e) {
            KLog.i("sysout", "ResourceSearcher:OpenFileFromUtil:" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            KLog.i("sysout", "ResourceSearcher:OpenFileFromUtil:" + e.getMessage());
            e.printStackTrace();
        }
        // Reached only when the resource is missing or unreadable, after the error has been
        // logged.
        return null;
    }

}
