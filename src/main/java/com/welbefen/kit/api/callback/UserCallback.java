package com.welbefen.kit.api.callback;

import com.welbefen.kit.api.bean.MXUser;

import java.util.List;

/**
 * An API callback whose result is one user or a list of users.
 */
public interface UserCallback extends MXApiCallback {

    void onResult(MXUser user);

    void onResult(List<MXUser> users);
}
