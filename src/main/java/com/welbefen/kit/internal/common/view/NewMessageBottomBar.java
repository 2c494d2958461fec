/*
 * Provides the attach toolbar of a message composer, wiring the camera, video, topic and @ buttons
 * to one click listener. Clicks open a photo-source dialog with runtime permission checks, the
 * video picker, or pickers started for result on the host Activity: gallery 3, mention 9, topic
 * 14. The bar holds only state the host pushes in: the attachment count, which disables photo and
 * video at 9; the send group, which picks the mention screen; and the selected topics handed to
 * the topic screen. Camera capture first creates targetFile through ready, then passes it to the
 * host, which must be a TakePhotoActivity.
 */
package com.welbefen.kit.internal.common.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CircleAtPersonActivity;
import com.welbefen.kit.internal.circle.MessageTopicChangeActivity;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewMessageBottomBar extends LinearLayout {

	private Context mContext = null;
	private View contentView = null;
	private ImageView add_camera ;
	private PermissionRequest permissionRequest;
	private ImageView add_video;
	private LinearLayout add_topic_layout;
	private ImageView add_topic;
	private ImageView add_at = null;
    private ImageView add_smiley;
	/**
	 * Current attachment count set by updateAttachmentsSize and passed to the video and gallery
	 * pickers.
	 */
	private int attachmentsSize = 0;
	/**
	 * Null when no group is set; this selects the general contact picker for mentions.
	 */
	private GroupPO sendGroup = null;
	/**
	 * Destination of the last camera capture; set to null when external storage is not mounted.
	 */
	public File targetFile;
	private String IMAGE_CAPTURE_NAME;
	/**
	 * The getter returns this same list and the setter swaps in the caller's reference. The list
	 * is passed to the topic screen cast to Serializable, so the instance must be serializable at
	 * runtime.
	 */
	private List<TopicAttachmentPO> selectTopics = new ArrayList<TopicAttachmentPO>();
	public List<TopicAttachmentPO> getSelectTopics() {
		return selectTopics;
	}
	public void setSelectTopics(List<TopicAttachmentPO> selectTopics) {
		this.selectTopics = selectTopics;
	}

	public void hideAtButton(){
		if(add_at != null){
			add_at.setVisibility(View.GONE);
		}
	}

	public void hideTopicButton(){
		if(add_topic_layout != null){
			add_topic_layout.setVisibility(View.GONE);
		}
	}
	
	public void setSendGroup(GroupPO sendGroup) {
		this.sendGroup = sendGroup;
	}

	public NewMessageBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Inflated with a null parent, so the XML root's layout params are ignored and replaced by
		// MATCH_PARENT/WRAP_CONTENT here.
		contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_new_message_bottombar, null);
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The constructor casts the context, so the bar can only be inflated inside an Activity.
		permissionRequest=new PermissionRequest((Activity)context);
		add_camera = (ImageView) contentView.findViewById(R.id.add_camera);
		add_video = (ImageView) contentView.findViewById(R.id.add_video);
		add_topic_layout=(LinearLayout)contentView.findViewById(R.id.add_topic_layout);
		add_topic=(ImageView) contentView.findViewById(R.id.add_topic);
		add_at = (ImageView) contentView.findViewById(R.id.add_at);
		add_smiley = (ImageView) contentView.findViewById(R.id.add_smiley);
		add_camera.setOnClickListener(onClickListener);
		add_video.setOnClickListener(onClickListener);
		add_topic.setOnClickListener(onClickListener);
		// The smiley button is looked up but gets no click listener here.
		add_at.setOnClickListener(onClickListener);
	}

	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.add_camera) {
                new MXDialog.Builder(mContext)
                					.setTitle(R.string.mx_dialog_title_send_photo)
                					.setItems(new String[] { mContext.getResources()
													.getString(R.string.mx_dialog_content_send_photo_take),
											mContext.getResources()
													.getString(R.string.mx_dialog_content_send_photo_gallery) },new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             // Item 0 takes a photo and needs CAMERA plus WRITE_EXTERNAL_STORAGE;
                             // the gallery item needs storage only. A rationale request shows a
                             // dialog naming the denied permissions, and an outright denial does
                             // nothing.
                             if (which == 0) {
                                 String[] permissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                 permissionRequest.requestPermissions(permissions, new PermissionListener() {
                                     @Override
                                     public void onGranted() {
                                         selectImageFromCamera();
                                     }

                                     @Override
                                     public void onShouldShowRationale(List<String> permissionsDenied) {
                                         PermissionRequest.showDialog(mContext, PermissionRequest.deniedPermissionToMsg(permissionsDenied));
                                     }

                                     @Override
                                     public void onDenied(List<String> permissionsDenied) {
                                     }
                                 });
                             }else {
                                 String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                 permissionRequest.requestPermissions(permissions, new PermissionListener() {
                                     @Override
                                     public void onGranted() {
                                         selectImageFromAlbum();
                                     }

                                     @Override
                                     public void onShouldShowRationale(List<String> permissionsDenied) {
                                         PermissionRequest.showDialog(mContext, PermissionRequest.deniedPermissionToMsg(permissionsDenied));
                                     }

                                     @Override
                                     public void onDenied(List<String> permissionsDenied) {
                                     }
                                 });
                             }
                         }
                     }).show();
			} else if (id == R.id.add_video) {
				WBSysUtils.addVideo(mContext, attachmentsSize);
			} else if (id == R.id.add_audio) {
				WBSysUtils.addAudio(mContext);
			} else if (id == R.id.add_at) {
				// No group, the main group and public groups use the general contact picker (mode
				// 101); other groups pick from their members. Both use request code 9, so the host
				// handles both results in one place.
				if(sendGroup==null||sendGroup.isMain()||sendGroup.isPublic_group()){
					ContactsParams callContact = new  ContactsParams.Builder().setMode(101).build(mContext);
					ContactIntentAdapter.getInstance().startContactActivityForResult((Activity)mContext, callContact, 9);
				}else{
					Intent intent = new Intent(mContext, CircleAtPersonActivity.class);
					intent.putExtra("group_object", sendGroup);
					((Activity) mContext).startActivityForResult(intent, 9);
				}
			} else if (id == R.id.add_topic) {
				Intent intent = new Intent(mContext, MessageTopicChangeActivity.class);
				intent.putExtra("topics", (Serializable)getSelectTopics());
				// Page type 0 is passed unchanged to the topic screen along with the currently
				// selected topics.
				intent.putExtra("current_page_type", 0);
				((Activity) mContext).startActivityForResult(intent, 14);
			}
		}
	};

	/**
	 * Names the file "<current millis>.<format>" under the kit's image engine path. If
	 * createNewFile throws, the error is logged and targetFile is still kept.
	 */
	private void ready(String format) {
		IMAGE_CAPTURE_NAME = System.currentTimeMillis() + "." + format;
		String state = Environment.getExternalStorageState();
		// Without mounted external storage this clears targetFile and returns, so no capture
		// is started.
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			targetFile = null;
			return;
		}
		String rootPath = MXKit.getInstance().getKitConfiguration()
				.getImageEnginePath();
		targetFile = new File(rootPath, IMAGE_CAPTURE_NAME);
		try {
			targetFile.createNewFile();
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * Passes the current count so the gallery knows how many attachments already exist; the result
	 * comes back under request code 3.
	 */
	private void selectImageFromAlbum() {
		Intent intent = new Intent(mContext, GalleryActivity.class);
		intent.putExtra(
				"INTENT_KEY_CURRENT_ATTACHMENTS_SIZE",
				attachmentsSize);
		((Activity) mContext).startActivityForResult(intent,
				3);
	}
	/**
	 * Returns silently when ready found no mounted storage. Otherwise it hands the file to the
	 * host's TakePhoto, which requires the context to be a TakePhotoActivity.
	 */
	private void selectImageFromCamera() {
		ready("jpg");
		if (targetFile == null) {
			return;
		}
		((TakePhotoActivity) mContext).getTakePhoto().onPickFromCapture(targetFile);
	}
	
	/**
	 * When enabled, each button gets a state drawable pairing its normal and selected icons; when
	 * disabled, it shows the disable icon and ignores clicks.
	 */
	private void enableMediaChoose(boolean enable) {
		if (add_camera != null) {
			add_camera.setEnabled(enable);
			if (enable) {
				add_camera.setImageDrawable(ThemeUtils.addStateDrawableForNewMessage(getContext(),R.drawable.mx_icon_sns_photo_normal,R.drawable.mx_icon_sns_photo_selected));
			} else {
				add_camera.setImageResource(R.drawable.mx_icon_sns_photo_disable);
			}
		}
		if (add_video != null) {
			add_video.setEnabled(enable);
			if (enable) {
				add_video.setImageDrawable(ThemeUtils.addStateDrawableForNewMessage(getContext(),R.drawable.mx_icon_sns_video_normal,R.drawable.mx_icon_sns_video_selected));
			} else {
				add_video.setImageResource(R.drawable.mx_icon_sns_video_disable);
			}
		}
	}

	public void updateAttachmentsSize(int attachmentsSize) {
		this.attachmentsSize = attachmentsSize;
		// The limit is 9: a count of 8 keeps photo and video enabled, while 9 or more disables
		// both.
		if (attachmentsSize >= 9) {
			enableMediaChoose(false);
		} else {
			enableMediaChoose(true);
		}
	}

}
