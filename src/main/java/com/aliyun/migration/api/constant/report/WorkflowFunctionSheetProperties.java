/*
 * Models one row of the function statistics sheet. One map keyed by WorkflowFunctionSheetColumn
 * records where each column sits in the sheet; another holds its cell value. Positions are set
 * once by a constructor, from enum order, a header row or a name-to-index map. Values then come
 * from a WorkflowFunctionResource, a parsed row or individual setters. Only ID, name and type
 * reach Excel, ordered by position so headers, edit flags and cells align. Every column, including
 * EXTRA, goes into the SR JSON object.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFunctionResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowFunctionSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowFunctionSheetProperties.class);

    /**
     * Zero-based sheet position per column. Reading a row and producing Excel output both iterate
     * only this map's keys.
     */
    private Map<WorkflowFunctionSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Current value per column. It may contain columns that the index map does not, and
     * getValuesToJSON reports those too.
     */
    private Map<WorkflowFunctionSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * Default positions are the ordinals, FUNCTION_ID 0 through EXTRA 18, so the Excel columns sit
     * at 0, 2 and 4.
     */
    public WorkflowFunctionSheetProperties() {
        for (WorkflowFunctionSheetColumn column : WorkflowFunctionSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Header cells match by description or enum name. Unknown cells are logged and skipped without
     * shifting later positions: ["NAME", "x", "类型"] places NAME at 0 and TYPE at 2. A repeated
     * name keeps its later position.
     */
    public WorkflowFunctionSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i++) {
            WorkflowFunctionSheetColumn column = WorkflowFunctionSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
                continue;
            }
            propertyIndexMap.put(column, i);
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Entries whose names match no column are logged and dropped. Other indexes are kept exactly
     * as supplied, with no range or uniqueness check.
     */
    public WorkflowFunctionSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowFunctionSheetColumn column = WorkflowFunctionSheetColumn.of(columnName);
            if (column == null) {
                log.warn("pass column: {}", columnName);
                continue;
            }
            propertyIndexMap.put(column, propertyMap.get(columnName));
            propertyValueMap.put(column, null);
        }
    }

    @Override
    public List<String> getHeadersForExcel() {
        // Sorted by position and filtered to the three Excel columns. A default instance gives ID,
        // 名称, 类型, which StatisticEntity joins into "ID#&名称#&类型".
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowFunctionSheetColumn::getIsForExcel)
                .map(WorkflowFunctionSheetColumn::getDescription)
                .collect(Collectors.toList());
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        // Three flags in header order, each false because no function column is editable.
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowFunctionSheetColumn::getIsForExcel)
                .map(WorkflowFunctionSheetColumn::getCanModify)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getValuesForExcel() {
        List<String> values = new ArrayList<>();
        propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowFunctionSheetColumn::getIsForExcel)
                .forEach((property) -> {
                    // Empty or null values print as "", and anything else prints through
                    // String.valueOf. A column absent from the value map also prints "", keeping
                    // cells aligned with headers.
                    if(ObjectUtils.isEmpty(propertyValueMap.get(property))){
                        values.add("");
                    }else{
                        values.add(String.valueOf(propertyValueMap.get(property)));
                    }
                });
        return values;
    }

    @Override
    protected JSONObject getValuesToJSON() {
        JSONObject jsonObject = new JSONObject();
        // Every function column has isForSR true, so each value-map entry, nulls included, is put
        // under its lower-cased enum name, such as "function_id" or "category_value".
        propertyValueMap.forEach((k,v) -> {
            if(k.getIsForSR()){
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Null when the column was not found when this instance was built.
     */
    public Integer getPropertyIndex(WorkflowFunctionSheetColumn column) {
        if(propertyIndexMap.containsKey(column)) {
            return propertyIndexMap.get(column);
        }
        return null;
    }

    public Object getPropertyValue(WorkflowFunctionSheetColumn column) {
        if(propertyValueMap.containsKey(column)) {
            return propertyValueMap.get(column);
        }
        return null;
    }

    /**
     * False for a missing, null or empty value and for the DO_NOT_MODIFY text; true for anything
     * else, for example "udf_a".
     */
    public Boolean isPropertyValueValid(WorkflowFunctionSheetColumn column){
        if(propertyValueMap.containsKey(column) && !ObjectUtils.isEmpty(propertyValueMap.get(column)) &&
                !ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Replaces the value map with the caller's own instance, uncopied. Later puts go into it, and
     * the index map is left unchanged.
     */
    public void setPropertyValue(Map<WorkflowFunctionSheetColumn, Object> propertyValueMap){
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowFunctionSheetColumn column, Object value){
        propertyValueMap.put(column, value);
    }

    /**
     * Copies sixteen getter results as returned, with no JSON conversion, unlike the datasource
     * PROPERTIES column. It then clears ENGINE and CATEGORY_VALUE to null and leaves EXTRA
     * untouched. Columns missing from a partial header are still added to the value map.
     */
    public void setPropertyValue(WorkflowFunctionResource func){
        setPropertyValue(WorkflowFunctionSheetColumn.FUNCTION_ID, func.getFunctionId());
        setPropertyValue(WorkflowFunctionSheetColumn.PROJECT_ID, func.getProjectId());
        setPropertyValue(WorkflowFunctionSheetColumn.NAME, func.getName());
        setPropertyValue(WorkflowFunctionSheetColumn.SCRIPT, func.getScript());
        setPropertyValue(WorkflowFunctionSheetColumn.TYPE, func.getType());
        setPropertyValue(WorkflowFunctionSheetColumn.CLASS_NAME, func.getClassName());
        setPropertyValue(WorkflowFunctionSheetColumn.RUNTIME_RESOURCE, func.getRuntimeResource());
        setPropertyValue(WorkflowFunctionSheetColumn.FILE_RESOURCES, func.getFileResources());
        setPropertyValue(WorkflowFunctionSheetColumn.ARM_RESOURCE, func.getArmResource());
        setPropertyValue(WorkflowFunctionSheetColumn.USAGE_DESCRIPTION, func.getUsageDescription());
        setPropertyValue(WorkflowFunctionSheetColumn.ARGUMENTS_DESCRIPTION, func.getArgumentsDescription());
        setPropertyValue(WorkflowFunctionSheetColumn.RETURN_VALUE_DESCRIPTION, func.getReturnValueDescription());
        setPropertyValue(WorkflowFunctionSheetColumn.USAGE_EXAMPLE, func.getUsageExample());
        setPropertyValue(WorkflowFunctionSheetColumn.EMBEDDED_CODE_TYPE, func.getEmbeddedCodeType());
        setPropertyValue(WorkflowFunctionSheetColumn.EMBEDDED_RESOURCE_TYPE, func.getEmbeddedResourceType());
        setPropertyValue(WorkflowFunctionSheetColumn.EMBEDDED_CODE, func.getEmbeddedCode());
        setPropertyValue(WorkflowFunctionSheetColumn.ENGINE, null);
        setPropertyValue(WorkflowFunctionSheetColumn.CATEGORY_VALUE, null);
    }

    /**
     * Takes each indexed column's cell from the row at its position, or null when the row is too
     * short. With TYPE at 4, a five-cell row supplies its last cell and a four-cell row gives
     * null.
     */
    public void setPropertyValue(List<String> propertyValueList) {
        for(WorkflowFunctionSheetColumn column : propertyIndexMap.keySet()){
            Integer sheetIndex = propertyIndexMap.get(column);
            if(sheetIndex>=propertyValueList.size()){
                propertyValueMap.put(column, null);
            }else{
                propertyValueMap.put(column, propertyValueList.get(sheetIndex));
            }
        }
    }

    /**
     * Each constant holds the header text and three flags: editable, shown in Excel and kept in
     * SR. Only FUNCTION_ID, NAME and TYPE are shown in Excel.
     */
    public enum WorkflowFunctionSheetColumn {
        FUNCTION_ID("ID", false, true, true),
        PROJECT_ID("项目空间ID", false, false, true),
        NAME("名称", false, true, true),
        SCRIPT("脚本", false, false, true),
        TYPE("类型", false, true, true),
        CLASS_NAME("类名", false, false, true),
        RUNTIME_RESOURCE("运行时Resource", false, false, true),
        FILE_RESOURCES("文件Resource", false, false, true),
        ARM_RESOURCE("ARM Resource", false, false, true),
        USAGE_DESCRIPTION("使用说明", false, false, true),
        ARGUMENTS_DESCRIPTION("参数说明", false, false, true),
        RETURN_VALUE_DESCRIPTION("返回值说明", false, false, true),
        USAGE_EXAMPLE("使用示例", false, false, true),
        EMBEDDED_CODE_TYPE("内嵌代码类型", false, false, true),
        EMBEDDED_RESOURCE_TYPE("内嵌Resource类型", false, false, true),
        EMBEDDED_CODE("内嵌代码", false, false, true),
        ENGINE("引擎", false, false, true),
        CATEGORY_VALUE("目录", false, false, true),
        EXTRA("扩展信息", false, false, true),
        ;

        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;


        WorkflowFunctionSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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
         * Exact, case-sensitive match on description, then on enum name, checked one column at a
         * time in declaration order. "名称" and "NAME" both return NAME; any other text, or null,
         * returns null.
         */
        public static WorkflowFunctionSheetColumn of(String colName){
            for(WorkflowFunctionSheetColumn column : WorkflowFunctionSheetColumn.values()){
                if(column.getDescription().equals(colName)){
                    return column;
                }
                if(column.name().equals(colName)){
                    return column;
                }
            }
            return null;
        }
    }


}
