package com.welbefen.kit.internal.common.bean.im;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu of an official account's chat: its id, name, type (0 opens the sub menus) and sub menus.
 */
public class ConversationOcuMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int menu_type;
    private List<ConversationOcuMenu> subMenus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMenu_type() {
        return menu_type;
    }

    public List<ConversationOcuMenu> getSubMenus() {
        return subMenus;
    }

    /**
     * Fills the menu from its JSON (id, name, menu_type, sub_menus); sub menus are built the same
     * way. A missing sub_menus gives an empty list.
     */
    public void construct(JSONObject object) {
        id = object.getIntValue("id");
        name = object.getString("name");
        menu_type = object.getIntValue("menu_type");
        subMenus = new ArrayList<ConversationOcuMenu>();
        JSONArray array = object.getJSONArray("sub_menus");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                ConversationOcuMenu subMenu = new ConversationOcuMenu();
                subMenu.construct(array.getJSONObject(i));
                subMenus.add(subMenu);
            }
        }
    }
}
