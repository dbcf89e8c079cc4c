// Stand-in for the TradPlus ad SDK (not served): per-layer load callbacks. The stand-in has one
// layer and reports only oneLayerLoaded and onAdAllLoaded.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean isSuccess);

    void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo);

    void oneLayerLoaded(TPAdInfo tpAdInfo);

    void onBiddingStart(TPAdInfo tpAdInfo);

    void onBiddingEnd(TPAdInfo tpAdInfo);

    void onLoadAdStart(TPAdInfo tpAdInfo);
}
