// Stand-in for Firebase Crashlytics' CommonUtils (firebase-crashlytics is not on the build's class path).
package crash;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;

public final class CrashUtils {
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int id = context.getApplicationContext().getApplicationInfo().icon;
        String packageName = id > 0 ? safeResourcePackage(context, id) : context.getPackageName();
        return resources.getIdentifier(name, type, packageName);
    }

    private static String safeResourcePackage(Context context, int id) {
        try {
            String name = context.getResources().getResourcePackageName(id);
            return "android".equals(name) ? context.getPackageName() : name;
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static String hash(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unavailable SHA-1 gives the empty string without logging anything, whereas
            // Crashlytics logs an error first.
            return "";
        }
    }

    public static String streamToString(InputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
