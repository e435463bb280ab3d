package com.evredex.lib_common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * AppUtil's identity-card check (used by the real-name form) and phone masking (account pages).
 */
class AppUtilTest {

    @Test
    fun verifyIdCardChecksPatternDateAndCheckDigit() {
        assertTrue(AppUtil.verifyIdCard("11010519491231002X"))
        // The check letter may be lower case.
        assertTrue(AppUtil.verifyIdCard("11010519491231002x"))
        // Wrong check digit.
        assertFalse(AppUtil.verifyIdCard("110105194912310021"))
        // Fifteen digits have no check digit; the pattern alone decides.
        assertTrue(AppUtil.verifyIdCard("110105491231002"))
        // Month 13, day 32, leading zero, birth year outside 18xx-20xx, wrong lengths.
        assertFalse(AppUtil.verifyIdCard("11010519491331002X"))
        assertFalse(AppUtil.verifyIdCard("11010519491232002X"))
        assertFalse(AppUtil.verifyIdCard("01010519491231002X"))
        assertFalse(AppUtil.verifyIdCard("11010517491231002X"))
        assertFalse(AppUtil.verifyIdCard("11010519491231002"))
        assertFalse(AppUtil.verifyIdCard(""))
    }

    @Test
    fun formatMobileMasksTheFourDigitsAfterThePrefix() {
        assertEquals("138****5678", AppUtil.formatMobile("13812345678"))
        assertEquals("123****", AppUtil.formatMobile("1234567"))
        // Six characters or fewer stay as they are.
        assertEquals("123456", AppUtil.formatMobile("123456"))
        assertEquals("", AppUtil.formatMobile(""))
    }
}
