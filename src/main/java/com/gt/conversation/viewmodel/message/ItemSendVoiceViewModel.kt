/*
 * Declares an empty placeholder class with no fields or behavior.
 */
package com.gt.conversation.viewmodel.message

class ItemSendVoiceViewModel {
}
