/*
 * Runnable whose kind picks one of two jobs on its owner view. Kind 0 drains the out-of-frame task
 * queue inside a trace section; any other kind delivers a pending hover exit.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerRunnable implements Runnable {
   public final int kind;
   public final AndroidOwnerView owner;

   public AndroidOwnerRunnable(AndroidOwnerView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AndroidOwnerView owner = this.owner;
      switch (kind) {
         case 0: {
            TaskQueue queue = owner.outOfFrameQueue;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");

            try {
               // Tasks run from the back, tasks queued while draining run too, and finally ends
               // the trace even when a task throws.
               while(!queue.isEmpty()) {
                  ((NullaryFunction) queue.removeLast()).invoke();

               }
            } finally {
               Trace.endSection();

            }
            return;
         }
         default: {
            owner.hoverExitPending = false;
            MotionEvent lastMoveEvent = owner.previousMotionEvent;
            // Only a stored event whose masked action is hover exit is sent on; the pending flag
            // is cleared either way.
            if (lastMoveEvent.getActionMasked() == 10) {
               owner.sendHoverExit(lastMoveEvent);
            } else {
               Errors.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
            }
            return;
         }
      }
   }
}
