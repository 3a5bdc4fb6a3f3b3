package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
   public final Callback callback;

   public ChangeObserver(final Callback callback, final Handler handler) {
      super(handler);
      this.callback = callback;
   }

   /**
    * Every change resumes callback with gj1.a, ignoring selfChange and uri.
    */
   public final void onChange(boolean selfChange, Uri uri) {
      this.callback.resume(gj1.a);
   }
}
