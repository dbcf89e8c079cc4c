package com.xt.sloganvpn.bean

/**
 * EventBus event: the app came back to the foreground after a longer stay away.
 */
class ADEntity
