/*
 * Background coroutines in the activity's scope fill observable states: one loads the apps, two
 * collect the settings store's data into the layout and the guides. The composed root reads those
 * states each time it runs, so new values show without being passed on by hand. Guides edited on
 * the surface go back through saveGuides into the same store, which feeds them in again through
 * the guides collection. onDestroy cancels the scope, ending all of this work.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The launcher's start: creates the settings store, the drawer and item state, loads the apps of
 * every profile and shows the toolbar, the app list, and, while their toggles are on, the icon
 * settings panel and the guides surface. The panel's states reach the app list's icons and labels.
 * An icon pack's package name may come in the "iconPack" extra of the starting intent.
 */
public final class MainActivity extends Activity {
    public SettingsStore settings;
    public final DrawerState drawer = new DrawerState();
    public final ItemStore store = new ItemStore(new ArrayList<>());
    public final ObservableValue apps = new ObservableValue(new ArrayList<>());
    public final ResultCollector summary = new ResultCollector();
    /**
     * Holds until the first settings value arrives, so the first composition has a layout to read.
     */
    public final ObservableValue layout = new ObservableValue(new LayoutConfig(false, "", "vertical", "top", "slate", false));
    public final ObservableValue markers = new ObservableValue(new ArrayList<Marker>());
    public final SnapshotFloatState textSize = new SnapshotFloatState(16.0f);
    public final SnapshotFloatState iconSize = new SnapshotFloatState(40.0f);
    public final ObservableValue shape = new ObservableValue("circle");
    public final SnapshotFloatState rotation = new SnapshotFloatState(0.0f);
    public final ObservableValue showIcon = new ObservableValue(Boolean.TRUE);
    public final IconSettingsContent iconSettings = new IconSettingsContent(textSize, iconSize, shape, rotation, showIcon, 1);
    public ComposeHostView host;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SettingsStore(this, "settings");
        host = new ComposeHostView(this);
        // Provided before the content is set, so composables below the host can read the icon
        // settings.
        host.composer.provide(AppIcons.LOCAL, iconSettings);
        setContentView(host);
        host.setContent(this::root);
        // With no intent or no extra, the loader gets an empty pack name.
        String extra = getIntent() != null ? getIntent().getStringExtra("iconPack") : null;
        String iconPack = extra != null ? extra : "";
        launch((s, c) -> {
            // Both loaders run in one coroutine, so the second one, built over apps, starts only
            // after apps holds the first one's result.
            apps.setValue(new LauncherAppsLoader(iconPack, this, null, 2).invoke(s, c));
            return new LauncherAppsLoader(summary, apps, null, 0).invoke(s, c);
        });
        // Each collection gets its own coroutine, so neither waits on the other.
        launch((s, c) -> settings.data.collect(new PreferenceMapper(into(layout), 4), (Continuation) c));
        launch((s, c) -> settings.data.collect(new PreferenceMapper(intoGuides(markers), 1), (Continuation) c));
    }

    @Override
    protected void onDestroy() {
        // Stops loading and both collections before the activity is torn down.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    private void launch(Function2<CoroutineScope, Object, Object> block) {
        // Every block runs in the activity's scope, which is what onDestroy cancels.
        LaunchKt.launch(scope, null, null, (Function2) block, 3);
    }

    /** A collector that keeps what it is handed in the given state. */
    private static FlowCollector<Object> into(ObservableValue state) {
        return (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /** Stored guides come back as markers. */
    private static FlowCollector<Object> intoGuides(ObservableValue state) {
        return (value, continuation) -> {
            ArrayList<Marker> guides = new ArrayList<>();
            // Relies on the collected value being a list of ScreenEntry.
            for (Object screen : (List) value) {
                ScreenEntry entry = (ScreenEntry) screen;
                // The stored orientation type is an alias of MarkerOrientation, so it passes
                // through unchanged.
                guides.add(new Marker(entry.id, entry.orientation, entry.positionDp));
            }
            state.setValue(guides);
            return Unit.INSTANCE;
        };
    }

    /** Stores the guides under the screens key, where they are read back at the next start. */
    private Unit saveGuides(List<Marker> guides) {
        // A guide ("a", VERTICAL, 12.5) becomes
        // {"id":"a","orientation":"VERTICAL","positionDp":12.5}, the same names the collected
        // ScreenEntry values carry.
        JSONArray array = new JSONArray();
        try {
            for (Marker marker : guides) {
                array.put(new JSONObject().put("id", marker.id).put("orientation", marker.orientation.name()).put("positionDp", marker.position));
            }
        } catch (org.json.JSONException e) {
            // org.json's checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // The JSON is built before the coroutine starts, so the write holds the guides as they
        // were at the call; this method returns before the write finishes.
        launch((s, c) -> settings.edit((prefs, c2) -> {
            ((Preferences) prefs).put(PreferenceKeys.SCREENS, array.toString());
            return Unit.INSTANCE;
        }, (Continuation) c));
        return Unit.INSTANCE;
    }

    private Object root(Object composer, Object changed) {
        ComposerState c = (ComposerState) composer;
        LayoutUtils.column(c, SizeModifiers.FILL_MAX_SIZE, (scope, c1, flags) -> {
            LayoutConfig config = (LayoutConfig) layout.getValue();
            new ComposeLambda(drawer, "apps", new ColorSettings(config.layout, config.layout), 2).invoke(c, 0);
            // Each conditional part sits in its own group, so showing or hiding it does not shift
            // the slots of what follows.
            c.startReplaceableGroup(1);
            if (drawer.settingsShown()) {
                LayoutUtils.column(c, SizeModifiers.FILL_MAX_WIDTH, iconSettings);
            }
            c.endReplaceableGroup();
            c.startReplaceableGroup(2);
            if (drawer.patternShown()) {
                // saveGuides is the surface's callback, so the guides it is handed get stored.
                GuidesSurface.content(markers, this::saveGuides, 240.0f, c);
            }
            c.endReplaceableGroup();
            // A tapped AppInfo is turned into an AppEntry of its package name and badge count
            // before the action gets it.
            Callback tap = app -> new TextEditAction(drawer, this, store).invoke(new AppEntry(((AppInfo) app).packageName, ((AppInfo) app).badgeCount));
            // Takes a copy of the current apps list.
            new ComposeLambda(new ArrayList<>((List) apps.getValue()), new SwitchFunction(1), tap, 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
