/*
 * Unchecked exception carrying an error code string and optional parameters, built only through
 * its static factories because every constructor is private. The asBwmException overloads take the
 * code and message from a BwmErrorCode and append caller text after "---". asBwmExceptionWithParam
 * instead builds the message from the code and the joined parameters.
 */
package com.aliyun.migration.api.exception;

import java.util.Objects;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;

public class BwmException extends RuntimeException {
    private String code;
    private Object[] params;

    private BwmException() {
    }

    private BwmException(String code, Object... params) {
        super(getMessage(code, params));
        this.code = code;
        this.params = params;
    }

    private BwmException(Throwable throwable, @NonNull String code, Object... params) {
        super(getMessage(code, params), throwable);
        this.code = code;
        this.params = params;
    }

    /**
     * Leaves params null, so getParams() returns null for exceptions made by asBwmException.
     */
    private BwmException(@NonNull String code, @NonNull String message) {
        super(message);
        this.code = code;
    }

    public static BwmException asBwmException(@NonNull BwmErrorCode errorCode) {
        return new BwmException(errorCode.getCode(), errorCode.getDescription());
    }

    public static BwmException asBwmException(@NonNull BwmErrorCode errorCode, String errorMessage) {
        return new BwmException(errorCode.getCode(), errorCode.getDescription() + "---" + errorMessage);
    }

    public static BwmException asBwmException(@NonNull BwmErrorCode errorCode, String errorMessage, @NonNull Throwable throwable) {
        // An existing BwmException is returned unchanged, dropping the given code and message
        // instead of wrapping it.
        if (throwable instanceof BwmException) {
            return (BwmException) throwable;
        } else {
            return new BwmException(throwable, errorCode.getCode(), errorCode.getDescription() + "---" + errorMessage);
        }
    }

    public static BwmException asBwmExceptionWithParam(@NonNull BwmErrorCode errorCode, Object... params) {
        return new BwmException(errorCode.getCode(), params);
    }

    /**
     * Builds code, colon, comma-joined params: code E600R001 with params a and b gives
     * "E600R001:a,b". StringUtils.join returns null for a null array, which leaves the bare code.
     * A null code gives an empty message.
     */
    private static String getMessage(String code, Object... params) {
        if (Objects.isNull(code)) {
            return "";
        }
        String paramStr = StringUtils.join(params, ",");
        if (Objects.isNull(paramStr)) {
            return code;
        }
        return code.concat(":").concat(paramStr);
    }

    public String getCode() {
        return this.code;
    }

    public Object[] getParams() {
        return this.params;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setParams(final Object[] params) {
        this.params = params;
    }
}
