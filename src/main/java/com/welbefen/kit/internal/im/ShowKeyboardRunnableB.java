/*
 * Runnable that defers the keyboard request; it reads the activity's textContent at run time, not
 * at construction.
 */
package com.welbefen.kit.internal.im;

import com.welbefen.kit.internal.common.util.WindowUtils;

/**
 * Shows the keyboard for the conversation's text input.
 */
class ShowKeyboardRunnableB implements Runnable {
   final ConversationActivity conversationActivity;

   ShowKeyboardRunnableB(ConversationActivity conversationActivity) {
      this.conversationActivity = conversationActivity;
   }

   public void run() {
      WindowUtils.showKeyBoard(conversationActivity.textContent);
   }
}
