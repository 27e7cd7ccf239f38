/*
 * Relays the user's choice in the rg_beauty_level radio group to the owning MirrorActivity as a
 * beauty level, and keeps no state of its own. The six buttons map in order to levels 0 to 5.
 */
package com.bz.ziti.diy.fragment

import com.bz.ziti.diy.activity.MirrorActivity
import com.bz.ziti.diy.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_beauty_level.*

import luos.inks.shot.R

class BeautyLevelFragment(private val mirrorActivity: MirrorActivity) : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_beauty_level
    }

    override fun initViews() {
        // If the checked id matches none of the six buttons, the when falls through and nothing is
        // applied.
        rg_beauty_level.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_beauty_level1 -> mirrorActivity.applyBeautyLevel(0)
                R.id.rb_beauty_level2 -> mirrorActivity.applyBeautyLevel(1)
                R.id.rb_beauty_level3 -> mirrorActivity.applyBeautyLevel(2)
                R.id.rb_beauty_level4 -> mirrorActivity.applyBeautyLevel(3)
                R.id.rb_beauty_level5 -> mirrorActivity.applyBeautyLevel(4)
                R.id.rb_beauty_level6 -> mirrorActivity.applyBeautyLevel(5)
            }
        }
    }
}
