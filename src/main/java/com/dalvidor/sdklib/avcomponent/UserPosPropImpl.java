/*
 * Carries one user's display position (device id, name, arrange type, rectangle, visibility) plus
 * an internal numeric id. Instances can only be created through BuilderImpl, because the
 * constructor is private. The builder's setters return the builder for chaining, and build()
 * copies the collected values into a fresh object. After that, setInternalId is the only setter on
 * a built object.
 */
package com.dalvidor.sdklib.avcomponent;

import android.graphics.Rect;

import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.UserPositionProperty;

public class UserPosPropImpl implements UserPositionProperty {

    public static class BuilderImpl implements Builder
    {
        public BuilderImpl(AVFactory parent)
        {
            if(parent == null)
            {
                throw  new IllegalArgumentException("AVFactory instance is null");
            }
        }

        @Override
        public Builder setDeviceId(String deviceId) {
            uDeviceId = deviceId;
            return this;
        }

        @Override
        public Builder setDisplayName(String name) {
            displayName = name;
            return this;
        }

        @Override
        public Builder setArrangeType(int arrangeType) {
            this.arrangeType = arrangeType;
            return this;
        }

        @Override
        public Builder setRect(Rect rect) {
            // Copies the coordinates into the builder's own Rect instead of keeping the caller's
            // object, so later changes to that Rect do not reach the builder.
            this.rc.set(rect);
            return this;
        }

        @Override
        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @Override
        public UserPositionProperty build() {

            UserPosPropImpl impl = new UserPosPropImpl();

            // uId has no setter, so every built object starts with id 0 until setInternalId is
            // called on it.
            impl.mId = uId;
            impl.mArrangeType = arrangeType;
            impl.mDeviceId = uDeviceId;
            impl.mDisplayName = displayName;
            // The builder's visible defaults to false, and build() always overwrites the class
            // default of true, so an object is hidden unless setVisible(true) was called.
            impl.mVisible = visible;
            // A new Rect is made per build, so one builder can produce several objects without
            // them sharing a rectangle.
            impl.mRect = new Rect(rc);

            return impl;
        }

        private long uId = 0;
        private int arrangeType = 0;
        private String uDeviceId = "";
        private Rect rc = new Rect(0, 0, 0, 0);
        private String displayName = "";
        private boolean visible = false;
    }

    @Override
    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public int getArrangeType() {
        return mArrangeType;
    }

    @Override
    public Rect getRect() {
            // Returns the stored Rect itself, not a copy, so a caller that edits it changes this
            // property.
            return mRect;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setInternalId(long id)
    {
        mId = id;
    }

    public long getInteralId()
    {
        return mId;
    }

    private UserPosPropImpl()
    {

    }

    private long mId = 0;
    private String mDeviceId = "";
    private String mDisplayName = "";
    private int mArrangeType = 0;
    private Rect mRect = new Rect(0, 0, 0, 0);
    private boolean mVisible = true;
}
