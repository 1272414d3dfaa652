/*
 * Configuration for filters that choose from a list.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

class ListFilterConfig() : FilterConfig()
