/*
 * Declares ItemSendImageViewModel as an empty class with no members.
 */
package com.gt.conversation.viewmodel.message

class ItemSendImageViewModel
