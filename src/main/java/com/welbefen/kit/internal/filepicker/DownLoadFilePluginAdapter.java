/*
 * A RecyclerView adapter that lists downloaded files with an icon, the file name, an origin label,
 * the size and an optional selection mark. The icon is picked from the MIME type guessed from the
 * file name's extension. The origin label depends on original_type and uses a conversation query
 * from the database, the person cache or the group cache. Selection state is handed in from
 * outside through setSelectedFiles and matched by download URL plus name. Row taps go to the
 * registered OnItemClickListener with the holder's position at click time.
 */
package com.welbefen.kit.internal.filepicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DownLoadFilePluginAdapter extends RecyclerView.Adapter<DownLoadFilePluginAdapter.ViewHolder> {

	Context mContext;
	ArrayList<FilePO> files;
	/**
	 * When true, every row shows the check image. When false, the check image is hidden.
	 */
	private boolean mOptMultiFileItem;

	/**
	 * The adapter only reads this list. setSelectedFiles replaces the whole reference.
	 */
	private List<FilePO> selectedFiles = new ArrayList<>();

	private OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public DownLoadFilePluginAdapter(Context context, ArrayList<FilePO> files, boolean optMultiFileItem) {
		super();
		this.mContext = context;
		this.files = files;
		 mOptMultiFileItem = optMultiFileItem;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.mx_download_file_plugin, parent, false);
		ViewHolder holder = new ViewHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final FilePO po = files.get(position);
		if (mOptMultiFileItem){
			holder.chexkImg.setVisibility(View.VISIBLE);
		}else {
			holder.chexkImg.setVisibility(View.GONE);
		}
		String fileName = po.getName();
		if (!TextUtils.isEmpty(fileName)) {
			// Goes from file name to MIME type by extension, then to an icon resource. An empty
			// name uses the generic file icon.
			String contentType = MimeUtility.getMimeTypeByExtension(fileName);
			int thumbnailRes = FileUtils.getFileIconByContentType(contentType);
			holder.file_thumbnail.setImageResource(thumbnailRes);
		}else {
			holder.file_thumbnail.setImageResource(R.drawable.mx_file_file_90x90);
		}
		holder.file_name.setText(po.getName());

		// Requires a current user with a current identity in the cache. The identity id scopes the
		// conversation lookups below.
		int current_user_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
		CachePerson U = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, po.getCreator_id());
		String type = po.getOriginal_type();
		int oiRid = 0;
		int id = 0;
		// If original_type does not parse, oiRid stays 0 and the default branch runs. If only
		// original_id fails, the chosen branch queries with id 0.
		try {
			oiRid = Integer.parseInt(type);
			id = Integer.parseInt(po.getOriginal_id());
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		// Values 1 and 3 look up a conversation by id and differ only in their strings. 2 and any
		// unmatched value use the creator's cached name, or the link text when the person is
		// unknown. 4 uses a cached group, and 5 and 6 show fixed texts.
		switch (oiRid) {
		case 1:
			Conversation conversation = DBStoreHelper.getInstance(mContext)
					.queryConversationByID(id, current_user_id);
			if (conversation != null) {
				if (!TextUtils.isEmpty(conversation.getName())) {
					// Secret chats show a fixed text without the conversation name. Other chats
					// with an empty name fall back to the interlocutor's user name.
					if (conversation.isSecretChat()) {
						holder.file_creator.setText(mContext.getResources().getString(
								R.string.mx_conversation_secret_file_download_from));
					} else {
						holder.file_creator
								.setText(String.format(mContext
										.getString(R.string.mx_conversation_file_pick_download_origin_multi),
										conversation.getName()));
					}
				} else {
					holder.file_creator
							.setText(String
									.format(mContext
											.getString(R.string.mx_conversation_file_pick_download_origin_multi),
											conversation.getInterlocutor_user_name()));
				}
			} else {
				holder.file_creator.setText(mContext
						.getString(R.string.mx_conversation_file_pick_download_origin_unkown_chat));
			}
			break;
		case 2:
			if (U != null) {
				holder.file_creator.setText(String.format(
						mContext.getString(R.string.mx_conversation_file_pick_download_origin),
						U.getName()));
			} else {
				holder.file_creator.setText(mContext
						.getString(R.string.mx_conversation_file_pick_download_origin_link));
			}
			break;
		case 3:
			Conversation ocuConversation = DBStoreHelper.getInstance(mContext).queryConversationByID(id,
					current_user_id);
			if (ocuConversation != null) {
				if (!TextUtils.isEmpty(ocuConversation.getName())) {
					holder.file_creator.setText(String.format(
							mContext.getString(R.string.mx_conversation_file_pick_download_origin_ocu),
							ocuConversation.getName()));
				} else {
					holder.file_creator
							.setText(String.format(
									mContext.getString(R.string.mx_conversation_file_pick_download_origin_ocu),
									ocuConversation.getInterlocutor_user_name()));
				}

			} else {
				holder.file_creator.setText(mContext
						.getString(R.string.mx_conversation_file_pick_download_origin_unkown_ocu));
			}

			break;
		case 4:
			// get group info by id ;
			GroupPO g = getGroupById(po.getOriginal_id());
			if (g != null) {
				holder.file_creator.setText(String.format(
						mContext.getString(R.string.mx_conversation_file_pick_download_origin_circle),
						g.getName()));
			} else {
				holder.file_creator.setText(mContext
						.getString(R.string.mx_conversation_file_pick_download_origin_unkown_circle));
			}
			break;
		case 5:
			holder.file_creator.setText(mContext
					.getString(R.string.mx_conversation_file_pick_download_origin_link));
			break;
		case 6:
			holder.file_creator.setText(mContext
					.getString(R.string.mx_conversation_file_pick_download_origin_mail));
			break;
		default:
			if (U != null) {
				holder.file_creator.setText(String.format(
						mContext.getString(R.string.mx_conversation_file_pick_download_origin),
						U.getName()));
			} else {
				holder.file_creator.setText(mContext
						.getString(R.string.mx_conversation_file_pick_download_origin_link));
			}
			break;
		}
		// Marked as selected when selectedFiles holds an entry with the same download URL and
		// name, even if it is a different object.
		if (containObj(selectedFiles, po) == -1){
			holder.chexkImg.setImageResource(R.mipmap.ic_no_checked_chart_group);
		}else {
			holder.chexkImg.setImageResource(R.mipmap.ic_checked_chart_goup);
		}

		if (po.getDownload_at() > 0 ){
			SystemDateUtils.formateTime2(mContext,po.getDownload_at());
		}

		//大小
		holder.file_create_date.setText(WBSysUtils.getFileSize(po.getSize()));



		// getLayoutPosition is read at click time, so the position reported stays correct after
		// rows shift without a rebind. setOnItemClickListener must be called before the first tap.
		holder.rlRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				int position = holder.getLayoutPosition();
				mOnItemClickListener.onItemClick(holder.itemView,position);
			}
		});

	}

	@Override
	public int getItemCount() {
		return files.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView file_thumbnail, chexkImg;
		TextView file_creator, file_create_date, file_name;
		RelativeLayout rlRoot;

		public ViewHolder(View itemView) {
			super(itemView);
			file_thumbnail = (ImageView) itemView.findViewById(R.id.file_thumbnail);
			file_creator = (TextView) itemView.findViewById(R.id.file_creator);
			file_create_date = (TextView) itemView.findViewById(R.id.file_create_date);
			file_name = (TextView) itemView.findViewById(R.id.file_name);
			chexkImg = (ImageView) itemView.findViewById(R.id.checkbox);
			rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
		}
	}

	/**
	 * A linear scan of the cached group keys with TextUtils.equals. Returns null when no key
	 * matches.
	 */
	private GroupPO getGroupById(String uniqueKey) {
		HashMap<String, GroupPO> cachedGroups = MXCacheManager.getInstance().cachedGroups();
		Set<String> keys = cachedGroups.keySet();
		for (String key : keys) {
			if (TextUtils.equals(key, uniqueKey)) {
				return cachedGroups.get(key);
			}
		}
		return null;
	}

	/**
	 * Keeps the given list by reference and rebinds every row so the check images follow it.
	 */
	public void setSelectedFiles(List<FilePO> selectedFiles) {
		this.selectedFiles = selectedFiles;
		this.notifyDataSetChanged();
	}

	//根据选中的FilePo 返回 ListSelect file  位置
	public int containObj(List<FilePO> files,FilePO selected){
		// Returns the index of the first file whose download URL and name both match by
		// TextUtils.equals, where null equals null. For files [a, b] and a selected item matching
		// b, the result is 1; with no match it is -1.
		int result = -1;
		for (int i = 0; i < files.size(); i++) {
			if (TextUtils.equals(files.get(i).getDownload_url(),selected.getDownload_url()) && TextUtils.equals(files.get(i).getName(),selected.getName())){
				result = i;
				break;
			}
		}
		return result;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.mOnItemClickListener = onItemClickListener;
	}


}
