/*
 * A request to create a SQL task. It names the source and target dialects and the script ids to
 * process, and carries the table-name mapping, type mapping and global parameters as strings.
 */
package com.aliyun.migration.api.request;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SqlTaskCreateCmd {
  /**
   * Only sourceDialect has an AmpParam, which marks it as required; the other fields declare no
   * such rule.
   */
  @AmpParam(description = "源端方言", required = "true", example = "hive")
  private String sourceDialect;

  private String targetDialect;

  private List<Long> scriptIds;

  private Long taskId;

  private String tableNameMappingConfig;

  private String typeMappingConfig;

  private String globalParams;

  private Integer type;

}
