// Stand-in for Skeleton (com.ethanhua.skeleton, not served here): a placeholder shown in place of a view while its content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
