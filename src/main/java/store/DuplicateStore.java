package store;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.DuplicateGroup;

/** Hand-off from the duplicate scanner to the review screen. */
public final class DuplicateStore {
    public static List<DuplicateGroup> groups = new ArrayList<>();
    public static Set<String> scannedPaths = new HashSet<>();
    public static Set<String> keptPaths = new HashSet<>();

    private DuplicateStore() {
    }
}
