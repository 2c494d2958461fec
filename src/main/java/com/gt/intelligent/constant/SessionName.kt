/*
 * Holds two session name constants, each valued as its name.
 */
package com.gt.intelligent.constant

object SessionName {
    const val defaultSession: String = "defaultSession"

    const val AiHelpMeWriteSession: String = "AiHelpMeWriteSession"
}
