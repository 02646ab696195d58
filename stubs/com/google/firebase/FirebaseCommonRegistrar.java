// Stand-in for firebase-common's FirebaseCommonRegistrar (its value sanitiser); firebase-common is not on the build's class path.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
