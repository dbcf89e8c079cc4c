// Stand-in for BRV (com.drake.brv, not served): the binding variable id each row's model is set to.
package com.drake.brv.utils

object BRV {
    var modelId: Int = -1
}
