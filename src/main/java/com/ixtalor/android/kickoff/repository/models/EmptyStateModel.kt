package com.ixtalor.android.kickoff.repository.models

import androidx.annotation.DrawableRes

/**
 * The row a list shows when it has no data. An icon of 0 shows no image.
 */
data class EmptyStateModel(
    val title: String? = null,
    val message: String? = null,
    @DrawableRes val icon: Int = 0
)
