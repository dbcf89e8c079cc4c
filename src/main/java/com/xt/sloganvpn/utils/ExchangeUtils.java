package com.xt.sloganvpn.utils;

import com.xt.sloganvpn.Constant;

/**
 * Trades coins for unlocked (VIP) time. The expiry lives in SPUtils, so every instance agrees.
 */
public class ExchangeUtils {
    public static final String EXPIRED = "Have expired";
    public static final Companion Companion_2 = new Companion();
    private static final ExchangeUtils INSTANCE = new ExchangeUtils();
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static ExchangeUtils getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public ExchangeUtils getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The days each offer's price buys, as the offer lists pair them; 0 for an unknown price.
     */
    static int daysFor(int price) {
        switch (price) {
            case 500:
            case 2000:
                return 1;
            case 5000:
                return 3;
            case 10000:
                return 7;
            case 18000:
                return 15;
            case 30000:
                return 30;
            default:
                return 0;
        }
    }

    /**
     * Spends the price and adds its days; false, spending nothing, when the balance is too low.
     */
    public boolean exchangeTime(int price) {
        CoinUtils coins = CoinUtils.Companion.getInstance();
        if (Integer.parseInt(coins.getUserCoinCount()) < price) {
            return false;
        }
        coins.useCoin(price);
        long now = System.currentTimeMillis();
        long from = Math.max(now, SPUtils.getLong(Constant.AVAILABLE_TIME, 0L));
        SPUtils.putLong(Constant.AVAILABLE_TIME, from + daysFor(price) * DAY);
        return true;
    }

    /**
     * Exactly "Have expired" when no unlocked time is left, else the time left.
     */
    public String getUserStatus() {
        long left = SPUtils.getLong(Constant.AVAILABLE_TIME, 0L) - System.currentTimeMillis();
        if (left <= 0) {
            return EXPIRED;
        }
        long minutes = left / 60000;
        return (minutes / (24 * 60)) + "d " + (minutes / 60 % 24) + "h " + (minutes % 60) + "m left";
    }

    /**
     * Ends the one-time offer.
     */
    public void setUserState() {
        SPUtils.putBoolean(Constant.ISFIRST, false);
    }
}
