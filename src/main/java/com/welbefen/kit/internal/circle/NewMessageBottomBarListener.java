package com.welbefen.kit.internal.circle;

import com.welbefen.kit.internal.common.bean.WBPersonPO;

import java.util.List;

/**
 * The screen behind a new-message bottom bar: told the people picked from the bar's contact
 * picker.
 */
public interface NewMessageBottomBarListener {

	void onSelectedContact(List<WBPersonPO> paramList);
}
