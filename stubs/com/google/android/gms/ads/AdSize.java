// Stand-in for Google Mobile Ads (not served here): a size is only a token.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
