/*
 * Holds one compute engine entry for an engine-list response; Lombok @Data generates its
 * accessors, and @AmpParam gives each field API metadata.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationDwEngineListResponseBodyData {

  @AmpParam(name = "engineId", description = "计算引擎ID", example = "12345")
  private String engineId;

  @AmpParam(name = "engineName", description = "计算引擎名称", example = "engine_name")
  private String engineName;

  @AmpParam(name = "engineType", description = "计算引擎类型", example = "MAXCOMPUTE")
  private EngineType engineType;

  /**
   * Limits engineType to these three constants, or null when unset.
   */
  enum EngineType {
    MAXCOMPUTE,
    HOLOGRES,
    EMR
  }
}
