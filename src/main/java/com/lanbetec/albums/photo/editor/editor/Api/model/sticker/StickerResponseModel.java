/*
 * Top-level result of a sticker request: Gson fills a status Integer and a list of
 * StickerCategoryModel from the keys status and data. The object can be copied through a Parcel,
 * with the status written by writeValue so that null survives, and the categories written as a
 * typed list rebuilt through StickerCategoryModel.CREATOR. toString prints the status and the
 * expanded category list.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.sticker;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class StickerResponseModel implements Parcelable {

    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private List<StickerCategoryModel> data;

    public StickerResponseModel() {
    }

    public List<StickerCategoryModel> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void readFromParcel(Parcel in) {
        // The status is read before the list because writeToParcel writes it first.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.createTypedArrayList(StickerCategoryModel.CREATOR);
    }

    public void setData(List<StickerCategoryModel> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Status 1 with one category prints as Example{status=1, data=[Datum{...}]}.
        return "Example{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public StickerResponseModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.createTypedArrayList(StickerCategoryModel.CREATOR);
    }

    public static final Creator<StickerResponseModel> CREATOR = new ParcelableCreatorFactory(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeTypedList(data);
    }

}
