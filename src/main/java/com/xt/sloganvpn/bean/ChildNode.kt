package com.xt.sloganvpn.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A titled leaf node with no children.
 */
data class ChildNode(val title: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
