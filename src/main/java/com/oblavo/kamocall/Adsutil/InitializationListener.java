/*
 * Implements b_2 with a constructor and a() that both do nothing.
 */
package com.oblavo.kamocall.Adsutil;

import i6.b_2;

public final class InitializationListener implements b_2 {

    public InitializationListener() {

    }

    @Override
    public final void a() {
    }
}
