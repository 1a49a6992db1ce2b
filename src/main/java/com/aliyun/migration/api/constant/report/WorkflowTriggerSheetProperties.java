/*
 * Holds one trigger row, belonging either to a workflow or to a node, as values keyed by a fixed
 * column enum. As in the workflow sheet, constructors fix each column's position from enum order,
 * a header row or a name-to-index map. Setters fill values from a Workflow or a WorkflowNode
 * paired with one WorkflowTrigger. Only the JSON output carries data: every column is flagged for
 * it, while the Excel methods return empty lists.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowTrigger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowTriggerSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowTriggerSheetProperties.class);
    /**
     * Maps each column to its zero-based sheet position, taken from enum order, header position or
     * the supplied map.
     */
    private Map<WorkflowTriggerSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Maps each column to its current value. The constructors seed each positioned column with
     * null.
     */
    private Map<WorkflowTriggerSheetColumn, Object> propertyValueMap = new HashMap<>();

    public WorkflowTriggerSheetProperties() {
        for (WorkflowTriggerSheetColumn column : WorkflowTriggerSheetColumn.values()) {
            // Without headers, positions follow declaration order, so PROJECT_ID is 0 and EXTRA is
            // 10.
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    public WorkflowTriggerSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i++) {
            // Headers match a column's description or constant name. Unknown headers are logged
            // and skipped but still use up their position, and a repeated header keeps its later
            // position.
            WorkflowTriggerSheetColumn column = WorkflowTriggerSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
                continue;
            }
            propertyIndexMap.put(column, i);
            propertyValueMap.put(column, null);
        }
    }

    public WorkflowTriggerSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowTriggerSheetColumn column = WorkflowTriggerSheetColumn.of(columnName);
            if (column == null) {
                log.warn("pass column: {}", columnName);
                continue;
            }
            // Positions are taken as given. Unknown names are logged and skipped.
            propertyIndexMap.put(column, propertyMap.get(columnName));
            propertyValueMap.put(column, null);
        }
    }

    @Override
    public List<String> getHeadersForExcel() {
        // These immutable empty lists mean this sheet adds no headers, editable flags or cells to
        // Excel output, which fits every column having isForExcel false.
        return List.of();
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        return List.of();
    }

    @Override
    public List<String> getValuesForExcel() {
        return List.of();
    }

    @Override
    protected JSONObject getValuesToJSON() {
        JSONObject jsonObject = new JSONObject();
        // Every constant has isForSR true, so every key in the value map is exported under its
        // lower-cased name, for example START_TIME as "start_time". Null values are put as well.
        propertyValueMap.forEach((k, v) -> {if(k.getIsForSR())jsonObject.put(k.name().toLowerCase(), v);});
        return jsonObject;
    }

    public void setPropertyValue(Map<WorkflowTriggerSheetColumn, Object> propertyValueMap) {
        // Replaces the whole value map. Positions are unchanged.
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowTriggerSheetColumn column, Object value) {
        propertyValueMap.put(column, value);
    }

    public void setPropertyValue(Workflow workflow, WorkflowTrigger trigger) {
        // For a workflow-level trigger, NODE_ID is not written, so it keeps whatever the value map
        // held: null on a newly built instance.
        setPropertyValue(WorkflowTriggerSheetColumn.PROJECT_ID, workflow.getProjectId());
        setPropertyValue(WorkflowTriggerSheetColumn.WORKFLOW_ID, workflow.getWorkflowId());
        setPropertyValue(WorkflowTriggerSheetColumn.NAME, trigger.getName());
        setPropertyValue(WorkflowTriggerSheetColumn.TYPE, trigger.getType());
        setPropertyValue(WorkflowTriggerSheetColumn.CRON, trigger.getCron());
        setPropertyValue(WorkflowTriggerSheetColumn.START_TIME, trigger.getStartTime());
        setPropertyValue(WorkflowTriggerSheetColumn.END_TIME, trigger.getEndTime());
        setPropertyValue(WorkflowTriggerSheetColumn.TIMEZONE, trigger.getTimezone());
        setPropertyValue(WorkflowTriggerSheetColumn.DESCRIPTION, trigger.getDescription());
    }

    public void setPropertyValue(WorkflowNode node, WorkflowTrigger trigger) {
        // The node form takes project and workflow IDs from the node and also records the node ID.
        // The remaining trigger columns are filled as in the workflow form.
        setPropertyValue(WorkflowTriggerSheetColumn.PROJECT_ID, node.getProjectId());
        setPropertyValue(WorkflowTriggerSheetColumn.WORKFLOW_ID, node.getWorkflowId());
        setPropertyValue(WorkflowTriggerSheetColumn.NODE_ID, node.getNodeId());
        setPropertyValue(WorkflowTriggerSheetColumn.NAME, trigger.getName());
        setPropertyValue(WorkflowTriggerSheetColumn.TYPE, trigger.getType());
        setPropertyValue(WorkflowTriggerSheetColumn.CRON, trigger.getCron());
        setPropertyValue(WorkflowTriggerSheetColumn.START_TIME, trigger.getStartTime());
        setPropertyValue(WorkflowTriggerSheetColumn.END_TIME, trigger.getEndTime());
        setPropertyValue(WorkflowTriggerSheetColumn.TIMEZONE, trigger.getTimezone());
        setPropertyValue(WorkflowTriggerSheetColumn.DESCRIPTION, trigger.getDescription());
    }

    public enum WorkflowTriggerSheetColumn{
        /**
         * The arguments are the header text, canModify, isForExcel and isForSR. Every constant
         * here uses false, false, true.
         */
        PROJECT_ID("项目空间ID",false,false,true),
        WORKFLOW_ID("工作流ID",false,false,true),
        NODE_ID("节点ID",false,false,true),
        NAME("Trigger名称",false,false,true),
        TYPE("Trigger类型",false,false,true),
        CRON("Cron表达式",false,false,true),
        START_TIME("开始时间",false,false,true),
        END_TIME("结束时间",false,false,true),
        TIMEZONE("时区",false,false,true),
        DESCRIPTION("备注",false,false,true),
        EXTRA("扩展信息",false,false,true),;

        private String description;
        private Boolean canModify;

        private Boolean isForExcel;
        private Boolean isForSR;
        WorkflowTriggerSheetColumn(String description,Boolean canModify,Boolean isForExcel,Boolean isForSR){
            this.description = description;
            this.canModify = canModify;
            this.isForExcel = isForExcel;
            this.isForSR = isForSR;
        }

        public String getDescription(){
            return description;
        }
        public Boolean getCanModify(){
            return canModify;
        }
        public Boolean getIsForExcel(){return isForExcel;}
        public Boolean getIsForSR(){return isForSR;}

        public static WorkflowTriggerSheetColumn of(String colName){
            // The first constant whose description or name equals the text wins. Null or unmatched
            // text gives null.
            for(WorkflowTriggerSheetColumn column : WorkflowTriggerSheetColumn.values()){
                if(column.getDescription().equals(colName))return column;
                if(column.name().equals(colName))return column;
            }
            return null;
        }
    }
}
