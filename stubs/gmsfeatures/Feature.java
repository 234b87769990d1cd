// Stand-in for Play services' feature: name and version.
package gmsfeatures;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
