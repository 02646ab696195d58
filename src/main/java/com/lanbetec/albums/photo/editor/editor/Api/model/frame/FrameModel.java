/*
 * Describes one frame item that Gson fills from the keys isSelected, id, zip_data and thumb_data,
 * and that can be passed through a Parcel. writeToParcel and both read paths handle id, zipData
 * and thumbData, in that order.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.frame;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class FrameModel implements Parcelable {

    /**
     * This field is set only by Gson or by setSelected. writeToParcel never writes it, so an
     * object rebuilt from a parcel has it false.
     */
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("id")
    private String id;

    @SerializedName("zip_data")
    private String zipData;

    @SerializedName("thumb_data")
    private String thumbData;

    public FrameModel() {
    }

    public String getId() {
        return id;
    }

    public String getZipData() {
        return zipData;
    }

    public String getThumbData() {
        return thumbData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void readFromParcel(Parcel in) {
        // The order must match writeToParcel exactly, because a Parcel holds values by position,
        // not by name.
        id = in.readString();
        zipData = in.readString();
        thumbData = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public void setZipData(String zipData) {
        this.zipData = zipData;
    }

    public FrameModel(Parcel in) {
        id = in.readString();
        zipData = in.readString();
        thumbData = in.readString();
    }

    /**
     * readList in FrameCategoryModel locates this field through the class loader to rebuild each
     * FrameModel, so its name and static type must stay as they are.
     */
    public static final Creator<FrameModel> CREATOR = new ParcelableCreatorFactory(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(zipData);
        dest.writeString(thumbData);
    }

}
