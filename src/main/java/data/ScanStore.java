package data;

import java.util.ArrayList;
import java.util.List;

import model.HashedImage;

/** Results of the duplicate scan: every image's hash, and the hashes in scan order. */
public final class ScanStore {
    public static List items = new ArrayList<>();
    public static ArrayList<String> duplicateMd5Value = new ArrayList<>();
    public static ArrayList<HashedImage> md5ValueAndPathsList = new ArrayList<>();

    private ScanStore() {
    }
}
