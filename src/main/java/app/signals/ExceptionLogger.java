/*
 * Stateless shared function that logs the exception it receives and maps it to null, so a failed
 * step yields null.
 */
package app.signals;

import k7.ir1;

import l6.e1_2;

public final class ExceptionLogger implements ir1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object a(Object failure) {
        Exception e = (Exception) failure;
        e1_2.h("", e);
        return null;
    }
}
