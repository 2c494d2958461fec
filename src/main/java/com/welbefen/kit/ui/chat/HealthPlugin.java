package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HealthPlugin extends MXChatPlugin {

	private RequestOptions options;
	
	public HealthPlugin() {
		super();
		// These options are shared by every avatar load in this plugin. They allow memory caching
		// and keep the source data in the disk cache. They also use the default avatar as both
		// placeholder and error image, and round corners with radius 200.
		options = new RequestOptions() //
				.skipMemoryCache(false) //
				.diskCacheStrategy(DiskCacheStrategy.DATA) //
				.error(R.drawable.mx_default_icon_avatar) //
				.placeholder(R.drawable.mx_default_icon_avatar)
				.transform(new RoundedCorners(200));
	}

	@Override
	public View getPluginView(final Context context, final String message, int senderId) {
		// Without a current user or identity there is no user id to scope the database and OCU
		// lookups, so no view is built.
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if(userAccount == null || userAccount.getCurrentIdentity() == null){
			return null;
		}
		View messageView = null;
		int userId = userAccount.getCurrentIdentity().getId();
		JSONObject content = null;
		try {
			// A parse failure is only logged. content then stays null, and the check below returns
			// no view.
			content = JSONObject.parseObject(message);
		} catch (Exception e1) {
			MXLog.e("mx_app_warning", e1);
		}
		if (content == null) {
			return null;
		}
		String type = content.getString("type");
		int conversationId = content.getInteger("conversation_id");

		// These lookups run before the type is checked, so every message costs a database query,
		// even one whose type later yields no view.
		Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationId, userId);
		// Both click listeners below capture cOcuInfo and check it at tap time, so a card still
		// renders when no OCU info is found.
		ConversationOcuInfo cOcuInfo = new ConversationService().getOcuInfoByOcuId(context, conversation.getOcu_id(), userId);

		if (TextUtils.equals("like", type)) {
			messageView = View.inflate(context, R.layout.mx_chat_health_praise_msg_layout, null);
			ImageView  likeIcon = (ImageView)messageView.findViewById(R.id.mx_praise_user_avatar);
			TextView likeText = (TextView)messageView.findViewById(R.id.mx_praise_text);
			String likeAvatar = content.getString("like_avatar");
			String likeUserName = content.getString("like_username");
			ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(likeAvatar),likeIcon,options);
			// The liker's name fills the placeholder in the praise string resource.
			likeText.setText(String.format(context.getString(R.string.mx_chat_health_praise_text),likeUserName));
			messageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no OCU info or an empty OCU id there is nothing to launch, so an
					// install alert toast is shown instead.
					if(cOcuInfo == null || TextUtils.isEmpty(cOcuInfo.getOcu_id())){
						ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
						return;
					}
					NativeOperation  nativeOperation = new NativeOperation();
					// The praise card opens the same ranking path as the ranking card, again
					// passing the full raw message as ranking_param.
					nativeOperation.construct("launchApp://" + cOcuInfo.getOcu_id());
					nativeOperation.getExtParamMap().put("health_open_path", "health_ranking");
					nativeOperation.getExtParamMap().put("ranking_param", message);
					UrlAppLaunchHelper.getInstance().launch(context,nativeOperation,null,null,null);
				}
			});
		} else if (TextUtils.equals("ranking", type)) {
			messageView = View.inflate(context, R.layout.mx_chat_health_ranking_msg_layout, null);
			TextView rankingNumText = (TextView) messageView.findViewById(R.id.mx_chat_health_ranking_msg_num);
			TextView rankingStepCountText = (TextView) messageView.findViewById(R.id.mx_chat_health_ranking_msg_step_count);
			ImageView rankingIcon = (ImageView) messageView.findViewById(R.id.mx_ranking_champion_user_avatar);
			TextView rankingTime = (TextView) messageView.findViewById(R.id.mx_ranking_champion_text);
			TextView werningText = (TextView)messageView.findViewById(R.id.mx_chat_health_ranking_text);
			TextView werningText2 = (TextView) messageView.findViewById(R.id.mx_chat_health_step_text);

			String ranking = content.getString("ranking");
			String stepCount = content.getString("step");
			String avater = content.getString("champion_avatar");
			String date = content.getString("date");
			rankingNumText.setText(ranking);
			rankingStepCountText.setText(stepCount);
			ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(avater),rankingIcon,options);
			// "date" is parsed as yyyy-MM-dd and reformatted with the pattern held in a string
			// resource before it fills the ranking text. If parsing fails, the error is logged and
			// the time view keeps its layout text.
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date dateString = sdf.parse(date);

				SimpleDateFormat dateFormator = new SimpleDateFormat(context.getResources().getString(R.string.mx_chat_health_rankingdate_formator));
				String onlyStringDate = dateFormator.format(dateString);
				rankingTime.setText(String.format(context.getString(R.string.mx_chat_health_ranking_text),onlyStringDate));
			} catch (ParseException e) {
				MXLog.e("mx_app_warning", e);
			}
			// long rankings use the "bigger" text colour
			if(ranking.trim().length() > 4){
				rankingNumText.setTextColor(context.getResources().getColor(R.color.mx_health_bigger_text_color));
				rankingStepCountText.setTextColor(context.getResources().getColor(R.color.mx_health_bigger_text_color));
				rankingTime.setTextColor(context.getResources().getColor(R.color.mx_health_bigger_text_color));
				werningText.setTextColor(context.getResources().getColor(R.color.mx_health_bigger_text_color));
				werningText2.setTextColor(context.getResources().getColor(R.color.mx_health_bigger_text_color));
			}else{
				rankingNumText.setTextColor(context.getResources().getColor(R.color.mx_health_smaller_text_color));
				rankingStepCountText.setTextColor(context.getResources().getColor(R.color.mx_health_smaller_text_color));
				rankingTime.setTextColor(context.getResources().getColor(R.color.mx_health_smaller_text_color));
				werningText.setTextColor(context.getResources().getColor(R.color.mx_health_smaller_text_color));
				werningText2.setTextColor(context.getResources().getColor(R.color.mx_health_smaller_text_color));
			}
			
			// This launch is the same as the praise card's: same OCU check, same path, same raw
			// message.
			messageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(cOcuInfo == null || TextUtils.isEmpty(cOcuInfo.getOcu_id())){
						ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_install_alert), ToastUtils.ToastType.ERROR);
						return;
					}
					NativeOperation  nativeOperation = new NativeOperation();
					nativeOperation.construct("launchApp://" + cOcuInfo.getOcu_id());
					nativeOperation.getExtParamMap().put("health_open_path", "health_ranking");
					nativeOperation.getExtParamMap().put("ranking_param", message);
					UrlAppLaunchHelper.getInstance().launch(context,nativeOperation,null,null,null);
				}
			});
		}
		// messageView is still null here when type is neither "like" nor "ranking".
		return messageView;
	}

	@Override
	public void createPluginMessage(Context context, MXChatPluginMessageSender sender) {
	}

	@Override
	public boolean needShowUnreadMarker() {
		return false;
	}
}
