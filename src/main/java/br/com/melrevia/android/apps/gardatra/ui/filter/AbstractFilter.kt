/*
 * Base for parcelable filters tied to the id of a view.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import android.os.Parcelable
import androidx.annotation.IdRes

abstract class AbstractFilter<out T>(@IdRes val viewId: Int)
    : Filter<T>, Parcelable
