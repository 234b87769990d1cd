// Stand-in for the push SDK's main class: only its entry-action enum.
package com.onesignal;

public final class k3_2 {
    public enum m_2 { NOTIFICATION_CLICK, APP_OPEN, APP_CLOSE }
}
