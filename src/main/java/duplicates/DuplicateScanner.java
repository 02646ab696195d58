/*
 * Holds what the duplicate scan coroutines share: the Android context used for MediaStore queries,
 * the StorageHelper whose activity receives progress updates, and a coroutine scope on the main
 * dispatcher. It also provides the static lookup that turns one hash into the file items of a
 * duplicate group.
 */
package duplicates;

import android.content.Context;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import data.ScanStore;

import helper.StorageHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.HashedImage;
import model.ImageItem;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.text.StringsKt;


public final class DuplicateScanner {
    /**
     * Read by ImageHashCollector and DuplicateGroupSearch to reach the activity that receives
     * ProgressUpdate posts.
     */
    public final StorageHelper activityHolder;
    public final CoroutineScope scope;
    public final Context context;

    public DuplicateScanner(Context context, StorageHelper storageHelper) {
        this.context = context;
        this.activityHolder = storageHelper;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob job = JobKt.Job(null);
        // getClass only dereferences the dispatcher, so a null value fails here with
        // NullPointerException.
        mainDispatcher.getClass();
        // The scope joins the main dispatcher with its own Job, so cancelling that job cancels
        // every coroutine launched in this scope.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }

    /**
     * returns one ImageItem per distinct, non-empty existing path whose hash matches str through
     * StringsKt.equals ignoring case, keeping list order
     */
    public static ArrayList collectMatchingFiles(String str, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Set linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HashedImage hashedImage = (HashedImage) it.next();
            // The comparison ignores case; for example a stored "AB12" matches a query "ab12".
            if (StringsKt.equals(hashedImage.hash, str, true)) {
                String str2 = hashedImage.path;
                List items = ScanStore.items;
                // skip missing or empty files and paths already added
                if (new File(str2).length() > 0) {
                    Intrinsics.checkNotNull(str2);
                    // For records (/x, /x, /y of length 0) under one hash, only a single item for
                    // /x comes out.
                    if (linkedHashSet.add(str2)) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = str2;
                        // Items start unselected, and id and size are copied from the hashed
                        // record.
                        imageItem.selected = false;
                        imageItem.id = hashedImage.id;
                        imageItem.size = hashedImage.size;
                        arrayList2.add(imageItem);
                    }
                }
            }
        }
        return arrayList2;
    }

    public DuplicateScanner(ScannerActivity activity, Context context, StorageHelper storageHelper) {
        this.context = context;
        this.activityHolder = storageHelper;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob job = JobKt.Job(null);
        mainDispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }
}
