// Stand-in for BRV (com.drake.brv, not served): a RecyclerView adapter that picks each row's layout
// from the model's class (addType), binds the model to the row's data binding as BRV.modelId, and
// runs the onBind and onClick blocks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> the layout of its rows; the layout id is also the row's view type. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickBlocks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    /** The list is kept as given, so later changes to it show after a notify. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** This stand-in adds no header rows. */
    val headerCount: Int
        get() = 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickBlocks[viewId] = block
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position], position - headerCount)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        private var model: Any? = null
        private val binding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null // not a data-binding layout
        }

        init {
            for ((id, block) in clickBlocks) {
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        internal fun bind(model: Any?, modelPosition: Int) {
            this.model = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            binding?.apply {
                setVariable(BRV.modelId, model)
                executePendingBindings()
            }
            onBindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
