package com.xt.sloganvpn.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A titled node that groups child nodes.
 */
data class RootNode(
    override val childNode: MutableList<BaseNode>?,
    val title: String
) : BaseExpandNode()
