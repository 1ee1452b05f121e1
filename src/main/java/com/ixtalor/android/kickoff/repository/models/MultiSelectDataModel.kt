package com.ixtalor.android.kickoff.repository.models

/**
 * A checkable list entry. toString() is the label the multi-select rows show.
 */
open class MultiSelectDataModel(
    val name: String? = null,
    var isSelected: Boolean = false
) {
    override fun toString() = name ?: ""
}
