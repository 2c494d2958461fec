/*
 * View-model for one chat message row, used with Android data binding. Avatar, file, text, quote
 * and image values are ObservableFields, which notify bound views themselves when set. Sender
 * name, its visibility, file size, placeholder and token are plain fields exposed through
 * @Bindable getters; bound views see changes to them only through setters, which call
 * notifyPropertyChanged with the matching generated BR id.
 */
package com.welbefen.kit.internal.im.bean;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.welbefen.kit.BR;

public class MessageBindEntity extends BaseObservable {
    /**
     * Starts as an empty string rather than null, like imageThumbnailUrl, so bound views have a
     * value before anything is set.
     */
    public ObservableField<String> userAvatarUrl = new ObservableField("");
    private String senderName;
    private boolean isSenderNameShow;

    private String fileSize;
    private String authorizationToken;
    private int placeholderImage;

    /**
     * 用户头像显示
     */
    public ObservableField<Boolean> isUserAvatarShow = new ObservableField<>(false);

    /**
     * file_message 条目专用
     */
    public ObservableField<String> fileName = new ObservableField<>();
    public ObservableField<Integer> fileIcon = new ObservableField<>();
    /**
     * text 相关条目专用
     */
    public ObservableField<String> bodyText = new ObservableField<>();

    public ObservableField<SpannableString> quoteText = new ObservableField<>();
    public ObservableField<Integer> quoteTextColor = new ObservableField<>();
    public ObservableField<Boolean> quoteVoice = new ObservableField<Boolean>(false);

    /**
     * image_message 条目专用
     */
    public ObservableField<String> imageThumbnailUrl = new ObservableField<>("");

    @Bindable
    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
        notifyPropertyChanged(BR.senderName);
    }

    @Bindable
    public boolean isSenderNameShow() {
        return isSenderNameShow;
    }

    public void setSenderNameShow(boolean isSenderNameShow) {
        this.isSenderNameShow = isSenderNameShow;
        // Data binding names this property after the isSenderNameShow getter with the is prefix
        // dropped, hence BR.senderNameShow.
        notifyPropertyChanged(BR.senderNameShow);
    }

    @Bindable
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(BR.fileSize);
    }

    @Bindable
    public int getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
        notifyPropertyChanged(BR.placeholderImage);
    }

    @Bindable
    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
        notifyPropertyChanged(BR.authorizationToken);
    }
}
