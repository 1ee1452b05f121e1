/*
 * Declares bindView, which accepts one non-null object of any type.
 */
package com.syvitro.inventoryreporter.util.listner

interface ViewBinder {
    fun bindView(`object`: Any)
}
