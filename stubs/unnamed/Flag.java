// Stand-in for the value a library predicate receives and accepts (SwitchFunction variant 12).
package unnamed;

public final class Flag {
}
