// Stand-in for the audience ads SDK's error: a message.
package com.facebook.ads;

public final class AdError {
    final String message;

    public AdError(String message) { this.message = message; }

    public String getErrorMessage() { return message; }
}
