/*
 * Top-level result of a frame request: Gson fills a status code and a list of FrameCategoryModel
 * from the keys status and data, and the whole tree can be sent through a Parcel. The status is
 * written first with writeValue, which records a type tag so that a null Integer also round-trips.
 * The categories follow as a typed list whose elements are rebuilt through
 * FrameCategoryModel.CREATOR.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.frame;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FrameResponseModel implements Parcelable {

    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private List<FrameCategoryModel> data;

    public FrameResponseModel() {
    }

    public List<FrameCategoryModel> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void readFromParcel(Parcel in) {
        // readValue returns Object, hence the cast. It must run before the list read to mirror the
        // write order.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.createTypedArrayList(FrameCategoryModel.CREATOR);
    }

    public void setData(List<FrameCategoryModel> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public FrameResponseModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.createTypedArrayList(FrameCategoryModel.CREATOR);
    }

    public static final Creator<FrameResponseModel> CREATOR = new ParcelableCreatorFactory(2);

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
