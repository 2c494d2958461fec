package com.gt.base.utils.context

import android.app.Application

/**
 * The application as a value for Kotlin callers that use APP itself as the Context
 * (APP.resources, APP.getString(...)); com.gt.base.utils.APP keeps it in its static INSTANCE.
 */
val APP: Application
    get() = com.gt.base.utils.APP.INSTANCE
