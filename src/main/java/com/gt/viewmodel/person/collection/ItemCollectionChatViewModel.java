/*
 * Turns one collected chat message into bindable display fields and handles taps on it.
 * setChatData runs once from either constructor, stores the item in
 * collectionObjectObservableField and fills the name, time, title and body fields. The click
 * commands later read the item back from that field. A tap on a voice item stops current playback
 * or plays a cached copy; when no cached copy exists it downloads one and replays from the
 * download callback. A tap on a forwarded message opens its detail screen, and the delete command
 * asks for confirmation, deletes on the server and posts refresh events.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.MessageForwardDetailActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.MessageForwardDetailParams;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.File;

/**
 * Item view model whose parent type is PersonCollectinChatViewModel, which is passed in only
 * through the second constructor.
 */
public class ItemCollectionChatViewModel extends MultiItemViewModel<PersonCollectinChatViewModel> {
    Activity              mActivity;

    public ObservableField<String>           obsVoiceDuration          = new ObservableField<>();
    public ObservableField<String>           obsCreateTime             = new ObservableField<>();
    public ObservableField<Spanned>          obsUserName               = new ObservableField<>();
    public ObservableField<Spanned>          obsTitle                  = new ObservableField<>();
    public ObservableField<String>           obsContext                = new ObservableField<>();
    public ObservableField<Spanned>          obsCollectionMsg          = new ObservableField<>();
    /**
     * Body visibility starts true and link visibility starts false, so an item with an empty title
     * keeps these defaults and obsCollectionMsg stays null.
     */
    public ObservableField<Boolean>          obsCollectionMsgVisibility = new ObservableField<>(true);
    public ObservableField<String>           obsSpannableTextView      = new ObservableField<>();
    public ObservableField<Boolean>          obsSpannableTextVisibility = new ObservableField<>(false);
    /**
     * Default voice icon animation; playVoiceMessage replaces it with the safe-deposit-box or
     * static variant before playing.
     */
    public ObservableField<Integer>          obsAnimationresources     = new ObservableField<>(R.drawable.mx_voice_from_icon_anim);
    /**
     * Holds the item shown by this view model; both click commands read it at tap time.
     */
    public ObservableField<CollectionObject> collectionObjectObservableField = new ObservableField<>();

    /**
     * Builds without a parent view model; all field setup is shared with the other constructor
     * through setChatData.
     */
    public ItemCollectionChatViewModel(Activity activity, CollectionObject collectionObject) {
        setChatData(activity,collectionObject);
    }

    public ItemCollectionChatViewModel(PersonCollectinChatViewModel viewModel, Activity activity, CollectionObject collectionObject) {
        super(viewModel);
        setChatData(activity,collectionObject);
    }
    private void setChatData(Activity activity,CollectionObject collectionObject) {
        mActivity = activity;
        collectionObjectObservableField.set(collectionObject);
        // Duration text is set only for positive durations, so items without a duration leave
        // obsVoiceDuration null.
        if(collectionObject.getDuration() > 0)
        {
            obsVoiceDuration.set(String.format(mActivity.getString(R.string.mx_collections_voice_unit),collectionObject.getDuration()));
        }
        //设置用户名
        int userId =collectionObject.getSender_id();
        String userName = null;
        // The name is looked up in the local person cache only for a positive sender_id; a cache
        // miss or an empty name leaves obsUserName unset.
        if(userId > 0){
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity,userId);
            if(cachePerson != null)
                userName = cachePerson.getName();
        }
        if(userName !=null && !"".equals(userName)){
            StringBuilder builder = new StringBuilder(userName);
            // Called with an empty keyword; an empty result falls back to the plain name,
            // otherwise the returned HTML is rendered with Html.fromHtml.
            String highLight = StringUtils.buildConditionHighlight(mActivity, builder, "",0);
            if(TextUtils.isEmpty(highLight))
                obsUserName.set(new SpannableString(userName));
            else
                obsUserName.set(Html.fromHtml(highLight));
        }

        //创建时间
        if(collectionObject.getCreated_at() != null && !"".equals(collectionObject.getCreated_at())){
            // created_at must hold a numeric string, because Long.parseLong throws
            // NumberFormatException otherwise; a null or empty value gives an empty time string.
            obsCreateTime.set(SystemDateUtils.formateTime2(mActivity,Long.parseLong(collectionObject.getCreated_at())));
        }else{
            obsCreateTime.set("");
        }

        // When extraction yields at least two parts, the first becomes the title, rendered from
        // HTML with emoji sized to 16 dp converted to pixels, and the second becomes the body.
        String[] msgData = ImHelper.extractMessage(mActivity,collectionObject.getTitle());
        if(msgData != null && msgData.length >= 2)
        {
            Spannable msgSpannable =EmojiHelper.toSpannable(mActivity,
                    Html.fromHtml(msgData[0]), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16, mActivity.getResources().getDisplayMetrics()));
            obsTitle.set(msgSpannable);
            // The body is right-trimmed with StringUtils.trimRight and each newline becomes an
            // HTML break, so "a\nb" is stored as "a<br/>b".
            obsContext.set(StringUtils.trimRight(msgData[1]).replace("\n", "<br/>"));
        }

        String exMarkupStr =collectionObject.getTitle();
        if(!TextUtils.isEmpty(exMarkupStr)){
            // A title that StringUtils.isValidUrl accepts is shown in the link text view with the
            // message body hidden; any other non-empty title is shown as the body.
            if(StringUtils.isValidUrl(exMarkupStr)){
                obsSpannableTextView.set(exMarkupStr);
                obsSpannableTextVisibility.set(true);
                obsCollectionMsgVisibility.set(false);
            }else{
                obsSpannableTextVisibility.set(false);
                obsCollectionMsgVisibility.set(true);
                // Titles accepted by checkUrl, checkMobileNumber or checkEmail keep the quoted
                // text as a plain SpannableString, without HTML parsing or emoji conversion; other
                // titles go through Html.fromHtml and emoji conversion at 16 dp.
                if(StringUtils.checkUrl(exMarkupStr) ||StringUtils.checkMobileNumber(exMarkupStr) || StringUtils.checkEmail(exMarkupStr)){
                    exMarkupStr =ChatConversationUtils.quoteMessageForOtherContent(exMarkupStr,mActivity);
                    obsCollectionMsg.set(new SpannableString(exMarkupStr));
                }else {
                    if (TextUtils.isEmpty(exMarkupStr)) {
                        exMarkupStr = collectionObject.getTitle();
                    }
                    exMarkupStr =ChatConversationUtils.quoteMessageForOtherContent(exMarkupStr,mActivity);
                    obsCollectionMsg.set(EmojiHelper.toSpannable(mActivity,
                            Html.fromHtml(exMarkupStr), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics())));
                }

            }
        }

    }
    /**
     * Dispatches on message_type: "voice_file" toggles playback, "forward_message" opens the
     * forwarded-message detail screen, and any other type does nothing.
     */
    public BindingCommand itemClickDetailChatMessage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject collectionObject = collectionObjectObservableField.get();
            switch (collectionObject.getMessage_type()){
                case "voice_file":{
                    playVoiceMessage(collectionObject);
                }
                break;
                case "forward_message":{
                    try{
                        // The title must hold the forwarded message as JSON; a parse failure, or
                        // any other exception while building the parameters, lands in the catch
                        // below and no screen opens.
                        JSONObject json = JSON.parseObject(collectionObject.getTitle());
                        // Base64 images are removed from the parsed JSON before it is serialized
                        // into messageJson and placed in the Bundle.
                        new ConversationParser().deleteBase64Image(json);
                        String paramJsonString = json.toJSONString();
                        Bundle bundle = new Bundle();
                        MessageForwardDetailParams messageForwardDetailParams = new MessageForwardDetailParams();
                        messageForwardDetailParams.message = constructConversationMessageByCollectionObject(collectionObject);
                        messageForwardDetailParams.messageId = String.valueOf(collectionObject.getMessage_id());
                        messageForwardDetailParams.includeMore = true;
                        messageForwardDetailParams.messageJson = paramJsonString;
                        bundle.putSerializable("KEY_COMBINE_FORWARD_PARAMS",
                                messageForwardDetailParams);
                        MessageForwardDetailActivity.startActivity(mActivity,bundle);
                    }catch (Exception e){
                        // an unparsable forwarded message is not opened
                    }

                }
                break;
            }
        }
    });
    /**
     * Asks for confirmation before deleting; Cancel only dismisses the dialog.
     */
    public BindingCommand itemClickDeleteChatMessage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject finalCollectionObject = collectionObjectObservableField.get();

            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService collectionService = new CollectionService();
                // The dialog is dismissed right after the request is sent, without waiting for its
                // result. On success two events carry the deleted item, first on the chat refresh
                // channel and then on the general collection refresh channel.
                collectionService.deleteCollectiion(finalCollectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object data) {
                        GTEventBus.post("collection_delete_chat_refresh",CollectionObject.class,finalCollectionObject);
                        GTEventBus.post("collection_delete_refresh",CollectionObject.class,finalCollectionObject);
                    }
                });
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    });

    /**
     * Copies the collection item's fields into a ConversationMessage for the forwarded-message
     * detail screen; file_name maps to name and file_size maps to size.
     */
    private ConversationMessage constructConversationMessageByCollectionObject(CollectionObject collectionObject){
        ConversationMessage message = new ConversationMessage();
        message.setBody_text(collectionObject.getTitle());
        message.setMessage_id(collectionObject.getMessage_id());
        message.setMessage_type(collectionObject.getMessage_type());
        message.setUrl(collectionObject.getUrl());
        message.setApp_url(collectionObject.getApp_url());
        message.setSender_id(collectionObject.getSender_id());
        message.setCreated_at(collectionObject.getCreated_at());
        message.setFile_id(collectionObject.getFile_id());
        message.setName(collectionObject.getFile_name());
        message.setSize(collectionObject.getFile_size());
        message.setDuration(collectionObject.getDuration());
        message.setContent_type(collectionObject.getContent_type());
        message.setDownload_url(collectionObject.getDownload_url());
        message.setThumbnail_url(collectionObject.getThumbnail_url());
        message.setOwa_url(collectionObject.getOwa_url());
        // conversation_id is a string here and must parse as an int; otherwise
        // NumberFormatException propagates to the catch in the forward_message case.
        message.setConversation_id(Integer.parseInt(collectionObject.getConversation_id()));
        return message;
    }
    /**
     * Toggles voice playback: nothing happens while checkOccupyAudio reports the audio as
     * occupied, and a tap during playback stops it instead of starting this item.
     */
    private void playVoiceMessage(CollectionObject collectionObject ){

        if (AudioMediaManager.getInstance().checkOccupyAudio(mActivity))
            return;
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
            return;
        }
        // Chooses the icon from the safe-deposit-box flag and from whether audio is playing, with
        // animated drawables while playing and static ones otherwise.
        if (AudioMediaManager.getInstance().isPlaying()) {
            if(collectionObject.isSafe_deposit_box())
                this.obsAnimationresources.set(R.drawable.mx_voice_from_safebox_anim);
            else
                this.obsAnimationresources.set(R.drawable.mx_voice_from_icon_anim);

        }else{
            if(collectionObject.isSafe_deposit_box())
                this.obsAnimationresources.set(R.drawable.mx_icon_voice_safebox_others_voice3);
            else
                this.obsAnimationresources.set(R.drawable.mx_icon_others_voice4);

        }
        // The cached copy is looked up under the voice temp folder as file_id plus the file name's
        // extension, the same name the download saves under. When it is missing, a download
        // starts, and playback resumes from the download callback.
        File bufff = new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + collectionObject.getFile_id() + voiceFileExtent(collectionObject));
        if (bufff.exists()) {
            // The completion listener calls stopBackgroundAudioFocus with false, pairing with the
            // call with true made just before playback starts.
            AudioMediaManager.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    AudioMediaManager.getInstance().stopBackgroundAudioFocus(mActivity,false);
                }
            });
            AudioMediaManager.getInstance().setAudioFile(bufff);
            AudioMediaManager.getInstance().stopBackgroundAudioFocus(mActivity,true);
            // Plays the cached file on the music stream, with 0 as the second argument.
            AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
        } else {
            startDownloadVoiceFile(collectionObject);
        }
    }

    /**
     * Returns the extension of file_name including its dot, cut at the last dot, so "a.tar.gz"
     * gives ".gz"; a null name also falls back to ".amr".
     */
    private String voiceFileExtent(CollectionObject voiceCo){
        String name = voiceCo.getFile_name();
        int dot = name == null ? -1 : name.lastIndexOf(".");
        return dot < 0 ? ".amr" : name.substring(dot);
    }

    private void startDownloadVoiceFile(CollectionObject voiceCo){
        // The extension keeps its leading dot. For example, "memo.amr" gives ".amr" and the saved
        // file is file_id + ".amr". A name without a dot falls back to ".amr".
        String fileExtent = voiceFileExtent(voiceCo);
        // The download saves into the voice temp folder under the same file_id-plus-extension name
        // that playVoiceMessage checks for.
        DownloaderManager.getInstance(mActivity).startDownload(voiceCo.getDownload_url(), voiceCo.getFile_id() + fileExtent,
                ConversationCacheUtil.getConversationVoiceTemp() + File.separator, true, new DownloadTaskListener.Simple() {
                    @Override
                    public void finishDownload(DownloadTask downloadTask) {
                        // After the download finishes, the file becomes the audio source and
                        // playVoiceMessage runs again for the same item, passing the occupied and
                        // playing checks before it finds the cached copy.
                        AudioMediaManager.getInstance().setAudioFile(new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + voiceCo.getFile_id() + fileExtent));
                        playVoiceMessage(voiceCo);
                    }
                });
    }
}
