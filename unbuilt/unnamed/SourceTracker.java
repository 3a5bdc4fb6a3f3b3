package unnamed;

import java.util.ArrayList;

/**
 * Searches a tree of source information for a target object and records
 * a frame for each node on the path to it.
 */
public final class SourceTracker {

    /** Frames recorded along the path to a matched target. */
    public final ArrayList entries = new ArrayList();

    public SourceTracker(Object p1) {
    }

    /**
     * Returns true once the target is found under info. Frames are appended while the recursion
     * unwinds, so entries run from the node holding the target up to info.
     */
    public final boolean search(int currentDepth, SourceInfo info, Object target) {
        ArrayList children = info.children;

        if (children == null) {
            // No children: the target can only be this node itself
            if (info != target) {
                return false;
            }
            addEntry(currentDepth, info, null);
            return true;
        }

        // An empty child list returns false with no frame.
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            Object child = children.get(i);

            if (child instanceof LeafSource) {
            	// Identity comparison, so an equal but distinct leaf does not match.
            	if (child == target) {
            		addEntry(0, info, child);   // leaf matched the target
            		return true;
            	}
            } else if (child instanceof SourceInfo) {
                if (search(currentDepth, (SourceInfo) child, target)) {
                    addEntry(0, info, child); // record this node on the path back up
                    return true;
                }
            } else {
                // Unexpected child type: report it and stop searching
                Diagnostics.report(child, "Unexpected child source info ");
                // Only this node's scan stops; the caller's loop goes on to the next sibling.
                return false;
            }
        }
        
        // Target not found under this node
        return false;
    }

    /** Appends one frame to the recorded entries. */
    public final void addEntry(int depth, SourceInfo info, Object node) {        
        Frame frame = new Frame(depth, null, null);
        
        entries.add(frame);
    }

    /** Records a frame only if the candidate equals the empty slot value. */
    public final void addIfMatched(int vPosition, Object candidate, SourceInfo info, Object target) {
        if (!Comparisons.areEqual(candidate, EmptySlot.VALUE)) {
            return;
        }
        addEntry(vPosition, info, null);
    }
}
