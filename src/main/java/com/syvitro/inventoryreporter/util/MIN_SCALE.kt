/*
 * Private scale and alpha floor constants, visible only within this file.
 */
package com.syvitro.inventoryreporter.util

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f
