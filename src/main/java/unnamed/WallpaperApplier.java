/*
 * Captures every argument of one wallpaper-rendering call so it can be run later as a two-argument
 * function taking a composer. invoke forwards all stored values to WallpaperUtils.renderWallpaper
 * together with the composer and the flag words rebuilt through ImageUtils.changedFlags, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WallpaperApplier implements Function2 {
    public final ModifierChain modifier;
    public final WallpaperRepository repository;
    public final SettingsStore settings;
    public final boolean isSystemInDarkTheme;
    public final ColorSource colorSource;
    public final boolean debugShowContrastGrid;
    public final ImageCache imageCache;
    public final ColorCache colorCache;
    public final WallpaperLayout layout;
    public final Renderer renderer;
    public final ImageLoader imageLoader;
    public final Function1 onImageSelected;
    /**
     * The two changed flag words are converted before each call, while defaultFlags is passed
     * through as given.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public WallpaperApplier(ModifierChain modifierChain, WallpaperRepository wallpaperRepository, SettingsStore settingsStore, boolean isSystemInDarkTheme, ColorSource colorSource, boolean debugShowContrastGrid, ImageCache imageCache, ColorCache colorCache, WallpaperLayout layout, Renderer renderer, ImageLoader imageLoader, Function1 onImageSelected, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifierChain;
        this.repository = wallpaperRepository;
        this.settings = settingsStore;
        this.isSystemInDarkTheme = isSystemInDarkTheme;
        this.colorSource = colorSource;
        this.debugShowContrastGrid = debugShowContrastGrid;
        this.imageCache = imageCache;
        this.colorCache = colorCache;
        this.layout = layout;
        this.renderer = renderer;
        this.imageLoader = imageLoader;
        this.onImageSelected = onImageSelected;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerState composerImpl = (ComposerState) composer;
        ((Number) changed).intValue();
        // Bit 0 is set on the first flag word before conversion, while the second word is
        // converted as stored.
        int iUpdateChangedFlags = ImageUtils.changedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags1 = ImageUtils.changedFlags(this.changedFlags1);
        WallpaperUtils.renderWallpaper(this.modifier, this.repository, this.settings, this.isSystemInDarkTheme, this.colorSource, this.debugShowContrastGrid, this.imageCache, this.colorCache, this.layout, this.renderer, this.imageLoader, this.onImageSelected, composerImpl, iUpdateChangedFlags, iUpdateChangedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
