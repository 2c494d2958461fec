/*
 * Image-record tab of a conversation, showing image and video messages in a grid. initParam stores
 * the conversation id from the arguments and passes it to RecordImageViewModel. Each non-empty
 * showImageList emission builds a new ConversationImageAdapter and click listener; showImageNodata
 * switches between the grid and the no-data image. A click passes a 500 ms repeat guard and then
 * opens the image detail screen for images. For videos it opens either a record preview screen,
 * when there is no download URL, or a streaming player for the server host plus the download URL.
 */
package com.gt.view.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.viewmodel.chat.RecordImageViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentRecordImageBinding;
import com.welbefen.kit.internal.common.StreamingMediaActivity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.im.ConversationMessageRecordPreviewActivity;
import com.welbefen.kit.internal.im.adapter.ConversationImageAdapter;
import com.welbefen.kit.ui.widget.gallery.ConversationImageDetailActivity;

import java.io.File;
import java.util.List;

/**
 * 会话管理 图片记录界面
 *
 * */
public class RecordImageFragment extends BaseFragment<FragmentRecordImageBinding , RecordImageViewModel> {
    /**
     * -1 means no click has been accepted yet, so the first click always passes the 500 ms check.
     */
    private long lastClickTimestamp = -1;

    /**
     * Kept for the "conversation_id" extra of the video preview intent.
     */
    private int conversationID;

    public static RecordImageFragment getInstance(int conversationID){
        RecordImageFragment record = new RecordImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("conversationID",conversationID);
        record.setArguments(bundle);
        return record;
    }



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_record_image;
    }

    @Override
    public int initVariableId() {
        return BR.recordViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null){
            // Without arguments the id stays 0 and the view model is not told about any
            // conversation.
            conversationID = bundle.getInt("conversationID");
            viewModel.conveyParam(bundle.getInt("conversationID"));
        }
    }

    private ConversationImageAdapter imageAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showImageList.observe(this, new Observer<List<ConversationMessage>>() {
            @Override
            public void onChanged(List<ConversationMessage> list) {
                // A non-empty list replaces the adapter on every emission; an empty list hides the
                // grid behind the no-data image.
                if (list.size() > 0){
                    binding.ivNodata.setVisibility(View.GONE);
                    // Clicks are resolved through viewModel.imageList by position, not through
                    // this list, so the two must hold the same messages in the same order.
                    imageAdapter = new ConversationImageAdapter(getActivity(), list);
                    binding.conversationImgaeGridview.setAdapter(imageAdapter);

                    binding.conversationImgaeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            setItemClick(adapterView ,view ,i ,l );
                        }
                    });
                }else {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.conversationImgaeGridview.setVisibility(View.GONE);
                }
            }
        });

        viewModel.showImageNodata.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.conversationImgaeGridview.setVisibility(View.GONE);
                }else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.conversationImgaeGridview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setItemClick(AdapterView<?> adapterView, View view,
                                     int position, long id) {
        long temp = System.currentTimeMillis();
        // The timestamp moves only when a click is accepted. Example: clicks at 1000, 1400 and
        // 1600 ms are handled, ignored and handled, because 1600 - 1000 = 600 > 500. Math.abs also
        // covers a clock that moved backwards.
        if (Math.abs(temp - lastClickTimestamp) <= 500){
            return;
        }else {
            lastClickTimestamp = temp;
            if (adapterView.getId() == R.id.conversation_imgae_gridview) {
                // The message type selects the action: "image" opens the detail screen, "video"
                // takes the branch below, and any other type does nothing.
                if (TextUtils.equals(viewModel.imageList.get(position).getMessage_type(), "image")) {
                    Intent intent = new Intent(getActivity(),
                            ConversationImageDetailActivity.class);
                    intent.putExtra(
                            ConversationImageDetailActivity.TARGET_CONVERSATION_MESSAGE,
                            viewModel.imageList.get(position));
                    intent.putExtra("activity_start_anim",
                            MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                    intent.putExtra("intent_key_to_image_details", true);
                    startActivity(intent);
                } else if (TextUtils.equals(viewModel.imageList.get(position).getMessage_type(), "video")) {
                    ConversationMessage message = viewModel.imageList.get(position);
                    // A video with no download URL opens the record preview screen, built from
                    // local files or the preview URL.
                    if (message.getDownload_url() == null || "".equals(message.getDownload_url())) {
                        Intent intent = new Intent(getActivity(),
                                ConversationMessageRecordPreviewActivity.class);
                        intent.putExtra("fileId", message.getFile_id());
                        String thumbnail_url = message.getLocalThumbnail();
                        // A local thumbnail file is preferred; otherwise the remote thumbnail URL
                        // is passed through inspectUrl.
                        if (FileUtils.exists(thumbnail_url)
                        ) {
                            intent.putExtra("thumbnail_url", thumbnail_url);
                        } else {
                            thumbnail_url = MXUrlUtils.inspectUrl(message
                                    .getThumbnail_url());
                            intent.putExtra("thumbnail_url", thumbnail_url);
                        }
                        String previewFilePath = message
                                .getLocalOriginal();
                        if (FileUtils.exists(previewFilePath)
                                && new File(previewFilePath.replace("file://",
                                "")).exists()) {
                            intent.putExtra("previewFilePath", previewFilePath);
                            intent.putExtra("is_preview", false);
                        } else if (message.getPreview_url() == null
                                || "".equals(message.getPreview_url())
                                || !new File(message.getPreview_url()).exists()) {
                            if (message.getDownload_url() != null
                                    && !"".equals(message.getDownload_url())) {
                                String downLoadUrl = message.getName();
                                int length = downLoadUrl.length();
                                // The extension is everything from the last dot. Example: name
                                // "clip.mp4" gives ".mp4", so fileName becomes the file id
                                // followed by ".mp4".
                                int startCut = downLoadUrl.lastIndexOf(".");
                                String fileName = downLoadUrl.substring(startCut, length);
                                intent.putExtra("fileName", message.getFile_id() + fileName);
                                intent.putExtra("is_preview", false);
                                intent.putExtra("message_id", message.getMessage_id());
                                intent.putExtra("conversation_id", conversationID);
                                intent.putExtra("video_donwload_url", message.getDownload_url());
                                intent.putExtra("video_length", (double) message.getSize());

                            } else {
                                // Nothing is launched for this message.
                                return;
                            }
                        } else {
                            // An existing local preview file is played directly.
                            intent.putExtra("previewFilePath", message.getPreview_url());
                            intent.putExtra("is_preview", false);
                        }
                        startActivity(intent);
                    } else {
                        String thumbnail_url = MXUrlUtils.inspectUrl(message
                                .getLocalThumbnail());
                        if (thumbnail_url == null) {
                            thumbnail_url = MXUrlUtils.inspectUrl(message
                                    .getThumbnail_url());
                        }
                        if (thumbnail_url == null
                                || (thumbnail_url.startsWith("file://") && !new File(
                                thumbnail_url.replace("file://", "")).exists())) {
                            thumbnail_url = MXUrlUtils.inspectUrl(message
                                    .getAdaptUrl());
                        }
                        if (thumbnail_url != null && thumbnail_url.startsWith("/")) {
                            thumbnail_url = "file://" + thumbnail_url;
                        }

                        // Host and download URL are joined with no separator, so one of them must
                        // supply the slash between them.
                        String url = MXKit.getInstance().getKitConfiguration().getServerHost()
                                + message.getDownload_url();
                        StreamingMediaActivity.startStreamingMediaActivity(getActivity(), url, thumbnail_url,
                                message.getFile_id());
                    }
                }
            }
        }


    }

}
