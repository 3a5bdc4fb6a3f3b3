/*
 * Sets the device wallpaper from a WallpaperSource in a coroutine body. invoke builds a fresh copy
 * through create with the same kind and calls invokeSuspend on it directly, so the body runs in
 * one step without suspending.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two behaviours chosen by kind. Kind 0 resolves the source value and hands it
 * to ContextUtils.setWallpaperImage. Every other kind renders a bitmap at display size and sets it as wallpaper.
 */
public final class WallpaperSetter extends SuspendLambda implements Function2 {
    public final Context context;
    public final WallpaperSource source;
    public final int kind;

    public WallpaperSetter(Context context, WallpaperSource wallpaperSource, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.source = wallpaperSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        WallpaperSource wallpaperSource = this.source;
        Context context = this.context;
        switch (i) {
            case 0:
                // If the coroutine was resumed with a failure result, that failure is rethrown
                // before any work is done.
                ResultKt.throwOnFailure(obj);
                ContextUtils.setWallpaperImage(context, DataSource.resolve(wallpaperSource.value));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                // A zero or negative display size skips rendering and leaves the wallpaper
                // unchanged.
                if (width > 0 && height > 0) {
                    try {
                        bitmap = ImageUtils.createBitmap(wallpaperSource, width, height);
                    } catch (Throwable unused) {
                        return unit;
                    }
                    try {
                        // FLAG_SYSTEM targets the system wallpaper; failures are ignored
                        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } catch (Exception unused2) {
                    } finally {
                        // The bitmap is recycled whether setBitmap succeeded or threw, so it must
                        // not be used after this call.
                        bitmap.recycle();
                    }
                }
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Kind 0 stays 0, and every other kind becomes 1, which takes the same default branch in
        // invokeSuspend.
        switch (this.kind) {
            case 0:
                return new WallpaperSetter(this.context, this.source, continuation, 0);
            default:
                return new WallpaperSetter(this.context, this.source, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The coroutine scope is passed to create as its value, but create does not use
                // it.
                WallpaperSetter wallpaperSetter = (WallpaperSetter) create(continuation, coroutineScope);
                wallpaperSetter.invokeSuspend(unit);
                break;
            default:
                WallpaperSetter wallpaperSetter2 = (WallpaperSetter) create(continuation, coroutineScope);
                wallpaperSetter2.invokeSuspend(unit);
                break;
        }
        return unit;
    }
}
