/*
 * Checks the blessing catalogue. For every BlessingType, getBlessingsByType must return a
 * non-empty list holding only that type, and getRandomBlessing must pick from it. The per-type
 * counts must also add up to blessings.size, so every entry belongs to exactly one type.
 */
package com.quarelix.sjnlhx.data.models

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Under Robolectric: Kotlin's random() looks up android.os.Build, which only the sandbox can load. */
@RunWith(AndroidJUnit4::class)
class BlessingTest {
    @Test
    fun eachTypeGetsOnlyAndAllOfItsEntries() {
        var total = 0
        for (type in BlessingType.values()) {
            val entries = getBlessingsByType(type)
            assertTrue("$type has entries", entries.isNotEmpty())
            assertTrue(entries.all { it.type == type })
            assertTrue(getRandomBlessing(type) in entries)
            total += entries.size
        }
        assertEquals(blessings.size, total)
    }
}
