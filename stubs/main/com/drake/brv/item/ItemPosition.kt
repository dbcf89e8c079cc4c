// Stand-in for BRV (com.drake.brv, not served): the position a list writes into a model.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
