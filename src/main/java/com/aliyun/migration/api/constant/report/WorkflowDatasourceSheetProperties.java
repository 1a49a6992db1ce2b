/*
 * Models one row of the datasource statistics sheet as two maps keyed by
 * WorkflowDatasourceSheetColumn: one holds each column's sheet position, the other its cell value.
 * A constructor fixes the positions, from enum order, a parsed header row or an explicit
 * name-to-index map. Values are then filled from a WorkflowDatasource, a parsed row or single
 * setters. They are read back as Excel headers, edit flags and cell strings, each sorted by
 * position and limited to Excel columns, so the three lists line up column for column.
 * getValuesToJSON instead emits the columns kept in SR.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowDatasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowDatasourceSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowDatasourceSheetProperties.class);

    /**
     * Zero-based sheet position of each column. Only columns in this map are read from a row or
     * written to Excel.
     */
    private Map<WorkflowDatasourceSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Cell value of each column. It can hold columns the index map lacks; for example,
     * setPropertyValue(WorkflowDatasource) on an instance built from a partial header adds them.
     */
    private Map<WorkflowDatasourceSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * Positions follow declaration order, from DATASOURCE_ID at 0 to EXTRA at 6.
     */
    public WorkflowDatasourceSheetProperties() {
        for (WorkflowDatasourceSheetColumn column : WorkflowDatasourceSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Each header cell is matched by description or enum name. An unmatched name is logged and
     * skipped but still takes up its position: ["名称", "foo", "ID"] gives NAME 0 and DATASOURCE_ID
     * 2. A column named twice keeps its last position.
     */
    public WorkflowDatasourceSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i++) {
            WorkflowDatasourceSheetColumn column = WorkflowDatasourceSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
                continue;
            }
            propertyIndexMap.put(column, i);
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Unmatched names are logged and skipped. The given indexes are stored as they are, so two
     * columns can share a position.
     */
    public WorkflowDatasourceSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            WorkflowDatasourceSheetColumn column = WorkflowDatasourceSheetColumn.of(columnName);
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
        // With the default positions this yields the six descriptions from ID to 备注; EXTRA is
        // filtered out because its isForExcel flag is false.
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowDatasourceSheetColumn::getIsForExcel)
                .map(WorkflowDatasourceSheetColumn::getDescription)
                .collect(Collectors.toList());
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        return propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowDatasourceSheetColumn::getIsForExcel)
                .map(WorkflowDatasourceSheetColumn::getCanModify)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getValuesForExcel() {
        List<String> values = new ArrayList<>();
        propertyIndexMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowDatasourceSheetColumn::getIsForExcel)
                .forEach((property) -> {
                    // Null and empty values (empty string, collection, map or array) become "", so
                    // each Excel column still produces exactly one cell. DESCRIPTION, which
                    // setPropertyValue(WorkflowDatasource) sets to null, therefore prints empty.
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
        // Walks the value map, not the index map. Keys are lower-cased enum names such as
        // "datasource_id", and null values are put as well. DESCRIPTION is left out because its
        // isForSR flag is false.
        propertyValueMap.forEach((k,v) -> {
            if(k.getIsForSR()){
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Returns null for a column that the header did not contain.
     */
    public Integer getPropertyIndex(WorkflowDatasourceSheetColumn column) {
        if(propertyIndexMap.containsKey(column)) {
            return propertyIndexMap.get(column);
        }
        return null;
    }

    public Object getPropertyValue(WorkflowDatasourceSheetColumn column) {
        if(propertyValueMap.containsKey(column)) {
            return propertyValueMap.get(column);
        }
        return null;
    }

    /**
     * True only when the column has a value that is non-empty and not DO_NOT_MODIFY. A cell read
     * as "" gives false.
     */
    public Boolean isPropertyValueValid(WorkflowDatasourceSheetColumn column){
        if(propertyValueMap.containsKey(column) && !ObjectUtils.isEmpty(propertyValueMap.get(column)) &&
                !ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY)){
            return true;
        }else{
            return false;
        }
    }


    /**
     * Stores the caller's map without copying it. Later single-column setters write into that map,
     * and getValuesToJSON reads whatever keys it holds.
     */
    public void setPropertyValue(Map<WorkflowDatasourceSheetColumn, Object> propertyValueMap){
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowDatasourceSheetColumn column, Object value){
        propertyValueMap.put(column, value);
    }

    public void setPropertyValue(WorkflowDatasource ds){
        setPropertyValue(WorkflowDatasourceSheetColumn.DATASOURCE_ID, ds.getDatasourceId());
        setPropertyValue(WorkflowDatasourceSheetColumn.NAME, ds.getName());
        setPropertyValue(WorkflowDatasourceSheetColumn.TYPE, ds.getType());
        setPropertyValue(WorkflowDatasourceSheetColumn.VERSION, ds.getVersion());
        // Custom properties are stored as fastjson2 JSON text, so the cell shows that text.
        setPropertyValue(WorkflowDatasourceSheetColumn.PROPERTIES,
                JSONObject.toJSONString(ds.getCustomProperties()));
        setPropertyValue(WorkflowDatasourceSheetColumn.DESCRIPTION, null);
    }

    public void setPropertyValue(List<String> propertyValueList) {
        for(WorkflowDatasourceSheetColumn column : propertyIndexMap.keySet()){
            Integer sheetIndex = propertyIndexMap.get(column);
            // A row shorter than the column's position yields null. With NAME at 0 and
            // DATASOURCE_ID at 1, the row ["ds1"] sets NAME to "ds1" and DATASOURCE_ID to null.
            // Columns outside the index map keep their previous values.
            if(sheetIndex>=propertyValueList.size()){
                propertyValueMap.put(column, null);
            }else{
                propertyValueMap.put(column, propertyValueList.get(sheetIndex));
            }
        }
    }

    /**
     * Each column carries its header text plus three flags: editable, shown in Excel and stored in
     * SR. No column here is editable.
     */
    public enum WorkflowDatasourceSheetColumn {
        DATASOURCE_ID("ID", false, true, true),
        NAME("名称", false, true, true),
        TYPE("类型", false, true, true),
        VERSION("版本", false, true, true),
        PROPERTIES("属性", false, true, true),
        DESCRIPTION("备注", false, true,false),
        EXTRA("扩展信息", false, false, true),
        ;

        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;


        WorkflowDatasourceSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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
         * Checks each column in declaration order, first by description and then by enum name,
         * with exact case-sensitive matching. "ID" and "DATASOURCE_ID" both give DATASOURCE_ID. No
         * match, including a null colName, returns null.
         */
        public static WorkflowDatasourceSheetColumn of(String colName){
            for(WorkflowDatasourceSheetColumn column : WorkflowDatasourceSheetColumn.values()){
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
