/*
 * Holds one sticker category that Gson fills from the keys cat_id, cat_name and sticker_data, and
 * that can pass through a Parcel. writeToParcel writes the id, the name and then the sticker list.
 * The Parcel constructor and readFromParcel read them back in the same order. toString prints all
 * three fields, with the list expanded through each StickerModel's own toString.
 */
package com.lanbetec.albums.photo.editor.editor.Api.model.sticker;

import parcel.ParcelableCreatorFactory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@Keep
public class StickerCategoryModel implements Parcelable {

    @SerializedName("cat_id")
    private String catId;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("sticker_data")
    private List<StickerModel> stickerData;

    public StickerCategoryModel() {
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public List<StickerModel> getStickerData() {
        return stickerData;
    }

    public void readFromParcel(Parcel in) {
        catId = in.readString();
        catName = in.readString();
        // A new empty list is assigned before reading because readList appends into the given
        // list. The class loader is used to find StickerModel's creator.
        in.readList(stickerData = new ArrayList<>(), StickerModel.class.getClassLoader());
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setStickerData(List<StickerModel> stickerData) {
        this.stickerData = stickerData;
    }

    @NonNull
    @Override
    public String toString() {
        // A category with id 5, name Cute and one sticker prints as Datum{catId='5',
        // catName='Cute', stickerData=[StickerDatum{id='…', imgData='…'}]}. The label Datum does
        // not match the class name.
        return "Datum{" +
                "catId='" + catId + '\'' +
                ", catName='" + catName + '\'' +
                ", stickerData=" + stickerData +
                '}';
    }

    public StickerCategoryModel(Parcel in) {
        catId = in.readString();
        catName = in.readString();
        in.readList(stickerData = new ArrayList<>(), StickerModel.class.getClassLoader());
    }

    public static final Creator<StickerCategoryModel> CREATOR = new ParcelableCreatorFactory(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catId);
        dest.writeString(catName);
        dest.writeList(stickerData);
    }
}
