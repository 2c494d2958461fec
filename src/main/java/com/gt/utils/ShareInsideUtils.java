/*
 * Builds a ShareLink from a document or info entity, or takes a ready one, and opens the
 * conversation picker with it as an Intent extra. Each entity path packs its metadata into a JSON
 * map stored in the link's url field. It then starts ConversationSelecterActivity with a type code
 * (12 for documents, 13 for info, 4 for external links) and multiple choice switched on. Nothing
 * is returned; the picker takes over once started.
 */
package com.gt.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.been.share.ShareInfoEntity;
import com.gt.config.net.BuildConfigLocal;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @Even: 分享到内部工具类
 * @Desciable: 此类仅处理信界部分内容
 */
public class ShareInsideUtils {


    /**
     * 传到信界分享到员工信界
     * 传入的对象仅支持 ShareDocumentEntity 和 ShareInfoEntity
     */
    public static void shareEmpOrFilePreview(Object objectPar, Activity activity) {
        //分享到信界
        if (objectPar instanceof ShareDocumentEntity) {
            // An object that is neither entity type falls through both branches, so nothing is
            // started.
            ShareDocumentEntity fileEntity = (ShareDocumentEntity) objectPar;
            ShareLink shareLink = new ShareLink();
            shareLink.setTitle(fileEntity.get_w_third_file_name());
            shareLink.setDesc(fileEntity.getDes());
            Map<String, Object> objectMap = new HashMap<>();
            // The explicit source wins; an empty or null one falls back to the third-party file
            // source name.
            if (!TextUtils.isEmpty(fileEntity.getSource())) {
                objectMap.put("source", fileEntity.getSource());
            } else {
                objectMap.put("source", fileEntity.get_w_third_file_source_name());
            }
            objectMap.put("url", fileEntity.getWebpageUrl());
            //分享来源icon地址
            objectMap.put("source_icon", fileEntity.getSource_icon());
            //分享文件大小
            objectMap.put("size", fileEntity.get_w_third_file_size());
            // The url field carries the whole map as a JSON string, for example
            // {"source":..,"url":..,"source_icon":..,"size":..}, not a plain address.
            shareLink.setUrl(JSON.toJSONString(objectMap));
            Intent intent = new Intent(activity, ConversationSelecterActivity.class);
            intent.putExtra("app2app_data_type", 12);
            intent.putExtra("SHARE_LINK_FOR_EMP", shareLink);
            intent.putExtra("is_multiple_choice", true);
            activity.startActivity(intent);
        }
        else if (objectPar instanceof ShareInfoEntity) {
            ShareInfoEntity shareInfoEntity = (ShareInfoEntity) objectPar;
            ShareLink shareLink = new ShareLink();
            shareLink.setTitle(shareInfoEntity.getTitle());
            shareLink.setDesc(shareInfoEntity.getResume());
            Map<String, Object> objectMap = new HashMap<>();
            // An empty resource is replaced by the fixed label 动态, so the source entry is never
            // empty on this path.
            objectMap.put("source", TextUtils.isEmpty(shareInfoEntity.getResource()) ? "动态" : shareInfoEntity.getResource());
            objectMap.put("url", shareInfoEntity.getUrl());
            objectMap.put("source_icon", "https://m.app.example/res/source/emp.png");
            objectMap.put("publisher", shareInfoEntity.getDept());
            shareLink.setUrl(JSON.toJSONString(objectMap));
            if (!TextUtils.isEmpty(shareInfoEntity.getCoverImageUrl())) {
                String tempUrl = shareInfoEntity.getCoverImageUrl();
                // A relative cover path gets the configured image host in front, so "img/a.png"
                // becomes getStrImageUrl() + "img/a.png", while anything containing "http" is kept
                // as is; with no cover the thumbnail stays unset.
                if (!tempUrl.contains("http")) {
                    tempUrl = BuildConfigLocal.getInstance().getStrImageUrl() + tempUrl;
                }
                shareLink.setThumbnail(tempUrl);
            }
            Intent intent = new Intent(activity, ConversationSelecterActivity.class);
            intent.putExtra("app2app_data_type", 13);
            intent.putExtra("SHARE_LINK_FOR_EMP", shareLink);
            intent.putExtra("is_multiple_choice", true);
            activity.startActivity(intent);
        }
    }

    /**
     * 纯粹是用来分享到信界用的 非上面说的分享到信界用的
     */
    public static void externalShareLink(Activity activity, ShareLink shareLink) {
        // A null or finishing activity cannot start the picker, so the call quietly does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ConversationSelecterActivity.class);
        // Unlike the entity paths, the link goes under a different extra key with type 4, and its
        // url is passed through unchanged.
        intent.putExtra("MXKIT_WEB_SHARE_GRAPH", shareLink);
        intent.putExtra("app2app_data_type", 4);
        intent.putExtra("is_multiple_choice", true);
        activity.startActivity(intent);
    }

}
