/*
 * Fills a ListView with the replies to one circle message. Each row puts the sender's cached name
 * in a coloured HTML label, adds a task reply label with the check item's number when the reply
 * targets a check item of the parent message's task, then appends the reply's rich body.
 * Attachments become thumbnail icons whose click opens a web preview, an image viewer or a
 * download, depending on the attachment and on whether the chat manager enables file download. The
 * parent message serves only to look up check items, and the reply list is kept by reference.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskItemPO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.plugin.web.MXWebActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageReplyAdapter extends BaseAdapter {

  Context mContext;
  /**
   * Parent message; its task's check items resolve replies that point at a check item.
   */
  MessagePO message;
  /**
   * Held by reference, so the caller's later changes to this list show after notifyDataSetChanged.
   */
  ArrayList<MessagePO> replys;

  public MessageReplyAdapter(Context mContext, MessagePO message, ArrayList<MessagePO> replys) {
    this.mContext = mContext;
    this.message = message;
    this.replys = replys;

  }

  @Override
  public int getCount() {
    return replys.size();
  }

  @Override
  public Object getItem(int position) {
    return replys.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Reuses rows through ViewHolder tags, then rebuilds the label text and the attachment strip
   * from scratch on each bind.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MessagePO userMessage = replys.get(position);
    ViewHolder holder = null;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_message_reply_item, null);
      holder.name = (TextView) convertView.findViewById(R.id.name);
      // 增加attachement_file区域
      holder.attachement_file = (LinearLayout) convertView.findViewById(R.id.attachement_file);
      holder.task_item = (TextView) convertView.findViewById(R.id.task_item);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // A sender missing from the person cache leaves the name empty, so the label starts with just
    // the coloured colon.
    CachePerson person =
        MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, userMessage.getMessageItemPO().getSender_id());
    // The font tag is HTML markup that Html.fromHtml renders below as the name colour.
    String str = "<font color=\'#576b95\'>" + (person != null ? person.getName() : "") + ":</font>";

    /**
     * 如果reply中有check_item信息，则要显示  回复任务:#N
     */
    if (userMessage.getMessageItemPO().getReplied_to_objects() != null) {
      // 如果评论了check_item评论中，会带有类似下面的信息"replied_to_objects":[{"id":1,"type":"check_item"}
      String checkitemType = userMessage.getMessageItemPO().getRepliedToType();
      // Only the "check_item" type is looked up; any other replied-to type adds nothing to the
      // label.
      if (checkitemType != null && checkitemType.equals("check_item")) {
        int checkitemId = userMessage.getMessageItemPO().getRepliedToId();

        // /根据id从task的check_item列表中获取item
        WBTaskItemPO putItem = null;
        // Linear scan of the parent task's check items that stops at the first matching id; with
        // no match the label gets no task part.
        for (WBTaskItemPO item : this.message.getMessageItemPO().getTaskVO().getCheck_items()) {
          if (item.getId() == checkitemId) {
            putItem = item;
            break;
          }
        }
        // Example: a reply to the check item numbered 3 gets the task reply string followed by 3,
        // between the sender's name and the body.
        if (putItem != null) {
          holder.task_item.setVisibility(View.VISIBLE);
          str = str + mContext.getString(R.string.mx_lable_circle_task_reply) + putItem.getNumber();
        }
      }// 回复包含check_item 结束
    } else {
      // Hidden when the reply points at no object at all.
      holder.task_item.setVisibility(View.GONE);
    }
    // The rich body is appended to the HTML as is, so its own markup is rendered too.
    str = str + userMessage.getMessageItemPO().getBody().getRich();
    holder.name.setText(Html.fromHtml(str));
    List<WBNormalMessageAttachmentPO> attachements = userMessage.getMessageItemPO().getAttachments();
    // A recycled row still holds the previous reply's icons, so they are cleared before new ones
    // are added.
    holder.attachement_file.removeAllViews();
    if (attachements != null && attachements.size() > 0) {
      holder.attachement_file.setVisibility(View.VISIBLE);
      for (final WBNormalMessageAttachmentPO attach : attachements) {
        FileType type = attach.getFileType();
        View view = LayoutInflater.from(mContext).inflate(R.layout.mx_comm_attach_icon, null);
        ImageView icon = (ImageView) view.findViewById(R.id.attach_icon);
        ImageView play_icon = (ImageView) view.findViewById(R.id.play_icon);
        // Audio and video get a play badge over the thumbnail; images and other types do not.
        switch (type) {
          case IMAGE:
            play_icon.setVisibility(View.GONE);
            break;
          case AUDIO:
            play_icon.setVisibility(View.VISIBLE);
            break;
          case VIDEO:
            play_icon.setVisibility(View.VISIBLE);
            break;
          default:
            play_icon.setVisibility(View.GONE);
            break;
        }
        // The placeholder is set first so a recycled icon does not keep showing the prior
        // thumbnail while the new one loads.
        icon.setImageResource(R.drawable.mx_default_icon_attach);
        ImageLoader.getInstance().displayImage(attach.getThumbnail_url(), icon);
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // Outcomes: download enabled with an OWA url downloads; download enabled without one
            // opens an image in the viewer and downloads anything else; download disabled with an
            // OWA url opens it in the web activity; download disabled without one opens an image
            // in the viewer and shows a forbidden toast for anything else.
            boolean fileDownloadEnableFile =
                MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
            if ((!fileDownloadEnableFile || TextUtils.isEmpty(attach.getOwa_url()))) {
              if (!TextUtils.isEmpty(attach.getOwa_url())) {
                String url = attach.getOwa_url();
                // A relative OWA path gets the configured server host in front so the web activity
                // receives a full url.
                if (!url.startsWith("http")) {
                  url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
                }
                MXWebActivity.loadUrl(mContext, url);
                return;
              }
              if (attach.getFileType() == FileType.IMAGE) {
                ArrayList<ImageUrl> images = new ArrayList<>();

                // The viewer gets every image attachment of this reply, opened at the one that was
                // clicked.
                List<WBNormalMessageAttachmentPO> imagesAttachments = getImageAttachments(attachements);
                int currentChoiceItemIndex =
                    generateImageUrlsForWorkMessage(imagesAttachments, attach.getOpen_preview_url(), images);

                Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                intent.putExtra("image_position", currentChoiceItemIndex);
                intent.putExtra("image_urls", images);
                intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                mContext.startActivity(intent);
                return;
              }
            }
            if (fileDownloadEnableFile) {
              WBSysUtils.downloadAttachment(mContext, attach, true);
            } else {
              ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
            }
          }
        });
        holder.attachement_file.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    } else {
      holder.attachement_file.setVisibility(View.GONE);
    }
    return convertView;
  }

  /**
   * Keeps only IMAGE attachments in their original order; an empty result makes
   * generateImageUrlsForWorkMessage return 0.
   */
  private List<WBNormalMessageAttachmentPO> getImageAttachments(List<WBNormalMessageAttachmentPO> attachements) {
    List<WBNormalMessageAttachmentPO> images = new ArrayList<>();
    for (WBNormalMessageAttachmentPO attach : attachements) {
      if (attach.getFileType() == FileType.IMAGE) {
        images.add(attach);
      }
    }
    return images;
  }

  /**
   * Appends one ImageUrl per image and returns the index of the image whose preview url equals
   * openPreviewUrl, or 0 if none does; with preview urls p1, p2, p3 and p3 clicked it returns 2,
   * and with duplicates the last match wins. An image without a preview url uses its thumbnail for
   * all three urls and is never matched; one with a preview but no download url uses the preview
   * as the original too.
   */
  private int generateImageUrlsForWorkMessage(List<WBNormalMessageAttachmentPO> imagesAttachments,
      String openPreviewUrl, ArrayList<ImageUrl> images) {
    if (imagesAttachments == null || imagesAttachments.isEmpty()) {
      return 0;
    }

    int currentChoiceItemIndex = 0;
    for (int i = 0; i < imagesAttachments.size(); i++) {
      WBNormalMessageAttachmentPO attach = imagesAttachments.get(i);
      if (attach.getFileType() == FileType.IMAGE) {
        ImageUrl imageUrl = new ImageUrl();
        String normalURL = attach.getOpen_preview_url();
        String thumbnailURL = attach.getThumbnail_url();
        String orignalURL = attach.getDownload_url();

        imageUrl.setThumbnailUrl(thumbnailURL);
        if (normalURL != null && !"".equals(normalURL)) {
          imageUrl.setNormalUrl(normalURL);

          if (normalURL.equals(openPreviewUrl)) {
            currentChoiceItemIndex = i;
          }

          if (orignalURL != null && !"".equals(orignalURL)) {
            imageUrl.setOrignalUrl(orignalURL);
          } else {
            imageUrl.setOrignalUrl(normalURL);
          }
        } else {
          imageUrl.setNormalUrl(thumbnailURL);
          imageUrl.setOrignalUrl(thumbnailURL);
        }
        images.add(imageUrl);
      }
    }
    return currentChoiceItemIndex;
  }

  /**
   * Holds the row's child views and lives in the row view's tag.
   */
  class ViewHolder {
    TextView name;
    LinearLayout attachement_file;
    SpannableTextView reply_content;
    TextView task_item;

  }

}
