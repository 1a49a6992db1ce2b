/*
 * Unchecked exception carrying only an optional message; its serialVersionUID differs from
 * EngineClosedException's.
 */
package com.aliyun.migration.api.exception;

public class HealthCheckException extends RuntimeException {
    private static final long serialVersionUID = 2881233941332212746L;
    public HealthCheckException() {
    }

    public HealthCheckException(String message) {
        super(message);
    }
}
