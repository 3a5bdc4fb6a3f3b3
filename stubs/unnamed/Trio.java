// Stand-in for Kotlin's Triple (kotlin.Triple) with its three values as fields, as the files read them.
package unnamed;

public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
