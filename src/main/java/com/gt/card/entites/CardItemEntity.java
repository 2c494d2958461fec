/*
 * Serializable, bus-postable content of one card item: its id, action, url, style, banner url, a
 * positional content list, free-form params and a filter condition. fromMore and cardId record
 * where the click came from. Two helpers read it: one pulls a short text from content index 4, the
 * other checks a voiceEnable url parameter.
 */
package com.gt.card.entites;

import com.gt.base.utils.UrlUtils;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;
import java.util.List;

public class CardItemEntity implements Serializable, LiveEvent {
    public int id;
    public String action;
    public String url;
    public String itemStyle;
    public String bannerUrl;
    public List<Object> content;
    public Object params;
    public boolean fromMore;
    public long cardId;
    public CardConditionEntity condition;


    /**
     * Returns the text before the first space of content[4], or the whole text if it has no space.
     * For example, "ab cd" gives "ab" and "ab" gives "ab". An empty string is returned when the
     * list has four or fewer entries or the value is null or empty.
     */
    public String getData() {
        String pubTime = "";
        if (content != null && content.size() > 4) {
            pubTime = (String) content.get(4);
            if (null != pubTime
                    && (!pubTime.equals(""))) {

                if (pubTime.split(" ").length == 1) {
                    return pubTime;
                } else {
                    return pubTime.split(" ")[0];
                }
            }
        }


        return "";
    }

    /**
     * Reads the voiceEnable parameter from the given url string through UrlUtils.getParam. It
     * returns true only for the exact, case-sensitive text "true".
     */
    public boolean getUrlData(String openVoice) {
        String voiceEnable = UrlUtils.getParam(openVoice, "voiceEnable");
        if (voiceEnable != null && voiceEnable.equals("true")) {
            return true;
        }
        return false;
    }

}
