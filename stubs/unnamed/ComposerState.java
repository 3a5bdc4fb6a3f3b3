// Stand-in for Jetpack Compose's Composer (ComposerImpl). It runs composable lambdas (composer, changed) and
// turns what they emit straight into Android views: a node is a NodeLayout (a LinearLayout), a leaf is the
// widget a stand-in composable asks for. Remembered values live in positional slots kept across compositions;
// a keyed group keeps the slots of a branch that comes and goes apart from its neighbours.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposerState {
    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** Hash of the keys of the groups around the current point. */
    public long compoundKeyHash;
    public final Context context;
    public final DensityScope density;
    private final ViewGroup rootView;
    private CompositionLocalMap locals;
    private final Group root = new Group();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private int pass;

    public ComposerState(ViewGroup rootView) {
        this.rootView = rootView;
        this.context = rootView.getContext();
        this.density = new DensityScope(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
        this.locals = new CompositionLocalMap()
                .with(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext, context)
                .with(Providers.density, density);
    }

    /** Composes content once into the root view; the views of the last composition are reused. */
    public void compose(Function2 content) {
        pass++;
        inserting = root.pass == 0;
        compoundKeyHash = 0;
        groups.clear();
        frames.clear();
        open(root);
        frames.push(new Frame(rootView));
        content.invoke(this, 0);
        closeFrame();
        close();
    }

    /** The host composes every body again, so none is ever skipped. */
    public boolean shouldExecute(int changed, boolean parametersChanged) {
        return true;
    }

    /** Bodies open no group of their own and always run, so there is nothing to pass over. */
    public void skipToGroupEnd() {
    }

    /** The value in the next slot, or EmptySlot.value past the end of the slots. */
    public Object rememberedValue() {
        Group g = groups.peek();
        if (g.cursor >= g.slots.size()) {
            g.slots.add(EmptySlot.value);
        }
        return g.slots.get(g.cursor++);
    }

    /** Stores value in the slot the last rememberedValue read. */
    public void updateRememberedValue(Object value) {
        Group g = groups.peek();
        g.slots.set(g.cursor - 1, value);
    }

    /** Compares value with the next slot and stores it there; true when they differ. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == EmptySlot.value || !Intrinsics.areEqual(old, value);
    }

    /** Opens a group whose slots are kept apart under key; a group not composed again is forgotten. */
    public void startReplaceableGroup(int key) {
        Group parent = groups.peek();
        Integer uses = parent.keyUses.merge(key, 1, Integer::sum);
        long id = ((long) key << 32) | uses;
        Group g = parent.children.get(id);
        if (g == null) {
            g = new Group();
            parent.children.put(id, g);
        }
        g.savedHash = compoundKeyHash;
        g.savedInserting = inserting;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = g.pass == 0;
        open(g);
    }

    public void endReplaceableGroup() {
        Group g = close();
        compoundKeyHash = g.savedHash;
        inserting = g.savedInserting;
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return locals;
    }

    /** Compose's CompositionLocalProvider around the whole content: key reads value from here on. */
    public void provide(LocalKey key, Object value) {
        locals = locals.with(key, value);
    }

    public void startNode() {
    }

    public void startReusableNode() {
    }

    /** Puts a new node from constructor at the current place and makes it the parent of what follows. */
    public void createNode(NodeConstructor constructor) {
        Frame f = frames.peek();
        View node = constructor.create(context);
        f.view.addView(node, f.cursor++, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frames.push(new Frame((ViewGroup) node));
    }

    /** Takes the node at the current place again, or makes one when the place holds none. */
    public void useNode() {
        Frame f = frames.peek();
        View existing = f.cursor < f.view.getChildCount() ? f.view.getChildAt(f.cursor) : null;
        if (existing instanceof NodeLayout) {
            f.cursor++;
            frames.push(new Frame((ViewGroup) existing));
        } else {
            createNode(UiNodeOps.CONSTRUCTOR);
        }
    }

    /** The node opened last, which the node setters write into. */
    public NodeLayout currentNode() {
        return (NodeLayout) frames.peek().view;
    }

    /** Ends the node opened last (isNode) or the group opened last. */
    public void endCurrentGroup(boolean isNode) {
        if (isNode) {
            closeFrame();
        } else {
            endReplaceableGroup();
        }
    }

    /**
     * Places a leaf widget of type at the current place: the one already there is reused, else create
     * makes one. Its modifier is applied afresh.
     */
    public <T extends View> T emitView(Class<T> type, Function<Context, T> create, ModifierChain modifier) {
        Frame f = frames.peek();
        View existing = f.cursor < f.view.getChildCount() ? f.view.getChildAt(f.cursor) : null;
        T view;
        if (existing != null && existing.getClass() == type) {
            view = type.cast(existing);
        } else {
            view = create.apply(context);
            f.view.addView(view, f.cursor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        f.cursor++;
        ModifierChain.reset(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }

    /**
     * Compose's verticalScroll: a scroll container with modifier at the current place (the one there is
     * reused) holding what follows until endCurrentGroup(true).
     */
    public void startScrollNode(ModifierChain modifier) {
        frames.push(new Frame(emitView(ScrollView.class, ScrollView::new, modifier)));
    }

    private void open(Group g) {
        g.cursor = 0;
        g.keyUses.clear();
        groups.push(g);
    }

    /** Drops the slots and child groups of the closing group that this pass did not reach. */
    private Group close() {
        Group g = groups.pop();
        while (g.slots.size() > g.cursor) {
            g.slots.remove(g.slots.size() - 1);
        }
        for (Iterator<Group> it = g.children.values().iterator(); it.hasNext(); ) {
            if (it.next().pass != pass) {
                it.remove();
            }
        }
        g.pass = pass;
        return g;
    }

    /** Removes the views after the last one this pass placed in the closing node. */
    private void closeFrame() {
        Frame f = frames.pop();
        if (f.view.getChildCount() > f.cursor) {
            f.view.removeViews(f.cursor, f.view.getChildCount() - f.cursor);
        }
    }

    private static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> keyUses = new HashMap<>();
        int cursor;
        int pass;
        long savedHash;
        boolean savedInserting;
    }

    private static final class Frame {
        final ViewGroup view;
        int cursor;

        Frame(ViewGroup view) {
            this.view = view;
        }
    }
}
