/*
 * Shows mail recipients as a wrapping row of contact buttons followed by a text input, and keeps a
 * list of MailContact entries in step with those buttons. init must run once the layout holding
 * the input, button container, arrow, title and address-book icon is inflated, because the other
 * methods use the views it looks up. addAddressView puts a button ahead of the input and then
 * resizes the input after layout through handleInputView. Backspace on an empty input goes to
 * backClickOnButton for the last button, which focuses an unselected button and removes a selected
 * one. getText joins the list into one recipient string in which every entry ends with a comma.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.mail.OnScroolListener;
import com.welbefen.kit.internal.mail.entity.MailContact;

import java.util.ArrayList;
import java.util.List;

public class AddressBox extends LinearLayout {
	private MailAddressAutoComplete mailAddress;
	private FlexboxLayout contaceContainer;
	private OnScroolListener onScroolListener;
	private boolean scrollAble;
	/**
	 * Smallest width, in pixels, that the input keeps when little room is left on the row after
	 * the last button.
	 */
	private static final int MIN_INPUT_WIDTH = 25;
	/**
	 * Entry i matches child i of contaceContainer, and the input sits after the last contact
	 * button. Removals therefore look up the button's child index and remove that same list index.
	 */
	private List<MailContact> mailContactList = new ArrayList<MailContact>();
	private ExpandOrPackupAddressBoxListener mExpandAddressBoxListener;
	private Context context;
	private boolean editMode = true;
	private View.OnClickListener onAdderssItemClickListener;
	private InputMethodManager mInputMethodManager;

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public View.OnClickListener getOnAdderssItemClickListener() {
		return onAdderssItemClickListener;
	}

	public void setOnAdderssItemClickListener(View.OnClickListener onAdderssItemClickListener) {
		this.onAdderssItemClickListener = onAdderssItemClickListener;
	}


	public AddressBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;
		// Kept for showSoftKeyboard, which does nothing if this is null or if init has not yet set
		// the input.
		mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public AddressBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

	}

	public AddressBox(Context context) {
		this(context, null);
	}

	public void showSoftKeyboard() {

		if (mailAddress != null && mInputMethodManager != null) {

			mailAddress.setFocusable(true);

			mailAddress.setFocusableInTouchMode(true);

			mailAddress.requestFocus();

			mInputMethodManager.showSoftInput(mailAddress, InputMethodManager.SHOW_FORCED);

		}
	}

	/**
	 * Must be called before the other methods except showSoftKeyboard. showArrow false hides the
	 * arrow icon, and scrollAble decides whether getFocuse asks onScroolListener to scroll.
	 */
	public void init(String title, OnScroolListener onScroolListener, boolean scrollAble, boolean showArrow) {
		mailAddress = (MailAddressAutoComplete) this.findViewById(R.id.to_address);
		mailAddress.setDropDownBackgroundResource(R.color.mx_list_bg_contact_dropdown_item);

		this.onScroolListener = onScroolListener;
		this.scrollAble = scrollAble;
		mailAddress.init(this);
		contaceContainer = (FlexboxLayout) this.findViewById(R.id.contact_btn_container);
		contaceContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showSoftKeyboard();
			}
		});

		ImageView right = (ImageView) AddressBox.this.findViewById(R.id.arrow_right);
		if (!showArrow) {
			right.setVisibility(View.GONE);
		}
		TextView textView = (TextView) findViewById(R.id.mail_sent_to_text);
		textView.setText(title);
		ImageView addressBook_iv = (ImageView) findViewById(R.id.iv_add_contact);
		addressBook_iv.setOnClickListener(new OnAddressBoxClicListener());

		mailAddress.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View arg0, int keyCode, KeyEvent keyEvent) {
				// An empty or whitespace-only input hands the delete to backClickOnButton for the
				// last contact. With no contacts the index is -1, so nothing happens, but the key
				// is still consumed.
				if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
					if ("".equals(mailAddress.getText().toString().trim())) {
						backClickOnButton(mailContactList.size() - 1);
						return true;
					}
				}
				return false;
			}
		});

		// Applies the same rule as the key listener, for deletes reported through the input
		// connection's backspace callback instead of a key event.
		mailAddress.setBackSpaceLisetener(new TInputConnection.BackspaceListener() {
			@Override
			public boolean onBackspace() {
				if ("".equals(mailAddress.getText().toString().trim())) {
					backClickOnButton(mailContactList.size() - 1);
					return true;
				}
				return false;
			}
		});
		mailAddress.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Resizes only while the input lives inside the flex container.
				if (!(mailAddress.getParent() instanceof FlexboxLayout)) {
					return;
				}
				int childCount = contaceContainer.getChildCount();
				// One child means there are no contact buttons, so the input takes the full row.
				// Otherwise it is sized against the button just before it, at childCount - 2.
				if (childCount == 1) {
					ViewGroup.LayoutParams params = mailAddress.getLayoutParams();
					params.width = LayoutParams.MATCH_PARENT;
					mailAddress.setLayoutParams(params);
				} else {
					View button = contaceContainer.getChildAt(childCount - 2);
					handleInputView(button, false);
				}

			}
		});
	}

	public List<MailContact> getInputContacts() {
		return mailContactList;
	}

	/**
	 * Outside edit mode the email checks are skipped and the result is true. An empty list also
	 * gives true.
	 */
	public boolean isMailContactContentValid() {
		for (MailContact mailContact : mailContactList) {
			if (editMode) {
				if (!StringUtils.checkEmail(mailContact.getEmail()))
					return false;
			}
		}
		return true;
	}

	public void setSelectListener(MailAddressAutoComplete.SelectPersonFromContactListener listener) {
		mailAddress.setSelectListener(listener);
	}

	public void setmExpandAddressBoxListener(ExpandOrPackupAddressBoxListener mExpandAddressBoxListener) {
		this.mExpandAddressBoxListener = mExpandAddressBoxListener;
	}

	public void append(String content) {
		String editContent = null;
		if (content != null) {

			editContent = content.replace(" ", "");

		} else {

			editContent = content;
		}
		mailAddress.append(editContent);
	}

	public void prepare() {
		mailAddress.append(" ");
	}

	public void addAddressView(final MailContact contact) {
		// The input is first narrowed to 10 pixels so the new button fits before it.
		// handleInputView sets a proper width after layout.
		FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) mailAddress.getLayoutParams();
		params.width = 10;
		mailAddress.setLayoutParams(params);
		ViewGroup parent = (ViewGroup) View.inflate(context, R.layout.mx_mail_address_btn, null);
		final Button btn = (Button) parent.findViewById(R.id.compose_addr_view_btn);
		// An invalid address gets the error background. The button is then taken out of its
		// inflated parent so it can be added to the container.
		if (!StringUtils.checkEmail(contact.getEmail())) {
			btn.setBackgroundResource(R.drawable.mx_s_compose_addr_btn_error);
		}
		parent.removeView(btn);
		if (!editMode) {
			btn.setFocusable(false);
			btn.setFocusableInTouchMode(false);
		} else {
			btn.setFocusableInTouchMode(true);
		}
		btn.setText(contact.getName());
		// Focus is handed back to the input on every change. In edit mode the button's selected
		// state follows the focus value it is given.
		btn.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				mailAddress.requestFocus();
				if (!editMode)
					return;
				if (hasFocus) {
					btn.setSelected(true);

				} else {
					btn.setSelected(false);
				}

			}
		});
		btn.setOnClickListener(onAdderssItemClickListener);
		btn.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// In edit mode, delete on a selected button removes it and the list entry at the
				// same index, then refocuses the input.
				if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && btn.isSelected()) {
					if (!editMode)
						return false;
					int index = contaceContainer.indexOfChild(btn);
					contaceContainer.removeView(btn);
					mailContactList.remove(index);

					requestDefaultFocus();
					return true;
				}
				return false;
			}
		});

		// Inserted at the current list size, before the list grows, so it lands right after the
		// existing buttons and ahead of the input. For example, with [A, B, input] the new button
		// goes to index 2.
		contaceContainer.addView(btn, mailContactList.size());
		handleInputView(btn, false);

		// In edit mode a long press removes the button and its list entry. In view mode the press
		// is just consumed.
		btn.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (!editMode)
					return true;
				int index = contaceContainer.indexOfChild(view);
				contaceContainer.removeView(view);
				mailContactList.remove(index);
				return true;
			}
		});
		contaceContainer.setVisibility(contaceContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		mailContactList.add(contact);

	}

	/**
	 * Runs after the next layout pass, when button edges are known. distance is the room left on
	 * the row after the given button's right edge, or after its left edge when that button was
	 * just removed. In a 600 px container, a right edge at 580 leaves 20, which is below
	 * MIN_INPUT_WIDTH, so the minimum becomes 25. A right edge at 400 gives 200, and a distance of
	 * zero or less sets the full 600.
	 */
	private void handleInputView(final View lastButOne, final boolean remove) {

		contaceContainer.post(new Runnable() {
			@Override
			public void run() {
				int contaceMaxWidth = contaceContainer.getWidth();
				int distance = contaceMaxWidth - (remove ? lastButOne.getLeft() : lastButOne.getRight());
				ViewGroup.LayoutParams params = mailAddress.getLayoutParams();

				if (distance <= 0) {
					mailAddress.setMinimumWidth(contaceMaxWidth);
				} else if (distance < MIN_INPUT_WIDTH) {
					mailAddress.setMinimumWidth(MIN_INPUT_WIDTH);

				} else {
					mailAddress.setMinimumWidth(distance);
				}

				params.width = LayoutParams.WRAP_CONTENT;
				mailAddress.setLayoutParams(params);
			}
		});

	}

	/**
	 * Two-step delete: an unselected button at index is given focus, and a selected one is removed
	 * along with its list entry. The input is then resized from the removed button's left edge. A
	 * negative index does nothing.
	 */
	public void backClickOnButton(int index) {

		if (index < 0) {
			return;
		}
		Button button = (Button) contaceContainer.getChildAt(index);
		if (!button.isSelected()) {
			button.requestFocus();
		} else {
			contaceContainer.removeView(button);
			mailContactList.remove(index);

			handleInputView(button, true);
		}
	}

	/**
	 * Scrolls only when init was given scrollAble true.
	 */
	public void getFocuse() {
		if (scrollAble)
			onScroolListener.scroolTo(AddressBox.this);
	}

	public void requestDefaultFocus() {
		mailAddress.requestFocus();
	}

	public void aggregate() {
		mailAddress.aggregate();
	}

	public void clearItems() {
		// Removes just the leading contact buttons, which keeps the input in the container, then
		// empties the list and the typed text.
		contaceContainer.removeViews(0, mailContactList.size());
		mailContactList.clear();
		mailAddress.setText("");
	}

	/**
	 * Clears only the typed text; contacts and buttons stay.
	 */
	public void clear() {
		mailAddress.setText("");
	}

	public String getText() {
		List<MailContact> contacts = getInputContacts();
		StringBuffer buffer = new StringBuffer();
		for (MailContact contact : contacts) {
			String nameEmail = "";
			if ("user".equals(contact.getType())) {
				nameEmail = "\"" + contact.getName() + "\" <" + contact.getEmail() + ">";
			} else {
				nameEmail = contact.getEmail();
			}
			nameEmail = nameEmail + ",";
			buffer.append(nameEmail);

		}
		return buffer.toString();
	}

	public String getInputText() {
		// Drops focus from this box before reading the input's content.
		clearFocus();
		return mailAddress.getmContent();
	}

	public void setTextChangedListener(TextWatcher textWatcher) {
		mailAddress.setTextWatcher(textWatcher);
	}

	public interface ExpandOrPackupAddressBoxListener {
		void expandOrPackup();
	}

	/**
	 * Attached to the address-book icon. The dispatch flag is set even in view mode. Only edit
	 * mode opens the drop-down and asks the input's select listener to open the contact picker.
	 */
	public class OnAddressBoxClicListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			mailAddress.setDispatchWatcher(true);
			if (!editMode)
				return;
			mailAddress.showDropDown();
			mailAddress.getmSelectListener().openContact();
		}

	}

}
