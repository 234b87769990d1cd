// Stand-in for Glide's EncodeStrategy.
package u2;

public enum c_2 { SOURCE, TRANSFORMED, NONE }
