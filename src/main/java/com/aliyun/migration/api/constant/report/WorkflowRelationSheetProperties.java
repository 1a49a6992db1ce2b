/*
 * Holds one row describing a single relation inside a workflow, keyed by the nested column enum. A
 * constructor records the sheet position of each recognised column, setPropertyValue fills the
 * values from a workflow and one of its relation packages, and getValuesToJSON emits those values
 * as a JSON object under lowercased enum names. The Excel hooks return empty lists, so this row
 * type contributes only JSON output.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.RelationPackage;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowRelationSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowRelationSheetProperties.class);
    /**
     * Column-to-sheet-position map; only the constructors write it and nothing here reads it.
     */
    private Map<WorkflowRelationSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Column-to-value map, pre-filled with null for each recognised column so JSON output carries
     * every column even before values are set.
     */
    private Map<WorkflowRelationSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * Positions are the enum ordinals: PROJECT_ID 0 through PARENT_ID 4.
     */
    public WorkflowRelationSheetProperties() {
        for (WorkflowRelationSheetColumn column : WorkflowRelationSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * List index becomes the position; unrecognised headers are logged and skipped, e.g.
     * ["WORKFLOW_ID", "?"] maps WORKFLOW_ID to 0 and leaves the rest unmapped.
     */
    public WorkflowRelationSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i ++) {
            WorkflowRelationSheetColumn column = WorkflowRelationSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
            } else {
                propertyIndexMap.put(column, i);
                propertyValueMap.put(column, null);
            }
        }
    }

    /**
     * Positions are taken from the map's values as-is; iteration order of the keys does not affect
     * the result except for names resolving to the same column, where the last one wins.
     */
    public WorkflowRelationSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowRelationSheetColumn column = WorkflowRelationSheetColumn.of(columnName);
            if (column == null) {
                log.warn("pass column: {}", columnName);
            } else {
                propertyIndexMap.put(column, propertyMap.get(columnName));
                propertyValueMap.put(column, null);
            }
        }
    }

    @Override
    public List<String> getHeadersForExcel() {
        return List.of();
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        return List.of();
    }

    @Override
    public List<String> getValuesForExcel() { return List.of(); }

    @Override
    protected JSONObject getValuesToJSON() {
        JSONObject jsonObject = new JSONObject();
        // Every column in this enum is flagged for this output, so each entry of the value map
        // becomes a key such as "relation_type"; key order follows the HashMap.
        propertyValueMap.forEach((k, v) -> {
            if (k.getIsForSR()) {
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Replaces the backing map with the caller's instance instead of merging.
     */
    public void setPropertyValue(Map<WorkflowRelationSheetColumn, Object> propertyValueMap) {
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowRelationSheetColumn column, Object value) {
        propertyValueMap.put(column, value);
    }

    /**
     * Project and workflow IDs come from the workflow, the other three from the relation: its type
     * as the enum constant name, its target as the child and its source as the parent; a null
     * relation type would fail on name().
     */
    public void setPropertyValue(Workflow wf, RelationPackage relation) {
        setPropertyValue(WorkflowRelationSheetColumn.PROJECT_ID, wf.getProjectId());
        setPropertyValue(WorkflowRelationSheetColumn.WORKFLOW_ID, wf.getWorkflowId());
        setPropertyValue(WorkflowRelationSheetColumn.RELATION_TYPE, relation.getReType().name());
        setPropertyValue(WorkflowRelationSheetColumn.CHILD_ID, relation.getTo());
        setPropertyValue(WorkflowRelationSheetColumn.PARENT_ID, relation.getFrom());
    }

    public enum WorkflowRelationSheetColumn {
        PROJECT_ID("项目空间ID", false, false, true),
        WORKFLOW_ID("工作流ID", false, false, true),
        RELATION_TYPE("关系类型", false, false, true),
        CHILD_ID("子元素ID", false, false, true),
        PARENT_ID("父元素ID", false, false, true),
        ;

        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;

        WorkflowRelationSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
            this.description = description;
            this.canModify = canModify;
            this.isForExcel = isForExcel;
            this.isForSR = isForSR;
        }

        public String getDescription() {
            return description;
        }

        public Boolean getCanModify() {
            return canModify;
        }

        public Boolean getIsForExcel() {
            return isForExcel;
        }

        public Boolean getIsForSR() {
            return isForSR;
        }

        /**
         * Resolves a header by description text or by exact constant name; the first match in
         * declaration order wins and anything unmatched returns null.
         */
        public static WorkflowRelationSheetColumn of(String colName) {
            for (WorkflowRelationSheetColumn column : values()) {
                if (column.getDescription().equals(colName)) {
                    return column;
                } else if (column.name().equals(colName)) {
                    return column;
                }
            }
            return null;
        }
    }
}
