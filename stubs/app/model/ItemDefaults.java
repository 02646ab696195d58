// Stand-in for a library's default item list, paired with an empty list by DialogController kind 14.
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemDefaults {
    public static final List<Object> DEFAULT_ITEMS = new ArrayList<>();

    private ItemDefaults() {
    }
}
