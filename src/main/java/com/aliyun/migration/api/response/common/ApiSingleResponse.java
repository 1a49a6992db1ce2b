/*
 * Adds a single generic data value to ApiResponse; Lombok generates accessors, and equality
 * includes the inherited success and error fields.
 */
package com.aliyun.migration.api.response.common;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.teleport.cloud.response.ApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response carrying one payload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ApiSingleResponse<T> extends ApiResponse {

  private static final long serialVersionUID = 1L;

  @AmpParam(name = "data", description = "返回数据")
  private T data;
}
