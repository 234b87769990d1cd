// Stand-in for the push SDK's preferences: an in-memory store; f reads with a default, h writes.
package com.onesignal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class z3_2 {
    public static final String a = "prefs";
    private static final Map<String, String> store = new ConcurrentHashMap<>();

    public static String f(String file, String key, String def) { return store.getOrDefault(file + "/" + key, def); }

    public static void h(String file, String key, String value) { store.put(file + "/" + key, value); }
}
