/*
 * Bundles three nullable Class references and an int layout id into one mutable record, all unset
 * by default.
 */
package com.syvitro.inventoryreporter.repo.model

data class ItemViewTypeModel<T, VH, VDB>(
        var clsType: Class<T>? = null,
        var viewHolder: Class<VH>? = null,
        var layoutId: Int = 0,
        var viewDataBindingType: Class<VDB>? = null
)
