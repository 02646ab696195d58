package app.data;

import java.util.ArrayList;

/** The sticker (first) and frame (second) catalogues once loaded, and whether a load is running. */
public final class AdapterCache {
    private static AdapterCache instance;

    public ArrayList firstItems;
    public ArrayList secondItems;
    public boolean firstLoading;
    public boolean secondLoading;

    public static synchronized AdapterCache getInstance() {
        if (instance == null) {
            instance = new AdapterCache();
        }
        return instance;
    }
}
