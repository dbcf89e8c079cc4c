// Stand-in for the TradPlus ad SDK (not served): the vendor-internal base class that
// com.tradplus.ads.mobileads.b.c.b_2 extends; nothing reads a member of it.
package com.tradplus.ads.mobileads.b.c;

public class a {
}
