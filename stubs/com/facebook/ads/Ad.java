// Stand-in for the audience ads SDK's ad interface.
package com.facebook.ads;

public interface Ad {
}
