// Stand-in for the ads SDK's object wrapper interface.
package i7;

public interface a_2 {
}
