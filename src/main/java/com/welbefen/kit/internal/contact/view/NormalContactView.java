/*
 * Shows a contact list with a letter index bar. Tapping an entry opens a department, a person or
 * an option screen, and a long press offers add or delete dialogs. The base class keeps a stack of
 * loaded lists, and every handler here reads the top of contactStack. After each load,
 * refreshCurrentData decides whether the index bar applies. showIndexBar fills indexData with
 * unique sorted first letters, getIndexView turns them into fixed-height rows, and the bar's touch
 * listener maps a touch height back to one of those letters; when no letters exist, a Handler
 * retry keeps trying, paused on detach and resumed on attach.
 */
package com.welbefen.kit.internal.contact.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactOption;
import com.welbefen.kit.internal.common.bean.contact.ContactOptionDeptGroup;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.LetterComparator;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.ContactPublicGridActivity;
import com.welbefen.kit.internal.contact.GroupContactActivity;
import com.welbefen.kit.internal.contact.VipContactActivity;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NormalContactView extends BaseContactView {

	public static final int INDEXBARTEXTSIZETIMES = 7;
	/**
	 * Pixel height of one index row; getIndexView sizes rows with it and the touch listener
	 * divides by it, so both must use the same value for a touch to land on the letter drawn
	 * there.
	 */
	private int INDEXBARHEIGHT = 50;
	/**
	 * Unique first letters of the current list's people, sorted; it is shared by showIndexBar,
	 * getIndexView and the touch listener, whose row index points into it.
	 */
	private List<String> indexData = new ArrayList<String>();
	private final Handler indexBarHandler = new Handler();
	/**
	 * Stays true while a retry is wanted even if detach removed the posted callback, so
	 * onAttachedToWindow can post it again.
	 */
	private boolean indexBarRetryPending = false;
	private final Runnable indexBarRetry = new Runnable() {
		@Override
		public void run() {
			// Cleared before the check so that, if showIndexBar still finds no letters, it can set
			// the flag again and repost.
			indexBarRetryPending = false;
			// The same conditions as refreshCurrentData are checked again because the top of
			// contactStack or the search mode may have changed during the delay.
			if (params.getMode() == 100
					&& contactStack.peek().getDepartID() == -1
					&& !params.isNeedSearch()) {
				showIndexBar();
			}
		}
	};

	public NormalContactView(Context context) {
		super(context);
	}

	public NormalContactView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NormalContactView(Context context, EditText mEditText) {
		super(context, mEditText);
	}

	@Override
	public void initView() {
		super.initView();
		// The selected-items area is hidden in this view, and the list and index bar listeners are
		// attached once here.
		selectedParent.setVisibility(View.GONE);
		addListener();
	}

	@Override
	protected void requestMainData(int DepartmentID) {
		super.requestMainData(DepartmentID);
	}

	@Override
	protected void refreshCurrentData(boolean IsNewDepartment) {
		super.refreshCurrentData(IsNewDepartment);
		// The bar is shown only in mode 100, on the list whose department id is -1, and outside
		// search; showIndexBar may still set it INVISIBLE if no letters are found.
		if (params.getMode() == 100
				&& contactStack.peek().getDepartID() == -1
				&& !params.isNeedSearch()) {
			indexBar.setVisibility(View.VISIBLE);
			showIndexBar();
		} else {
			indexBar.setVisibility(View.GONE);
		}

	}

	private void addListener() {

		contactLitView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> itemSource, View itemView,
					int position, long itemID) {
				// position counts header rows first, so the header count is subtracted to index
				// into the top list; for example, with one header, tapping position 3 reads
				// contacts.get(2).
				if (itemID == -1) { // to handle header view click
					return;
				}
				position -= contactLitView.getHeaderViewsCount();
				try {
					List<IContact> contacts = contactStack.peek().getList();
					switch (contacts.get(position).getContactType()) {
					case OPTION_COMPANY:
						// A configured custom activity replaces the built-in company list; only if
						// isStartCustomActivity returns false is department 0 loaded.
						String customActivity = ResourceUtil.getConfString(
								mContext,
								"mx_contact_activity_custom");
						if (!isStartCustomActivity(mContext, customActivity)) {
							prepareNewData(0);
						}
						break;
                    case OPTION_MINE_DEPT:
                        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                        // Without a current user or identity the tap does nothing rather than
                        // loading an unknown department.
                        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
                            return;
                        }
                        prepareNewData(currentUser.getCurrentIdentity().getDept_id());
                        break;
					case OPTION_SERVICE: {
						Intent callIntent = new Intent(mContext,
								ContactPublicGridActivity.class);
						mContext.startActivity(callIntent);

						break;
					}
					case OPTION_MULTICHAT: {
						ActivityHelper.actionStart(mContext,
								GroupContactActivity.class);

						break;
					}
					case OPTION_VIP: {
						Intent callIntent = new Intent(mContext,
								VipContactActivity.class);

						mContext.startActivity(callIntent);

						break;
					}
					case DEPARTMENT:
						ContactDepartment dept = (ContactDepartment) contacts
								.get(position);
						int departId = dept.getDept_id();
						prepareNewData(departId, dept.getLevel(),
								dept.getRef_id(), dept.getFull_name());
						// The title is set only for real department ids; ids -1 and 0 leave
						// deptTitle as it was.
						if (departId != -1 && departId != 0) {
							deptTitle.setVisibility(View.VISIBLE);
							deptTitle.setText(dept.getFull_name());
						}
						break;
					case PEOPLE:
						ContactPeople people = (ContactPeople) contacts
								.get(position);
						int contactwithPersonID = people.getPerson_id();
						WBSysUtils.viewPersonInfo(mContext,
								contactwithPersonID);
						// The keyboard is hidden after opening the person's details, since a
						// search field may still hold focus.
						InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getWindowToken(), 0);
						break;
					case OPTION_CUSTOM: {
						ContactOption option = (ContactOption) contacts
								.get((int) itemID);
						ContactManager.CustomOptionClickListener clickListener = contactManager
								.getCustomOptionClickListener();
						if (clickListener != null) {
							clickListener
									.onClick(mContext, option.getCustomKey());
						}
						break;
					}
					case OPTION_DEPT_GROUP: {
						ContactOptionDeptGroup deptGroup = (ContactOptionDeptGroup) contacts
								.get((int) itemID);
						if (deptGroup == null) {
							return;
						}
						String groupId = deptGroup.getCustomKey();
						// Loads the group's departments through the custom-type request, passing
						// the option's custom key as the group id.
						requestCustomTypeDeptData(-99, -1, groupId);
						break;
					}
					}
				} catch (Exception e) {
					// Any exception from a branch, such as a failed cast or an out-of-range
					// position, is logged and the tap is dropped.
					MXLog.e("mx_app_warning", e);
				}
			}
		});

		contactLitView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
							View arg1, int pos, long id) {

						// Returning true consumes the long press, so header rows and, below,
						// search mode show no dialog and fire no click.
						if (id == -1) { // to handle header view click
							return true;
						}

						if (params.isNeedSearch()) {
							return true;
						}

						List<IContact> contacts = contactStack.peek().getList();
						int deptId = contactStack.peek().getDepartID();

						MXDialog.Builder dm = new MXDialog.Builder(mContext);
						// The adapter id, not the header-adjusted position, selects the entry
						// here.
						switch (contacts.get((int) id).getContactType()) {
						case DEPARTMENT:
							// The add dialog appears only when the contact manager allows adding;
							// otherwise the switch breaks and false is returned.
							if (!MXUIEngine.getInstance().getContactManager()
									.isDisableUserContactAddActionEnabled()) {
								final ContactDepartment department = (ContactDepartment) contacts
										.get((int) id);

								dm.setTitle(R.string.mx_ask_add_department_title);
								dm.setMessage(R.string.mx_ask_add_department_message);

								dm.setPositiveButton(R.string.mx_ok,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												// Sends the department to the user's personal
												// contacts and toasts on success; the dialog is
												// dismissed at once, without waiting for the server.
												ContactsDataHelper
														.getInstance()
														.syncPersonalContactToServer(
																currentUserID,
																department
																		.getDept_id(),
																new WBViewCallBack(
																		mContext) {

																	@Override
																	public void success(
																			Object params) {
																		ToastUtils
																				.toast(mContext
																						.getString(R.string.mx_toast_add_success),
																						ToastUtils.ToastType.SUCCESS);
																	}

																});
												dialog.dismiss();
											}
										});

								dm.setNegativeButton(R.string.mx_cancel,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}

										});
								dm.create().show();
								return true;
							}
							break;
						case PEOPLE:
							// Deleting is offered only on the list with department id -1 and when
							// the contact manager allows it.
							if (!MXUIEngine.getInstance().getContactManager()
									.isDisableUserContactDeleteActionEnabled()
									&& deptId == -1) {

								final ContactPeople people = (ContactPeople) contacts
										.get((int) id);

								String message = null;
								// With new friends enabled, the message names the person through
								// the format template; otherwise a generic prompt is used.
								if (MXUIEngine.getInstance()
										.getContactManager()
										.isAddNewFriendEnabled(mContext)) {
									String template = getResources()
											.getString(
													R.string.mx_ask_delete_friend);
									message = String.format(template,
											people.getPerson_name());
								} else {
									message = mContext.getResources()
											.getString(
													R.string.mx_ask_delete_person);
								}
								dm.setMessage(message);

								dm.setPositiveButton(R.string.mx_delete,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												ContactsDataHelper
														.getInstance()
														.syncPersonalContactToServer(
																false,
																people.getPerson_id(),
																new WBViewCallBack(
																		mContext) {

																	@Override
																	public void success(
																			Object params) {
																		super.success(params);
																		// After the server accepts the removal, the person
																		// is deleted from the local database and the list
																		// reloads, keeping the scroll position.
																		needScrollToCurrentPos = true;
																		ContactsDataHelper
																				.getInstance()
																				.deletePersonFromDB(
																						mContext,
																						currentUserID,
																						people.getPerson_id());
																		prepareCurrentData();
																	}

																});
												dialog.dismiss();
											}
										});

								dm.setNegativeButton(R.string.mx_cancel,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}

										});

								// The dialog cannot be cancelled, so it closes only through one of
								// its two buttons.
								dm.setCancelable(false);
								dm.create().show();
								return true;
							}
							break;
						}
						// Returning false leaves the long press unconsumed for any entry type
						// without a dialog.
						return false;
					}
				});

		indexBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The touch height picks a row; for example, y = 130 with rows of 50 gives index
				// 2, the third letter. A y between -50 and 0 truncates to 0, and a y above the
				// last row is skipped by the bounds check.
				int index = (int) (event.getY() / INDEXBARHEIGHT);
				if (index > -1 && index < indexData.size()) {
					String key = indexData.get(index);
					if (indexSelector.containsKey(key)) {
						int pos = indexSelector.get(key);
						// Positions in indexSelector omit header rows, so the header count is
						// added to reach the same row in the ListView.
						if (contactLitView.getHeaderViewsCount() > 0) {
							contactLitView.setSelectionFromTop(pos
									+ contactLitView.getHeaderViewsCount(), 0);

						} else {
							contactLitView.setSelectionFromTop(pos, 0);

						}
					} else {
						// "#" has no stored position, so it scrolls to the top.
						if (key.equals("#")) {
							contactLitView.setSelectionFromTop(0, 0);
						}
					}
					// The letter popup shows the touched letter while the finger moves, and
					// ACTION_UP hides it again.
					indexContainer.setVisibility(View.VISIBLE);
					show_head_toast_text.setText(indexData.get(index));
				}
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					indexBar.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.mx_contact_sidebar));
					break;
				case MotionEvent.ACTION_UP:
					indexBar.setBackgroundResource(0);
					indexContainer.setVisibility(View.GONE);
					break;
				}
				// Consuming every event, ACTION_DOWN included, keeps the rest of the gesture
				// coming to this listener.
				return true;
			}
		});
	}

	public void showIndexBar() {
		// Only ContactPeople entries add letters; departments and options are skipped. For
		// example, two names starting with B and one with A give B, A, which is then sorted.
		List<IContact> listContact = contactStack.peek().getList();
		indexData.clear();
		for (IContact contact : listContact) {
			if (contact instanceof ContactPeople) {
				String name = ((ContactPeople) contact).getPerson_name();
				String indexStr = GetPYUntl.getFirstLetter(name);
				// The contains check keeps each letter once, so indexData has one row per distinct
				// letter.
				if (!indexData.contains(indexStr)) {
					indexData.add(indexStr);
				}
			}
		}
		Collections.sort(indexData, LetterComparator.getComparator());
		// Set INVISIBLE first so an empty result leaves the bar hidden while it keeps its space.
		indexBar.setVisibility(View.INVISIBLE);
		if (indexData.size() != 0) {
			indexBar.setVisibility(View.VISIBLE);
			getIndexView();
		}else{
			// While the current list has no named people and the root index is still wanted, this
			// reposts itself every second, re-reading the top of contactStack each time, until a
			// letter appears. The bar stays INVISIBLE meanwhile.
			indexBarHandler.removeCallbacks(indexBarRetry);
			indexBarRetryPending = true;
			indexBarHandler.postDelayed(indexBarRetry, 1000);
		}
	}

	private void getIndexView() {
		// Old rows are removed first, so calling this again rebuilds the bar instead of adding to
		// it.
		indexBar.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, INDEXBARHEIGHT);
		for (int i = 0; i < indexData.size(); i++) {
			final TextView itemIndex = new TextView(mContext);
			itemIndex.setLayoutParams(params);
			itemIndex.setPadding(0, 0, 0, 0);
			itemIndex.setTextColor(getResources().getColor(
					R.color.mx_contact_index));
			itemIndex
					.setTextSize(TypedValue.COMPLEX_UNIT_PX, INDEXBARHEIGHT * 3 / 4);// 根据TextView的高度自适应文字大小
			itemIndex.setText(indexData.get(i));
			indexBar.addView(itemIndex);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reposts a retry that onDetachedFromWindow removed, and clears any queued copy first so
		// only one runs.
		if (indexBarRetryPending) {
			indexBarHandler.removeCallbacks(indexBarRetry);
			indexBarHandler.postDelayed(indexBarRetry, 1000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removes the queued retry without clearing indexBarRetryPending, so reattaching resumes
		// it.
		indexBarHandler.removeCallbacks(indexBarRetry);
		super.onDetachedFromWindow();
	}

}
