/*
 * Shows the current identity's subscribed public accounts in a grid, reading them from the local
 * store and optionally syncing them with the server first. loadData builds the visible list, and
 * the server path re-enters it with loadData(false) once the request ends. ocuList is shared with
 * ContactPublicGridAdapter, so every change to it is followed by notifyDataSetChanged.
 * Long-pressing a real item toggles delete mode, and the adapter's handler messages drive the
 * delete confirmation. A broadcast receiver, active between enableOcuChangeMonitor and
 * disableOcuChangeMonitor, triggers either a full local reload or a plain redraw.
 */
package com.welbefen.kit.ui.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.adapter.ContactPublicGridAdapter;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactOcuView extends LinearLayout {
	private Context mContext = null;
	private View content = null;
	private GridView gridView = null;
	private ImageView nodata = null;
	private ProgressBar loading = null;
	/**
	 * Backing list handed to the adapter by reference; it holds real owners plus placeholder
	 * entries that pad the last grid row.
	 */
	private List<ConversationOCUOwner> ocuList = new ArrayList<>();
	private ContactPublicGridAdapter adapter = null;
	private ConversationService service = null;
	private UserAccount currentUserInfo = null;
	/**
	 * Tracks delete mode so startEdit and endEdit fire the listener only on an actual transition.
	 */
	private boolean isDeleteStatus = false;
	private BroadcastReceiver refreshBroadcastReceiver = null;
	private OnEditListener mEditListener = null;
	/**
	 * Passed to requestOCUOwnerList; stays 0 if setCategoryId is never called.
	 */
	private int categoryId;

	public ContactOcuView(Context context) {
		super(context);
		this.mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setClickable(false);
		this.setLongClickable(false);
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		init();
	}

	public ContactOcuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setClickable(false);
		this.setLongClickable(false);
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		init();
	}

	public void setEditListener(OnEditListener listener) {
		mEditListener = listener;
	}

	private void init() {
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		LayoutInflater Inflater = LayoutInflater.from(mContext);
		content = Inflater.inflate(R.layout.mx_ocu_grid_view, null);
		gridView = (GridView) content.findViewById(R.id.mx_gridview);
		nodata = (ImageView) content.findViewById(R.id.nodata);
		loading = (ProgressBar) content.findViewById(R.id.firstloading);
		service = new ConversationService();
		adapter = new ContactPublicGridAdapter(mContext, ocuList);
		adapter.setHandler(new PublicGridHandler());
		// The column count is computed once here, and addToOcuList recomputes the same value to
		// size its padding.
		gridView.setNumColumns(getColumn(mContext));
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Placeholder cells only fill out the last row, so taps on them open nothing.
				ConversationOCUOwner owner = ocuList.get(position);
				if (owner.isPlaceHolder())
					return;

				// Looks up an existing local conversation with this account for the current
				// identity before asking the server to create or fetch one.
				Conversation con = DBStoreHelper.getInstance(mContext).queryConversationByInterlocutor(owner.getPublic_person_id(), currentUserInfo.getCurrentIdentity().getId(), null, false);
				final Intent intent = new Intent(mContext, ConversationActivity.class);
				if (con != null) {

					intent.putExtra("conversation_object", con);

					WBSysUtils.handleUnreadMessage(mContext, con, intent);
					mContext.startActivity(intent);

				} else {

					// The callback is given a warning title and an in-progress message, and the
					// activity starts only if the server returns a non-null conversation.
					new ConversationService().requestConversationByOcu(owner.getPublic_person_id(), new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

						@Override
						public void success(Object rt) {
							Conversation csrvConv = (Conversation) rt ;
							if (csrvConv != null) {

								csrvConv.setDraft("true");
								intent.putExtra("conversation_object", csrvConv);
								mContext.startActivity(intent);
							}
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					});
				}
			}
		});

		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Placeholders return false so the long press is not consumed; a real item toggles
				// delete mode either way.
				ConversationOCUOwner owner = ocuList.get(position);

				if (owner.isPlaceHolder())
					return false;

				if (isDeleteStatus) {
					endEdit();
				} else {
					startEdit();
				}

				return true;
			}
		});

		addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * enable monitor ocu status
	 */
	public void enableOcuChangeMonitor() {

		// Unregistering any earlier receiver first means repeated calls never leave two receivers
		// registered on the context.
		if (refreshBroadcastReceiver != null) {
			mContext.unregisterReceiver(refreshBroadcastReceiver);
			refreshBroadcastReceiver = null;
		}
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("com.welbefen.refresh.ocuinfos");
		refreshBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("com.welbefen.refresh.ocuinfos")) {
					// The isNeedReoload extra selects a full reread of the local store; without it
					// only the adapter is redrawn.
					if (intent.getBooleanExtra("isNeedReoload", false))
						loadData(false);
					else
						refresh();
				}
			}
		};

		// Only senders holding the app signature permission from MXKit can deliver this broadcast.
		mContext.registerReceiver(refreshBroadcastReceiver, mIntentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
	}

	/**
	 * disable ocu status monitor
	 */
	public void disableOcuChangeMonitor() {
		if (refreshBroadcastReceiver != null) {
			mContext.unregisterReceiver(refreshBroadcastReceiver);
			refreshBroadcastReceiver = null;
		}
	}

	/**
	 * refresh grid view
	 */
	public void refresh() {
		// With nothing loaded this returns before onLoad, so the empty-state image is left as it
		// is.
		if (ocuList == null || ocuList.isEmpty())
			return;

		prepareViewData();
		onLoad();
	}

	/**
	 * reload data for view and sync it with server
	 */
	public void reLoad() {
		// The user is reread because the identity may have changed; without a current identity
		// nothing is loaded.
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null)
			return;
		nodata.setVisibility(View.GONE);
		loadData(true);
	}

	private void prepareViewData() {
		adapter.notifyDataSetChanged();
	}

	public void startEdit() {
		boolean isNeedCallBack = false;
		// The adapter is switched only on entry to delete mode, but it is redrawn even when delete
		// mode was already on.
		if (!isDeleteStatus) {
			adapter.enableDeleteStatus();
			isNeedCallBack = true;
		}
		prepareViewData();
		isDeleteStatus = true;

		if (mEditListener != null && isNeedCallBack) {
			mEditListener.onStartEdit();
		}

	}

	public void endEdit() {
		boolean isNeedCallBack = false;
		if (isDeleteStatus) {
			adapter.disabeDeleteStatus();
			isDeleteStatus = !isDeleteStatus;
			isNeedCallBack = true;
		}
		// The redraw is skipped while no user is cached.
		if (currentUserInfo != null)
			prepareViewData();

		if (mEditListener != null && isNeedCallBack) {
			mEditListener.onEndEdit();
		}

	}

	/**
	 * Expects currentUserInfo and its current identity to be set, as reLoad checks. With
	 * isRequestServer true it only starts the server sync and returns; the list is rebuilt by the
	 * later loadData(false) call.
	 */
	public synchronized void loadData(boolean isRequestServer) {
		int currentIdentityId = currentUserInfo.getCurrentIdentity().getId();
		List<ConversationOCUOwner> listData = service.loadOCUOwnerlList(mContext, currentIdentityId);

		// move ocu to ocuOwnerList
		List<ConversationOCUOwner> ocuOwnerList = new ArrayList<>();
		// Owners whose type string equals "2" are collected for exclusion from the grid.
		if (listData != null && !listData.isEmpty()) {
			for (int i = 0; i <listData.size(); i ++) {
				if(listData.get(i).getOcuType().equals("2"))
					ocuOwnerList.add(listData.get(i));
			}
		}

		//filter ocu module account start
		HashMap<String, ConversationOcuInfo> ocuInfos = MXCacheManager.getInstance().cachedOcuinfos();
		// Owners whose public person id matches a cached OCU info flagged as a service account are
		// also excluded; the inner break stops after the first match.
		if(listData !=null && !listData.isEmpty()){
			for (ConversationOCUOwner listDatum : listData) {
				for (ConversationOcuInfo conversationOcuInfo : ocuInfos.values()) {
					if(conversationOcuInfo.isService_ocu() && conversationOcuInfo.getOcuUserID()==listDatum.getPublic_person_id()) {
						ocuOwnerList.add(listDatum);
						break;
					}
				}
			}
		}

		// An owner collected by both filters appears twice in ocuOwnerList, and the contains check
		// makes the second removal a no-op.
		for (ConversationOCUOwner conversationOCUOwner : ocuOwnerList) {
			if (listData.contains(conversationOCUOwner)) {
				listData.remove(conversationOCUOwner);
			}

		}

		// The filtered list, or null when it is empty, is passed to the server request.
		if (listData != null && !listData.isEmpty()) {
			// The server path returns without touching ocuList. The offline path and the server
			// callbacks call loadData(false), and that call renders from the local store.
			if (isRequestServer) {
				requestSubscribedPublicAccount(listData);
				return;
			}
			// The offline path and every server callback end here, replacing the shown list with
			// padded local data.
			clearOcuList();
			addToOcuList(listData);
			prepareViewData();
			onLoad();

		} else {
			if (isRequestServer) {
				requestSubscribedPublicAccount(null);
				return;
			}
			clearOcuList();
			prepareViewData();
			onLoad();
		}

	}

	private void requestSubscribedPublicAccount(List<ConversationOCUOwner> listData) {
		// Offline, this falls back to loadData(false), which never requests the server, so there
		// is no loop.
		if (!WBSysUtils.isNetworkConnected(mContext)) {
			// When offline, the list is rendered from the local store without a server request.
			loadData(false);
			return;
		}

		loading.setVisibility(ProgressBar.VISIBLE);
		// Sends the identity id, -1, the category id and the filtered local list.
		service.requestOCUOwnerList(currentUserInfo.getCurrentIdentity().getId(), -1,categoryId ,listData, new WBViewCallBack(mContext) {

			@Override
			public void success(Object rt) {
				loading.setVisibility(ProgressBar.GONE);
				// Both outcomes hide the progress bar and re-render from the local store, so a
				// failed request still shows cached data.
				loadData(false);
			}

			@Override
			public void failure(MXError error) {
				loading.setVisibility(ProgressBar.GONE);
				super.failure(error);
				loadData(false);
			}

		});

	}

	private void onLoad() {

		if (ocuList != null && ocuList.size() > 0) {
			nodata.setVisibility(View.GONE);
		} else {
			nodata.setVisibility(View.VISIBLE);
		}
	}

	private void clearOcuList() {
		synchronized (ocuList) {
			ocuList.clear();
		}
	}

	/**
	 * The parameter shadows the field, so this.ocuList is the shared adapter list. Padding
	 * example: 7 owners with 4 columns gives a surplus of 3 and 1 placeholder, for 8 cells; 8
	 * owners give a surplus of 0 and no placeholders.
	 */
	private void addToOcuList(List<ConversationOCUOwner> ocuList) {

		synchronized (this.ocuList) {
			int size = ocuList != null ? ocuList.size() : 0;

			int col = getColumn(mContext);
			int surplus = size % col;
			int finalAdd = 0;
			if (surplus > 0)
				finalAdd = col - surplus;
			this.ocuList.addAll(ocuList);

			// pad the last row with place holders
			for (int i = 0; i < finalAdd; i++) {
				ConversationOCUOwner owner = new ConversationOCUOwner();
				owner.setPlaceHolder(true);
				this.ocuList.add(owner);
			}
		}

	}


	/**
	 * Fits whole item widths into the screen and clamps the result to the min and max resource
	 * values. For example, a width of 1080 with items of 200 gives 5; with a minimum of 3 and a
	 * maximum of 4 that becomes 4, and a result of 2 would be raised to 3.
	 */
	public int getColumn(Context context) {
		int columns;
		int screenWidth = WindowUtils.getScreenWidth(context);
		int itemWidth = (int) context.getResources().getDimension(R.dimen.mx_default_grid_item_width);
		int numColumns = Integer.parseInt(context.getString(R.string.app_center_gridview_minColum));
		int maxColum = Integer.parseInt(context.getString(R.string.app_center_gridview_maxColum));
		columns = screenWidth / itemWidth;
		if (columns > numColumns) {
			if (columns >= maxColum) {
				columns = maxColum;
			}
		} else {
			columns = numColumns;
		}
		return columns;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Receives messages from the adapter; what == 0 carries the person id as a String in obj and
	 * opens a delete confirmation.
	 */
	private class PublicGridHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
				case 0:
					final int personID = Integer.parseInt((String) msg.obj);
					MXDialog.Builder builder = new MXDialog.Builder(mContext);
					builder.setMessage(R.string.mx_ask_delete_star);
					builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							service.syncOCUOwnerToServer(false, personID, new WBViewCallBack(mContext, true, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

								@Override
								public void success(Object rt) {

									// After the server accepts the change, the owner is removed
									// from the local store and the first matching grid entry is
									// dropped; placeholders are left as they are.
									service.removeOcuOwnerInfo(mContext, currentUserInfo.getCurrentIdentity().getId(), personID);

									if (ocuList != null && !ocuList.isEmpty()) {
										for (int i = 0; i < ocuList.size(); i++) {
											if (personID == ocuList.get(i).getPublic_person_id()) {
												ocuList.remove(i);
												break;
											}
										}
									}

									prepareViewData();
								}

								@Override
								public void failure(MXError error) {
									super.failure(error);
								}
							});
						}
					});

					builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
					break;

			}
		}

	}

	/**
	 * Each callback fires only when delete mode actually changes, whether from a long press or a
	 * direct startEdit or endEdit call.
	 */
	public interface OnEditListener {
		/**
		 * when user start to edit the grid view,this callback will be call back
		 */
		public void onStartEdit();

		/**
		 * when user end edit the grid view,this callback will be call back
		 */
		public void onEndEdit();

	}

}
