/*
 * Bundles eight small coroutine bodies into one class, chosen by kind: grouping an observed app
 * list for a collector, setting the wallpaper from the stored image path, loading launchable apps
 * across profiles with optional icon-pack icons, swapping a pending job, comparing ranks,
 * replacing a list's contents, and writing color or background settings. The coroutine machinery
 * calls invoke, which calls create to build a fresh instance carrying the same captured values
 * plus the call argument, then runs invokeSuspend on that copy. kind must pick the matching branch
 * in all three methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LauncherAppsLoader extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 6 have their own cases and any
     * other value reaches the kind 7 branch.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for kinds 3, 4, 6 and 7; for kinds 0,
     * 1, 2 and 5 it is set once by the four-argument constructor.
     */
    public Object subject;
    public final Object captured;

    /**
     * Used by kinds 0, 1, 2 and 5, where both values are known when the instance is built.
     */
    public LauncherAppsLoader(Object subject, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.captured = captured;
    }

    /**
     * Used by kinds 3, 4, 6 and 7. Here subject stays null until create fills it with the call
     * argument.
     */
    public LauncherAppsLoader(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies this instance's values into a new instance bound to the given continuation; only
        // kinds 3, 4, 6 and 7 keep the value argument, as subject, while the other kinds ignore
        // it.
        switch (this.kind) {
            case 0:
                return new LauncherAppsLoader((ResultCollector) this.subject, (ObservableValue) this.captured, continuation, 0);
            case 1:
                return new LauncherAppsLoader((Context) this.subject, (ObservableValue) this.captured, continuation, 1);
            case 2:
                return new LauncherAppsLoader((String) this.subject, (Context) this.captured, continuation, 2);
            case 3: {
                LauncherAppsLoader loader = new LauncherAppsLoader((StateStore) this.captured, continuation, 3);
                loader.subject = value;
                return loader;
            }
            case 4: {
                LauncherAppsLoader loader = new LauncherAppsLoader((ValueHolder) this.captured, continuation, 4);
                loader.subject = value;
                return loader;
            }
            case 5:
                return new LauncherAppsLoader((MutableItemList) this.subject, (List) this.captured, continuation, 5);
            case 6: {
                LauncherAppsLoader loader = new LauncherAppsLoader((ColorSettings) this.captured, continuation, 6);
                loader.subject = value;
                return loader;
            }
            default: {
                LauncherAppsLoader loader = new LauncherAppsLoader((BackgroundConfig) this.captured, continuation, 7);
                loader.subject = value;
                return loader;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        // Kinds 2, 3 and 4 return invokeSuspend's result (an app list or a Boolean); the others
        // run it only for its effect and return Unit. Kind 4 expects a ValueHolder and kinds 6 and
        // 7 a SettingsEditor as the first argument, the rest a CoroutineScope.
        switch (this.kind) {
            case 0:
                ((LauncherAppsLoader) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 1:
                ((LauncherAppsLoader) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((LauncherAppsLoader) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 3:
                return ((LauncherAppsLoader) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 4:
                return ((LauncherAppsLoader) create((Continuation) completion, (ValueHolder) value)).invokeSuspend(unit);
            case 5:
                ((LauncherAppsLoader) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 6:
                ((LauncherAppsLoader) create((Continuation) completion, (SettingsEditor) value)).invokeSuspend(unit);
                return unit;
            default:
                ((LauncherAppsLoader) create((Continuation) completion, (SettingsEditor) value)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                List list = (List) ((ObservableValue) this.captured).getValue();
                // A null or empty list sends nothing to the collector, so it keeps whatever it
                // last received.
                if (list != null && !list.isEmpty()) {
                    // Sets drop repeats: two apps with the same key, or the same badge count, add
                    // only one entry each.
                    HashSet keys = new HashSet();
                    Iterator keyIterator = list.iterator();
                    while (keyIterator.hasNext()) {
                        keys.add(((AppInfo) keyIterator.next()).key());
                    }
                    HashSet badgeCounts = new HashSet();
                    Iterator badgeIterator = list.iterator();
                    while (badgeIterator.hasNext()) {
                        badgeCounts.add(new Long(((AppInfo) badgeIterator.next()).badgeCount));
                    }
                    // LinkedHashMap keeps packages in first-seen order; apps A (package p), B
                    // (package q), C (package p) give p to [A, C] and then q to [B].
                    LinkedHashMap groups = new LinkedHashMap();
                    Iterator groupIterator = list.iterator();
                    while (groupIterator.hasNext()) {
                        Object next = groupIterator.next();
                        String packageName = ((AppInfo) next).packageName;
                        Object group = groups.get(packageName);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(packageName, group);
                        }
                        ((List) group).add(next);
                    }
                    ((ResultCollector) this.subject).collect(new AppListState(keys, badgeCounts, groups, 3));
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.subject;
                // Reads the current background config each time and converts its imagePath to a
                // Uri before applying it.
                ContextUtils.setWallpaperImage(context, WallpaperUtils.toUri(((BackgroundConfig) ((ObservableValue) this.captured).getValue()).imagePath));
                return unit;
            }
            case 2: {
                Context context = (Context) this.captured;
                ResultKt.throwOnFailure(result);
                String iconPackName = (String) this.subject;
                // A blank icon pack name means no pack is loaded, so every app below gets its own
                // icon.
                AppFilterLoader appFilterLoader = !StringUtils.isBlank(iconPackName) ? new AppFilterLoader(context, iconPackName) : null;
                PackageManager packageManager = context.getPackageManager();
                // getClass on a value fails fast with a NullPointerException when that value is
                // null.
                packageManager.getClass();
                LauncherApps launcherApps = (LauncherApps) context.getSystemService(LauncherApps.class);
                // If either LauncherApps or UserManager is unavailable, the branch falls through
                // to an empty list.
                if (launcherApps != null) {
                    UserManager userManager = (UserManager) context.getSystemService(UserManager.class);
                    if (userManager != null) {
                        UserHandle myUserHandle = android.os.Process.myUserHandle();
                        Iterable<UserHandle> profiles = launcherApps.getProfiles();
                        profiles.getClass();
                        ArrayList allApps = new ArrayList();
                        for (UserHandle userHandle : profiles) {
                            // The profile's serial number is stored in each AppInfo built for that
                            // profile.
                            long serialNumberForUser = userManager.getSerialNumberForUser(userHandle);
                            // Apps from the current user get no callback. Only other profiles get
                            // a ComposeLambda kind 3 (the badge).
                            ComposeLambda profileCallback = Intrinsics.areEqual(userHandle, myUserHandle) ^ true ? new ComposeLambda(packageManager, context, userHandle, 3) : null;
                            // A null package name asks LauncherApps for launchable activities of
                            // all packages in this profile.
                            Iterable<LauncherActivityInfo> activityList = launcherApps.getActivityList(null, userHandle);
                            activityList.getClass();
                            int count = CollectionsKt.count(activityList);
                            ArrayList profileApps = new ArrayList(count);
                            Iterator activityIterator = activityList.iterator();
                            while (activityIterator.hasNext()) {
                                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) activityIterator.next();
                                String packageName = launcherActivityInfo.getApplicationInfo().packageName;
                                String label = launcherActivityInfo.getLabel().toString();
                                packageName.getClass();
                                Drawable drawable = null;
                                if (appFilterLoader != null) {
                                    // Prefer the icon pack's drawable, fall back to the app's own icon
                                    String drawableName = (String) appFilterLoader.mappings.get(packageName);
                                    if (drawableName != null) {
                                        Resources resources = appFilterLoader.resources;
                                        if (resources != null) {
                                            try {
                                                // getIdentifier returns 0 when the pack has no
                                                // drawable of that name; that case and any exception
                                                // while loading leave drawable null, so the app's
                                                // own icon is used instead.
                                                int identifier = resources.getIdentifier(drawableName, "drawable", appFilterLoader.packageName);
                                                if (identifier != 0) {
                                                    drawable = resources.getDrawable(identifier, null);
                                                }
                                            } catch (Exception e) {
                                                drawable = null;
                                            }
                                        }
                                    }
                                    if (drawable == null) {
                                        // Density 0 asks for the icon at the default density.
                                        drawable = launcherActivityInfo.getIcon(0);
                                    }
                                } else {
                                    drawable = launcherActivityInfo.getIcon(0);
                                }
                                drawable.getClass();
                                profileApps.add(new AppInfo(label, packageName, serialNumberForUser, userHandle, drawable, profileCallback));
                            }
                            CollectionsKt.addAll(allApps, profileApps);
                        }
                        // Keeps the first app seen for each key, in profile order, and drops later
                        // ones, then returns the survivors sorted by OrderingComparator kind 8.
                        HashSet seenKeys = new HashSet();
                        ArrayList uniqueApps = new ArrayList();
                        for (Object app : allApps) {
                            Object key = ((AppInfo) app).key();
                            if (seenKeys.add(key)) {
                                uniqueApps.add(app);
                            }
                        }
                        return CollectionsKt.sortedWith(uniqueApps, new OrderingComparator(8));
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                StateStore stateStore = (StateStore) this.captured;
                // Takes and clears any pending job first, so the new coroutine is handed that
                // previous job along with the store.
                Job previousJob = (Job) stateStore.pending.getAndSet(null);
                Job job = LaunchKt.launch(coroutineScope, null, null, new Block(previousJob, stateStore, null, 13), 3);
                // Install the new job unless another one is already pending
                while (true) {
                    // Returns TRUE once the new job is stored; returns FALSE if another job has
                    // filled the slot since the getAndSet; if the slot reads null again the loop
                    // retries.
                    if (stateStore.pending.compareAndSet(null, job)) {
                        return Boolean.TRUE;
                    }
                    if (stateStore.pending.get() != null) {
                        return Boolean.FALSE;
                    }
                }
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ValueHolder valueHolder = (ValueHolder) this.subject;
                // TRUE only for a ValueHolderSubclass whose rank is at most the captured holder's;
                // ranks 2 against 3 give TRUE, 4 against 3 give FALSE, and any other ValueHolder
                // type gives FALSE.
                return Boolean.valueOf(valueHolder instanceof ValueHolderSubclass && valueHolder.rank <= ((ValueHolder) this.captured).rank);
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                MutableItemList mutableItemList = (MutableItemList) this.subject;
                // Clearing first makes the list end up as exactly the captured list's contents, in
                // that order.
                mutableItemList.clear();
                mutableItemList.addAll((List) this.captured);
                return unit;
            }
            case 6: {
                SettingsEditor settingsEditor = (SettingsEditor) this.subject;
                ResultKt.throwOnFailure(result);
                // Turns colors on and writes both captured colors in the same edit.
                settingsEditor.put(PreferenceKeys.USE_COLORS, Boolean.TRUE);
                ColorSettings colorSettings = (ColorSettings) this.captured;
                settingsEditor.put(PreferenceKeys.COLOR_PRIMARY, colorSettings.primary);
                settingsEditor.put(PreferenceKeys.COLOR_SECONDARY, colorSettings.secondary);
                return unit;
            }
            default: {
                SettingsEditor settingsEditor = (SettingsEditor) this.subject;
                ResultKt.throwOnFailure(result);
                BackgroundConfig backgroundSettings = (BackgroundConfig) this.captured;
                // Serializes all seven background fields into one JSON object that is stored as a
                // single string under BACKGROUND; the keys written here form that stored format.
                JSONObject json = new JSONObject();
                try {
                    json.put("mode", backgroundSettings.mode);
                    json.put("solidColor", backgroundSettings.solidColor);
                    json.put("gradientStart", backgroundSettings.gradientStart);
                    json.put("gradientEnd", backgroundSettings.gradientEnd);
                    json.put("gradientDirection", backgroundSettings.gradientDirection);
                    json.put("imagePath", backgroundSettings.imagePath);
                    json.put("imageDominantColor", backgroundSettings.imageDominantColor);
                } catch (JSONException e) {
                    // JSONException is checked, so it is rethrown through sneakyThrow instead of
                    // being declared.
                    throw sneakyThrow(e);
                }
                settingsEditor.put(PreferenceKeys.BACKGROUND, json.toString());
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
