package com.welbefen.client.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welbefen.client.R;
import com.welbefen.kit.MXUIEngine;

/**
 * The "+" menu at the top right of the personal tab: start a chat (pick its members) or add a
 * personal contact. Each entry closes the menu.
 */
public class SystemMainTopRightPopMenu extends PopupWindow {

    private final View addContact;

    public SystemMainTopRightPopMenu(final Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.system_main_top_right_menu, null);
        addContact = contentView.findViewById(R.id.menu_add_contact);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mx_popup_animation);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        contentView.findViewById(R.id.menu_new_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MXUIEngine.getInstance().getChatManager().startNewChat(activity);
            }
        });
        addContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MXUIEngine.getInstance().getContactManager().addContacts(activity);
            }
        });
    }

    /** Offers "add contact" or not (not when personal contacts all come from the server). */
    public void isAddContactEnabled(boolean enabled) {
        addContact.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
