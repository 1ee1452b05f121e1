/*
 * Checks under Robolectric that each layout known to the generated data-binding mapper inflates
 * through DataBindingUtil into the BindingImpl class named after it. The layouts come from
 * reflection over R.layout, and their count is fixed at 43, so an added or dropped bound layout
 * fails the test.
 */
package com.syvitro.inventoryreporter.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.syvitro.inventoryreporter.DataBinderMapperImpl
import com.syvitro.inventoryreporter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** Every layout the app's mapper names inflates, through DataBindingUtil, to its own binding class. */
    @Test
    fun everyAppLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // getLayoutId takes tags of the form layout/<name>_0 and returns 0 for a tag it does not
        // know, so layouts without data binding drop out here.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(43, layouts.size)
        for (field in layouts) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, field.getInt(null), FrameLayout(context), false
            )
            // For example, activity_main splits into activity and main, which become ActivityMain
            // and then ActivityMainBindingImpl once the suffix is added.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(field.name, expected, binding.javaClass.simpleName)
        }
    }
}
