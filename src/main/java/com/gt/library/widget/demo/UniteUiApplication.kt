/*
 * Application class that adds nothing to MultiDexApplication's startup.
 */
package com.gt.library.widget.demo

import androidx.multidex.MultiDexApplication

class UniteUiApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
