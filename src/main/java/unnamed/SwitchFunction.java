/*
 * A one-argument function whose branch is picked by an int variant set at construction and never
 * changed. Branches range from small helpers such as Derived filtering, sort keys for app entries
 * and interval formatting, to lookups in a CompositionLocalMap that pick a platform config or
 * build a SettingsSession. Others broadcast the argument to registered listeners, search for
 * activities that handle PROCESS_TEXT, and turn positional lists into MinMax, TextStyleSpec and
 * LinkSpec values. Several branches only cast their argument and return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction implements Function1 {

    public final int variant;

    /**
     * Both arguments are ignored and the variant is always 16, which only casts to Ping and
     * returns Unit.INSTANCE.
     */
    public SwitchFunction(int i2, Tag tag) {
        this.variant = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 23 assigns session, so that case returns null when no SettingsSnapshot is
        // provided.
        Object session = null;
        switch (this.variant) {
            case 0:
                Event event = (Event) obj;
                ModifierChain modifier = BaseModifier.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                AppInfo appInfo = (AppInfo) obj;
                appInfo.getClass();
                return appInfo.label();
            case 2:
                // True unless the Signal is a Pending.
                return Boolean.valueOf(!(((Signal) obj) instanceof Pending));
            case 3:
                SortKey sortKey = (SortKey) obj;
                sortKey.getClass();
                return (Comparable) sortKey.key;
            case 4:
                SortKey sortKey2 = (SortKey) obj;
                sortKey2.getClass();
                // Locale.ROOT keeps the lowercased package-name key the same whatever the device
                // language.
                String lowerCase = ((AppInfo) sortKey2.info).packageName.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            case 5:
                Wrapper wrapper = (Wrapper) obj;
                int count = Tally.count;
                return Unit.INSTANCE;
            case 6:
                ((DisposeHandle) obj).dispose();
                return Unit.INSTANCE;
            case 7:
                CompositionLocalMap locals = (CompositionLocalMap) obj;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.LocalContext;
                locals.getClass();
                Object config;
                // leanback is the Android TV feature
                if (!((Context) LocalAccess.read(locals, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DefaultConfigCompanion.instance.getClass();
                    config = DefaultConfig.instance;
                } else {
                    config = LeanbackConfig.instance;
                }
                return config;
            case 8:
                Event event2 = (Event) obj;
                return Unit.INSTANCE;
            case 9:
                ((Unsupported) obj).getClass();
                throw new ClassCastException();
            case 10:
                ((Unsupported) obj).getClass();
                throw new ClassCastException();
            case 11:
                Element element = (Element) obj;
                // Returns the element only when it is a Derived, else null.
                return element instanceof Derived ? (Derived) element : null;
            case 12:
                Flag flag = (Flag) obj;
                return Boolean.TRUE;
            case 13:
                // Every listener in Listeners.items is called with obj while Listeners.lock is
                // held; the size is read once, so listeners added during the loop are not called
                // in this pass.
                synchronized (Listeners.lock) {
                    List list = Listeners.items;
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((Function1) list.get(i3)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Tick tick = (Tick) obj;
                return Unit.INSTANCE;
            case 15:
                List list2 = (List) obj;
                // The list needs at least two Number entries; for example [3, 9] gives MinMax(3,
                // 9).
                return new MinMax(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 16:
                Ping ping = (Ping) obj;
                return Unit.INSTANCE;
            case 17:
                FieldValue fieldValue = (FieldValue) obj;
                return Unit.INSTANCE;
            case 18:
                List list5 = (List) obj;
                return Unit.INSTANCE;
            case 19:
                Holder holder = (Holder) obj;
                return Unit.INSTANCE;
            case 20:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                Interval interval = (Interval) obj;
                // The text begins as "[start, " before the end and a closing ')' are handed to
                // StringUtils2.appendClosing.
                StringBuilder sb = new StringBuilder("[");
                sb.append(interval.start);
                sb.append(", ");
                return StringUtils2.appendClosing(sb, interval.end, ')');
            case 22:
                Cancellable pending = ((Handle) obj).pending;
                // A null pending means there is nothing to cancel.
                if (pending != null) {
                    pending.cancel();
                }
                return Unit.INSTANCE;
            case 23:
                CompositionLocalMap locals2 = (CompositionLocalMap) obj;
                int constant = Constants.value;
                LocalKey contextKey2 = AndroidCompositionLocals_androidKt.LocalContext;
                locals2.getClass();
                Context context = (Context) LocalAccess.read(locals2, contextKey2);
                DensityScope density = (DensityScope) LocalAccess.read(locals2, Providers.density);
                SettingsSnapshot snapshot = (SettingsSnapshot) LocalAccess.read(locals2, Locals.snapshot);
                if (snapshot != null) {
                    session = new SettingsSession(context, density, snapshot.timeMillis, snapshot.settings);
                }
                return session;
            case 24:
                Context context2 = (Context) obj;
                // Looks for activities accepting PROCESS_TEXT for text/plain; matches keep the
                // query order.
                List queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size2 = queryIntentActivities.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    Object obj3 = queryIntentActivities.get(i4);
                    ResolveInfo resolveInfo = (ResolveInfo) obj3;
                    // This app's own activities are kept without the export and permission checks.
                    if (context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        arrayList.add(obj3);
                    } else {
                        // other apps' activities only if exported and their permission is held
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String permission = activityInfo.permission;
                        // 0 is PackageManager.PERMISSION_GRANTED, so a declared permission must be
                        // granted to this app.
                        if (activityInfo.exported && (permission == null || context2.checkSelfPermission(permission) == 0)) {
                            arrayList.add(obj3);
                        }
                    }
                }
                return arrayList;
            case 25:
                return new EntryMap((Map) obj);
            case 26:
                return obj;
            case 27:
                List list3 = (List) obj;
                list3.getClass();
                Function1 converter = (Function1) Converters.objectHolder.converter;
                // FALSE and null entries stand for a missing style
                Object item0 = list3.get(0);
                // The list needs at least four entries; entries 0 to 3 map in order to the four
                // TextStyleSpec arguments, each converted with Converters.objectHolder.converter
                // unless missing.
                SpanStyleData style0 = Intrinsics.areEqual(item0, Boolean.FALSE) || item0 == null ? null : (SpanStyleData) converter.invoke(item0);
                Object item1 = list3.get(1);
                SpanStyleData style1 = Intrinsics.areEqual(item1, Boolean.FALSE) || item1 == null ? null : (SpanStyleData) converter.invoke(item1);
                Object item2 = list3.get(2);
                SpanStyleData style2 = Intrinsics.areEqual(item2, Boolean.FALSE) || item2 == null ? null : (SpanStyleData) converter.invoke(item2);
                Object item3 = list3.get(3);
                SpanStyleData style3 = Intrinsics.areEqual(item3, Boolean.FALSE) || item3 == null ? null : (SpanStyleData) converter.invoke(item3);
                return new TextStyleSpec(style0, style1, style2, style3);
            case 28:
                List list4 = (List) obj;
                list4.getClass();
                // Entry 1 holds the optional links, converted with Converters.listHolder.converter
                // unless FALSE or null; entry 0 is the text and a null there throws.
                Object linkItem = list4.get(1);
                ConverterHolder listHolder = Converters.listHolder;
                List links = Intrinsics.areEqual(linkItem, Boolean.FALSE) || linkItem == null ? null : (List) ((Function1) listHolder.converter).invoke(linkItem);
                String text = (String) list4.get(0);
                text.getClass();
                return new LinkSpec(links, text);
            default:
                ((Integer) obj).getClass();
                // obj must be a non-null Integer; it is boxed into an IntBox.
                return new IntBox(((Number) obj).intValue());
        }
    }

    /**
     * Values outside 0 to 28 run the default IntBox branch.
     */
    public SwitchFunction(int variant) {
        this.variant = variant;
    }
}
