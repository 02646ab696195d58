package app.bridge;

import O0.o_2;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {
    /**
     * Copied into a HashSet once, when the class loads, so later lookups run against this fixed
     * snapshot.
     */
    public static final HashSet featureSet = new HashSet(Arrays.asList(o_2.a.c()));
}
