/*
 * Holds one row of workflow file-resource data that can be written to and read back from a
 * spreadsheet, and emitted as JSON. A constructor fixes each recognised column's sheet position;
 * the Excel methods sort columns by that position and keep only those flagged for Excel, so
 * headers, editability flags and cell values line up. Values arrive either from a file-resource
 * object or from a parsed sheet row via setPropertyValue(List), which reads each cell at the
 * recorded position. Accessors and isPropertyValueValid let callers inspect a row after reading
 * it.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFileResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowResourceSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowResourceSheetProperties.class);
    /**
     * Column-to-sheet-position map; defines both the order of Excel output and which cell each
     * column reads from an input row.
     */
    private Map<WorkflowResourceSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Column-to-value map, seeded with null for each recognised column.
     */
    private Map<WorkflowResourceSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * With this constructor the Excel columns come out in ordinal order: FILE_ID, NAME, FILE_TYPE,
     * CATEGORY_VALUE, DESCRIPTION.
     */
    public WorkflowResourceSheetProperties() {
        for (WorkflowResourceSheetColumn column : WorkflowResourceSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * For headers ["NAME", "zzz", "FILE_ID"], NAME maps to 0 and FILE_ID to 2, so FILE_ID is
     * written after NAME and reads cell 2 of each row; "zzz" is logged and skipped.
     */
    public WorkflowResourceSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i ++) {
            WorkflowResourceSheetColumn column = WorkflowResourceSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
            } else {
                propertyIndexMap.put(column, i);
                propertyValueMap.put(column, null);
            }
        }
    }

    /**
     * Positions come from the map values unchanged; two names resolving to one column keep
     * whichever the key iteration visits last.
     */
    public WorkflowResourceSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowResourceSheetColumn column = WorkflowResourceSheetColumn.of(columnName);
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
        // Sorting before filtering keeps the header order identical to the value order produced by
        // getValuesForExcel, so each header sits above its cell.
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowResourceSheetColumn::getIsForExcel)
                .map(WorkflowResourceSheetColumn::getDescription)
                .collect(Collectors.toList());
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        // Same ordering and filter as the headers; every column here is declared non-modifiable,
        // so the list holds only false.
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowResourceSheetColumn::getIsForExcel)
                .map(WorkflowResourceSheetColumn::getCanModify)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getValuesForExcel() {
        List<String> values = new ArrayList<>();
        // Null or empty values, as judged by ObjectUtils.isEmpty, become "" so the row always has
        // one cell per Excel header; other values are written via String.valueOf.
        propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowResourceSheetColumn::getIsForExcel)
                .forEach(property -> {
                    if (ObjectUtils.isEmpty(propertyValueMap.get(property))) {
                        values.add("");
                    } else {
                        values.add(String.valueOf(propertyValueMap.get(property)));
                    }
                });
        return values;
    }

    @Override
    protected JSONObject getValuesToJSON() {
        JSONObject jsonObject = new JSONObject();
        // All columns are flagged for this output, so every entry of the value map, ENGINE and
        // EXTRA included, becomes a lowercased key.
        propertyValueMap.forEach((k, v) -> {
            if (k.getIsForSR()) {
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Null means the column was not recognised when the row layout was built.
     */
    public Integer getPropertyIndex(WorkflowResourceSheetColumn column) {
        if (propertyIndexMap.containsKey(column)) {
            return propertyIndexMap.get(column);
        } else {
            return null;
        }
    }

    public Object getPropertyValue(WorkflowResourceSheetColumn column) {
        if (propertyValueMap.containsKey(column)) {
            return propertyValueMap.get(column);
        } else {
            return null;
        }
    }

    /**
     * False when the column was never set, is null or empty, or equals the do-not-modify marker
     * constant; true only for a real value.
     */
    public Boolean isPropertyValueValid(WorkflowResourceSheetColumn column) {
        if (propertyValueMap.containsKey(column)) {
            if (ObjectUtils.isEmpty(propertyValueMap.get(column)) || ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the backing map with the caller's instance instead of merging.
     */
    public void setPropertyValue(Map<WorkflowResourceSheetColumn, Object> propertyValueMap) {
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowResourceSheetColumn column, Object value) {
        propertyValueMap.put(column, value);
    }

    /**
     * ENGINE is always cleared and EXTRA left untouched. CATEGORY_VALUE is the folder with the
     * delimiter constant prepended, or the delimiter alone when there is no folder.
     */
    public void setPropertyValue(WorkflowFileResource file) {
        propertyValueMap.put(WorkflowResourceSheetColumn.PROJECT_ID, file.getProjectId());
        propertyValueMap.put(WorkflowResourceSheetColumn.FILE_ID, file.getFileId());
        propertyValueMap.put(WorkflowResourceSheetColumn.NAME, file.getName());
        propertyValueMap.put(WorkflowResourceSheetColumn.ENGINE, null);
        propertyValueMap.put(WorkflowResourceSheetColumn.CATEGORY_VALUE, file.getFolder() != null ? StatisticsReportConstant.FOLDER_PATH_DELIMITER + file.getFolder() : StatisticsReportConstant.FOLDER_PATH_DELIMITER);
        propertyValueMap.put(WorkflowResourceSheetColumn.FILE_TYPE, file.getFileType());
        propertyValueMap.put(WorkflowResourceSheetColumn.PATH, file.getPath());
        propertyValueMap.put(WorkflowResourceSheetColumn.DESCRIPTION, file.getDescription());
    }

    /**
     * Only columns with a recorded position are touched. With FILE_ID at 0 and NAME at 3, a
     * two-cell row sets FILE_ID to cell 0 and NAME to null because 3 is past the end.
     */
    public void setPropertyValue(List<String> propertyValueList) {
        for (WorkflowResourceSheetColumn column : propertyIndexMap.keySet()) {
            Integer sheetIndex = propertyIndexMap.get(column);
            if (sheetIndex >= propertyValueList.size()) {
                propertyValueMap.put(column, null);
            } else {
                propertyValueMap.put(column, propertyValueList.get(sheetIndex));
            }
        }
    }

    public enum WorkflowResourceSheetColumn {
        PROJECT_ID("项目空间ID", false, false, true),
        FILE_ID("ID", false, true, true),
        NAME("名称", false, true, true),
        ENGINE("引擎", false, false, true),
        FILE_TYPE("类型", false, true, true),
        CATEGORY_VALUE("调度引擎目录", false, true, true),
        PATH("在包内的相对存储位置", false, false, true),
        DESCRIPTION("备注", false, true, true),
        EXTRA("扩展信息", false, false, true),
        ;

        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;

        WorkflowResourceSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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
         * Matches description text or exact constant name, first hit in declaration order; unknown
         * names return null.
         */
        public static WorkflowResourceSheetColumn of(String colName) {
            for (WorkflowResourceSheetColumn column : values()) {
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
