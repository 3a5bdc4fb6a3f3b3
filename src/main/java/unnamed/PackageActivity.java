package unnamed;

/** A launchable activity of a package, by the name an entry of that package takes when it is the only one. */
public final class PackageActivity {
    public final String name;

    public PackageActivity(String name) {
        this.name = name;
    }
}
