/*
 * One SQL translation preview row, pairing node and data source types with a count and source and
 * target dialects; Lombok @Data generates accessors.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class PostBwmMigrationSqlTransPreviewResponseBodyData {

  @AmpParam(name = "nodeType", description = "节点类型")
  private String nodeType;

  @AmpParam(name = "dbType", description = "节点关联数据源类型")
  private String dbType;

  /**
   * Integer rather than int, so an absent count stays null.
   */
  @AmpParam(name = "amount", description = "数量")
  private Integer amount;

  @AmpParam(name = "srcSqlType", description = "源端方言")
  private String srcSqlType;

  @AmpParam(name = "tgtSqlType", description = "目标端方言")
  private String tgtSqlType;

  @AmpParam(name = "tableMappingXlsOssPath", description = "表映射Excel OSS路径")
  private String tableMappingXlsOssPath;

  @AmpParam(name = "globalParam", description = "全局参数")
  private String globalParam;
}
