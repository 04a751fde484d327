/*
 * A hand-built binding for the main activity layout, where inflate builds the view tree and finds
 * the bottom bar once, so callers use the field instead of findViewById.
 */
package com.luoyu.latex.databinding

import android.view.LayoutInflater
import android.view.View
import com.luoyu.latex.R
import nl.joery.animatedbottombar.AnimatedBottomBar

/** The binding that view binding would generate for activity_main. */
class ActivityMainBinding(val root: View, val bottomBar: AnimatedBottomBar) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // A null parent with attach set to false leaves the root unattached, so the caller
            // must set it as content itself.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            return ActivityMainBinding(root, root.findViewById(R.id.bottom_bar))
        }
    }
}
