package app.favorites;

import android.view.MotionEvent;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerIconEvent;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;

import app.editor.helpers.MultiRoleHelper;
import app.media.MediaItem;
import entity.FileEntity;

/** Favourites kept in the FavTable of the app database; every call goes to the dao, off the main thread. Kind 6 is the sticker handle that flips the sticker. */
public final class FavoritesManager implements StickerIconEvent {
    public final int kind;

    public FavoritesManager(int kind) {
        this.kind = kind;
    }

    /** Adds the item when it is not a favourite yet, removes it when it is; returns the new state. */
    public boolean toggleFavorite(MediaItem item, MultiRoleHelper favDao) {
        if (favDao.isFavorite(item.path)) {
            favDao.deleteByPath(item.path);
            return false;
        }
        FileEntity entity = new FileEntity();
        entity.path = item.path;
        entity.byteSize = item.size;
        entity.mediaType = item.mediaType;
        entity.fileId = item.id;
        favDao.insertFavorite(entity);
        return true;
    }

    /** Drops the favourites whose files are gone from the disk. */
    public void reload(MultiRoleHelper favDao) {
        for (Object o : favDao.getAllFavorites()) {
            FileEntity entity = (FileEntity) o;
            if (entity.path == null || !new File(entity.path).exists()) {
                favDao.deleteByPath(entity.path);
            }
        }
    }

    /** The favourites as media rows (viewType 2), in the order they were added. */
    public ArrayList<MediaItem> getFavorites(MultiRoleHelper favDao) {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (Object o : favDao.getAllFavorites()) {
            FileEntity entity = (FileEntity) o;
            String name = entity.path == null ? "" : new File(entity.path).getName();
            items.add(new MediaItem(entity.mediaType, entity.path, entity.byteSize, false, 2, entity.fileId, name));
        }
        return items;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
