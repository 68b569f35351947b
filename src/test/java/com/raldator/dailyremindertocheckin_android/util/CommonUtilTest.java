/*
 * Checks CommonUtil's helpers on "yyyy.M.d" strings across month, year and leap-day edges: signed
 * day gaps, the next day, inclusive day lists (empty when start is after end), a three-way
 * comparison answered in Chinese words, dropping the day, and the Chinese weekday. Zero-padded
 * input is accepted; answers come back unpadded.
 */
package com.raldator.dailyremindertocheckin_android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

public class CommonUtilTest {

    @Test
    public void dayArithmeticAcrossMonthAndYearEnds() throws Exception {
        // From 2023.12.30 the days 31, 1 and 2 follow, so 3; swapping the arguments gives -3, so
        // the gap is second minus first.
        assertEquals(3, CommonUtil.getGapCount("2023.12.30", "2024.1.2"));
        assertEquals(-3, CommonUtil.getGapCount("2024.1.2", "2023.12.30"));
        assertEquals("2024.2.29", CommonUtil.getDateAfter("2024.2.28", 1));
        assertEquals("2025.1.1", CommonUtil.getDateAfter("2024.12.31", 1));
        assertEquals("2024.3.5", CommonUtil.getDateAfter("2024.03.04", 1));
        assertEquals(Arrays.asList("2023.12.31", "2024.1.1"), CommonUtil.getDays("2023.12.31", "2024.1.1"));
        assertEquals(Collections.emptyList(), CommonUtil.getDays("2024.1.2", "2024.1.1"));
        assertEquals("大于", CommonUtil.isDateOneBiggerDate("2024.1.1", "2023.12.31"));
        assertEquals("小于", CommonUtil.isDateOneBiggerDate("2024.9.30", "2024.10.1"));
        assertEquals("等于", CommonUtil.isDateOneBiggerDate("2024.03.05", "2024.3.5"));
        assertEquals("2024.12", CommonUtil.cutDay("2024.12.31"));
        assertEquals("星期一", CommonUtil.getWeek(new SimpleDateFormat("yyyy.M.d").parse("2024.1.1")));
    }
}
