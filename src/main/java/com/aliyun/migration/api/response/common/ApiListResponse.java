/*
 * Adds a generic data list to ApiResponse; Lombok generates the accessors, and equality also
 * compares the inherited success and error fields.
 */
package com.aliyun.migration.api.response.common;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.teleport.cloud.response.ApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Response carrying a list of payload rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ApiListResponse<T> extends ApiResponse {

  private static final long serialVersionUID = 1L;

  @AmpParam(name = "data", description = "返回数据")
  private List<T> data;
}
