/*
 * Collects the report's shared constants and the StatisticEntity catalogue, which ties each kind
 * of workflow entity to a statistic operation name. Five of the eight entries are backed by a
 * sheet. For those, it also ties the entity to a CSV file name, a header line and a per-column
 * edit flag list, both taken from a freshly built default sheet-properties object. The header is
 * the Excel column descriptions joined with SPILT_DELIMITER. DO_NOT_MODIFY is the cell text that
 * the sheet classes refuse to count as a usable value.
 */
package com.aliyun.migration.api.constant.report;

import java.util.List;

public class StatisticsReportConstant {
    /**
     * Separates the column descriptions in each StatisticEntity header. The headers are built
     * once, when the enum is initialized, so reassigning this non-final field later does not
     * change them. For the datasource sheet, the default column order gives
     * "ID#&名称#&类型#&版本#&属性#&备注", with EXTRA dropped as a non-Excel column.
     */
    public static String SPILT_DELIMITER = "#&";
    public static String FOLDER_PATH_DELIMITER = "/";
    public static String DEFAULT_COLOR = "BLACK";
    public static String CAN_MODIFY_COLOR = "DARK_BLUE";

    /**
     * isPropertyValueValid in the sheet classes returns false for a cell holding exactly this
     * text, just as it does for an empty cell.
     */
    public static String DO_NOT_MODIFY = "不做更改";
    public static String RAW_SCRIPT_PARAMS = "rawScriptParams";

    /**
     * 工作流统计
     */
    public enum StatisticEntity {

        /**
         * 工作流实体
         */
        WORKFLOW("1_workflow_statistic.csv", String.join(SPILT_DELIMITER, new WorkflowSheetProperties().getHeadersForExcel()),
                "workflowTotalStatisticOp", new WorkflowSheetProperties().getColumnsCanModifyForExcel(), true, true),
        /**
         * 节点实体
         */
        WORKFLOW_NODE("2_node_statistic.csv", String.join(SPILT_DELIMITER, new WorkflowNodeSheetProperties().getHeadersForExcel()),
                "workflowNodeTotalStatisticOp", new WorkflowNodeSheetProperties().getColumnsCanModifyForExcel(), true, true),
        /**
         * 文件资源实体
         */
        WORKFLOW_FILE_RESOURCE("4_file_resource_statistic.csv", String.join(SPILT_DELIMITER, new WorkflowResourceSheetProperties().getHeadersForExcel()),
                "workflowResourceTotalStatisticOp", new WorkflowResourceSheetProperties().getColumnsCanModifyForExcel(), true, true),
        /**
         * 函数实体
         */
        WORKFLOW_FUNCTION_RESOURCE("5_function_statistic.csv", String.join(SPILT_DELIMITER, new WorkflowFunctionSheetProperties().getHeadersForExcel()),
                "workflowFunTotalStatisticOp", new WorkflowFunctionSheetProperties().getColumnsCanModifyForExcel(), true, true),
        /**
         * 数据源实体
         */
        WORKFLOW_DATASOURCE("3_datasource_statistic.csv", String.join(SPILT_DELIMITER, new WorkflowDatasourceSheetProperties().getHeadersForExcel()),
                "workflowDataSocTotalStatisticOp", new WorkflowDatasourceSheetProperties().getColumnsCanModifyForExcel(), true, true),
        /**
         * 项目实体
         */
        WORKFLOW_PROJECT(null, null, "workflowProjectTotalStatisticOp", null, false, true),
        /**
         * 关系实体
         */
        WORKFLOW_RELATION(null, null, "workflowRelationTotalStatisticOp", null, false, true),
        /**
         * 触发器实体
         */
        WORKFLOW_TRIGGER(null, null, "workflowTriggerTotalStatisticOp", null, false, true);
        /**
         * 统计信息文件名
         */
        private String statisticFileName;
        /**
         * 统计csv文件头
         */
        private String header;

        /**
         * 对应实体操作名
         */
        private String statisticOpName;
        /**
         * 各列是否可以修改
         */
        private List<Boolean> columnsCanModify;
        /**
         * 是否在Excel内进行展示
         */
        private Boolean isForExcel;
        /**
         * 是否在工作流SR里存储的字段
         */
        private Boolean isForSR;


        /**
         * All eight constants use this form. The project, relation and trigger entries pass a null
         * file name, a null header and null edit flags, with isForExcel false. File numbers do not
         * follow declaration order: WORKFLOW_DATASOURCE is declared fifth but its file starts with
         * 3.
         */
        StatisticEntity(String statisticFileName, String header, String statisticOpName,
                        List<Boolean> columnsCanModify, Boolean isForExcel, Boolean isForSR) {
            this.statisticFileName = statisticFileName;
            this.header = header;
            this.statisticOpName = statisticOpName;
            this.columnsCanModify = columnsCanModify;
            this.isForExcel = isForExcel;
            this.isForSR = isForSR;
        }

        /**
         * Leaves columnsCanModify, isForExcel and isForSR null, so the Boolean getters return null
         * for an entry built this way.
         */
        StatisticEntity(String statisticFileName, String header, String statisticOpName) {
            this.statisticFileName = statisticFileName;
            this.header = header;
            this.statisticOpName = statisticOpName;
        }

        /**
         * Package-private, so only code in this package can read the CSV file name.
         */
        String getStatisticFileName() {
            return statisticFileName;
        }

        public String getHeader() {
            return header;
        }

        public String getStatisticOpName() {
            return statisticOpName;
        }

        /**
         * Same order as the header columns. For the datasource and function sheets every flag is
         * false; for the project, relation and trigger entries the list is null.
         */
        public List<Boolean> getColumnsCanModify() {
            return columnsCanModify;
        }

        public Boolean getIsForExcel() {
            return isForExcel;
        }

        public Boolean getIsForSR() {
            return isForSR;
        }
    }
}
