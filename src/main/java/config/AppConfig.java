package config;

/**
 * App settings. Ad unit and placement ids are empty here: the ads stand-ins answer no fill.
 */
public final class AppConfig {
    /** "1" live call, "2" prank call, "3" no user; anything else shows the rate dialog. */
    public static String userType = "2";
    public static String appPackageId = "com.oblavo.kamocall";
    /** Hex of the AES-encrypted video list URL, in two parts. Empty: the built-in list is used. */
    public static String tokenHead = "";
    public static String tokenTail = "";
    public static String appOpenAdUnitId = "";
    public static String interstitialUnitId = "";
    public static String primaryPlacementId = "";
    public static String fallbackPlacementId = "";
    public static String lastResortPlacementId = "";
    /** The link that the banner image opens. */
    public static String bannerLink = "https://play.google.com/store/apps/details?id=com.oblavo.kamocall";
    /** The room server for the live call; the stand-in server listens here. */
    public static String roomServerUrl = "http://127.0.0.1:8089";
    /**
     * Used when the intent carries no room id. It must stay non-null, since CallLiveActivity calls
     * startsWith on it.
     */
    public static String roomId = "kamo-room";
}
