// Stand-in for AppCompat's ActivityRecreator reflective ActivityThread.performStopActivity lookups (a package-private class of the served library).
package compat;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class IcCompareComponent {
    public static final Method performStopWithReason = find(true);
    public static final Method performStop = find(false);

    private static Method find(boolean withReason) {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = withReason
                    ? activityThread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class)
                    : activityThread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
