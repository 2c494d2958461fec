package com.welbefen.kit.internal.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The files a picker hands back (under this class's canonical name as the Intent extra): for each
 * file its path, name, original type and download url, and whether it is an image or a video.
 * downloadUrl and size describe a single file picked from the cloud disk.
 */
public class FilePickerParcelObject implements Parcelable {

    public List<String> filePaths;
    public List<String> fileNames;
    public List<String> fileOriginalTypes;
    public List<String> fileDownLoadUrls;
    public boolean[] image;
    public boolean[] video;
    public int count;
    public String downloadUrl;
    public long size;

    public FilePickerParcelObject(List<String> filePaths, List<String> fileNames, List<String> fileOriginalTypes,
            List<String> fileDownLoadUrls, boolean[] image, boolean[] video, int count, String downloadUrl, long size) {
        this.filePaths = filePaths;
        this.fileNames = fileNames;
        this.fileOriginalTypes = fileOriginalTypes;
        this.fileDownLoadUrls = fileDownLoadUrls;
        this.image = image;
        this.video = video;
        this.count = count;
        this.downloadUrl = downloadUrl;
        this.size = size;
    }

    protected FilePickerParcelObject(Parcel in) {
        filePaths = in.createStringArrayList();
        fileNames = in.createStringArrayList();
        fileOriginalTypes = in.createStringArrayList();
        fileDownLoadUrls = in.createStringArrayList();
        image = in.createBooleanArray();
        video = in.createBooleanArray();
        count = in.readInt();
        downloadUrl = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(filePaths);
        dest.writeStringList(fileNames);
        dest.writeStringList(fileOriginalTypes);
        dest.writeStringList(fileDownLoadUrls);
        dest.writeBooleanArray(image);
        dest.writeBooleanArray(video);
        dest.writeInt(count);
        dest.writeString(downloadUrl);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilePickerParcelObject> CREATOR = new Creator<FilePickerParcelObject>() {
        @Override
        public FilePickerParcelObject createFromParcel(Parcel in) {
            return new FilePickerParcelObject(in);
        }

        @Override
        public FilePickerParcelObject[] newArray(int size) {
            return new FilePickerParcelObject[size];
        }
    };
}
