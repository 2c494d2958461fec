package com.gt.library_skin;

import android.app.Application;

import skin.support.SkinCompatManager;

/**
 * Sets skinning up at start: the skin manager with the two ways a skin is loaded (a package
 * copied from assets, and a downloaded zip).
 */
public class Skin {

    public static void init(Application application) {
        SkinCompatManager.withoutActivity(application)
                .addStrategy(new CustomSDCardLoader())
                .addStrategy(new ZipSDCardLoader());
    }
}
