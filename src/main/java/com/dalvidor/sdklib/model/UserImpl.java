/*
 * Mutable User whose setters each return this, so a value can be built in one chain, e.g. new
 * UserImpl(id, name, shown).setExternalId(x).setInternal(y). Internal and external ids start as
 * empty strings.
 */
package com.dalvidor.sdklib.model;

import com.dalvidor.SdkInterface.User;

public class UserImpl implements User {

    private String mInternalId;
    private String mId;
    private String mName;
    private String mDisplayName;
    private String mExternalId;

    /**
     * Every field starts empty, then id, name and display name take the arguments as passed, null
     * included; internal and external ids stay empty until set.
     */
    public UserImpl(final String id, final String name, final String displayName) {
        this.mInternalId = "";
        this.mId = "";
        this.mName = "";
        this.mDisplayName = "";
        this.mExternalId = "";
        mId = id;
        mName = name;
        mDisplayName = displayName;
    }

    public UserImpl setId(final String id){
        mId = id;
        return this;
    }

    public UserImpl setName(final String name){
        mName = name;
        return this;
    }

    public UserImpl setDisplayName(final String name){
        mDisplayName = name;
        return this;
    }

    public UserImpl setExternalId(String id) {
        mExternalId = id;
        return this;
    }


    public UserImpl setInternal(String id) {
        mInternalId = id;
        return this;
    }

    public String getInternalId() {
        return mInternalId;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getExternalId(){
        return mExternalId;
    }
}
