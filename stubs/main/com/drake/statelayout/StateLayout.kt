// Stand-in for StateLayout (com.drake.statelayout, not served): a FrameLayout that holds the layout
// to show for an empty list. Nothing in the app asks it to show a state, so it only keeps the id.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID
}
