/*
 * Bundles many unrelated one-argument callbacks into one class. Each instance holds an integer
 * kind and up to three captured objects in first, second and third, and invoke casts those slots
 * and its argument to whatever types that kind expects. The kinds cover arranging, selecting and
 * tapping launcher entries, filtering entry lists, forwarding scroll frames, drawing text-field
 * highlights and text, building menus, hit-testing hover regions, registering saveable entries,
 * and running keyboard edit commands through applyEditCommand. The constructor chosen must put
 * each object in the slot its kind reads, or invoke fails with a ClassCastException. Most kinds
 * return Unit.INSTANCE, but kinds 4, 8 and 10 return computed values.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Shared callback implementation; {@link #kind} selects which captured behaviour {@link #invoke} runs.
 */
public final class TextEditAction implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 to 14 each have
     * their own case, and any other value falls to the default branch, which builds the
     * text-selection menu.
     */
    public final int kind;

    /**
     * The three captured slots have no fixed type. Each case of invoke casts them unchecked, so
     * storing an object in the wrong slot only shows up as a ClassCastException when the callback
     * runs.
     */
    public final Object first;
    public final Object second;

    public final Object third;


    /**
     * Builds kind 1, which applies a transform to the selected entries through the store and then
     * closes the picker. The store goes in third, the drawer in first and the set in second,
     * matching the casts in that case.
     */
    public TextEditAction(ItemStore store, DrawerState drawer, Set selected) {
        this.kind = 1;
        this.third = store;
        this.first = drawer;
        this.second = selected;
    }

    /**
     * Builds kind 3, the tap handler for a single entry. The slot order matches that case's casts:
     * drawer in first, context in second, store in third.
     */
    public TextEditAction(DrawerState drawer, Context context, ItemStore store) {
        this.kind = 3;
        this.first = drawer;
        this.second = context;
        this.third = store;
    }


    /**
     * General constructor for the kinds without a dedicated one. Arguments arrive in the order
     * second, first, third, which differs from the field declaration order, so check the target
     * case's casts before choosing the argument order.
     */
    public TextEditAction(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Builds kind 4, the visible-entry filter. The activity map goes in second and the hidden-user
     * set in third, not in the order the parameters are declared.
     */
    public TextEditAction(HashSet keptKeys, HashSet hiddenUsers, LinkedHashMap activitiesByPackage) {
        this.kind = 4;
        this.first = keptKeys;
        this.third = hiddenUsers;
        this.second = activitiesByPackage;
    }

    /**
     * Builds kind 5, the scroll-frame forwarder, putting the node in second, the job in first and
     * the scroll scope in third.
     */
    public TextEditAction(ScrollNode node, ScrollConfig config, Job job, ScrollScope scope) {
        this.kind = 5;
        this.second = node;
        this.first = job;
        this.third = scope;
    }

    /**
     * Runs one keyboard edit command against the editor passed as obj. It uses the captured
     * command (second), the key handler (first) and a consumed flag (third). Every handled case
     * returns Unit.INSTANCE. The effects land on the editor's selection, the handler's undo
     * history, the handler's command pipeline or the consumed flag.
     */
    private Object applyEditCommand(Object obj) {
        EditCommand command = (EditCommand) this.second;
        KeyInputHandler handler = (KeyInputHandler) this.first;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.third;
        SelectionEditor editor = (SelectionEditor) obj;
        // The switch uses the command's ordinal, so each case number is tied to the declaration
        // order of the EditCommand constants. Reordering or inserting constants silently changes
        // which branch runs.
        final int ordinal = command.ordinal();
        Unit result = Unit.INSTANCE;
        EditValue restored = null;
        switch (ordinal) {
            // Left arrow. A collapsed caret moves one step left. A range collapses to its visual
            // left edge, which is the lower offset in left-to-right text and the higher one
            // otherwise. For example, a selection of 3..7 becomes a caret at 3 in LTR and at 7 in
            // RTL. The horizontal moves clear state.cachedX first, while the vertical and page
            // moves in cases 10, 11, 13, 14 and 29 to 32 leave it alone.
            case 0:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (PackedRange.isCollapsed(editor.selection)) {
                        editor.moveLeft();
                        return result;
                    }
                    boolean ltr = editor.isLtr();
                    long selection = editor.selection;
                    if (ltr) {
                        int start = PackedRange.min(selection);
                        editor.setSelection(start, start);
                        return result;
                    }
                    int end = PackedRange.max(selection);
                    editor.setSelection(end, end);
                }
                return result;
            // Right arrow, the mirror of case 0. A selection of 3..7 collapses to 7 in LTR and to
            // 3 in RTL, and a collapsed caret moves one step right. Empty text does nothing beyond
            // clearing cachedX.
            case 1:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (PackedRange.isCollapsed(editor.selection)) {
                        editor.moveRight();
                        return result;
                    }
                    boolean ltr = editor.isLtr();
                    long selection = editor.selection;
                    if (ltr) {
                        int end = PackedRange.max(selection);
                        editor.setSelection(end, end);
                        return result;
                    }
                    int start = PackedRange.min(selection);
                    editor.setSelection(start, start);
                    return result;
                }
                return result;
            // Word move towards the visual right. In left-to-right text this is the next word
            // offset, otherwise the previous one. A null offset leaves the selection as it is.
            // text and sameText read the same field, so the inner length test always agrees with
            // the outer one.
            case 2: {
                SelectionState state = editor.state;
                state.cachedX = null;
                StyledText styled = editor.text;
                String text = styled.text;
                String sameText = styled.text;
                if (text.length() > 0) {
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                return result;
            }
            // Word move towards the visual left, the mirror of case 2. It uses previousWordOffset
            // in LTR and nextWordOffset in RTL, and a null offset again leaves the selection
            // unchanged.
            case 3: {
                SelectionState state = editor.state;
                state.cachedX = null;
                StyledText styled = editor.text;
                String text = styled.text;
                String sameText = styled.text;
                if (text.length() > 0) {
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                return result;
            }
            // Cases 4 to 7 hand paragraph and line moves entirely to the editor. They have none of
            // the empty-text or cachedX handling done inline by the neighbouring cases.
            case 4:
                editor.moveToNextParagraph();
                return result;
            case 5:
                editor.moveToPreviousParagraph();
                return result;
            case 6:
                editor.moveToLineStart();
                return result;
            case 7:
                editor.moveToLineEnd();
                return result;
            // Visual line-left. It maps to line start in left-to-right text and to line end in
            // right-to-left text, so the caret always goes to the left side of the line on screen.
            case 8:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        return result;
                    }
                    editor.moveToLineEnd();
                    return result;
                }
                return result;
            // Visual line-right, the mirror of case 8: line end in LTR, line start in RTL.
            case 9:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        return result;
                    }
                    editor.moveToLineStart();
                    return result;
                }
                return result;
            // Line up: asks verticalMoveOffset for one line in the -1 direction and collapses the
            // caret there. Nothing happens while the text is empty or before a layout exists
            // (layout null).
            case 10:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.verticalMoveOffset(layout, -1);
                        editor.setSelection(offset, offset);
                        return result;
                    }
                    return result;
                }
                return result;
            // Line down: the same as case 10 with direction +1.
            case 11:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.verticalMoveOffset(layout, 1);
                        editor.setSelection(offset, offset);
                        return result;
                    }
                    return result;
                }
                return result;
            // Ordinals 12 and 48 are accepted here and return without any effect.
            case 12:
            case 48:
                return result;
            // Page up: like the line moves, but it measures through layoutHolder and
            // pageMoveOffset with -1. A missing holder leaves the selection unchanged.
            case 13:
                if (editor.text.text.length() > 0) {
                    LayoutHolder holder = editor.layoutHolder;
                    if (holder != null) {
                        int offset = editor.pageMoveOffset(holder, -1);
                        editor.setSelection(offset, offset);
                        return result;
                    }
                    return result;
                }
                return result;
            // Page down: pageMoveOffset with +1, under the same guards as case 13.
            case 14:
                if (editor.text.text.length() > 0) {
                    LayoutHolder holder = editor.layoutHolder;
                    if (holder != null) {
                        int offset = editor.pageMoveOffset(holder, 1);
                        editor.setSelection(offset, offset);
                        return result;
                    }
                    return result;
                }
                return result;
            // Jump to the start of the text by collapsing the caret to offset 0. The length check
            // means an empty field only has cachedX cleared.
            case 15:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                    return result;
                }
                return result;
            // Jump to the end of the text. For a 12-character text the caret collapses to 12,
            // which is one past the last character.
            case 16: {
                editor.state.cachedX = null;
                StyledText styled = editor.text;
                if (styled.text.length() > 0) {
                    int length = styled.text.length();
                    editor.setSelection(length, length);
                    return result;
                }
                return result;
            }
            // Cases 17 to 19 route the clipboard commands straight to the handler's selection
            // manager, with no length or selection checks here.
            case 17:
                handler.selectionManager.copy(false);
                return result;
            case 18:
                handler.selectionManager.paste();
                return result;
            case 19:
                handler.selectionManager.cut();
                return result;
            // Cases 20 to 25 are deletions. The editor turns a DeleteRule into a list of edit
            // commands, and a null list leads to nothing being applied. Otherwise the handler
            // applies the whole list in one applyCommands call, so the deletion reaches the value
            // as one batch. The rule numbers differ per case and are only interpreted by
            // DeleteRule.
            case 20: {
                List commands = editor.deletionCommands(new DeleteRule(12));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            case 21: {
                List commands = editor.deletionCommands(new DeleteRule(13));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            case 22: {
                List commands = editor.deletionCommands(new DeleteRule(14));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            case 23: {
                List commands = editor.deletionCommands(new DeleteRule(15));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            case 24: {
                List commands = editor.deletionCommands(new DeleteRule(16));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            case 25: {
                List commands = editor.deletionCommands(new DeleteRule(17));
                if (commands != null) {
                    handler.applyCommands(commands);
                    return result;
                }
                return result;
            }
            // Select all: for a 12-character text the selection becomes 0..12. Empty text leaves
            // the selection unchanged.
            case 26: {
                editor.state.cachedX = null;
                StyledText styled = editor.text;
                if (styled.text.length() > 0) {
                    editor.setSelection(0, styled.text.length());
                    return result;
                }
                return result;
            }
            // Cases 27 onwards are the selection-extending forms of the moves above. Each performs
            // the same caret move and then calls extendSelection.
            case 27:
                editor.moveLeft();
                editor.extendSelection();
                return result;
            case 28:
                editor.moveRight();
                editor.extendSelection();
                return result;
            // Extend up. The line move is skipped for empty text or a missing layout, but
            // extendSelection still runs, unlike in the plain case 10, which returns early.
            case 29:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.verticalMoveOffset(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return result;
            // Extend down: case 11's move followed by extendSelection, which again runs even when
            // the move was skipped.
            case 30:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.verticalMoveOffset(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return result;
            // Extend by a page up, using pageMoveOffset with -1 under the same guards as case 13,
            // and always followed by extendSelection.
            case 31:
                if (editor.text.text.length() > 0) {
                    LayoutHolder holder = editor.layoutHolder;
                    if (holder != null) {
                        int offset = editor.pageMoveOffset(holder, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return result;
            // Extend by a page down, the +1 counterpart of case 31.
            case 32:
                if (editor.text.text.length() > 0) {
                    LayoutHolder holder = editor.layoutHolder;
                    if (holder != null) {
                        int offset = editor.pageMoveOffset(holder, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return result;
            // Extend to the start of the text: the caret goes to 0 when there is text, and
            // extendSelection always follows.
            case 33:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.extendSelection();
                return result;
            // Extend to the end of the text: for length 12 the caret goes to 12 before
            // extendSelection runs.
            case 34: {
                editor.state.cachedX = null;
                StyledText styled = editor.text;
                if (styled.text.length() > 0) {
                    int length = styled.text.length();
                    editor.setSelection(length, length);
                }
                editor.extendSelection();
                return result;
            }
            // Extend by one word towards the visual left. The direction choice is the same as in
            // case 3: previousWordOffset in LTR, nextWordOffset in RTL.
            case 35: {
                SelectionState state = editor.state;
                state.cachedX = null;
                StyledText styled = editor.text;
                String text = styled.text;
                String sameText = styled.text;
                if (text.length() > 0) {
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                editor.extendSelection();
                return result;
            }
            // Extend by one word towards the visual right, matching case 2's direction choice.
            case 36: {
                SelectionState state = editor.state;
                state.cachedX = null;
                StyledText styled = editor.text;
                String text = styled.text;
                String sameText = styled.text;
                if (text.length() > 0) {
                    if (editor.isLtr()) {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                editor.extendSelection();
                return result;
            }
            // Cases 37 to 40 extend by paragraph or line, delegating the move to the editor
            // exactly as cases 4 to 7 do.
            case 37:
                editor.moveToNextParagraph();
                editor.extendSelection();
                return result;
            case 38:
                editor.moveToPreviousParagraph();
                editor.extendSelection();
                return result;
            case 39:
                editor.moveToLineStart();
                editor.extendSelection();
                return result;
            case 40:
                editor.moveToLineEnd();
                editor.extendSelection();
                return result;
            // Extend to the visual line-left: line start in LTR, line end in RTL, as in case 8.
            case 41:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    } else {
                        editor.moveToLineEnd();
                    }
                }
                editor.extendSelection();
                return result;
            // Extend to the visual line-right: line end in LTR, line start in RTL, as in case 9.
            case 42:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    } else {
                        editor.moveToLineStart();
                    }
                }
                editor.extendSelection();
                return result;
            // Collapses the selection onto the offset held in the low 32 bits of the packed
            // selection. For example, a packed value with 2 in the high half and 9 in the low half
            // becomes a caret at 9. Empty text does nothing beyond clearing cachedX.
            case 43:
                editor.state.cachedX = null;
                if (editor.text.text.length() > 0) {
                    long selection = editor.selection;
                    int end = (int) (selection & 0xffffffffL);
                    editor.setSelection(end, end);
                    return result;
                }
                return result;
            // Enter. A multi-line field commits a newline through the same command path as typed
            // text. A single-line field instead runs the handler's IME action through the
            // session's keyboardActions, and the returned boolean is stored in consumed.
            case 44: {
                if (!handler.singleLine) {
                    handler.applyCommands(CollectionsKt.listOf(new CommitText("\n", 1)));
                    return result;
                }
                ImeDispatcher dispatcher = handler.textState.imeDispatcher;
                int action = handler.imeAction;
                consumed.element = dispatcher.session.keyboardActions.run(action);
                return result;
            }
            // Tab. A multi-line field commits a tab character. A single-line field commits nothing
            // and marks the key as not consumed.
            case 45:
                if (!handler.singleLine) {
                    handler.applyCommands(CollectionsKt.listOf(new CommitText("\t", 1)));
                    return result;
                }
                consumed.element = false;
                return result;
            // Undo. The current value is recorded first, so the state being left reaches the undo
            // stack before anything is popped. The pop happens only when the stack has a node
            // beneath the top. That top node then moves onto the redo stack, and the node beneath
            // becomes the value passed to onValueChange. With a single node, nothing is restored
            // and onValueChange is not called.
            case 46: {
                UndoManager undo = handler.undoManager;
                if (undo != null) {
                    undo.record(EditValue.copy(editor.value, editor.text, editor.selection, 4));
                }
                UndoManager history = handler.undoManager;
                if (history != null) {
                    ValueNode top = history.undoTop;
                    if (top != null) {
                        ValueNode previous = (ValueNode) top.next;
                        if (previous != null) {
                            history.undoTop = previous;
                            // storedLength drops by the text length of the popped value. For
                            // example, a total of 20 with a popped text of length 5 leaves 15, and
                            // case 47 adds the same amount back.
                            history.storedLength -= ((EditValue) top.item).text.text.length();
                            EditValue undone = (EditValue) top.item;
                            ValueNode redo = history.redoTop;
                            history.redoTop = new ValueNode(redo, 26, undone);
                            restored = (EditValue) previous.item;
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return result;
                    }
                    return result;
                }
                return result;
            }
            // Redo. The top redo node is popped and pushed onto the undo stack, storedLength grows
            // by its text length, and its value goes to onValueChange. For example, 15 plus a
            // redone text of length 5 gives 20. An empty redo stack or a missing undo manager does
            // nothing.
            case 47: {
                UndoManager history = handler.undoManager;
                if (history != null) {
                    ValueNode redo = history.redoTop;
                    if (redo != null) {
                        history.redoTop = (ValueNode) redo.next;
                        EditValue redone = (EditValue) redo.item;
                        ValueNode undo = history.undoTop;
                        history.undoTop = new ValueNode(undo, 26, redone);
                        int stored = history.storedLength;
                        history.storedLength = redone.text.text.length() + stored;
                        restored = (EditValue) redo.item;
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return result;
                    }
                    return result;
                }
                return result;
            }
            // Ordinals without a case go to Support.unreachable. The null return is only reached
            // if that call returns normally.
            default:
                Support.unreachable();
                return null;
        }
    }

    /**
     * Runs the behaviour selected by kind against obj. All three slots are read into locals up
     * front, and each case casts only the ones it uses.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Lower bound for the capacity of the map built in kind 0. Smaller computed capacities are
        // raised to 16.
        int minCapacity = 16;
        Unit result = Unit.INSTANCE;
        // Stays null in every case except kind 10's successful registration. Kind 9 uses it as the
        // null that clears the hover value.
        Object outcome = null;
        Object thirdRef = this.third;
        Object firstRef = this.first;
        Object secondRef = this.second;
        // Only kind 11 sets this to true. Kind 12 reads it as the constant false used when the
        // home role is not held.
        boolean handled = false;
        switch (kind) {
            // Spreads the entries evenly along one axis. ArrangeMode ordinal 0 uses the x
            // references and ordinal 1 the y references, and any other ordinal goes to
            // Support.unreachable. The re-keyed result is pushed into the store, and only after
            // that is the drawer's arranging flag cleared.
            case 0: {
                LinkedHashMap sizes = (LinkedHashMap) secondRef;
                DrawerState drawer = (DrawerState) firstRef;
                ItemStore store = (ItemStore) thirdRef;
                ArrangeMode mode = (ArrangeMode) obj;
                Iterable arranged;
                // Fewer than three entries have no inner entry to move, so they keep the map's key
                // order. This branch also guarantees lastIndex is at least 2 below, which keeps
                // the step division away from zero.
                if (sizes.size() < 3) {
                    arranged = CollectionsKt.toList(sizes.keySet());
                } else {
                    int modeIndex = mode.ordinal();
                    Triple axis;
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            Support.unreachable();
                            return null;
                        }
                        axis = new Triple(EntryYRef.INSTANCE, OffsetYRef.INSTANCE, new EntryMover(10));
                    } else {
                        axis = new Triple(EntryXRef.INSTANCE, OffsetXRef.INSTANCE, new EntryMover(9));
                    }
                    // The Triple holds an accessor for the entry's axis value, an accessor for the
                    // matching component of its packed offset, and a mover that returns the entry
                    // relocated to a new axis value.
                    Function1 entryPosition = (PropertyRef) axis.getFirst();
                    Function1 extentOf = (PropertyRef) axis.getSecond();
                    Function2 mover = (Function2) axis.getThird();
                    // Each PlacedEntry pairs an entry with the two float values read through those
                    // accessors, and the list is then ordered with Comparators(11).
                    ArrayList placed = new ArrayList<>(sizes.size());
                    for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
                        AppEntry key = (AppEntry) entry.getKey();
                        long size = ((PackedOffset) entry.getValue()).packed;
                        placed.add(new PlacedEntry(key, ((Number) entryPosition.invoke(key)).floatValue(),
                                ((Number) extentOf.invoke(new PackedOffset(size))).floatValue()));
                    }
                    List sorted = CollectionsKt.sortedWith(placed, new Comparators(11));
                    // Worked example with four entries. The first has start 0 and extent 20
                    // (centre 10), the last has start 90 and extent 20 (centre 100), and lastIndex
                    // is 3. The step is (10 + 90 - 10) / 3 = 30. Indices 1 and 2 are moved to 40
                    // and 70 minus half their own extent, which centres them between the ends.
                    int lastIndex = sorted.size() - 1;
                    PlacedEntry firstPlaced = (PlacedEntry) CollectionsKt.first(sorted);
                    float firstStart = firstPlaced.start;
                    float firstCenter = firstPlaced.extent / 2.0F + firstStart;
                    PlacedEntry lastPlaced = (PlacedEntry) CollectionsKt.last(sorted);
                    float lastStart = lastPlaced.start;
                    // Spread the inner entries evenly between the centres of the first and last ones.
                    float step = (lastPlaced.extent / 2.0F + lastStart - firstCenter) / lastIndex;
                    ArrayList spaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    Iterator iterator = sorted.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after more than Integer.MAX_VALUE elements, in
                        // which case CollectionsKt.throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PlacedEntry current = (PlacedEntry) next;
                        AppEntry moved;
                        // Only indices 1 to lastIndex - 1 are moved. The first and last entries
                        // keep their positions and serve as anchors for the spacing.
                        if (1 <= index && index < lastIndex) {
                            moved = (AppEntry) mover.invoke(current.entry, index * step + firstCenter - current.extent / 2.0F);
                        } else {
                            moved = current.entry;
                        }
                        spaced.add(moved);
                        index = nextIndex;
                    }
                    arranged = spaced;
                }
                // The map is sized from the element count through MapsKt.mapCapacity, with a floor
                // of 16. A LinkedHashMap keeps the arranged order, and a later entry with the same
                // key overwrites an earlier one.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arranged, 10));
                int mapSize = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap byKey = new LinkedHashMap<>(mapSize);
                for (Object item : arranged) {
                    byKey.put(EntryKeys.keyOf((AppEntry) item), item);
                }
                store.update(new StoreReplacer(byKey, 0));
                drawer.arranging.setValue(Boolean.FALSE);
                return result;
            }
            // Passes the store a PairCallback holding the selected set and the transform given as
            // obj, then closes the picker. The store update is requested before the picker is
            // hidden.
            case 1: {
                ItemStore store = (ItemStore) thirdRef;
                DrawerState drawer = (DrawerState) firstRef;
                Set selected = (Set) secondRef;
                Function1 transform = (Function1) obj;
                store.update(new PairCallback(selected, 3, transform));
                drawer.showPicker(false);
                return result;
            }
            // Starts a coroutine in the captured scope to handle the picked item with the context,
            // then closes the menu straight away without waiting for that coroutine.
            case 2: {
                CoroutineScope scope = (CoroutineScope) secondRef;
                DrawerState drawer = (DrawerState) firstRef;
                Context context = (Context) thirdRef;
                PickedItem picked = (PickedItem) obj;
                LaunchKt.launch(scope, null, null, new SuspendBlock(context, picked, null, 6), 3);
                drawer.showMenu(false);
                return result;
            }
            // Handles a tap on one entry according to the drawer's tap mode ordinal. Mode 0
            // launches the app, mode 2 toggles selection, and mode 3 passes the store an
            // EntryAction. Modes 1 and 4 do nothing. Any other ordinal goes to Support.unreachable
            // and makes the return value null.
            case 3: {
                DrawerState drawer = (DrawerState) firstRef;
                Context context = (Context) secondRef;
                ItemStore store = (ItemStore) thirdRef;
                AppEntry entry = (AppEntry) obj;
                int mode = drawer.tapMode().ordinal();
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode != 4) {
                                    Support.unreachable();
                                    result = null;
                                }
                            } else {
                                store.update(new EntryAction(entry, 1));
                            }
                        } else {
                            // When nothing is selected, the tap starts a new selection with this
                            // key. Otherwise the key is removed if present or appended if absent.
                            // Either way a new LinkedHashSet replaces the old one in
                            // selectedKeysState rather than the current set being changed.
                            boolean isEmpty = drawer.selectedKeys().isEmpty();
                            String key = EntryKeys.keyOf(entry);
                            if (isEmpty) {
                                drawer.startSelection(key);
                            } else {
                                if (drawer.selectedKeys().contains(key)) {
                                    Set current = drawer.selectedKeys();
                                    LinkedHashSet updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size()));
                                    // Drop only the first matching key.
                                    boolean removed = false;
                                    for (Object selectedKey : current) {
                                        boolean skip = false;
                                        if (!removed && Intrinsics.areEqual(selectedKey, key)) {
                                            skip = true;
                                            removed = true;
                                        }
                                        if (!skip) {
                                            updated.add(selectedKey);
                                        }
                                    }
                                    drawer.selectedKeysState.setValue(updated);
                                } else {
                                    Set current = drawer.selectedKeys();
                                    // The copy keeps the existing insertion order, so the tapped
                                    // key ends up last.
                                    LinkedHashSet updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
                                    updated.addAll(current);
                                    updated.add(key);
                                    drawer.selectedKeysState.setValue(updated);
                                }
                            }
                        }
                    }
                } else {
                    // Launch mode. A null target from findLaunchTarget means nothing is started.
                    // Any Throwable from startMainActivity is swallowed, so a failed launch has no
                    // visible effect and does not propagate out of the tap.
                    String packageName = entry.packageName;
                    long userSerial = entry.userSerial;
                    LaunchTarget target = LauncherSupport.findLaunchTarget(context, packageName, userSerial);
                    if (target != null) {
                        try {
                            target.launcherApps.startMainActivity(target.component, target.user, null, null);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return result;
            }
            // Filters and adjusts the entry list given as obj and returns a new list. Entries
            // whose key is in keptKeys pass through unchanged. Other entries are dropped when
            // their user serial is in hiddenUsers, and are copied with the activity's name when
            // their package maps to exactly one activity. Zero or several activities leave the
            // entry as it is.
            case 4: {
                HashSet keptKeys = (HashSet) firstRef;
                HashSet hiddenUsers = (HashSet) thirdRef;
                LinkedHashMap activitiesByPackage = (LinkedHashMap) secondRef;
                Iterable<AppEntry> entries = (List) obj;
                ArrayList visible = new ArrayList<>();
                for (AppEntry entry : entries) {
                    if (!keptKeys.contains(EntryKeys.keyOf(entry))) {
                        // userSerial is a long and is boxed to Long for this lookup. Because
                        // contains compares with equals, the set has to hold Long values for a
                        // match.
                        if (hiddenUsers.contains(entry.userSerial)) {
                            entry = null;
                        } else {
                            List activities = (List) activitiesByPackage.get(entry.packageName);
                            // A package missing from the map is treated like one with no
                            // activities, so the entry is kept unchanged.
                            if (activities == null) {
                                activities = EmptyList.INSTANCE;
                            }
                            PackageActivity activity = (PackageActivity) (activities.size() == 1 ? activities.get(0) : null);
                            if (activity != null) {
                                entry = AppEntry.copy(entry, activity.name, 0, false, 0, 0, null, 0.0f, 0.0f, 0.0f, 0, 2045);
                            }
                        }
                    }
                    if (entry != null) {
                        visible.add(entry);
                    }
                }
                return visible;
            }
            // Forwards one animation frame's delta to the scroll scope and cancels the animating
            // job when the scope consumes less than the full delta. The delta is negated unless
            // the node is reversed. For example, a frame value of 10 becomes -10. If the dispatch
            // reports -4, consumedDelta is 4, and since 4 is less than 10 the job is cancelled.
            case 5: {
                ScrollNode node = (ScrollNode) secondRef;
                Job job = (Job) firstRef;
                ScrollScope scope = (ScrollScope) thirdRef;
                float frameDelta = (Float) obj;
                float sign = node.reversed ? 1.0f : -1.0f;
                float delta = sign * frameDelta;
                ScrollLogic logic = node.logic;
                long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                ScrollLogic scopeLogic = scope.logic;
                long dispatched = scopeLogic.dispatchScroll(scopeLogic.outerScope, offset, 1);
                float consumedDelta = logic.toFloat(logic.reverseIfNeeded(dispatched)) * sign;
                // The comparison uses absolute values, so it works the same in either scroll
                // direction.
                if (Math.abs(consumedDelta) < Math.abs(frameDelta)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + frameDelta + ')');
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return result;
            }
            // Draws a text field. It paints at most one highlight, then the text, all within an
            // optional clip. selectionHighlight wins over textHighlight, which wins over the
            // value's own selection. A collapsed range is skipped, and with no layout holder
            // nothing is drawn. Each range end goes through validator.check before pathForRange is
            // called.
            case 6: {
                UnspecifiedColorSpec unspecified = UnspecifiedColorSpec.INSTANCE;
                TextFieldState state = (TextFieldState) secondRef;
                long selection = ((EditValue) firstRef).selection;
                OffsetValidator validator = (OffsetValidator) thirdRef;
                DrawHost host = (DrawHost) obj;
                LayoutHolder holder = state.layoutHolder();
                if (holder != null) {
                    DrawCanvas canvas = host.drawContext().canvas();
                    long selectionHighlight = ((PackedRange) state.selectionHighlight.getValue()).packed;
                    long textHighlight = ((PackedRange) state.textHighlight.getValue()).packed;
                    LayoutResult layout = holder.layout;
                    LayoutInput input = layout.input;
                    ParagraphGroup paragraphs = layout.paragraphs;
                    HighlightPaint paint = state.highlightPaint;
                    long selectionColor = state.selectionColor;
                    if (!PackedRange.isCollapsed(selectionHighlight)) {
                        paint.setColor(selectionColor);
                        int start = PackedRange.min(selectionHighlight);
                        validator.check(start);
                        int end = PackedRange.max(selectionHighlight);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!PackedRange.isCollapsed(textHighlight)) {
                        // A style colour equal to ColorSpec.UNSPECIFIED is replaced by ColorBox.DEFAULT. The text
                        // highlight then uses that colour at one fifth of its alpha, so a base
                        // alpha of 1.0 becomes 0.2 and 0.5 becomes 0.1.
                        long styleColor = input.style.color();
                        ColorBox color = new ColorBox(styleColor);
                        if (styleColor == ColorSpec.UNSPECIFIED) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.packed;
                        } else {
                            baseColor = ColorBox.DEFAULT;
                        }
                        paint.setColor(ColorBox.withAlpha(baseColor, ColorBox.alpha(baseColor) * 0.2F));
                        int start = PackedRange.min(textHighlight);
                        validator.check(start);
                        int end = PackedRange.max(textHighlight);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!PackedRange.isCollapsed(selection)) {
                        paint.setColor(selectionColor);
                        int start = PackedRange.min(selection);
                        validator.check(start);
                        int end = PackedRange.max(selection);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    }
                    // The layout size packs width in the high 32 bits and height in the low 32
                    // bits as integers. These are compared against the paragraph group's float
                    // width and height.
                    long size = layout.size;
                    // Clip when the text overflows its bounds and overflow is not visible.
                    boolean clip = ((int) (size >> 32) < paragraphs.width || paragraphs.exceededMaxLines || (int) (size & 0xffffffffL) < paragraphs.height)
                            && input.overflow != 3;
                    // The clip rectangle runs from the origin to the layout size, with the int
                    // width and height converted to float bits and packed high and low.
                    // canvas.save here pairs with the restore in the finally block, so the clip is
                    // undone even if painting throws.
                    if (clip) {
                        Bounds bounds = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                    }
                    // A missing decoration, shadow or draw style falls back to NONE, NONE or FILL,
                    // so painting always receives non-null styles.
                    SpanStyleValue spanStyle = input.style.spanStyle;
                    Decoration decorationValue = spanStyle.decoration;
                    ColorSpec colorSpec = spanStyle.colorSpec;
                    Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                    ShadowValue shadowValue = spanStyle.shadow;
                    ShadowValue shadow = shadowValue == null ? ShadowValue.NONE : shadowValue;
                    Marker drawStyleValue = spanStyle.drawStyle;
                    Marker drawStyle = drawStyleValue == null ? DrawStyles.FILL : drawStyleValue;
                    // With a brush, the whole paragraph group paints in one call, using the colour
                    // spec's alpha or 1.0 when the spec is unspecified. Without one, each
                    // paragraph paints in a solid colour and the canvas moves down by that
                    // paragraph's height so the next one stacks below. The surrounding save and
                    // restore undo that cumulative translation.
                    try {
                        BrushValue brush = colorSpec.brush();
                        if (brush != null) {
                            ParagraphGroup.paint(paragraphs, canvas, brush, colorSpec != unspecified ? colorSpec.alpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long textColor;
                            if (colorSpec != unspecified) {
                                textColor = colorSpec.color();
                            } else {
                                textColor = ColorBox.DEFAULT;
                            }
                            canvas.save();
                            ArrayList entries = paragraphs.entries;
                            int count = entries.size();
                            for (int index = 0; index < count; index++) {
                                ParagraphEntry entry = (ParagraphEntry) entries.get(index);
                                entry.paragraph.paint(canvas, textColor, shadow, decoration, drawStyle);
                                canvas.translate(0.0F, entry.paragraph.height());
                            }
                            canvas.restore();
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return result;
            }
            // Turns the spec's entries into menu items in spec order. Buttons get their label and,
            // only when their icon id is non-zero, an icon. Classifier entries are added only when
            // a context exists. Dividers become the shared DIVIDER item, and entries of any other
            // type are skipped.
            case 7: {
                MenuSpec spec = (MenuSpec) secondRef;
                Context context = (Context) firstRef;
                MenuHost menuHost = (MenuHost) thirdRef;
                MenuBuilder builder = (MenuBuilder) obj;
                List items = spec.items;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    MenuEntry item = (MenuEntry) items.get(index);
                    if (item instanceof MenuButton) {
                        MenuButton button = (MenuButton) item;
                        LabelContent label = new LabelContent(4, button);
                        ComposableBlock icon;
                        if (button.icon == 0) {
                            icon = null;
                        } else {
                            IconContent iconContent = new IconContent(0, button);
                            icon = new ComposableBlock(-1930700965, true, iconContent);
                        }
                        MenuBuilder.addItem(builder, label, icon, new ClickAction(button, 6, menuHost), 6);
                    } else if (item instanceof ClassifierEntry) {
                        ClassifierEntry classifierEntry = (ClassifierEntry) item;
                        if (context != null) {
                            int actionIndex = classifierEntry.actionIndex;
                            TextClassification classification = classifierEntry.classification;
                            // A negative actionIndex means the item stands for the classification
                            // itself, with its icon when it has one. A non-negative index picks
                            // that RemoteAction from getActions, and a List throws
                            // IndexOutOfBoundsException if the index is past its end.
                            if (actionIndex < 0) {
                                LabelContent label = new LabelContent(15, classification);
                                Drawable drawable = classification.getIcon();
                                ComposableBlock icon;
                                if (drawable != null) {
                                    IconContent iconContent = new IconContent(1, drawable);
                                    icon = new ComposableBlock(-1123224187, true, iconContent);
                                } else {
                                    icon = null;
                                }
                                MenuBuilder.addItem(builder, label, icon, new ClickAction(context, 18, classification), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                // The action at index 0 always shows its icon. Other actions show
                                // one only when shouldShowIcon returns true.
                                boolean primary = actionIndex == 0;
                                LabelContent label = new LabelContent(16, remoteAction);
                                ComposableBlock icon;
                                if (!primary && !remoteAction.shouldShowIcon()) {
                                    icon = null;
                                } else {
                                    IconContent iconContent = new IconContent(2, remoteAction);
                                    icon = new ComposableBlock(-1261173016, true, iconContent);
                                }
                                MenuBuilder.addItem(builder, label, icon, new SingleCapture(19, remoteAction), 6);
                            }
                        }
                    } else if (item instanceof MenuDivider) {
                        builder.items.add(LauncherSupport.DIVIDER);
                    }
                }
                return result;
            }
            // Produces a pixel size. It uses the measured packed size when sizeSource has one, and
            // otherwise packs the width and height state values as floats. Each half is rounded
            // with roundToPx and repacked with width high and height low. For example, if
            // roundToPx returns 20 and 9, the result holds 20 in the high 32 bits and 9 in the low
            // 32 bits.
            case 8: {
                SizeSource sizeSource = (SizeSource) secondRef;
                FloatState width = (FloatState) firstRef;
                FloatState height = (FloatState) thirdRef;
                DensityScope density = (DensityScope) obj;
                PackedOffset measured = (PackedOffset) sizeSource.get();
                long packed;
                if (measured != null) {
                    packed = measured.packed;
                } else {
                    float widthValue = width.floatValue();
                    float heightValue = height.floatValue();
                    long widthBits = Float.floatToRawIntBits(widthValue);
                    // The mask keeps the height's int bits from sign-extending into the high half,
                    // which would corrupt the width.
                    packed = Float.floatToRawIntBits(heightValue) & 0xffffffffL | widthBits << 32;
                }
                long pixels = (long) density.roundToPx(Float.intBitsToFloat((int) (packed >> 32))) << 32
                        | density.roundToPx(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL;
                return new PackedIntSize(pixels);
            }
            // Hit-tests a pointer position against the captured regions after converting both
            // coordinates to dp. The first region in list order whose edges contain the point
            // wins, and the edges count as inside. For example, a region with left 0 and right 10
            // matches x = 10. No match sets the hover value to null.
            case 9: {
                DensityScope density = (DensityScope) secondRef;
                Iterable regions = (List) firstRef;
                ValueHolder hovered = (ValueHolder) thirdRef;
                PackedOffset point = (PackedOffset) obj;
                long packed = point.packed;
                float x = density.toDp(Float.intBitsToFloat((int) (packed >> 32)));
                float y = density.toDp(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                Iterator it = regions.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    Bounds bounds = (Bounds) next;
                    if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom) {
                        found = next;
                        break;
                    }
                }
                Bounds match = (Bounds) found;
                // Hitting the region that is already set clears it.
                hovered.setValue(match != null && !match.equals((Bounds) hovered.getValue()) ? match : outcome);
                return result;
            }
            // Registers a saveable entry under the key held in first. A key already present is
            // reported through Support.reportIllegal, and the method then returns null. Otherwise
            // any pending restored value for the key is removed before the entry is stored, and a
            // DisposeHandle for this registration is returned.
            case 10: {
                SaveableRegistry registry = (SaveableRegistry) secondRef;
                SaveableEntry entry = (SaveableEntry) thirdRef;
                DisposableScope scope = (DisposableScope) obj;
                ScopeMap entries = registry.entries;
                if (entries.contains(firstRef)) {
                    Support.reportIllegal("Key ", firstRef, " was used multiple times ");
                } else {
                    registry.restored.remove(firstRef);
                    entries.put(firstRef, entry);
                    outcome = new DisposeHandle(registry, firstRef, entry);
                }
                return outcome;
            }
            // Extends the text selection while dragging, but only when the manager is enabled, the
            // text is non-empty, and a state with a layout holder exists. Only then is the pointer
            // change consumed and the shared flag set to true. Otherwise both are left as they
            // were.
            case 11: {
                DragObserver observer = (DragObserver) secondRef;
                Support adjustment = (Support) firstRef;
                Ref.BooleanRef consumed = (Ref.BooleanRef) thirdRef;
                PointerChange change = (PointerChange) obj;
                long position = change.position;
                TextSelectionManager manager = observer.manager;
                if (manager.isEnabled() && manager.currentValue().text.text.length() != 0) {
                    TextFieldState state = manager.state;
                    if (state != null && state.layoutHolder() != null) {
                        observer.updateSelection(manager.currentValue(), position, false, adjustment);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                    consumed.element = true;
                }
                return result;
            }
            // Sets isHome to whether this app holds the HOME role, or false when no RoleManager is
            // available. The counter is incremented on every call regardless of the result.
            case 12: {
                Context context = (Context) secondRef;
                ValueHolder isHome = (ValueHolder) firstRef;
                IntState counter = (IntState) thirdRef;
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                isHome.setValue(roleManager != null && roleManager.isRoleHeld("android.app.role.HOME") ? true : handled);
                counter.setInt(counter.getInt() + 1);
                return result;
            }
            // Applies a command list through the processor. The listener is read from its
            // reference at call time, so a listener assigned later is still seen. It is notified
            // with a null first argument before onValueChange receives the same updated value.
            case 13: {
                ValueNode processor = (ValueNode) secondRef;
                Function1 onValueChange = (Function1) firstRef;
                Ref.ObjectRef listenerRef = (Ref.ObjectRef) thirdRef;
                List commands = (List) obj;
                EditListener listener = (EditListener) listenerRef.element;
                EditValue updated = processor.apply(commands);
                if (listener != null) {
                    listener.onEdit(null, updated);
                }
                onValueChange.invoke(updated);
                return result;
            }
            // Kind 14 is the keyboard edit dispatcher, and its result is whatever applyEditCommand
            // returns.
            case 14:
                return applyEditCommand(obj);
            // Builds the text-selection menu. One divider instance is added at both the start and
            // the end, with cut, copy, paste, select all and autofill between them, each added
            // only when its condition holds. Every action object is created even when its item is
            // left out.
            default: {
                TextSelectionManager manager = (TextSelectionManager) secondRef;
                CoroutineScope scope = (CoroutineScope) firstRef;
                Context context = (Context) thirdRef;
                MenuScope menu = (MenuScope) obj;
                ItemList entries = menu.items;
                MenuDivider divider = MenuDivider.INSTANCE;
                entries.add(divider);
                // Cut needs a non-collapsed selection, an editable field and a clipboard. Copy
                // only needs the selection and the clipboard.
                boolean canCut = !PackedRange.isCollapsed(manager.currentValue().selection) && manager.isEditable() && manager.clipboard != null;
                MenuActionBlock cutBlock = new MenuActionBlock(manager, null, 1);
                ClickAction cutLaunch = new ClickAction(scope, 19, cutBlock);
                Resources resources = context.getResources();
                PairCallback cutAction = new PairCallback(cutLaunch, 19, null);
                if (canCut) {
                    Object key = Marker.CUT;
                    String label = resources.getString(android.R.string.cut);
                    entries.add(new MenuButton(key, label, android.R.attr.actionModeCutDrawable, cutAction));
                }
                boolean canCopy = !PackedRange.isCollapsed(manager.currentValue().selection) && manager.clipboard != null;
                MenuActionBlock copyBlock = new MenuActionBlock(manager, null, 2);
                ClickAction copyLaunch = new ClickAction(scope, 19, copyBlock);
                Resources copyResources = context.getResources();
                PairCallback copyAction = new PairCallback(copyLaunch, 19, null);
                if (canCopy) {
                    Object key = Marker.COPY;
                    String label = copyResources.getString(android.R.string.copy);
                    entries.add(new MenuButton(key, label, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                // Paste needs an editable field, pasteAvailable true and a clipboard. An empty
                // selection does not prevent it.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.pasteAvailable.getValue()).booleanValue() && manager.clipboard != null;
                MenuActionBlock pasteBlock = new MenuActionBlock(manager, null, 3);
                ClickAction pasteLaunch = new ClickAction(scope, 19, pasteBlock);
                Resources pasteResources = context.getResources();
                PairCallback pasteAction = new PairCallback(pasteLaunch, 19, null);
                if (canPaste) {
                    Object key = Marker.PASTE;
                    String label = pasteResources.getString(android.R.string.paste);
                    entries.add(new MenuButton(key, label, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                // Select all is offered whenever the selection does not already cover the whole
                // text. For example, "hello" with selection 0..5 hides it, while 1..3 shows it.
                boolean canSelectAll = PackedRange.length(manager.currentValue().selection) != manager.currentValue().text.text.length();
                SelectionAction selectAll = new SelectionAction(manager, 0);
                SelectionAction afterSelectAll = new SelectionAction(manager, 1);
                Resources selectAllResources = context.getResources();
                PairCallback selectAllAction = new PairCallback(afterSelectAll, 19, selectAll);
                if (canSelectAll) {
                    Object key = Marker.SELECT_ALL;
                    String label = selectAllResources.getString(android.R.string.selectAll);
                    entries.add(new MenuButton(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // Autofill is offered only for an editable field with a collapsed caret, and its
                // button has an icon id of 0.
                boolean canAutofill = manager.isEditable() && PackedRange.isCollapsed(manager.currentValue().selection);
                SelectionAction autofill = new SelectionAction(manager, 2);
                Resources autofillResources = context.getResources();
                PairCallback autofillAction = new PairCallback(autofill, 19, null);
                if (canAutofill) {
                    Object key = Marker.AUTOFILL;
                    String label = autofillResources.getString(android.R.string.autofill);
                    entries.add(new MenuButton(key, label, 0, autofillAction));
                }
                entries.add(divider);
                return result;
            }
        }
    }
}
