/*
 * Shows a bottom popup whose ViewPager holds one ListFragment per title ("FREE", "ADVANCED") and
 * pairs it with a tab strip. onCreate binds the inflated layout, builds the fragments and installs
 * a ViewPagerAdapter that uses the hosting activity's fragment manager. It then attaches a
 * TabLayoutMediator so that selecting a tab and swiping a page follow each other. The popup's
 * context must be a FragmentActivity, because onCreate casts it to one.
 */
package com.xt.sloganvpn.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.xt.sloganvpn.R
import com.xt.sloganvpn.adapter.ViewPagerAdapter
import com.xt.sloganvpn.databinding.DialogFragmentRouteBinding
import com.xt.sloganvpn.fragment.ListFragment

class RouteDialogPop(context: Context): BottomPopupView(context) {
    var binding: DialogFragmentRouteBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_route
    }
    override fun getMaxHeight(): Int {
        // Caps the popup at 0.7 of the screen height, truncated to Int; e.g.
        // 2000 gives 1400.
        return (XPopupUtils.getScreenHeight(context)* 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // bind can return null; let then skips all setup and mediator is never assigned.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            val titles = arrayOf("FREE","ADVANCED")
            val fragments = arrayListOf<ListFragment>()
            for (title in titles) {
                fragments.add(ListFragment(title))
            }
            // With only two pages, a limit of 2 keeps both fragments in memory while switching
            // tabs.
            it.vpContext.offscreenPageLimit = 2
            it.vpContext.adapter = ViewPagerAdapter(lifecycle,( context as FragmentActivity).supportFragmentManager, titles, fragments)
            it.vpContext.isSaveEnabled = false
            // Tab labels are looked up by position, so titles and fragments must stay in the same order.
            mediator = TabLayoutMediator(it.tlTitle, it.vpContext,true) { tab, position ->
                //设置tab的text
                tab.text = titles[position]
            }
            //上下联动
            mediator.attach()
        }
    }
    /**
     * Assigned only inside the let block in onCreate; reading it before then throws, because it is
     * lateinit.
     */
    private lateinit var mediator: TabLayoutMediator

}
