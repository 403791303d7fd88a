/*
 * Stand-in for the ad SDK's settings object (com.umeng.xp.c.a). The SDK is not served by any
 * registry; AdClickListener only creates one and hands it to the view stand-in.
 */
package com.umeng.xp.c;

public class a {
}
