// Stand-in for the push SDK's logger (plain).
package com.onesignal;

public class x1_2 {
}
