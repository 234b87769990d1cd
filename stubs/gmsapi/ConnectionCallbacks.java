// Stand-in for Play services' connection callbacks: nothing calls them here.
package gmsapi;

public interface ConnectionCallbacks {
}
