// Stand-in for the chain of Kotlin string-extension facade classes (kotlin.text.StringsKt__*) that the
// string helpers extend; it adds no members.
package unnamed;

public abstract class StringSearchBase {
}
