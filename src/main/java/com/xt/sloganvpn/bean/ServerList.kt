package com.xt.sloganvpn.bean

import androidx.databinding.Observable

/**
 * One country group as item_route_countries shows it: the country code and whether the group is
 * expanded. A change to either tells the observing row to rebind (property id 0, all properties).
 */
class ServerList(country: String = "", itemExpand: Boolean = false) : Observable {
    private val callbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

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

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    private fun notifyChange() {
        for (callback in callbacks.toList()) callback.onPropertyChanged(this, 0)
    }
}
