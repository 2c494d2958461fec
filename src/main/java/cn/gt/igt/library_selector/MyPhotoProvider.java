/*
 * Extends androidx FileProvider without overrides, so every provider behavior is inherited.
 */
package cn.gt.igt.library_selector;

import androidx.core.content.FileProvider;

public class MyPhotoProvider extends FileProvider {

}
