/*
 * Bridges content-change notifications to a Callback: each change delivered through the Handler
 * given to the constructor resumes the callback with Unit.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ChangeObserver extends ContentObserver {
   public final Callback callback;

   public ChangeObserver(final Callback callback, final Handler handler) {
      super(handler);
      this.callback = callback;
   }

   /**
    * Every change resumes callback with Unit, ignoring selfChange and uri.
    */
   public final void onChange(boolean selfChange, Uri uri) {
      this.callback.resume(Unit.INSTANCE);
   }
}
