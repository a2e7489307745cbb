/*
 * Stand-in for the EasyPermissions library: checks runtime permissions through the Context, asks
 * an Activity or support Fragment for them, and once all of a request are granted runs the
 * receivers' methods annotated @AfterPermissionGranted with that request code. No rationale
 * dialog is shown.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EasyPermissions {

    private static final String TAG = "EasyPermissions";

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the host (an Activity or a support Fragment) for the permissions. When all are already
     * granted, the host's annotated methods for requestCode are run at once instead.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode,
            String... perms) {
        Context context = host instanceof Fragment ? ((Fragment) host).getActivity() : (Context) host;
        if (hasPermissions(context, perms)) {
            int[] grantResults = new int[perms.length];
            // PERMISSION_GRANTED is 0, so the new array already reports every permission granted.
            onRequestPermissionsResult(requestCode, perms, grantResults, host);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    /**
     * Only the annotated methods are run; the library also reports the granted and denied lists to
     * receivers implementing PermissionCallbacks, which this stub never calls.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            if (receiver != null) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    /**
     * Methods taking parameters cannot be called here and are skipped.
     */
    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> clazz = receiver.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                // The library throws for an annotated method that takes parameters; this stub
                // skips it.
                if (ann == null || ann.value() != requestCode
                        || method.getParameterTypes().length > 0) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.e(TAG, "Could not run " + method.getName(), e);
                }
            }
        }
    }
}
