/*
 * disposeAll takes each entry in the pending list, removes its disposable from the set and
 * disposes it; attach and detach do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableSet implements Disposable {
    public final Set disposables;
    public final ElementList pending;

    public DisposableSet(Set disposables) {
        this.disposables = disposables;
        this.pending = new ElementList(new DisposableEntry[16]);
    }

    public void onDetached() {
    }

    public void onAttached() {
    }

    public void disposeAll() {
      ElementList entries = this.pending;
      Object[] content = entries.content;
      // size is read once, so entries appended during the loop are not visited.
      int size = entries.size;

      for(int index = 0; index < size; ++index) {
         Disposable disposable = ((DisposableEntry)content[index]).disposable;
         this.disposables.remove(disposable);
         disposable.disposeAll();
      }

   }
}
