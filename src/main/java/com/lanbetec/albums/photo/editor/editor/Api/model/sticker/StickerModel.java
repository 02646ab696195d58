/*
 * Describes one sticker, an id plus an img_data string, that Gson fills and that can pass through
 * a Parcel. Both read paths take id and then imgData, matching writeToParcel. toString prints both
 * values for logging.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.sticker;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class StickerModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("img_data")
    private String imgData;

    public StickerModel() {
    }

    public String getId() {
        return id;
    }

    public String getImgData() {
        return imgData;
    }

    public void readFromParcel(Parcel in) {
        id = in.readString();
        imgData = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    @NonNull
    @Override
    public String toString() {
        // For id 7 and imgData abc, this yields StickerDatum{id='7', imgData='abc'}. A null field
        // prints as the word null.
        return "StickerDatum{" +
                "id='" + id + '\'' +
                ", imgData='" + imgData + '\'' +
                '}';
    }

    public StickerModel(Parcel in) {
        id = in.readString();
        imgData = in.readString();
    }

    public static final Creator<StickerModel> CREATOR = new ParcelableCreatorFactory(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imgData);
    }

}
