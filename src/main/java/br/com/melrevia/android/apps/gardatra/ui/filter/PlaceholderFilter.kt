/*
 * An empty FilterConfig subclass with no state or behaviour of its own.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

class PlaceholderFilter : FilterConfig()
