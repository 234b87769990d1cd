// Stand-in for the push SDK's subscription state: a returns its JSON value.
package com.onesignal;

public class t0_2 {
    public final Object value;

    public t0_2(Object value) { this.value = value; }

    public Object a() { return value; }
}
