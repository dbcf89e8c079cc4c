package com.xt.sloganvpn.bean

import androidx.databinding.BaseObservable

/**
 * One country group as item_route_countries shows it: the country code and whether the group is
 * expanded. A change to either tells the observing row to rebind (property id 0, all properties).
 */
class ServerList(country: String = "", itemExpand: Boolean = false) : BaseObservable() {
    var country: String = country
        set(value) {
            field = value
            notifyChange()
        }

    var itemExpand: Boolean = itemExpand
        set(value) {
            field = value
            notifyChange()
        }
}
