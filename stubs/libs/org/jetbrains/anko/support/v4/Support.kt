/* Replaces Anko's Fragment startActivity helper (org.jetbrains.anko.support.v4): working replacement. */
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
