package com.welbefen.kit.api.callback;

import com.welbefen.kit.api.bean.AddressContact;

import java.util.List;

/**
 * An API callback whose result is the address-book contacts chosen by the user.
 */
public interface AddressContactsCallback extends MXApiCallback {

    void onResult(List<AddressContact> contacts);
}
