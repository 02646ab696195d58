package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameCategoryModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameResponseModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerCategoryModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerResponseModel;

/**
 * Parcelable.Creator of the catalogue models: 0 FrameCategoryModel, 1 FrameModel,
 * 2 FrameResponseModel, 3 StickerCategoryModel, 4 StickerModel, 5 StickerResponseModel.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0:
                return new FrameCategoryModel(in);
            case 1:
                return new FrameModel(in);
            case 2:
                return new FrameResponseModel(in);
            case 3:
                return new StickerCategoryModel(in);
            case 4:
                return new StickerModel(in);
            default:
                return new StickerResponseModel(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new FrameCategoryModel[size];
            case 1:
                return new FrameModel[size];
            case 2:
                return new FrameResponseModel[size];
            case 3:
                return new StickerCategoryModel[size];
            case 4:
                return new StickerModel[size];
            default:
                return new StickerResponseModel[size];
        }
    }
}
