/*
 * Checks, using the log Robolectric captures, that LogUtil_st logs both messages and errors at
 * DEBUG under "pakplagetypelog_" plus the given tag. An error's text is the message, then the
 * exception, then its stack trace.
 */
package com.Ixbenex.Myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void messageAndErrorLogAtDebugUnderPrefixedTag() {
        LogUtil_st.LogMessage("keys", "typed");
        LogUtil_st.LogError("keys", "failed", new IllegalStateException("no field"));

        List<LogItem> logs = ShadowLog.getLogsForTag("pakplagetypelog_keys");
        assertEquals(2, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("typed", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertTrue(logs.get(1).msg.startsWith("failed: java.lang.IllegalStateException: no field"));
        // The trace includes this test's own frame, so the whole stack is appended, not only the
        // exception.
        assertTrue(logs.get(1).msg.contains("at com.Ixbenex.Myanmar.LogUtilTest"));
    }
}
