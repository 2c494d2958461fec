/*
 * Builds emoji beans from server JSON, using fastjson's bean mapping for most fields. The Chinese
 * and English description text is set by hand on top of that mapping. Group lists are mapped entry
 * by entry, and a group's items go through the single-emoji parse.
 */
package com.welbefen.kit.internal.common.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiDescription;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class EmojiParser {

    /**
     * A null input is logged and gives null. After mapping, a description object replaces whatever
     * the mapping set with a fresh one holding only cn and en.
     */
    public Emoji parseEmoji(JSONObject data) {

        if (data == null) {
            MXLog.log("emoji", "[parseEmoji]data == null");
            return null;
        }

        Emoji emoji = JSON.toJavaObject(data, Emoji.class);
        MXLog.log("emoji", "[parseEmoji]emoji toJavaObject emoji:{}", emoji);

        if (data.getJSONObject("description") != null) {
            JSONObject description = data.getJSONObject("description");
            EmojiDescription emojiDescription = new EmojiDescription();
            emojiDescription.setCn(description.getString("cn"));
            emojiDescription.setEn(description.getString("en"));
            emoji.setDescription(emojiDescription);
        }


        return emoji;
    }
    public EmojiGroup parseEmojiGroup(JSONObject data){
        if(data == null){
            return null;
        }
        return JSON.toJavaObject(data,EmojiGroup.class);
    }
    /**
     * Never returns null: a null or empty array gives an empty list, and a null entry is kept as a
     * null group.
     */
    public List<EmojiGroup> parseEmojiGroupList(JSONArray datas){

        List<EmojiGroup> groups= new ArrayList<>();
        if(datas!=null&&!datas.isEmpty()){
            for(int i=0;i<datas.size();i++){
                groups.add(parseEmojiGroup(datas.getJSONObject(i)));
            }
        }
        return groups;
    }
    /**
     * Returns null, not an empty list, when items is absent or empty. Any item that parses to null
     * is dropped.
     */
    public List<Emoji> parseEmojiGroupItems(JSONObject data){

        if(data==null||!data.containsKey("items")){
            MXLog.log("emoji", "[parseEmojiGroupItems]!data.containsKey items");

            return null;
        }
        JSONArray itemsArray = data.getJSONArray("items");
        if(itemsArray==null||itemsArray.isEmpty()){
            MXLog.log("emoji", "[parseEmojiGroupItems]items empty");

            return null;
        }

        List<Emoji> items = new ArrayList<>();
        for(int i=0;i<itemsArray.size();i++){
            Emoji item = parseEmoji(itemsArray.getJSONObject(i));
            if(item!=null)
                items.add(item);
        }
        return items;
    }



}
