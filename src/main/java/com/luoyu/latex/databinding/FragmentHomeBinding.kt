/*
 * Wraps the inflated home fragment layout, and inflate passes the parent and attach flag straight
 * through, so the caller decides whether the root joins the container.
 */
package com.luoyu.latex.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luoyu.latex.R

/** The binding that view binding would generate for fragment_home. */
class FragmentHomeBinding(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent))
    }
}
