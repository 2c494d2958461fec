/*
 * Shows one menu entry as its name inside an inflated item layout. When the entry's menu type is
 * 0, it also builds a list of the entry's sub-menus and places it in a popup window. showSubMenu
 * opens that popup at this view's width, hideSubMenu dismisses it, and setOnSubMenuClickListener
 * receives the row clicks. For any other type the icon is hidden and no popup is made, so those
 * three public methods do nothing.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuMenu;
import com.welbefen.kit.internal.im.adapter.ConversationMessageSubMenuAdapter;

public class OcuMenuView extends FrameLayout {

  private ConversationOcuMenu menu;
  private Context             context;
  private ListView            subMenuList;
  private OcuMenuPopWindow    ocuMenuPop;
  /**
   * Passed unchanged to the popup's showAsPullUp; this class reads it nowhere else.
   */
  private int index;

  public OcuMenuView(Context context, ConversationOcuMenu menu,int index) {
    super(context);
    this.menu = menu;
    this.context = context;
    this.index = index;
    initView();
  }

  private void initView() {
    // Inflated with a null parent, so the item root's own layout attributes are not applied;
    // addView below gives it FrameLayout's default params.
    FrameLayout footerMenu = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_custom_menu_item, null);
    TextView menuName = (TextView) footerMenu.findViewById(R.id.conversation_footer_menu_text);

    // INVISIBLE rather than GONE keeps the icon's space, so the text sits in the same place for
    // every type.
    if (menu.getMenu_type() != 0) {
      ImageView myIImage = (ImageView) footerMenu.findViewById(R.id.tab_text_btn_textmenuicon);
      myIImage.setVisibility(View.INVISIBLE);
    }

    menuName.setText(menu.getName());
    this.addView(footerMenu);

    // Only type 0 creates the popup and list; for other types ocuMenuPop and subMenuList stay
    // null, which the public methods check.
    if (menu.getMenu_type() == 0) {
      initSubmenuList();
    }
  }

  private void initSubmenuList() {
    ocuMenuPop = new OcuMenuPopWindow(context);
    RelativeLayout submenuLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_footer_custom_submenu, null);
    subMenuList = (ListView) submenuLayout.findViewById(R.id.conversation_footer_submenu_lv);
    // The adapter is handed the list view as well as the sub-menus it displays.
    ConversationMessageSubMenuAdapter adapter = new ConversationMessageSubMenuAdapter(context, menu.getSubMenus(), subMenuList);
    subMenuList.setAdapter(adapter);
    ocuMenuPop.setMenu(submenuLayout);
  }

  public void showSubMenu() {
    if (ocuMenuPop != null) {
      // The popup takes this view's current width, which is 0 until the view has been laid out.
      ocuMenuPop.setSubMenuWidth(this.getWidth());
      ocuMenuPop.showAsPullUp(OcuMenuView.this, index);
    }
  }

  /**
   * Has an effect only for type-0 menus, since subMenuList is never created otherwise.
   */
  public void setOnSubMenuClickListener( AdapterView.OnItemClickListener listener) {
    if (subMenuList != null) {
      subMenuList.setOnItemClickListener(listener);
    }
  }

  public void hideSubMenu() {
    if (ocuMenuPop != null) {
      ocuMenuPop.dismiss();
    }
  }
}
