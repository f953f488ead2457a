/*
 * Holds three strings describing one album and can be passed between components as a Parcelable.
 * The Parcel constructor reads the fields in the same order writeToParcel writes them: name,
 * count, path.
 */
package com.galnovex.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One album row of the album list: name, image count and the first image's path.
 */
public class ImgFileListModle implements Parcelable {

    private String fileName;
    /**
     * The count is kept as text, so callers format or parse it themselves.
     */
    private String fileCount;
    private String imgPath;

    public ImgFileListModle() {
    }

    /**
     * The read order must match writeToParcel exactly; because all three fields are strings,
     * swapping two reads would silently put values in the wrong fields.
     */
    protected ImgFileListModle(Parcel in) {
        fileName = in.readString();
        fileCount = in.readString();
        imgPath = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ImgFileListModle> CREATOR = new Creator<ImgFileListModle>() {
        @Override
        public ImgFileListModle createFromParcel(Parcel in) {
            return new ImgFileListModle(in);
        }

        @Override
        public ImgFileListModle[] newArray(int size) {
            return new ImgFileListModle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileCount);
        dest.writeString(imgPath);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
