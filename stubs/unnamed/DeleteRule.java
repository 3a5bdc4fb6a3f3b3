// Stand-in for Compose's deletion lambdas of TextFieldKeyInput: the rule (by the number the key
// commands give) that turns a collapsed selection into the edit deleting what its command names:
// 12 the character before, 13 the one after, 14 the word before, 15 the word after, 16 back to the
// line start, 17 up to the line end. Null when there is nothing to delete.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeleteRule implements Function1 {
    public final int kind;

    public DeleteRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionEditor editor = (SelectionEditor) obj;
        int end = PackedRange.end(editor.selection);
        Number target;
        switch (kind) {
            case 12:
            case 13: {
                int offset = editor.characterOffset(kind == 12 ? -1 : 1);
                target = offset < 0 ? null : offset;
                break;
            }
            case 14:
                target = editor.previousWordOffset();
                break;
            case 15:
                target = editor.nextWordOffset();
                break;
            case 16:
                target = editor.lineStartOffset();
                break;
            case 17:
                target = editor.lineEndOffset();
                break;
            default:
                Support.unreachable();
                return null;
        }
        if (target == null || target.intValue() == end) {
            return null;
        }
        int offset = target.intValue();
        return offset < end ? new DeleteSurroundingTextCommand(end - offset, 0) : new DeleteSurroundingTextCommand(0, offset - end);
    }
}
