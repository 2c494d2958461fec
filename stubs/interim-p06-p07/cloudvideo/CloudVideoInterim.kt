// INTERIM (folder stubs/interim-p06-p07, its line in pom.xml's kotlin sourceDirs goes with it): P07's classes that P08 names. Delete once P07 is merged.
package com.gt.module_cloud_video.ui

open class CloudVideoParticipantsActivity : android.app.Activity()

open class CloudVideoSelectActivity : android.app.Activity()
