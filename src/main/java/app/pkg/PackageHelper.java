package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import u4.j_2;

public final class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * The int argument is passed to PackageManager as its flags value.
     */
    public final PackageInfo getPackageInfo2(int uid, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, uid);
    }

    public final ApplicationInfo getAppInfo(int uid, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, uid);
    }

    /**
     * Calls from this process use the cached check. Other callers are looked up by package name,
     * and the result is false when j_2.a() is false or the uid has no name.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppUtils.isInstantApp2(context);
        }
        if (j_2.a()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
