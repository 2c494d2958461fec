// Stand-in for the skin loader cn.feng.skin (an unpublished library, on no Maven repository):
// the activity base class of skinnable screens; skins here come from the app's own resources, so it adds
// nothing to FragmentActivity.
package cn.feng.skin.manager.base;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
}
