// Stand-in for play-services-basement's old common.util.VisibleForTesting (absent from the served
// 18.x; the analytics-impl code uses it).
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
