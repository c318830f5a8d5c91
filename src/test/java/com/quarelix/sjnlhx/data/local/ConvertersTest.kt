/*
 * Checks Converters, which turns a Date into text and back for the database: the round trip,
 * independence from the device locale, and null for text it cannot read.
 */
package com.quarelix.sjnlhx.data.local

import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {
    private val converters = Converters()

    @Test
    fun dateRoundTripsThroughItsTextAtSecondPrecision() {
        val date = Date(1_700_000_000_000L)
        val text = converters.fromDate(date)!!
        // The test requires the form digits-dash-digits, then a time with seconds; the input has
        // no milliseconds, so the round trip must return an equal Date.
        assertEquals(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""").matches(text), true)
        assertEquals(date, converters.toDate(text))
    }

    @Test
    fun textWrittenUnderOneDeviceLocaleReadsBackUnderAnother() {
        val date = Date(1_700_000_000_000L)
        val saved = Locale.getDefault()
        try {
            // Java's \d matches only ASCII digits, so the text must use them even under this
            // default locale, and must parse back under another.
            Locale.setDefault(Locale.forLanguageTag("ar-EG"))
            val text = Converters().fromDate(date)!!
            assertEquals(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""").matches(text), true)
            Locale.setDefault(Locale.US)
            assertEquals(date, Converters().toDate(text))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun unparseableOrMissingTextReadsAsNull() {
        // Text in any other form reads as null instead of throwing.
        assertNull(converters.toDate("31/12/2024"))
        assertNull(converters.toDate(null))
        assertNull(converters.fromDate(null))
    }
}
