/*
 * Empty activity that takes all its behavior from BaseFragmentActivity.
 */
package com.welbefen.kit.ui;

import cn.feng.skin.manager.base.BaseFragmentActivity;

public class PlaceholderActivity extends BaseFragmentActivity {

}
