package com.xt.sloganvpn.bean

/**
 * EventBus event: the server lines could not be loaded.
 */
class NetError
