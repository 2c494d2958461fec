// INTERIM (folder stubs/interim-p06-p07, its line in pom.xml's kotlin sourceDirs goes with it): P06's classes that P08 names. Delete once P06 is merged.
package com.gt.module.notice.ui.activity

open class NoticeActivity : android.app.Activity()

open class ADPopoverActivity : android.app.Activity()
