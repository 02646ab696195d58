/*
 * Holds one frame category that Gson fills from the JSON keys cat_id, cat_name and frames_data,
 * and that can travel between Android components as a Parcelable. writeToParcel writes the id, the
 * name and then the frame list. The Parcel constructor and readFromParcel read them back in that
 * same order, so a field added later must be written and read at the same position.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.frame;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FrameCategoryModel implements Parcelable {

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("cat_name")
    private String catName;

    @SerializedName("frames_data")
    private List<FrameModel> frames_data;

    public FrameCategoryModel() {
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public List<FrameModel> getFrames_data() {
        return frames_data;
    }

    public void readFromParcel(Parcel in) {
        catId = in.readString();
        catName = in.readString();
        // A fresh empty list is assigned first because readList appends into the list it is given.
        // The class loader lets it rebuild the FrameModel elements.
        in.readList(frames_data = new ArrayList<>(), FrameModel.class.getClassLoader());
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setFrames_data(List<FrameModel> frames_data) {
        this.frames_data = frames_data;
    }

    public FrameCategoryModel(Parcel in) {
        catId = in.readString();
        catName = in.readString();
        in.readList(frames_data = new ArrayList<>(), FrameModel.class.getClassLoader());
    }

    /**
     * The creator instance comes from ParcelableCreatorFactory with argument 0. Each model class
     * in this package passes its own number, 0 to 5.
     */
    public static final Creator<FrameCategoryModel> CREATOR = new ParcelableCreatorFactory(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catId);
        dest.writeString(catName);
        dest.writeList(frames_data);
    }

}
