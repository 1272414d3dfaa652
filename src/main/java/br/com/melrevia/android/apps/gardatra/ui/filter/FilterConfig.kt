/*
 * Closed base type for the configurations of the filter kinds.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

sealed class FilterConfig
