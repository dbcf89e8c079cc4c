// Stand-in for the TradPlus ad SDK (not served): a load error. The stand-in's ads never fail to
// load, so nothing makes one; the listeners only read it.
package com.tradplus.ads.base.bean;

public abstract class TPAdError {
    public abstract int getErrorCode();

    public abstract String getErrorMsg();
}
