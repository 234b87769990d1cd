// Stand-in for Play services' client settings: empty.
package gmscommon;

public final class ClientSettings {
}
