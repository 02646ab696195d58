package duplicates;

import android.content.Context;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import data.ScanStore;

import helper.StorageHelper;

import i7.h;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.HashedImage;
import model.ImageItem;

import s7.D_2;
import s7.V_2;
import s7.w_2;

import x7.o_2;

public final class DuplicateScanner {
    public final StorageHelper activityHolder;
    public final x7.e_2 scope;
    public final Context context;

    public DuplicateScanner(Context context, StorageHelper storageHelper) {
        this.context = context;
        this.activityHolder = storageHelper;
        z7.d_2 dispatcher = D_2.a;
        t7.c_2 mainDispatcher = o_2.a;
        V_2 job = w_2.b();
        // throws NullPointerException if mainDispatcher is null, before any scope is built
        mainDispatcher.getClass();
        this.scope = w_2.a(C4.a_2.x(mainDispatcher, job));
    }

    /**
     * returns one ImageItem per distinct, non-empty existing path whose hash matches str through
     * q7.o_2.u0, keeping list order
     */
    public static ArrayList collectMatchingFiles(String str, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Set linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HashedImage hashedImage = (HashedImage) it.next();
            if (q7.o_2.u0(hashedImage.hash, str, true)) {
                String str2 = hashedImage.path;
                List items = ScanStore.items;
                // skip missing or empty files and paths already added
                if (new File(str2).length() > 0) {
                    h.c(str2);
                    if (linkedHashSet.add(str2)) {
                        // selected always starts false; id and size come from the hash record, not
                        // from the file
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = str2;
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

    /**
     * the activity argument is not stored; this builds the same state as the two-argument
     * constructor
     */
    public DuplicateScanner(ScannerActivity activity, Context context, StorageHelper storageHelper) {
        this.context = context;
        this.activityHolder = storageHelper;
        z7.d_2 dispatcher = D_2.a;
        t7.c_2 mainDispatcher = o_2.a;
        V_2 job = w_2.b();
        mainDispatcher.getClass();
        this.scope = w_2.a(C4.a_2.x(mainDispatcher, job));
    }
}
