/*
 * Hashes every image that MediaStore lists so duplicates can later be matched by content. The body
 * first reads the _data, _id and _size columns of each external image row into ImageItem objects
 * and closes the cursor. It then walks that list, posts progress to the scanner's activity and
 * computes a CRC32 over the start of each file. Each file that opens yields a HashedImage with
 * hash, path, id and size, in MediaStore row order.
 */
package duplicates;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import data.ScanStore;

import kotlin.jvm.functions.Function2;

import helper.StorageHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import model.HashedImage;
import model.ImageItem;

import progress.ProgressUpdate;

import kotlinx.coroutines.CoroutineScope;

/**
 * lists every image row in MediaStore, then hashes each readable file, leaving out the others;
 * any other failure returns the records gathered so far
 */
public final class ImageHashCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateScanner scanner;

    public ImageHashCollector(DuplicateScanner duplicateScanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = duplicateScanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageHashCollector(this.scanner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageHashCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        ArrayList arrayList2;
        kotlin.ResultKt.throwOnFailure(obj);
        StorageHelper storageHelper = this.scanner.activityHolder;
        ArrayList arrayList = new ArrayList();
        ArrayList hashes = new ArrayList();
        try {
            List items = ScanStore.items;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
            String[] strArr = {"_data", "_id", "_size"};
            // With no selection, arguments or sort order, every row of the external images table
            // comes back in the provider's order; query may return null, which the next block
            // skips.
            cursor = this.scanner.context.getContentResolver().query(uri, strArr, null, null, null);
            arrayList2 = new ArrayList();
        } catch (Exception unused) {
            // A failure here returns the still-empty result list.
            return arrayList;
        }
        try {
            if (cursor != null) {
                Cursor cursor2 = cursor;
                try {
                    Cursor cursor3 = cursor2;
                    int columnIndex = cursor3.getColumnIndex("_data");
                    int columnIndex2 = cursor3.getColumnIndex("_id");
                    int columnIndex3 = cursor3.getColumnIndex("_size");
                    while (cursor3.moveToNext()) {
                        ImageItem imageItem = new ImageItem();
                        String string = cursor3.getString(columnIndex);
                        // Rows without a file path are skipped, since there is nothing to open or
                        // hash for them.
                        if (string == null) {
                            continue;
                        }
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        imageItem.path = string;
                        imageItem.id = cursor3.getLong(columnIndex2);
                        imageItem.size = cursor3.getLong(columnIndex3);
                        arrayList2.add(imageItem);
                    }
                } catch (Throwable th) {
                    // Closes the cursor with the first throwable attached and rethrows; an
                    // Exception then reaches the last handler, which returns the still-empty list.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        kotlin.io.CloseableKt.closeFinally(cursor2, th);
                        throw th2;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(cursor2, null);
            }
            try {
                Iterator it = arrayList2.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ImageItem imageItem2 = (ImageItem) next;
                    String str = imageItem2.path;
                    int size = arrayList2.size();
                    ((ScannerActivity) storageHelper.activity).runOnUiThread(new ProgressUpdate((ScannerActivity) storageHelper.activity, index, size));
                    String str2 = null;
                    // CRC32 over the first 500000 bytes of the file
                    try (FileInputStream inputStream = new FileInputStream(str)) {
                        FileChannel channel = inputStream.getChannel();
                        // Files longer than the buffer are hashed on their first part only, so two
                        // files that share that prefix and differ later get the same hash.
                        ByteBuffer allocate = ByteBuffer.allocate(500000);
                        CRC32 crc32 = new CRC32();
                        // For an empty file read returns -1 and the CRC keeps its initial value,
                        // so every empty file hashes to "0"; collectMatchingFiles later drops
                        // zero-length files.
                        if (channel.read(allocate) >= 0) {
                            allocate.flip();
                            // only the bytes actually read are hashed
                            crc32.update(allocate.array(), 0, allocate.limit());
                            allocate.clear();
                        }
                        // getValue is an unsigned 32-bit value held in a long, so the hash is its
                        // decimal text, from "0" to "4294967295".
                        str2 = String.valueOf(crc32.getValue());
                    } catch (Exception unused2) {
                    }
                    // A file that could not be opened or read leaves str2 null and is skipped, but
                    // the index still advances so progress stays in step.
                    if (str2 == null) {
                        index = nextIndex;
                        continue;
                    }
                    HashedImage hashedImage = new HashedImage();
                    hashedImage.hash = str2;
                    hashedImage.path = str;
                    hashedImage.id = imageItem2.id;
                    hashedImage.size = imageItem2.size;
                    arrayList.add(hashedImage);
                    Intrinsics.checkNotNull(str2);
                    hashes.add(str2);
                    index = nextIndex;
                }
                return arrayList;
            } catch (Exception unused3) {
                return arrayList;
            }
        } catch (Exception unused4) {
            return arrayList;
        }
    }
}
