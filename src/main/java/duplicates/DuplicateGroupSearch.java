package duplicates;

import W6.i;
import W6.j_2;
import W6.k_2;
import W6.x_2;

import b7.h;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import data.ScanStore;

import h7.p_2;

import helper.StorageHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import model.DuplicateGroup;

import progress.ProgressUpdate;

import s7.v_2;

/**
 * builds one DuplicateGroup per hash that maps to at least two distinct existing files; an error
 * returns the groups built so far
 */
public final class DuplicateGroupSearch extends h implements p_2 {
    public final DuplicateScanner scanner;

    public DuplicateGroupSearch(DuplicateScanner duplicateScanner, Z6.d_2 continuation) {
        super(2, continuation);
        this.scanner = duplicateScanner;
    }

    @Override
    public final Z6.d_2 d(Z6.d_2 continuation, Object obj) {
        return new DuplicateGroupSearch(this.scanner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DuplicateGroupSearch) d((Z6.d_2) obj2, (v_2) obj)).g(V6.x_2.a);
    }

    @Override
    public final Object g(Object obj) {
        ArrayList arrayList;
        V6.a_2.e(obj);
        StorageHelper storageHelper = this.scanner.activityHolder;
        arrayList = new ArrayList();
        try {
            ArrayList arrayList2 = ScanStore.duplicateMd5Value;
            i7.h.e(arrayList2, "duplicateMd5Value");
            // keeps distinct hashes only; iteration follows HashSet order, not scan order, so
            // group numbers do not follow scan order either
            HashSet hashSet = new HashSet(x_2.V(k_2.O(arrayList2, 12)));
            i.Y(arrayList2, hashSet);
            Iterator it = hashSet.iterator();
            int index = 0;
            int groupNumber = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index >= 0) {
                    String str = (String) next;
                    // progress is the 1-based position out of the distinct-hash count, e.g. 3 of
                    // 40
                    int size = hashSet.size();
                    ((ScannerActivity) storageHelper.activity).runOnUiThread(new ProgressUpdate((ScannerActivity) storageHelper.activity, nextIndex, size));
                    ArrayList arrayList3 = ScanStore.duplicateMd5Value;
                    i7.h.e(arrayList3, "duplicateMd5Value");
                    // how often this hash occurs among all scanned images
                    int count;
                    // each hash rescans the whole list, so the cost grows with distinct hashes
                    // times scanned images
                    if (arrayList3.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it2 = arrayList3.iterator();
                        count = 0;
                        while (it2.hasNext()) {
                            if (i7.h.a((String) it2.next(), str)) {
                                count++;
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    if (count > 1) {
                        ArrayList arrayList4 = ScanStore.md5ValueAndPathsList;
                        i7.h.e(arrayList4, "md5ValueAndPathsList");
                        i7.h.c(str);
                        ArrayList collectMatchingFiles = DuplicateScanner.collectMatchingFiles(str, arrayList4);
                        // checked again because missing, empty or repeated paths are dropped, so a
                        // hash seen twice can still yield fewer than two files
                        if (collectMatchingFiles.size() > 1) {
                            DuplicateGroup duplicateGroup = new DuplicateGroup();
                            duplicateGroup.images = new ArrayList();
                            duplicateGroup.selected = false;
                            // only kept groups take a number, so numbers run 1, 2, 3 with no gaps
                            groupNumber++;
                            duplicateGroup.groupNumber = groupNumber;
                            duplicateGroup.images = i.a0(collectMatchingFiles);
                            arrayList.add(duplicateGroup);
                        }
                    }
                    index = nextIndex;
                } else {
                    j_2.N();
                    throw null;
                }
            }
            return arrayList;
        } catch (Exception unused) {
            return arrayList;
        }
    }
}
