package com.xt.sloganvpn.bean

/**
 * EventBus event asking the main screen to show an ad; showType names the kind ("ACTIVE" is the
 * rewarded ad).
 */
class ADBean {
    var message: String = ""
    var showType: String = ""
}
