// Stand-in for the tag SwitchFunction's two-argument constructor receives and ignores.
package unnamed;

public final class Tag {
}
