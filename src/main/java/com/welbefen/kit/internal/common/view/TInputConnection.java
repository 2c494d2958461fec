package com.welbefen.kit.internal.common.view;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Passes the keyboard's input to the editor's own connection and reports backspace first to a
 * listener, also when the keyboard deletes by deleteSurroundingText instead of a key event. A
 * listener that returns true has handled it, and the deletion is not passed on.
 */
public class TInputConnection extends InputConnectionWrapper {

	public interface BackspaceListener {
		/**
		 * @return true when the backspace was handled and must not delete
		 */
		boolean onBackspace();
	}

	private BackspaceListener backspaceListener;

	public TInputConnection(InputConnection target, boolean mutable) {
		super(target, mutable);
	}

	public void setBackspaceListener(BackspaceListener backspaceListener) {
		this.backspaceListener = backspaceListener;
	}

	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {
		if (backspaceListener != null && beforeLength == 1 && afterLength == 0 && backspaceListener.onBackspace()) {
			return true;
		}
		return super.deleteSurroundingText(beforeLength, afterLength);
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		if (backspaceListener != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
				&& event.getAction() == KeyEvent.ACTION_DOWN && backspaceListener.onBackspace()) {
			return true;
		}
		return super.sendKeyEvent(event);
	}
}
