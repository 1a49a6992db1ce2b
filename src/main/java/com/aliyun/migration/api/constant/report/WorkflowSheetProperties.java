/*
 * Holds one workflow report row as values keyed by a fixed column enum, together with each
 * column's position in a spreadsheet. A constructor fixes the positions, either by enum order or
 * from a header row whose cells match a column's description or constant name. Values come in from
 * a Workflow or from a spreadsheet row. They go out as ordered Excel headers, editable flags and
 * cell strings, as a JSON object, or written back onto a Workflow. Writing back tells apart a
 * DO_NOT_MODIFY marker (leave the field alone) and an empty cell (clear it).
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowTrigger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkflowSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowSheetProperties.class);
    /**
     * Maps each column to its zero-based sheet position. Only columns in this map are read from a
     * row by setPropertyValue(List) and placed in the Excel output.
     */
    private Map<WorkflowSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Maps each column to its current value. A missing key makes both validity checks return
     * false, so that column is left untouched when values are written back to a Workflow.
     */
    private Map<WorkflowSheetColumn, Object> propertyValueMap = new HashMap<>();


    public WorkflowSheetProperties() {
        // Without a header row, positions follow enum declaration order, so PROJECT_ID is column 0
        // and EXTRA is the last column.
        for (WorkflowSheetColumn column : WorkflowSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    public WorkflowSheetProperties(List<String> propertyList) {
        for (int i = 0; i < propertyList.size(); i++) {
            // Unrecognised headers are logged and skipped but still use up their position, so
            // headers ["x", "工作流ID"] put WORKFLOW_ID at index 1. If a header repeats, the later
            // position wins.
            WorkflowSheetColumn column = WorkflowSheetColumn.of(propertyList.get(i));
            if (column == null) {
                log.warn("pass column: {}", propertyList.get(i));
                continue;
            }
            propertyIndexMap.put(column, i);
            propertyValueMap.put(column, null);
        }
    }

    public WorkflowSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName : propertyMap.keySet()) {
            // Same matching as the list form, but positions are taken directly from the map values
            // rather than from list order.
            WorkflowSheetColumn column = WorkflowSheetColumn.of(columnName);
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
        // Sorting by position before filtering keeps headers in sheet order. The other two Excel
        // methods use the same sort and filter, so the three lists line up index by index.
        return propertyIndexMap.entrySet().stream().sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey)
                .filter(WorkflowSheetColumn::getIsForExcel)
                .map(WorkflowSheetColumn::getDescription).collect(Collectors.toList());
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        return propertyIndexMap.entrySet().stream().sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey)
                .filter(WorkflowSheetColumn::getIsForExcel)
                .map(WorkflowSheetColumn::getCanModify).collect(Collectors.toList());
    }

    @Override
    public List<String> getValuesForExcel() {
        List<String> values = new ArrayList<>();
        propertyIndexMap.entrySet().stream().sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey)
                .filter(WorkflowSheetColumn::getIsForExcel)
                .forEach(property -> {
                    // Null, empty strings and empty collections all become an empty cell. Anything
                    // else goes through String.valueOf, so a Boolean false is written as "false".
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
        // Reads the value map, not the index map, so every stored column with isForSR set is
        // exported under its lower-cased constant name, for example WORKFLOW_ID as "workflow_id".
        propertyValueMap.forEach((k, v) -> {if(k.getIsForSR())jsonObject.put(k.name().toLowerCase(), v);});
        return jsonObject;
    }

    public Object getPropertyValue(WorkflowSheetColumn column) {
        // Empty values such as "" come back as null, so callers see an empty cell and a missing
        // column the same way.
        if (!propertyValueMap.containsKey(column) || ObjectUtils.isEmpty(propertyValueMap.get(column)))
            return null;
        return propertyValueMap.get(column);
    }

    public Boolean isPropertyValueValid(WorkflowSheetColumn column){
        // Valid means present and not the DO_NOT_MODIFY marker. An empty value still counts as
        // valid, which the write-back code uses to clear a field.
        if(!propertyValueMap.containsKey(column) || ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY))
            return false;
        return true;
    }

    public Boolean isPropertyValueValidNotNull(WorkflowSheetColumn column){
        // Stricter check that also rejects empty values, so it is true only when there is a real
        // value to apply.
        if(!propertyValueMap.containsKey(column) || ObjectUtils.isEmpty(propertyValueMap.get(column)) || ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY))
            return false;
        return true;
    }

    public void setPropertyValue(Map<WorkflowSheetColumn, Object> propertyValueMap) {
        // Replaces the whole value map while positions stay as they were, so positioned columns
        // missing from the new map export as empty cells.
        this.propertyValueMap = propertyValueMap;
    }

    public void setPropertyValue(WorkflowSheetColumn column, Object value) {
        // A column absent from the index map can still be stored here. It then appears in the JSON
        // output but not in the Excel lists.
        propertyValueMap.put(column, value);
    }

    public void setPropertyValue(Workflow wf) {
        // The crons of all triggers are joined with ";" and the trailing separator is dropped, so
        // crons "a" and "b" give "a;b". Triggers with empty crons are skipped, and no triggers at
        // all give "".
        StringBuilder crons = new StringBuilder();
        if (wf.getTriggers() != null) {
            for (WorkflowTrigger tg : wf.getTriggers()) {
                if (!StringUtils.isEmpty(tg.getCron())) crons.append(tg.getCron()).append(";");
            }
        }
        if (!StringUtils.isEmpty(crons)) crons.deleteCharAt(crons.length() - 1);
        // With no parameter map the cell shows "{}" rather than staying empty.
        String params = "{}";
        if (wf.getParamMap() != null) params = JSONObject.toJSONString(wf.getParamMap());
        setPropertyValue(WorkflowSheetColumn.PROJECT_ID, wf.getProjectId());
        setPropertyValue(WorkflowSheetColumn.WORKFLOW_ID, wf.getWorkflowId());
        setPropertyValue(WorkflowSheetColumn.IS_BUSSINESS, wf.getIsBusiness() == null?false:wf.getIsBusiness());
        setPropertyValue(WorkflowSheetColumn.WORKFLOW_NAME, wf.getWorkflowName());
        setPropertyValue(WorkflowSheetColumn.TGT_WORKFLOW_ID, wf.getTWorkflowId());
        setPropertyValue(WorkflowSheetColumn.TGT_WORKFLOW_NAME, null);
        setPropertyValue(WorkflowSheetColumn.CATEGORY_VALUE, wf.getCategoryValue());
        setPropertyValue(WorkflowSheetColumn.OWNER, wf.getOwner());
        setPropertyValue(WorkflowSheetColumn.OWNER_TYPE, wf.getOwnerType());
        setPropertyValue(WorkflowSheetColumn.DESCRIPTION, wf.getDescription());
        setPropertyValue(WorkflowSheetColumn.PARAM, params);
        // Only the first trigger's type is shown. When there are no triggers, "Scheduler" is used.
        setPropertyValue(WorkflowSheetColumn.SCHEDULE_TYPE, wf.getTriggers() != null && wf.getTriggers().size() > 0 ? wf.getTriggers().get(0).getType() : "Scheduler");
        setPropertyValue(WorkflowSheetColumn.CRON, crons.toString());
        // This and the two following columns come from custom property keys and are null when the
        // map or the key is absent.
        setPropertyValue(WorkflowSheetColumn.INSTANCE_MODE, wf.getCustomProperties() != null && wf.getCustomProperties().containsKey("instance.mode") ? wf.getCustomProperties().get("instance.mode") : null);
        setPropertyValue(WorkflowSheetColumn.NODE_COUNT, wf.getWorkflowNodes() != null?wf.getWorkflowNodes().size():0);
        setPropertyValue(WorkflowSheetColumn.OFFLINE_STATE, wf.getCustomProperties() != null && wf.getCustomProperties().containsKey("online.pipeline.state") ? wf.getCustomProperties().get("online.pipeline.state") : null);
        setPropertyValue(WorkflowSheetColumn.SOURCE_ID, wf.getCustomProperties() != null && wf.getCustomProperties().containsKey("MigrationOriginalId") ? wf.getCustomProperties().get("MigrationOriginalId") : null);
    }

    public void setPropertyValue(List<String> propertyValueList) {
        // Only positioned columns are read. A position past the end of the row gives null, so a
        // 3-cell row leaves a column at index 5 null. Values of columns with no position are kept.
        for (WorkflowSheetColumn column : propertyIndexMap.keySet()) {
            Integer sheetIndex = propertyIndexMap.get(column);
            if (sheetIndex >= propertyValueList.size()) {
                propertyValueMap.put(column, null);
                continue;
            }
            propertyValueMap.put(column, propertyValueList.get(sheetIndex));
        }
    }

    // 创建Workflow时使用的（仅限创建用）
    public void createWorkflowFromExcel(Workflow workflow) {
        // These four fields are set unconditionally, an empty cell giving null, unlike the guarded
        // updates that follow. Values are cast to String, so they must have been loaded as
        // strings, as setPropertyValue(List) does.
        workflow.setWorkflowId((String) getPropertyValue(WorkflowSheetColumn.WORKFLOW_ID));
        workflow.setWorkflowName((String) getPropertyValue(WorkflowSheetColumn.WORKFLOW_NAME));
        workflow.setCategoryValue((String) getPropertyValue(WorkflowSheetColumn.CATEGORY_VALUE));
        workflow.setTWorkflowId((String) getPropertyValue(WorkflowSheetColumn.TGT_WORKFLOW_ID));
        setWorkflowPropertyValueFromExcel(workflow);
    }

    /**
     * Each editable column follows three cases: a non-empty value is applied, an empty value
     * clears the field, and the DO_NOT_MODIFY marker or an absent column leaves the field as it
     * is.
     */
    public void setWorkflowPropertyValueFromExcel(Workflow workflow) {

        // 设置Owner
        if(isPropertyValueValid(WorkflowSheetColumn.OWNER))workflow.setOwner((String) getPropertyValue(WorkflowSheetColumn.OWNER));

        // 设置Description
        if(isPropertyValueValid(WorkflowSheetColumn.DESCRIPTION))workflow.setDescription((String) getPropertyValue(WorkflowSheetColumn.DESCRIPTION));

        // Only the exact string "true" sets the flag. Any other text, an empty cell, the
        // DO_NOT_MODIFY marker or an absent column all set it to false.
        if(isPropertyValueValidNotNull(WorkflowSheetColumn.IS_BUSSINESS)){
            workflow.setIsBusiness(StringUtils.equals((String)getPropertyValue(WorkflowSheetColumn.IS_BUSSINESS),"true"));
        }else{
            workflow.setIsBusiness(false);
        }

        if (isPropertyValueValidNotNull(WorkflowSheetColumn.PARAM)) {
            try{
                // The text is parsed twice. The map finally kept is a new HashMap holding the
                // top-level entries of the parsed JSON object, replacing the map set on this line.
                workflow.setParamMap(JSONObject.parseObject((String) getPropertyValue(WorkflowSheetColumn.PARAM), Map.class));
                JSONObject paramJsonObj = JSONObject.parseObject((String) getPropertyValue(WorkflowSheetColumn.PARAM));
                workflow.setParamMap(new HashMap<>());
                for (String k:paramJsonObj.keySet()){
                    workflow.getParamMap().put(k,paramJsonObj.get(k));
                }
            }catch (Exception e){
                // Any parse failure logs the workflow ID and name joined together, then clears the
                // parameter map.
                log.warn("工作流{}欲更新Param，但获取到非法值:{}",workflow.getWorkflowId() + workflow.getWorkflowName(),getPropertyValue(WorkflowSheetColumn.PARAM));
                workflow.setParamMap(null);
            }

        } else if (isPropertyValueValid(WorkflowSheetColumn.PARAM)) {
            // Reached when the cell is empty but not the marker, which clears the parameters.
            workflow.setParamMap(null);
        }

        if (isPropertyValueValidNotNull(WorkflowSheetColumn.SCHEDULE_TYPE)) {
            // With no triggers, one empty trigger is created to hold the type. The CRON block
            // below then finds it and does not add a second one.
            if (workflow.getTriggers() == null || workflow.getTriggers().size() == 0) {
                workflow.setTriggers(new ArrayList<>());
                workflow.getTriggers().add(new WorkflowTrigger());
            }
            workflow.getTriggers().get(0).setType((String) getPropertyValue(WorkflowSheetColumn.SCHEDULE_TYPE));
        } else if (isPropertyValueValid(WorkflowSheetColumn.SCHEDULE_TYPE)) {
            if (workflow.getTriggers() != null && workflow.getTriggers().size() > 0) {
                workflow.getTriggers().get(0).setType(null);
            }
        }

        if (isPropertyValueValidNotNull(WorkflowSheetColumn.CRON)) {
            if (workflow.getTriggers() == null || workflow.getTriggers().size() == 0) {
                workflow.setTriggers(new ArrayList<>());
                workflow.getTriggers().add(new WorkflowTrigger());
            }
            // The whole cell goes onto the first trigger. A ";"-joined list as built by
            // setPropertyValue(Workflow) is not split across triggers.
            workflow.getTriggers().get(0).setCron((String) getPropertyValue(WorkflowSheetColumn.CRON));
        } else if(isPropertyValueValid(WorkflowSheetColumn.CRON)){
            if (workflow.getTriggers() != null && workflow.getTriggers().size() > 0) {
                workflow.getTriggers().get(0).setCron(null);
            }
        }

        if (isPropertyValueValidNotNull(WorkflowSheetColumn.INSTANCE_MODE)) {
            if (workflow.getCustomProperties() == null) {
                workflow.setCustomProperties(new HashMap<>());
            }
            // The value is stored as read under the "instance.mode" key. An empty cell removes the
            // key instead.
            workflow.getCustomProperties().put("instance.mode", getPropertyValue(WorkflowSheetColumn.INSTANCE_MODE));
        } else if (isPropertyValueValid(WorkflowSheetColumn.INSTANCE_MODE)) {
            if (workflow.getCustomProperties() != null) {
                workflow.getCustomProperties().remove("instance.mode");
            }
        }
    }

    /**
     * Each constant carries its header text and three flags: whether users may edit it in the
     * sheet, whether it appears in Excel output, and whether it goes into the JSON output.
     * Declaration order sets the default positions.
     */
    public enum WorkflowSheetColumn {
        PROJECT_ID("项目空间ID", false, false, true),
        WORKFLOW_ID("工作流ID", false, true, true),
        WORKFLOW_NAME("工作流名称", false, true, true),
        TGT_WORKFLOW_ID("目标端工作流ID（Writer写入后）", false, false, true),
        TGT_WORKFLOW_NAME("目标端工作流名称（Writer写入后）", false, false, true),
        CATEGORY_VALUE("路径", false, true, false),
        IS_BUSSINESS("是否为独立节点集", true, true, false),
        OWNER("责任人", true, true, true),
        OWNER_TYPE("责任人类型", false, false, true),
        DESCRIPTION("备注", true, true, true),
        PARAM("调度参数（JSON格式）", true, true, true),
        SCHEDULE_TYPE("调度类型（周期调度Scheduler/手动Manual）", true, true, false),
        CRON("调度信息（Cron表达式）", true, true, false),
        INSTANCE_MODE("实例生成方式（IMMEDIATELY/T_PLUS_1）", true, true, true),
        NODE_COUNT("包含节点的个数", false, true, false),
        OFFLINE_STATE("上线状态", false, true, true),
        SOURCE_ID("源端ID（若任务流由迁移而来）", false, true, false),
        EXTRA("扩展字段", false, false, true),
        ;
        private String description;
        private Boolean canModify;

        private Boolean isForExcel;
        private Boolean isForSR;

        WorkflowSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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

        public static WorkflowSheetColumn of(String colName) {
            // The first constant whose description or name equals the text wins. Null or unmatched
            // text gives null.
            for (WorkflowSheetColumn column : WorkflowSheetColumn.values()) {
                if (column.getDescription().equals(colName)) return column;
                if (column.name().equals(colName)) return column;
            }
            return null;
        }
    }
}
