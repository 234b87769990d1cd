// Stand-in for the ads SDK's boolean flag: its default value.
package k7;

public final class kr {
    public final Boolean b;

    public kr(Boolean defaultValue) { b = defaultValue; }
}
