/*
 * A scroll node whose drag start and stop each launch a coroutine job in the node's scope, but
 * only while attached and only when the matching anchor differs from Anchor.start or Anchor.end.
 * drag runs its block against the current DragState.
 */
package unnamed;

public final class ScrollNodeImpl extends ScrollNode {
    public DragState state;
    public mq0 interactionSource;
    public boolean startImmediately;
    public i10 startAnchor;
    public i10 endAnchor;
    public boolean reversed;

    public ScrollNodeImpl(d10 scrollableState, boolean orientation, ScrollConfig flingBehavior, mq0 reverseScrolling) {
      super(scrollableState, orientation, flingBehavior, reverseScrolling);
   }

   @Override
   public void onDragStart(long delta) {
      // No job starts when the node is detached or when startAnchor equals Anchor.start.
      if(this.isAttached && !Comparisons.equal(this.startAnchor, Anchor.start)) {
         CoroutineScope2 scope = this.coroutineScope();
         ScrollJob job = new ScrollJob(this, delta, null);
         // UNDISPATCHED starts the job at once in the calling thread and runs it until its first
         // suspension.
         Launcher.launch(scope, null, CoroutineStart.UNDISPATCHED, job, 1);
      }
   }

   @Override
   public void onDragStop(ys velocity) {
      if(this.isAttached && !Comparisons.equal(this.endAnchor, Anchor.end)) {
         CoroutineScope2 scope = this.coroutineScope();
         SuspendBlock block = new SuspendBlock(this, velocity, null, 8);
         Launcher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
      }
   }

   @Override
   public boolean startsImmediately() {
      return this.startImmediately;
   }

   @Override
   public Object drag(ScrollEvent firstEvent, ScrollEvent secondEvent) {
      DragState current = this.state;
      SuspendBlock block = new SuspendBlock(firstEvent, this, null, 7);
      Object result = ScopeRunner.run(new StateBlock(current, block, null, 29), secondEvent);
      gj1 unit = gj1.a;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // Any result other than COROUTINE_SUSPENDED becomes gj1.a, so drag returns either the
      // suspension marker or Unit.
      if(result != suspended) {
         result = unit;
      }
      if(result == suspended) {
         return result;
      }
      return unit;
   }
}
