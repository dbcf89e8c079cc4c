// Stand-in for the TradPlus ad SDK (not served): the loaded ad object handed to a splash listener.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
