/*
 * Carries one SQL translation result: the project, workflow and node a statement came from, with
 * the original and the translated SQL. Lombok generates the accessors, the constructors and a
 * builder.
 */
package com.aliyun.migration.api.context;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SqlTransRes {
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 工作流名称
     */
    private String workflowName;
    /**
     * 节点id
     */
    private String nodeId;
    /**
     * 节点name
     */
    private String nodeName;
    /**
     * 原SQL
     */
    private String sql;
    /**
     * 转换后SQL
     */
    private String sqlRes;

}
