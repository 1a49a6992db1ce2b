/*
 * Error constants expose a code and a description; defaultValue() supplies
 * BwmServiceErrorCode.DEFAULT.
 */
package com.aliyun.migration.api.exception;

public interface BwmErrorCode {
    static BwmErrorCode defaultValue() {
        return BwmServiceErrorCode.DEFAULT;
    }

    public String getCode();

    public String getDescription();

    public String toString();
}
