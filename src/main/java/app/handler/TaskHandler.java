package app.handler;

import android.os.Handler;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameResponseModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerResponseModel;

import java.util.ArrayList;

import app.bridge.AdapterHolder;
import app.data.AdapterCache;
import app.storage.StorageHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Holder of an editor action: owner and target by kind. 11 (text panel, colours), 19 (download
 * executor, activity), 20 (sticker helper, text sticker). Kinds 22 and 23 receive the sticker and
 * frame catalogues (owner the cache, target who shows them): on the main thread they store the
 * categories in the cache and hand them on.
 */
public final class TaskHandler implements Observer<Object> {
    public final int kind;
    public Object owner;
    public Object target;

    public TaskHandler(int kind, Object owner, Object target, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public TaskHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdapterCache cache = (AdapterCache) owner;
            if (kind == 22) {
                cache.firstItems = new ArrayList(((StickerResponseModel) response).getData());
                cache.firstLoading = false;
                ((StorageHelper) target).onItemsLoaded(cache.firstItems);
            } else {
                cache.secondItems = new ArrayList(((FrameResponseModel) response).getData());
                cache.secondLoading = false;
                ((AdapterHolder) target).setCategories(cache.secondItems);
            }
        });
    }

    @Override
    public void onError(Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (kind == 22) {
                ((AdapterCache) owner).firstLoading = false;
            } else {
                ((AdapterCache) owner).secondLoading = false;
            }
        });
    }

    @Override
    public void onComplete() {
    }
}
