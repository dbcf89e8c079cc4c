package com.xt.sloganvpn.bean

/**
 * EventBus event: the account changed (login, exchange, refreshed user info).
 */
class MessageEvent
