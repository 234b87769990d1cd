// Stand-in for Play services' connection failure listener: nothing calls it here.
package gmsapi;

public interface ConnectionFailedListener {
}
