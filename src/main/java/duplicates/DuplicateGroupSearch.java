/*
 * Builds the list of duplicate groups from the hash strings held in ScanStore. Each distinct value
 * in ScanStore.duplicateMd5Value is visited once, and a progress update is posted to the scanner's
 * activity for it. Values that occur more than once are resolved to files by
 * DuplicateScanner.collectMatchingFiles over ScanStore.md5ValueAndPathsList. A DuplicateGroup is
 * kept only when at least two usable files remain, and any exception ends the walk with the groups
 * built so far.
 */
package duplicates;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import data.ScanStore;

import kotlin.jvm.functions.Function2;

import helper.StorageHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import model.DuplicateGroup;

import progress.ProgressUpdate;

import kotlinx.coroutines.CoroutineScope;

public final class DuplicateGroupSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateScanner scanner;

    /**
     * The arity 2 passed to super matches the (scope, continuation) pair that invoke receives; the
     * scanner supplies the activity holder every step reads.
     */
    public DuplicateGroupSearch(DuplicateScanner duplicateScanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = duplicateScanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DuplicateGroupSearch(this.scanner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh instance with Unit, the input of a first run, so no local state carries
        // over from an earlier run.
        return ((DuplicateGroupSearch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        kotlin.ResultKt.throwOnFailure(obj);
        StorageHelper storageHelper = this.scanner.activityHolder;
        arrayList = new ArrayList();
        try {
            ArrayList arrayList2 = ScanStore.duplicateMd5Value;
            Intrinsics.checkNotNullExpressionValue(arrayList2, "duplicateMd5Value");
            // Copying into a HashSet means each value is counted and grouped once; for example
            // ["a", "b", "a"] becomes {a, b}, giving progress 1 of 2 and 2 of 2. Set order is not
            // list order, so group numbers follow set iteration order.
            HashSet hashSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 12)));
            CollectionsKt.toCollection(arrayList2, hashSet);
            Iterator it = hashSet.iterator();
            int index = 0;
            int groupNumber = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index >= 0) {
                    String str = (String) next;
                    int size = hashSet.size();
                    ((ScannerActivity) storageHelper.activity).runOnUiThread(new ProgressUpdate((ScannerActivity) storageHelper.activity, nextIndex, size));
                    ArrayList arrayList3 = ScanStore.duplicateMd5Value;
                    Intrinsics.checkNotNullExpressionValue(arrayList3, "duplicateMd5Value");
                    // how often this hash occurs among all scanned images
                    int count;
                    if (arrayList3.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it2 = arrayList3.iterator();
                        count = 0;
                        while (it2.hasNext()) {
                            if (Intrinsics.areEqual((String) it2.next(), str)) {
                                count++;
                                // An increment that wraps past Integer.MAX_VALUE makes count
                                // negative, which is thrown rather than used.
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    // A hash seen once cannot form a group; with ["a", "b", "a"], only "a" (count
                    // 2) goes on to the file lookup.
                    if (count > 1) {
                        ArrayList arrayList4 = ScanStore.md5ValueAndPathsList;
                        Intrinsics.checkNotNullExpressionValue(arrayList4, "md5ValueAndPathsList");
                        Intrinsics.checkNotNull(str);
                        ArrayList collectMatchingFiles = DuplicateScanner.collectMatchingFiles(str, arrayList4);
                        // The lookup drops missing, empty and repeated paths, so a hash counted
                        // twice may still yield fewer than two files and no group.
                        if (collectMatchingFiles.size() > 1) {
                            DuplicateGroup duplicateGroup = new DuplicateGroup();
                            duplicateGroup.items = new ArrayList();
                            duplicateGroup.selected = false;
                            // The number rises only when a group is really added, so groups are
                            // numbered 1, 2, 3 without gaps.
                            groupNumber++;
                            duplicateGroup.groupNumber = groupNumber;
                            duplicateGroup.items = CollectionsKt.toMutableList(collectMatchingFiles);
                            arrayList.add(duplicateGroup);
                        }
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return arrayList;
        } catch (Exception unused) {
            // A failure in the UI post or the lookup keeps the partial result instead of
            // propagating.
            return arrayList;
        }
    }
}
