/*
 * Holds the state of one migration task: its identifiers and execution stage, the source and
 * target workflow packages and datasources, the reader, converter and writer names, configuration
 * strings and statistics holders. Lombok generates the accessors, constructors and builder, and
 * the only hand-written logic is the lazily created statistics object.
 */
package com.aliyun.migration.api.context;

import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.api.enums.TaskExecStageType;
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowDatasource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class TaskContext {
    private String jobName;
    private String groupName;
    private String taskId;
    private TaskExecStageType taskExecType;

    private Boolean isUserMx;
    private Boolean isUserDataWorksFlowSpec;
    private List<SqlTransRes> sqlTransResList;

    private WorkflowProjectPackage workflowProjectPackage;
    private WorkflowProjectPackage targetWorkflowProjectPackage;
    private Datasource readerDatasource;
    private Datasource writerDatasource;
    private String sourceFilePackage;
    private String targetFilePackage;
    private String readerName;
    private String converterName;
    private String writerName;
    private String migrationxJson;
    private String bwmConfiguration;
    private String saasConfiguration;

    private StatisticOp statisticOp;
    /**
     * Unlike statisticOp, this field is never created lazily, so its getter returns null until it
     * is set.
     */
    private StatisticOp localXlsStatisticOp;

    private String baseDirPath;
    private String metaVersion;

    private String callbackUrl;

    // Only the no-arg constructor applies this default; the builder leaves it null unless set
    private Boolean isNotifyMeta = false;

    private List<WorkflowDatasource> workflowDatasources;

    /**
     * Synchronized so that concurrent callers on one context share a single StatisticOp instead of
     * each creating its own. An instance supplied through the builder or setter is returned
     * unchanged.
     */
    public synchronized  StatisticOp getStatisticOp() {
        if (statisticOp  == null) {
            statisticOp = new StatisticOp();
        }
        return statisticOp;
    }


}
