/*
 * Boolean check that asks its target whether the item currently in the holder is accepted at the
 * fixed position.
 */
package unnamed;

public final class BoundCheck implements BooleanCheck
{
    public final CheckTarget target;
    public final ValueRef holder;
    public final int position;

    public BoundCheck(final CheckTarget target, final ValueRef holder, final int position) {
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean check() {
        // The holder's value is read at each call, not at construction, and a non-TargetItem value
        // fails the cast.
        return this.target.accepts((TargetItem)this.holder.value, this.position);
    }
}
