package com.aliyun.migration.teleport.cloud.response;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

/**
 * Base of the API's responses: whether the call succeeded and, if not, its error.
 */
@Data
public class ApiResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @AmpParam(name = "success", description = "是否成功")
  private boolean success;

  @AmpParam(name = "errCode", description = "错误码")
  private String errCode;

  @AmpParam(name = "errMessage", description = "错误信息")
  private String errMessage;
}
