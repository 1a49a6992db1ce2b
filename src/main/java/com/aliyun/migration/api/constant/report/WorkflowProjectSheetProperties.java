/*
 * Holds one row of project data for a report sheet, keyed by the nested column enum. A constructor
 * records where each known column sits in the sheet, the setPropertyValue overloads fill a
 * column-to-value map, and getValuesToJSON turns that map into a JSON object keyed by lowercased
 * column names. The three Excel hooks return empty lists, so this row type yields no spreadsheet
 * headers or cells.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowProject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowProjectSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowProjectSheetProperties.class);
    /**
     * Column-to-sheet-position map, filled only by the constructors; no method in this class reads
     * it.
     */
    private Map<WorkflowProjectSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Column-to-value map; a constructor seeds each recognised column with null so the column
     * still appears as a JSON key before any value is set.
     */
    private Map<WorkflowProjectSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * Positions follow enum declaration order: PROJECT_ID 0, NAME 1, DESCRIPTION 2.
     */
    public WorkflowProjectSheetProperties() {
        for (WorkflowProjectSheetColumn column : WorkflowProjectSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * A header's list index becomes its position, e.g. ["NAME", "x", "PROJECT_ID"] maps NAME to 0
     * and PROJECT_ID to 2, and logs "x"; a repeated header keeps its last index.
     */
    public WorkflowProjectSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i ++) {
            WorkflowProjectSheetColumn column = WorkflowProjectSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
            } else {
                propertyIndexMap.put(column, i);
                propertyValueMap.put(column, null);
            }
        }
    }

    /**
     * Same as the list form but positions come from the map's values, which are stored as given,
     * null included.
     */
    public WorkflowProjectSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowProjectSheetColumn column = WorkflowProjectSheetColumn.of(columnName);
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
        propertyValueMap.forEach((k, v) -> {
            if (k.getIsForSR()) {
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Swaps in the caller's map as the backing store, so later single-column calls write into that
     * map.
     */
    public void setPropertyValue(Map<WorkflowProjectSheetColumn, Object> propertyValueMap) {
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowProjectSheetColumn column, Object value) {
        propertyValueMap.put(column, value);
    }

    /**
     * Overwrites only these three columns; values come straight from the project getters, nulls
     * included.
     */
    public void setPropertyValue(WorkflowProject project) {
        setPropertyValue(WorkflowProjectSheetColumn.PROJECT_ID, project.getProjectId());
        setPropertyValue(WorkflowProjectSheetColumn.NAME, project.getName());
        setPropertyValue(WorkflowProjectSheetColumn.DESCRIPTION, project.getDescription());
    }

    public enum WorkflowProjectSheetColumn {
        PROJECT_ID("项目空间ID", false, false, true),
        NAME("项目空间名称", false, false, true),
        DESCRIPTION("备注", false, false, true),
        ;

        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;

        WorkflowProjectSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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
         * Matches the description text or the exact constant name, case-sensitive, returning the
         * first column in declaration order that matches; any other name, null included, gives
         * null.
         */
        public static WorkflowProjectSheetColumn of(String colName) {
            for (WorkflowProjectSheetColumn column : values()) {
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
