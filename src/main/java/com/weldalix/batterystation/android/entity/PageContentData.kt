/*
 * Wraps a page's list of items; content stays null when absent.
 */
package com.weldalix.batterystation.android.entity

data class PageContentData<T>(val content: List<T>? = null)
