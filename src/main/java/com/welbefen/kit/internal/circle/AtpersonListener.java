package com.welbefen.kit.internal.circle;

import com.welbefen.kit.internal.common.bean.WBPersonPO;

import java.util.List;

/**
 * Told which people the user picked to mention (@) in a new work circle post.
 */
public interface AtpersonListener {

	void onAtPerson(List<WBPersonPO> persons);
}
