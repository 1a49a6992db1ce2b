/*
 * Turns one workflow node into a row of named columns for a spreadsheet and a JSON report, and
 * applies an edited spreadsheet row back onto a node. Two maps share the state: one gives each
 * column its position in the sheet, the other holds its current value. The constructor that is
 * chosen decides which columns exist and in what order. Export fills the values from a node with
 * setPropertyValue(workflow, node), then reads them as Excel headers, editability flags, cell text
 * or JSON. Import fills the values from a row with setPropertyValue(List), then
 * createNewNodeFromExcel copies them onto a node.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.aliyun.dataworks.common.spec.domain.dw.types.CodeProgramType;
import com.aliyun.migration.api.constant.DataWorksDITemplateConstants;
import com.aliyun.migration.teleport.common.element.meta.workflow.RelationPackage;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowTrigger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.aliyun.migration.api.constant.report.WorkflowNodeSheetProperties.WorkflowNodeSheetColumn.*;

/**
 * Holds the column layout and cell values of a single node row, so one instance is used per row.
 */
public class WorkflowNodeSheetProperties extends AbstractSheetProperties {
    private static final Logger log = LoggerFactory.getLogger(WorkflowNodeSheetProperties.class);

    /**
     * Maps each recognised column to its zero-based cell position. Only columns in this map are
     * read from a row or written as Excel output, and the map's values set their order.
     */
    private Map<WorkflowNodeSheetColumn, Integer> propertyIndexMap = new HashMap<>();
    /**
     * Maps each column to its cell value. Each constructor seeds a null entry for every column it
     * indexes, so containsKey is true for those columns even before a value arrives. Columns
     * missing here are treated as "keep as is" by the isPropertyValueValid checks.
     */
    private Map<WorkflowNodeSheetColumn, Object> propertyValueMap = new HashMap<>();

    /**
     * Uses every enum constant, with its ordinal as its position, so the columns follow the enum's
     * declaration order.
     */
    public WorkflowNodeSheetProperties() {
        for (WorkflowNodeSheetColumn column:WorkflowNodeSheetColumn.values()) {
            propertyIndexMap.put(column, column.ordinal());
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Takes the header row of a sheet: each header that matches a column, by description or by
     * enum name, gets its own list position. For example, ["ID", "foo", "名称"] gives NODE_ID 0 and
     * NODE_NAME 2, so the unknown header still keeps its cell slot. If a header appears twice, the
     * later position wins.
     */
    public WorkflowNodeSheetProperties(List<String> propertyList) {
        for (int i=0; i<propertyList.size(); i++) {
            WorkflowNodeSheetColumn column = WorkflowNodeSheetColumn.of(propertyList.get(i));
            if (column == null) {
                // Unknown headers are only logged; their cells are ignored on import.
                log.warn("pass column: {}", propertyList.get(i));
                continue;
            }
            propertyIndexMap.put(column, i);
            propertyValueMap.put(column, null);
        }
    }

    /**
     * Same as the list form, except that positions come from the map values, so the order of the
     * key set does not matter.
     */
    public WorkflowNodeSheetProperties(Map<String, Integer> propertyMap) {
        for (String columnName:propertyMap.keySet()) {
            WorkflowNodeSheetColumn column = WorkflowNodeSheetColumn.of(columnName);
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
        return propertyIndexMap.entrySet()
                .stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowNodeSheetColumn::getIsForExcel)
                .map(WorkflowNodeSheetColumn::getDescription)
                .collect(Collectors.toList());
    }

    @Override
    public List<Boolean> getColumnsCanModifyForExcel() {
        return propertyIndexMap.entrySet()
                .stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowNodeSheetColumn::getIsForExcel)
                .map(WorkflowNodeSheetColumn::getCanModify)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getValuesForExcel() {
        List<String> values = new ArrayList<>();
        propertyIndexMap.entrySet()
                .stream()
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .filter(WorkflowNodeSheetColumn::getIsForExcel)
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
        propertyValueMap.forEach((k, v)->{
            if (k.getIsForSR()) {
                // A string longer than 65533 characters is replaced by a warning prefix plus its
                // first 60000 characters. For example, a 70000-character script keeps 60000
                // characters after the prefix.
                if ((v instanceof String) && ((String) v).length() > 65533) {
                    v = "【警告】内容超长，页面截断显示，不影响迁移！\n" + ((String) v).substring(0,60000);
                }
                // Keys are the lower-cased enum names, so WORKFLOW_ID becomes "workflow_id".
                jsonObject.put(k.name().toLowerCase(), v);
            }
        });
        return jsonObject;
    }

    /**
     * Returns null for a column that is not in the layout.
     */
    public Integer getPropertyIndex(WorkflowNodeSheetColumn column) {
        if (propertyIndexMap.containsKey(column)) {
            return propertyIndexMap.get(column);
        }
        return null;
    }

    /**
     * Returns null both for an absent column and for a column whose value is null. Use
     * isPropertyValueValid when that difference matters.
     */
    public Object getPropertyValue(WorkflowNodeSheetColumn column) {
        if (propertyValueMap.containsKey(column)) {
            return propertyValueMap.get(column);
        }
        return null;
    }

    /**
     * True only when the column is present, its value is non-empty and it is not the DO_NOT_MODIFY
     * marker. Import uses this to decide that a cell holds a new value to set.
     */
    public Boolean isPropertyValueValidNotNull(WorkflowNodeSheetColumn column) {
        if (propertyValueMap.containsKey(column) && !ObjectUtils.isEmpty(propertyValueMap.get(column)) && !ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the not-null check, this is also true for a null or blank cell. Import uses it in the
     * else branch, so a blank cell clears the node field, while the marker or an absent column
     * leaves the field unchanged.
     */
    public Boolean isPropertyValueValid(WorkflowNodeSheetColumn column) {
        if (propertyValueMap.containsKey(column) && !ObjectUtils.equals(propertyValueMap.get(column), StatisticsReportConstant.DO_NOT_MODIFY)) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole value map. Its keys need not match the index map afterwards, and that
     * changes which columns the JSON and the validity checks see.
     */
    public void setPropertyValue(Map<WorkflowNodeSheetColumn, Object> propertyValueMap) {
        this.propertyValueMap = propertyValueMap;
    }

    /**
     * Can add a column that has no position. Such a column reaches the JSON output but not the
     * Excel output.
     */
    public void setPropertyValue(WorkflowNodeSheetColumn column, Object value) {
        propertyValueMap.put(column, value);
    }

    /**
     * Passes no workflow, so workflow id, name and project come from the node itself and PARENT_ID
     * is not touched.
     */
    public void setPropertyValue(WorkflowNode node) {
        setPropertyValue((Workflow) null, node);
    }

    /**
     * Fills every column from the node, whatever the layout holds. Side effect: a node with no
     * custom properties is given an empty map. That happens after advancedParams is computed, so
     * advancedParams is still "{}" for such a node.
     */
    public void setPropertyValue(Workflow workflow, WorkflowNode node) {
        String params = "{}";//参数
        if (node.getParamMap() != null) {
            params = JSONObject.toJSONString(node.getParamMap());
        }
        String advancedParams = "{}";//高级参数
        if (node.getCustomProperties() != null) {
            advancedParams = JSONObject.toJSONString(node.getCustomProperties());
        }
        String paramsInScript = "{}"; //脚本中参数
        if (node.getCustomProperties() == null) {
            node.setCustomProperties(new HashMap<>());
        }
        // Each raw script parameter name is mapped to itself; for example, ["p1","p2"] gives
        // {"p1":"p1","p2":"p2"}. On import, entries whose value equals their key are skipped, so
        // only the ones a user edits cause replacements in the script.
        if (node.getCustomProperties().containsKey(StatisticsReportConstant.RAW_SCRIPT_PARAMS)) {
            List<String> rawScriptParams = (List<String>) node.getCustomProperties().get(StatisticsReportConstant.RAW_SCRIPT_PARAMS);
            JSONObject paramsInScriptJson = new JSONObject();
            for (String rawScriptParam:rawScriptParams) {
                paramsInScriptJson.put(rawScriptParam, rawScriptParam);
            }
            paramsInScript = paramsInScriptJson.toJSONString();
        }
        setPropertyValue(NODE_ID, node.getNodeId());
        setPropertyValue(NODE_NAME, node.getNodeName());
        setPropertyValue(TGT_NODE_ID, node.getTNodeId());
        // The target name is always left empty on export.
        setPropertyValue(TGT_NODE_NAME, null);
        setPropertyValue(OWNER, node.getOwner());
        setPropertyValue(OWNER_TYPE, node.getOwnerType());
        setPropertyValue(CATEGORY_VALUE, node.getCategoryValue());
        setPropertyValue(DESCRIPTION, node.getDescription());
        // With a workflow, the parents are the "from" ends of relations whose "to" equals the
        // node's id or its target id. Relations A→N and B→N give "A,B". An empty relation list
        // leaves PARENT_ID as it was.
        if (workflow != null) {
            setPropertyValue(WORKFLOW_ID, workflow.getWorkflowId());
            setPropertyValue(WORKFLOW_NAME, workflow.getWorkflowName());
            setPropertyValue(PROJECT_ID, workflow.getProjectId());
            if (CollectionUtils.isNotEmpty(workflow.getNodeRelations())) {
                List<String> parentIds = workflow.getNodeRelations()
                        .stream()
                        .filter(relation -> relation.getTo().equals(node.getNodeId())
                                || relation.getTo().equals(node.getTNodeId()))
                        .map(RelationPackage::getFrom)
                        .toList();
                if (CollectionUtils.isNotEmpty(parentIds)) {
                    setPropertyValue(PARENT_ID, String.join(",", parentIds));
                } else {
                    setPropertyValue(PARENT_ID, null);
                }
            }
        } else {
            setPropertyValue(WORKFLOW_ID, node.getWorkflowId());
            setPropertyValue(WORKFLOW_NAME, node.getWorkflowName());
            setPropertyValue(PROJECT_ID, node.getProjectId());
        }
        setPropertyValue(NODE_TYPE, node.getNodeType());
        setPropertyValue(DB_TYPE, node.getDbType());
        // The custom properties map is non-null here because of the step above, and the
        // "datasource" value is cast to String.
        setPropertyValue(ENGINE_NAME, (node.getCustomProperties() != null
                && node.getCustomProperties().containsKey("datasource")
                && !StringUtils.isEmpty((String) node.getCustomProperties().get("datasource")))
                ? node.getCustomProperties().get("datasource")
                : null);
        setPropertyValue(PARAM, params);
        setPropertyValue(ADVANCED_PARAM, advancedParams);
        setPropertyValue(SCRIPT, node.getScript());
        setPropertyValue(SCRIPT_PATH, node.getScriptPath());
        setPropertyValue(SCRIPT_PARAMS, paramsInScript);
        // A missing trigger or an empty trigger type defaults to "Scheduler", whereas a missing
        // cron stays null.
        setPropertyValue(SCHEDULE_TYPE, (node.getTrigger() != null
                && !StringUtils.isEmpty(node.getTrigger().getType()))
                ? node.getTrigger().getType()
                : "Scheduler");
        setPropertyValue(CRON, (node.getTrigger() != null
                && !StringUtils.isEmpty(node.getTrigger().getCron()))
                ? node.getTrigger().getCron()
                : null);
        // Enums are stored by name() so that the valueOf calls on import can read them back.
        setPropertyValue(INSTANCE_MODE, (node.getInstanceMode() != null)
                ? node.getInstanceMode().name()
                : null);
        setPropertyValue(SCHEDULE_MODE, (node.getState() != null)
                ? node.getState().name()
                : null);
        setPropertyValue(RERUN_MODE, (node.getRerunMode() != null)
                ? node.getRerunMode().name()
                : null);
        setPropertyValue(RERUN_TIMES, node.getRerunTimes());
        setPropertyValue(RERUN_INTERVAL, node.getRerunInterval());
        setPropertyValue(TIMEOUT, node.getTimeout());
        setPropertyValue(PRIORITY, node.getPriority());
        // The whole runtime resource map is kept as JSON, and the next five columns copy single
        // keys out of it when those keys are non-empty.
        setPropertyValue(RUNTIME_RESOURCE, (node.getRuntimeResource() != null)
                ? JSONObject.toJSONString(node.getRuntimeResource())
                : null);
        setPropertyValue(RESOURCE_GROUP_IDENTIFIER, (node.getRuntimeResource() != null
                && node.getRuntimeResource().containsKey("resource.group.identifier")
                && !ObjectUtils.isEmpty(node.getRuntimeResource().get("resource.group.identifier")))
                ? node.getRuntimeResource().get("resource.group.identifier")
                : null);
        setPropertyValue(WORFKLOW_SCHDULE_CU, (node.getRuntimeResource() != null
                && node.getRuntimeResource().containsKey("workflow.schedule.cu")
                && !ObjectUtils.isEmpty(node.getRuntimeResource().get("workflow.schedule.cu")))
                ? node.getRuntimeResource().get("workflow.schedule.cu")
                : null);
        setPropertyValue(RESOURCE_GROUP_IMAGE_ID, (node.getRuntimeResource() != null
                && node.getRuntimeResource().containsKey("resource.group.image.id")
                && !ObjectUtils.isEmpty(node.getRuntimeResource().get("resource.group.image.id")))
                ? node.getRuntimeResource().get("resource.group.image.id")
                : null);
        setPropertyValue(DI_RESOURCE_GROUP_IDENTIFIER, (node.getRuntimeResource() != null
                && node.getRuntimeResource().containsKey("di.resource.group.identifier")
                && !ObjectUtils.isEmpty(node.getRuntimeResource().get("di.resource.group.identifier")))
                ? node.getRuntimeResource().get("di.resource.group.identifier")
                : null);
        setPropertyValue(WORKFLOW_DI_CU, (node.getRuntimeResource() != null
                && node.getRuntimeResource().containsKey("workflow.di.cu")
                && !ObjectUtils.isEmpty(node.getRuntimeResource().get("workflow.di.cu")))
                ? node.getRuntimeResource().get("workflow.di.cu")
                : null);
        // The OFFLINE_STATE column is read from the custom property "online.pipeline.state".
        setPropertyValue(OFFLINE_STATE, (node.getCustomProperties() != null
                && node.getCustomProperties().containsKey("online.pipeline.state")
                && !ObjectUtils.isEmpty(node.getCustomProperties().get("online.pipeline.state")))
                ? node.getCustomProperties().get("online.pipeline.state")
                : null);
        setPropertyValue(ORIGINAL_ID, (node.getCustomProperties() != null
                && node.getCustomProperties().containsKey("MigrationOriginalId")
                && !ObjectUtils.isEmpty(node.getCustomProperties().get("MigrationOriginalId")))
                ? node.getCustomProperties().get("MigrationOriginalId")
                : null);
    }

    /**
     * Reads a sheet row by position for every column in the layout. A column whose position is
     * past the end of the row gets null; for example, position 5 in a 4-cell row is null. This
     * must run on an instance built from the same header layout as the row.
     */
    public void setPropertyValue(List<String> propertyValueList) {
        for (WorkflowNodeSheetColumn column:propertyIndexMap.keySet()) {
            Integer sheetIndex = propertyIndexMap.get(column);
            if (sheetIndex >= propertyValueList.size()) {
                propertyValueMap.put(column, null);
            } else {
                propertyValueMap.put(column, propertyValueList.get(sheetIndex));
            }
        }
    }

    /**
     * Identity fields are copied without any DO_NOT_MODIFY check, and the script is copied only if
     * it is not blank. The script is set before setNodePropertyValueFromExcel because parameter
     * replacement and the DI rewrite work on it. Parent relations are added to the caller's list,
     * not to the node.
     */
    public void createNewNodeFromExcel(WorkflowNode workflowNode, List<RelationPackage> relationPackages) {
        //基本信息
        workflowNode.setNodeId((String) getPropertyValue(NODE_ID));
        workflowNode.setNodeName((String) getPropertyValue(NODE_NAME));
        workflowNode.setWorkflowId((String) getPropertyValue(WORKFLOW_ID));
        workflowNode.setWorkflowName((String) getPropertyValue(WORKFLOW_NAME));
        workflowNode.setNodeType((String) getPropertyValue(NODE_TYPE));
        workflowNode.setDbType((String) getPropertyValue(DB_TYPE));
        //脚本文件
        if (StringUtils.isNotBlank((String) getPropertyValue(SCRIPT))) {
            workflowNode.setScript((String) getPropertyValue(SCRIPT));
        }
        setNodePropertyValueFromExcel(workflowNode);
        //上游ID
        if (StringUtils.isNotBlank((String) getPropertyValue(PARENT_ID))) {
            // Splits on bare commas without trimming, so "A, B" yields "A" and " B". Each piece
            // becomes a relation from that parent to this node's id.
            String[] parentIds = ((String) getPropertyValue(PARENT_ID)).split(",");
            for (String parentId:parentIds) {
                RelationPackage relationPackage = new RelationPackage();
                relationPackage.setFrom(parentId);
                relationPackage.setTo(workflowNode.getNodeId());
                relationPackages.add(relationPackage);
            }
        }
    }

    /**
     * Each block follows the same three-way rule: a non-empty, non-marker value sets the field; a
     * blank cell clears it; the marker or an absent column leaves it as it is. Only the columns
     * handled here can change these node fields.
     */
    public void setNodePropertyValueFromExcel(WorkflowNode workflowNode) {
        if (isPropertyValueValid(OWNER)) {
            workflowNode.setOwner((String) getPropertyValue(OWNER));
        }
        if (isPropertyValueValid(DESCRIPTION)) {
            workflowNode.setDescription((String) getPropertyValue(DESCRIPTION));
        }
        if (isPropertyValueValid(CATEGORY_VALUE)) {
            workflowNode.setCategoryValue((String) getPropertyValue(CATEGORY_VALUE));
        }
        // A new datasource is stored before the DI block further down reads it, so the DI rewrite
        // uses the edited value.
        if (isPropertyValueValidNotNull(ENGINE_NAME)) {
            if (workflowNode.getCustomProperties() == null) {
                workflowNode.setCustomProperties(new HashMap<>());
            }
            workflowNode.getCustomProperties().put("datasource", getPropertyValue(ENGINE_NAME));
        } else if (isPropertyValueValid(ENGINE_NAME)) {
            if (workflowNode.getCustomProperties() != null && workflowNode.getCustomProperties().containsKey("datasource")) {
                workflowNode.getCustomProperties().remove("datasource");
            }
        }
        // The node gets a fresh parameter map holding the parsed JSON entries, so keys absent from
        // the cell are dropped. Text that is not a JSON object is logged and clears the map.
        if (isPropertyValueValidNotNull(PARAM)) {
            try {
                JSONObject paramJsonObj = JSONObject.parseObject((String) getPropertyValue(PARAM));
                workflowNode.setParamMap(new HashMap<>());
                for (String k : paramJsonObj.keySet()) {
                    workflowNode.getParamMap().put(k, paramJsonObj.get(k));
                }
            } catch (Exception e) {
                log.warn("节点{}欲更新Param，但获取到非法值:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), getPropertyValue(PARAM));
                workflowNode.setParamMap(null);
            }
        } else if (isPropertyValueValid(PARAM)) {
            workflowNode.setParamMap(null);
        }
        // Each key whose value differs is replaced as plain text everywhere in the script;
        // {"p1":"p2"} turns every "p1" into "p2". Replacements run in key order, and later ones
        // see the results of earlier ones. A blank cell has no else branch, and a parse failure
        // leaves the script unchanged.
        if (isPropertyValueValidNotNull(SCRIPT_PARAMS)) {
            try {
                JSONObject paramInScript = JSONObject.parseObject((String) getPropertyValue(SCRIPT_PARAMS));
                String script = workflowNode.getScript();
                if (!paramInScript.isEmpty() && !StringUtils.isEmpty(script)) {
                    for (String k : paramInScript.keySet()) {
                        if (StringUtils.equals(k, paramInScript.get(k).toString())) {
                            continue;
                        }
                        script = script.replace(k, paramInScript.get(k).toString());
                    }
                }
                workflowNode.setScript(script);
            } catch (Exception e) {
                log.warn("节点{}欲更新ParamInScript，但获取到非法值:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), getPropertyValue(SCRIPT_PARAMS));
            }
        }
        // A trigger is created on demand. Clearing sets only the type to null and keeps the
        // trigger object.
        if (isPropertyValueValidNotNull(SCHEDULE_TYPE)) {
            if (workflowNode.getTrigger() == null) {
                workflowNode.setTrigger(new WorkflowTrigger());
            }
            workflowNode.getTrigger().setType((String) getPropertyValue(SCHEDULE_TYPE));
        } else if (isPropertyValueValid(SCHEDULE_TYPE)) {
            if (workflowNode.getTrigger() != null) {
                workflowNode.getTrigger().setType(null);
            }
        }
        if (isPropertyValueValidNotNull(CRON)) {
            if (workflowNode.getTrigger() == null) {
                workflowNode.setTrigger(new WorkflowTrigger());
            }
            workflowNode.getTrigger().setCron((String) getPropertyValue(CRON));
        } else if (isPropertyValueValid(CRON)) {
            if (workflowNode.getTrigger() != null) {
                workflowNode.getTrigger().setCron(null);
            }
        }
        // valueOf is case-sensitive, so the cell must hold an exact constant name such as
        // "T_PLUS_1". Any other text is logged and the field is cleared.
        if (isPropertyValueValidNotNull(INSTANCE_MODE)) {
            try {
                workflowNode.setInstanceMode(WorkflowNode.InstanceMode.valueOf((String) getPropertyValue(INSTANCE_MODE)));
            } catch (Exception e) {
                log.warn("节点{}欲更新InstanceMode，但获取到非法值:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), getPropertyValue(INSTANCE_MODE));
                workflowNode.setInstanceMode(null);
            }
        } else if (isPropertyValueValid(INSTANCE_MODE)) {
            workflowNode.setInstanceMode(null);
        }
        if (isPropertyValueValidNotNull(SCHEDULE_MODE)) {
            try {
                workflowNode.setState(WorkflowNode.Recurrence.valueOf((String) getPropertyValue(SCHEDULE_MODE)));
            } catch (Exception e) {
                log.warn("节点{}欲更新State，但获取到非法值:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), getPropertyValue(SCHEDULE_MODE));
                workflowNode.setState(null);
            }
        } else if (isPropertyValueValid(SCHEDULE_MODE)) {
            workflowNode.setState(null);
        }
        if (isPropertyValueValidNotNull(RERUN_MODE)) {
            try {
                workflowNode.setRerunMode(WorkflowNode.RerunMode.valueOf((String) getPropertyValue(RERUN_MODE)));
            } catch (Exception e) {
                log.warn("节点{}欲更新RerunMode，但获取到非法值:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), getPropertyValue(RERUN_MODE));
                workflowNode.setRerunMode(null);
            }
        } else if (isPropertyValueValid(RERUN_MODE)) {
            workflowNode.setRerunMode(null);
        }
        // The cell text goes through Integer.valueOf; text such as "3.0" throws
        // NumberFormatException, and this method does not catch it.
        if (isPropertyValueValidNotNull(RERUN_TIMES)) {
            workflowNode.setRerunTimes(Integer.valueOf((String) getPropertyValue(RERUN_TIMES)));
        } else if (isPropertyValueValid(RERUN_TIMES)) {
            workflowNode.setRerunTimes(null);
        }
        if (isPropertyValueValidNotNull(RERUN_INTERVAL)) {
            workflowNode.setRerunInterval(Integer.valueOf((String) getPropertyValue(RERUN_INTERVAL)));
        } else if (isPropertyValueValid(RERUN_INTERVAL)) {
            workflowNode.setRerunInterval(null);
        }
        // These runtime resource keys mirror the export columns. A blank cell removes the key but
        // keeps the map.
        if (isPropertyValueValidNotNull(RESOURCE_GROUP_IDENTIFIER)) {
            if (workflowNode.getRuntimeResource() == null) {
                workflowNode.setRuntimeResource(new HashMap<>());
            }
            workflowNode.getRuntimeResource().put("resource.group.identifier", (String) getPropertyValue(RESOURCE_GROUP_IDENTIFIER));
        } else if (isPropertyValueValid(RESOURCE_GROUP_IDENTIFIER)) {
            if (workflowNode.getRuntimeResource() != null && workflowNode.getRuntimeResource().containsKey("resource.group.identifier")) {
                workflowNode.getRuntimeResource().remove("resource.group.identifier");
            }
        }
        if (isPropertyValueValidNotNull(WORFKLOW_SCHDULE_CU)) {
            if (workflowNode.getRuntimeResource() == null) {
                workflowNode.setRuntimeResource(new HashMap<>());
            }
            workflowNode.getRuntimeResource().put("workflow.schedule.cu", (String) getPropertyValue(WORFKLOW_SCHDULE_CU));
        } else if (isPropertyValueValid(WORFKLOW_SCHDULE_CU)) {
            if (workflowNode.getRuntimeResource() != null && workflowNode.getRuntimeResource().containsKey("workflow.schedule.cu")) {
                workflowNode.getRuntimeResource().remove("workflow.schedule.cu");
            }
        }
        if (isPropertyValueValidNotNull(RESOURCE_GROUP_IMAGE_ID)) {
            if (workflowNode.getRuntimeResource() == null) {
                workflowNode.setRuntimeResource(new HashMap<>());
            }
            workflowNode.getRuntimeResource().put("resource.group.image.id", (String) getPropertyValue(RESOURCE_GROUP_IMAGE_ID));
        } else if (isPropertyValueValid(RESOURCE_GROUP_IMAGE_ID)) {
            if (workflowNode.getRuntimeResource() != null && workflowNode.getRuntimeResource().containsKey("resource.group.image.id")) {
                workflowNode.getRuntimeResource().remove("resource.group.image.id");
            }
        }
        // Only DI nodes get this handling. Their "datasource" property has the form "source names
        // separated by spaces, a comma, then the destination". For example, "a b,c" gives the
        // sources [a, b] and the destination "c". Only the first comma splits the two parts. A
        // name with no comma, such as "a", is both the only source and the destination.
        if (CodeProgramType.DI.name().equalsIgnoreCase(workflowNode.getNodeType())) {
            if (workflowNode.getCustomProperties() != null && workflowNode.getCustomProperties().containsKey("datasource")) {
                String datasources = (String) workflowNode.getCustomProperties().get("datasource");
                // Sources are split on single spaces, so "a  b" (two spaces) also gives an empty
                // name between them.
                List<String> srcDs = Arrays.asList(datasources.split(",", 2)[0].trim().split(" "));
                String destDs = datasources.substring(datasources.indexOf(",")+1).trim();
                try {
                    // A blank script is first replaced by the DI template, so the rewrite has
                    // steps to work on.
                    if (StringUtils.isBlank(workflowNode.getScript())) {
                        workflowNode.setScript(DataWorksDITemplateConstants.DATAWORKS_DI_TEMPLATE);
                    }
                    JSONObject script = JSONObject.parseObject(workflowNode.getScript());
                    // A script without a "steps" array throws inside this try; the error is logged
                    // and the script is not rewritten.
                    script.getJSONArray("steps").forEach(x -> {
                        JSONObject step = (JSONObject) x;
                        if (step.containsKey("category") && step.getString("category").equalsIgnoreCase("reader")) {
                            if (!step.containsKey("parameter")) {
                                step.put("parameter", new JSONObject());
                            }
                            // A reader with a single "datasource" gets the first source. A reader
                            // with a "connection" array gets one source per connection by index,
                            // and a reader with neither gets "datasource" added.
                            if (step.getJSONObject("parameter").containsKey("datasource") && !srcDs.isEmpty()) {
                                step.getJSONObject("parameter").put("datasource", srcDs.get(0));
                            } else if (step.getJSONObject("parameter").containsKey("connection")) {
                                JSONArray connections = step.getJSONObject("parameter").getJSONArray("connection");
                                for (int i = 0; i < connections.size(); i++) {
                                    JSONObject connection = connections.getJSONObject(i);
                                    // With sources [a, b] and three connections, connections 0 and
                                    // 1 get a and b, and connection 2 keeps its old value.
                                    if (!srcDs.isEmpty() && srcDs.size() > i) {
                                        connection.put("datasource", srcDs.get(i));
                                    }
                                }
                            } else {
                                step.getJSONObject("parameter").put("datasource", srcDs.get(0));
                            }
                        } else if (step.containsKey("category") && step.getString("category").equalsIgnoreCase("writer")){
                            if (!step.containsKey("parameter")) {
                                step.put("parameter", new JSONObject());
                            }
                            // A writer's datasource is changed only if the key already exists; it
                            // is never added.
                            if (step.getJSONObject("parameter").containsKey("datasource")) {
                                step.getJSONObject("parameter").put("datasource", destDs);
                            }
                        }
                    });
                    // The script is written back as compact JSON, so its original layout is not
                    // kept.
                    workflowNode.setScript(script.toJSONString());
                } catch (Exception e) {
                    log.error("节点{}欲更新DI内容，但脚本内容非法:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), e);
                }
            }
            // The DI resource group is stored in two places, the runtime resource map and the
            // script's extend.resourceGroup. When the cell is cleared, the script is changed only
            // if the runtime key existed.
            if (isPropertyValueValidNotNull(DI_RESOURCE_GROUP_IDENTIFIER)) {
                if (workflowNode.getRuntimeResource() == null) {
                    workflowNode.setRuntimeResource(new HashMap<>());
                }
                workflowNode.getRuntimeResource().put("di.resource.group.identifier", (String) getPropertyValue(DI_RESOURCE_GROUP_IDENTIFIER));
                try {
                    JSONObject script = JSONObject.parseObject(workflowNode.getScript());
                    if (!script.containsKey("extend")) {
                        script.put("extend", new JSONObject());
                    }
                    script.getJSONObject("extend").put("resourceGroup", getPropertyValue(DI_RESOURCE_GROUP_IDENTIFIER));
                    workflowNode.setScript(script.toJSONString());
                } catch (Exception e) {
                    log.error("节点{}欲更新DI内容，但脚本内容非法:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), e);
                }
            } else if (isPropertyValueValid(DI_RESOURCE_GROUP_IDENTIFIER)) {
                if (workflowNode.getRuntimeResource() != null && workflowNode.getRuntimeResource().containsKey("di.resource.group.identifier")) {
                    workflowNode.getRuntimeResource().remove("di.resource.group.identifier");
                    try {
                        JSONObject script = JSONObject.parseObject(workflowNode.getScript());
                        if (script.containsKey("extend") && script.getJSONObject("extend").containsKey("resourceGroup")) {
                            script.getJSONObject("extend").remove("resourceGroup");
                        }
                        workflowNode.setScript(script.toJSONString());
                    } catch (Exception e) {
                        log.error("节点{}欲更新DI内容，但脚本内容非法:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), e);
                    }
                }
            }
            // The runtime key is stored before the script is parsed. If Float.valueOf fails on
            // text such as "abc", the map keeps that text while the script's extend.cu stays as it
            // was. Valid text such as "2" is written as 2.0.
            if (isPropertyValueValidNotNull(WORKFLOW_DI_CU)) {
                if (workflowNode.getRuntimeResource() == null) {
                    workflowNode.setRuntimeResource(new HashMap<>());
                }
                workflowNode.getRuntimeResource().put("workflow.di.cu", (String) getPropertyValue(WORKFLOW_DI_CU));
                try {
                    JSONObject script = JSONObject.parseObject(workflowNode.getScript());
                    if (!script.containsKey("extend")) {
                        script.put("extend", new JSONObject());
                    }
                    script.getJSONObject("extend").put("cu", Float.valueOf((String) getPropertyValue(WORKFLOW_DI_CU)));
                    workflowNode.setScript(script.toJSONString());
                } catch (Exception e) {
                    log.error("节点{}欲更新DI内容，但脚本内容非法:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), e);
                }
            } else if (isPropertyValueValid(WORKFLOW_DI_CU)) {
                if (workflowNode.getRuntimeResource() != null && workflowNode.getRuntimeResource().containsKey("workflow.di.cu")) {
                    workflowNode.getRuntimeResource().remove("workflow.di.cu");
                    try {
                        JSONObject script = JSONObject.parseObject(workflowNode.getScript());
                        if (script.containsKey("extend") && script.getJSONObject("extend").containsKey("cu")) {
                            script.getJSONObject("extend").remove("cu");
                        }
                        workflowNode.setScript(script.toJSONString());
                    } catch (Exception e) {
                        log.error("节点{}欲更新DI内容，但脚本内容非法:{}", workflowNode.getNodeId()+workflowNode.getNodeName(), e);
                    }
                }
            }
        }
    }

    /**
     * Lists every column with its header text and three flags: whether users may edit it, whether
     * it appears in Excel, and whether it appears in the JSON report. The declaration order is the
     * default column order.
     */
    public enum WorkflowNodeSheetColumn {
        NODE_ID("ID", false, true, true),
        NODE_NAME("名称", false, true, true),
        TGT_NODE_ID("目标ID（Writer写入后）", false, true, false),
        TGT_NODE_NAME("目标名称（Writer写入后）", false, true, false),
        OWNER("责任人", true, true, false),
        OWNER_TYPE("责任人类型", false, false, true),
        DESCRIPTION("备注", true, true, false),
        PROJECT_ID("所属工作空间ID", false, false, true),
        WORKFLOW_ID("所属WorkflowID", false, true, true),
        CATEGORY_VALUE("节点目录值", true, true, true),
        WORKFLOW_NAME("所属WorkflowName", false, true, true),
        NODE_TYPE("类型", false, true, true),
        DB_TYPE("相关数据源类型", false, true, true),
        ENGINE_NAME("相关数据源", true, true, true),
        PARAM("调度参数（JSON格式）", true, true, false),
        ADVANCED_PARAM("进阶参数", false, false, true),
        SCRIPT("脚本", false, false, true),
        SCRIPT_PATH("脚本在包内相对位置", false, false, true),
        SCRIPT_PARAMS("脚本参数提取（JSON格式）", true, true, false),
        PARENT_ID("上游ID（逗号分隔）", false, true, false),
        SCHEDULE_TYPE("调度类型（周期调度Scheduler/手动Manual）", true, true, false),
        CRON("调度信息（Cron表达式）", true, true, false),
        INSTANCE_MODE("实例生成方式（IMMEDIATELY/T_PLUS_1）", true, true, false),
        SCHEDULE_MODE("调度类型（NORMAL/PAUSE/SKIP）", true, true, true),
        RERUN_MODE("重跑类型（ALL_ALLOWED/ALL_DENIED/FAILURE_ALLOWED）", true, true, false),
        RERUN_TIMES("重跑次数", true, true, false),
        RERUN_INTERVAL("重跑间隔", true, true, false),
        TIMEOUT("超时时间", false, false, true),
        PRIORITY("优先级", false, false, true),
        RUNTIME_RESOURCE("运行时资源", false, false, true),
        RESOURCE_GROUP_IDENTIFIER("调度资源组", true, true, false),
        WORFKLOW_SCHDULE_CU("计算CU", true, true, false),
        RESOURCE_GROUP_IMAGE_ID("镜像", true, true, false),
        DI_RESOURCE_GROUP_IDENTIFIER("数据集成资源组（仅DI）", true, true, false),
        WORKFLOW_DI_CU("数据集成cu（仅DI）", true, true, false),
        OFFLINE_STATE("发布状态", false, true, true),
        ORIGINAL_ID("源端ID（若任务流由迁移而来）", false, true, false),
        EXTRA("扩展信息", false, false, true)
        ;
        private String description;
        private Boolean canModify;
        private Boolean isForExcel;
        private Boolean isForSR;

        WorkflowNodeSheetColumn(String description, Boolean canModify, Boolean isForExcel, Boolean isForSR) {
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

        public Boolean getIsForExcel(){return isForExcel;}

        public Boolean getIsForSR(){return isForSR;}

        /**
         * Matches either the header text or the enum name, exactly and case-sensitively, checking
         * constants in declaration order. Both "ID" and "NODE_ID" give NODE_ID, and any other text
         * gives null.
         */
        public static WorkflowNodeSheetColumn of(String colName) {
            for (WorkflowNodeSheetColumn column:values()) {
                if (column.getDescription().equals(colName)) {
                    return column;
                }
                if (column.name().equals(colName)) {
                    return column;
                }
            }
            return null;
        }
    }
}
