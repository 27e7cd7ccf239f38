/* Replaces Anko's internal intent helper (org.jetbrains.anko.internals.AnkoInternals): working replacement.
 * internalStartActivity() builds an Intent for the activity class with the pairs as extras and starts it. */
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        for ((key, value) in params) {
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Serializable -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("extra $key has unsupported type ${value.javaClass.name}")
            }
        }
        ctx.startActivity(intent)
    }
}
