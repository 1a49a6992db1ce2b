/*
 * Tests how BwmException builds its message, code, params and cause from an error code, and how
 * getErrorCodeEnum resolves a code string.
 */
package com.aliyun.migration.api.exception;

import org.junit.jupiter.api.Test;

import static com.aliyun.migration.api.exception.BwmServiceErrorCode.*;
import static org.junit.jupiter.api.Assertions.*;

class ErrorsTest {

    @Test
    void parameterisedExceptionsJoinCodeAndParams() {
        BwmException withParams = BwmException.asBwmExceptionWithParam(BWM_PARAM_EMPTY, "a", 2);
        // The message is the code, a colon, and then the params joined by commas.
        assertEquals("E600R001:a,2", withParams.getMessage());
        assertEquals("E600R001", withParams.getCode());
        assertArrayEquals(new Object[] {"a", 2}, withParams.getParams());

        // With no params the colon stays, but a null params array drops it and leaves only the
        // code.
        assertEquals("E600R001:", BwmException.asBwmExceptionWithParam(BWM_PARAM_EMPTY).getMessage());
        assertEquals("E600R001", BwmException.asBwmExceptionWithParam(BWM_PARAM_EMPTY, (Object[]) null).getMessage());
    }

    @Test
    void describedExceptionsKeepTheirTextVerbatim() {
        BwmException plain = BwmException.asBwmException(CONFIG_ERROR);
        // Without params the message is the description, and params stay null.
        assertEquals("config.error", plain.getMessage());
        assertEquals("E600R005", plain.getCode());
        assertNull(plain.getParams());

        // The extra text is appended to the description after three dashes.
        assertEquals("config.error---missing key", BwmException.asBwmException(CONFIG_ERROR, "missing key").getMessage());
    }

    @Test
    void wrappingKeepsTheCauseAndPassesABwmExceptionThrough() {
        IllegalStateException cause = new IllegalStateException();
        BwmException wrapped = BwmException.asBwmException(RUNTIME_ERROR, "x", cause);
        // With a cause, the message gains a code prefix and the cause is kept.
        assertEquals("E600R006:runtime.error---x", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());

        BwmException existing = BwmException.asBwmException(TASK_NOT_FOUND);
        // A cause that is already a BwmException is returned unchanged instead of being wrapped.
        assertSame(existing, BwmException.asBwmException(RUNTIME_ERROR, "y", existing));
    }

    @Test
    void errorCodeLookup() {
        assertEquals(RUNTIME_ERROR, getErrorCodeEnum("E600R006"));
        assertEquals(INIT_FAILED, getErrorCodeEnum("E600R003"));
        assertEquals(DATASOURCE_HAS_SAME_NAME, getErrorCodeEnum("E600R015"));
        // An unknown code resolves to DEFAULT, but a null code throws.
        assertEquals(DEFAULT, getErrorCodeEnum("E999R999"));
        assertThrows(NullPointerException.class, () -> getErrorCodeEnum(null));
        assertEquals("E600R999", BwmErrorCode.defaultValue().getCode());
    }
}
