/*
 * Routes API requests by URL: only the "v1/get_card_group" path is dispatched, as a GET through
 * the base model's doGet, and any other URL is ignored. The Object-valued request entry point
 * issues no request.
 */
package com.gt.cards.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CardsModel extends BaseModel {
    @Override
    public <T> void setApiRequest(String url, HashMap<String, String> params, IResponseCallback<T> response) {

        switch (url) {
            case "v1/get_card_group":
                //获取当前卡片页面数据
                doGet("v1/get_card_group", url, params, response);
                break;
        }

    }

    @Override
    public <T> void setApiRequest2(String url, HashMap<String, Object> params, IResponseCallback<T> response) {

    }
}
