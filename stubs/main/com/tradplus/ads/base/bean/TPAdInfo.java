// Stand-in for the TradPlus ad SDK (not served): what a listener is told about the ad that loaded or showed.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
    public String currencyName;
    public int amount;
}
