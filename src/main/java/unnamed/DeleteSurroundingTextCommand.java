/*
 * An edit operation that deletes up to lengthBeforeCursor characters before the selection and up
 * to lengthAfterCursor after it, keeping both ranges inside the buffer. Both lengths are checked
 * at construction, and equality and hashing go by the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditOperation {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // Zero is allowed for either length; a negative one reaches ArgumentErrors.raise with both
      // values in the message.
      boolean condition = lengthBeforeCursor >= 0 && lengthAfterCursor >= 0;
      if(!condition) {
         ArgumentErrors.raise("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
      }
   }

   /**
    * Handles the range after buffer.selectionEnd first, then the range before buffer.selectionStart.
    */
   public void applyTo(EditBuffer buffer) {
      int cursor = buffer.selectionEnd;
      int after = this.lengthAfterCursor;
      int end = cursor + after;
      // On int overflow the end saturates to the buffer length.
      if (((cursor ^ end) & (after ^ end)) < 0) {
         end = buffer.text.length();
      }
      // Example: selectionEnd 3, lengthAfterCursor 4 and a 5-character text give end 7, clamped to
      // 5, so characters 3 to 5 are deleted.
      buffer.delete(buffer.selectionEnd, Math.min(end, buffer.text.length()));

      // selectionStart is read only after the first delete, so the second range is measured from
      // the selection as that delete left it.
      int selectionStart = buffer.selectionStart;
      int before = this.lengthBeforeCursor;
      int start = selectionStart - before;
      // On int overflow the start saturates to zero.
      if (((before ^ selectionStart) & (selectionStart ^ start)) < 0) {
         start = 0;
      }
      // Example: selectionStart 5, before 10 gives start -5, clamped to 0.
      buffer.delete(Math.max(0, start), buffer.selectionStart);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeleteSurroundingTextCommand)) {
         return false;
      } else {
         DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
         return (this.lengthBeforeCursor == command.lengthBeforeCursor) && this.lengthAfterCursor == command.lengthAfterCursor;
      }
   }

   public int hashCode() {
      // Example: lengths 2 and 3 hash to 2*31+3 = 65.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   public String toString() {
      return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
   }
}
