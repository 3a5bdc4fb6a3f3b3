package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Test and start helper that plays the phone: apps in profiles of Robolectric's LauncherApps, and icon
 * packs. Labels only load under GraphicsMode NATIVE.
 */
public final class PhoneSetup {
    private PhoneSetup() {
    }

    /** The phone's badge for another profile's icons (Robolectric's gives the icon back): an orange dot. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ProfileBadges extends ShadowApplicationPackageManager {
        @Implementation
        protected Drawable getUserBadgedIcon(Drawable icon, UserHandle user) {
            if (user.equals(Process.myUserHandle())) {
                return icon;
            }
            int size = icon.getIntrinsicWidth();
            Bitmap bitmap = Bitmap.createBitmap(size, icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, size, bitmap.getHeight());
            icon.draw(canvas);
            Paint orange = new Paint();
            orange.setColor(0xffff8800);
            canvas.drawCircle(size * 0.75F, bitmap.getHeight() * 0.75F, size / 5F, orange);
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        }
    }

    /** Adds a profile (for example a work profile) with the given user id and returns its handle. */
    public static UserHandle addProfile(Context context, int userId) {
        UserHandle user = UserHandle.of(userId);
        shadowOf(context.getSystemService(UserManager.class)).addUserProfile(user);
        return user;
    }

    /** Installs apps given as (package, label) pairs into a profile, each with one launcher activity. */
    public static void installApps(Context context, UserHandle user, String... apps) throws Exception {
        Constructor<LauncherActivityInfo> create = LauncherActivityInfo.class.getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        create.setAccessible(true);
        for (int i = 0; i < apps.length; i += 2) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = apps[i];
            activity.name = apps[i] + ".Main";
            activity.nonLocalizedLabel = apps[i + 1];
            activity.applicationInfo = new ApplicationInfo();
            activity.applicationInfo.packageName = apps[i];
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, create.newInstance(context, new LauncherActivityInfoInternal(activity, null, user)));
        }
    }

    /** Installs an icon pack whose res/raw/appfilter.xml is xml and whose drawables have the given colours. */
    public static void installIconPack(Context context, String pack, String xml, Map<String, Integer> drawables) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pack;
        shadowOf(context.getPackageManager()).installPackage(info);
        ShadowPackageManager.resources.put(pack, new IconPackResources(context.getResources(), xml, drawables));
    }

    /** Installs an icon pack from an appfilter.xml file; each drawable it names gets a colour of its own. */
    public static void installIconPack(Context context, String pack, File appfilter) throws Exception {
        String xml = new String(Files.readAllBytes(appfilter.toPath()), "UTF-8");
        Map<String, Integer> drawables = new LinkedHashMap<>();
        Matcher names = Pattern.compile("drawable=\"([^\"]+)\"").matcher(xml);
        while (names.find()) {
            drawables.put(names.group(1), 0xff000000 | names.group(1).hashCode());
        }
        installIconPack(context, pack, xml, drawables);
    }
}
