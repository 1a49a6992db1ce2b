/*
 * Unchecked exception with an optional message and no cause or error code, unlike BwmException.
 */
package com.aliyun.migration.api.exception;

public class EngineClosedException extends RuntimeException {
    private static final long serialVersionUID = 2881233941332212743L;
    public EngineClosedException() {
    }

    public EngineClosedException(String message) {
        super(message);
    }
}
