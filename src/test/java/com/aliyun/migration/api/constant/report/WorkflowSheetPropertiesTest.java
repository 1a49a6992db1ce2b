/*
 * Checks the workflow sheet in both directions. Export fills one row from a workflow and derives
 * some cells: the joined trigger crons, the node count, the business flag and the instance mode
 * read from customProperties. Import builds a sheet from headers and cells, then either edits an
 * existing workflow or fills a new one. Text sets a field, an empty cell clears it, and
 * DO_NOT_MODIFY keeps it. getValuesForSR adds audit columns once setMetaInfo has run.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.constant.report.WorkflowSheetProperties.WorkflowSheetColumn;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowTrigger;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.aliyun.migration.api.constant.report.StatisticsReportConstant.DO_NOT_MODIFY;
import static org.junit.jupiter.api.Assertions.*;

class WorkflowSheetPropertiesTest {

    private static WorkflowTrigger trigger(String type, String cron) {
        WorkflowTrigger trigger = new WorkflowTrigger();
        trigger.setType(type);
        trigger.setCron(cron);
        return trigger;
    }

    /**
     * The fixture has three triggers, the middle one with an empty cron, and two nodes; its maps
     * and trigger list are mutable because import writes into them.
     */
    private static Workflow workflow() {
        Workflow wf = new Workflow();
        wf.setProjectId("p1");
        wf.setWorkflowId("wf1");
        wf.setWorkflowName("orders");
        wf.setCategoryValue("/biz");
        wf.setOwner("alice");
        wf.setDescription("daily");
        wf.setParamMap(new HashMap<>(Map.of("k", "v")));
        wf.setCustomProperties(new HashMap<>(Map.of("instance.mode", "T_PLUS_1")));
        wf.setTriggers(new ArrayList<>(List.of(trigger("Scheduler", "0 0 1 * * ?"), trigger("Scheduler", ""),
                trigger("Scheduler", "0 0 2 * * ?"))));
        wf.setWorkflowNodes(List.of(new WorkflowNode(), new WorkflowNode()));
        return wf;
    }

    /** Reads one edited row through the given headers, as a sheet with those columns would. */
    private static WorkflowSheetProperties row(List<String> headers, String... cells) {
        WorkflowSheetProperties sheet = new WorkflowSheetProperties(headers);
        sheet.setPropertyValue(Arrays.asList(cells));
        return sheet;
    }

    private static String header(WorkflowSheetColumn column) {
        return column.getDescription();
    }

    @Test
    void exportsAWorkflowAsAlignedHeadersValuesAndFlags() {
        WorkflowSheetProperties sheet = new WorkflowSheetProperties();
        sheet.setPropertyValue(workflow());
        List<String> headers = sheet.getHeadersForExcel();
        List<String> values = sheet.getValuesForExcel();
        List<Boolean> flags = sheet.getColumnsCanModifyForExcel();

        assertEquals(headers.size(), values.size());
        assertEquals(headers.size(), flags.size());
        // PROJECT_ID is not a spreadsheet column, though the SR record still carries project_id.
        assertFalse(headers.contains(header(WorkflowSheetColumn.PROJECT_ID)));
        assertEquals("wf1", values.get(headers.indexOf(header(WorkflowSheetColumn.WORKFLOW_ID))));
        // Crons of all triggers are joined with semicolons and the empty one is skipped, so three
        // triggers give two entries.
        assertEquals("0 0 1 * * ?;0 0 2 * * ?", values.get(headers.indexOf(header(WorkflowSheetColumn.CRON))));
        assertEquals("Scheduler", values.get(headers.indexOf(header(WorkflowSheetColumn.SCHEDULE_TYPE))));
        // Node count is the size of workflowNodes written as text, and a null isBusiness shows as
        // "false".
        assertEquals("2", values.get(headers.indexOf(header(WorkflowSheetColumn.NODE_COUNT))));
        assertEquals("false", values.get(headers.indexOf(header(WorkflowSheetColumn.IS_BUSSINESS))));
        assertEquals("T_PLUS_1", values.get(headers.indexOf(header(WorkflowSheetColumn.INSTANCE_MODE))));
        assertEquals(Map.of("k", "v"), JSONObject.parseObject(values.get(headers.indexOf(header(WorkflowSheetColumn.PARAM)))));
        // Owner is flagged editable and the name is not; the flags list lines up index by index
        // with the headers.
        assertTrue(flags.get(headers.indexOf(header(WorkflowSheetColumn.OWNER))));
        assertFalse(flags.get(headers.indexOf(header(WorkflowSheetColumn.WORKFLOW_NAME))));
    }

    @Test
    void aWorkflowWithoutTriggersIsScheduledWithNoCron() {
        WorkflowSheetProperties sheet = new WorkflowSheetProperties();
        sheet.setPropertyValue(new Workflow());

        // With no triggers the schedule type still reads Scheduler and cron is null, and a null
        // param map reads "{}". getPropertyValue returns the number 0 here, while the exported
        // cell is text.
        assertEquals("Scheduler", sheet.getPropertyValue(WorkflowSheetColumn.SCHEDULE_TYPE));
        assertNull(sheet.getPropertyValue(WorkflowSheetColumn.CRON));
        assertEquals("{}", sheet.getPropertyValue(WorkflowSheetColumn.PARAM));
        assertEquals(0, sheet.getPropertyValue(WorkflowSheetColumn.NODE_COUNT));
    }

    @Test
    void readsARowThroughItsHeaders() {
        // Four headers but three cells: the unknown header is skipped, and the fourth header,
        // DESCRIPTION's, has no cell, so it reads null. isPropertyValueValid is still true for it,
        // because its header appears, and false for PARAM, whose header is absent.
        WorkflowSheetProperties sheet = row(List.of("工作流ID", "未知列", "OWNER", "备注"), "wf9", "x", "bob");

        assertEquals("wf9", sheet.getPropertyValue(WorkflowSheetColumn.WORKFLOW_ID));
        assertEquals("bob", sheet.getPropertyValue(WorkflowSheetColumn.OWNER));
        assertNull(sheet.getPropertyValue(WorkflowSheetColumn.DESCRIPTION));
        assertTrue(sheet.isPropertyValueValid(WorkflowSheetColumn.DESCRIPTION));
        assertFalse(sheet.isPropertyValueValid(WorkflowSheetColumn.PARAM));
    }

    @Test
    void aValueSetsABlankCellClearsAndDoNotModifyKeeps() {
        List<String> headers = List.of(header(WorkflowSheetColumn.OWNER), header(WorkflowSheetColumn.DESCRIPTION),
                header(WorkflowSheetColumn.PARAM), header(WorkflowSheetColumn.IS_BUSSINESS),
                header(WorkflowSheetColumn.INSTANCE_MODE));

        Workflow wf = workflow();
        // An empty description becomes null here, unlike the node sheet's empty string. "true"
        // sets the business flag, and DO_NOT_MODIFY keeps the param map and instance mode.
        row(headers, "carol", "", DO_NOT_MODIFY, "true", DO_NOT_MODIFY).setWorkflowPropertyValueFromExcel(wf);
        assertEquals("carol", wf.getOwner());
        assertNull(wf.getDescription());
        assertEquals(Map.of("k", "v"), wf.getParamMap());
        assertTrue(wf.getIsBusiness());
        assertEquals("T_PLUS_1", wf.getCustomProperties().get("instance.mode"));

        // A JSON param cell replaces the whole map, with 1 parsed as a number, and the instance
        // mode text is written into customProperties.
        row(headers, DO_NOT_MODIFY, DO_NOT_MODIFY, "{\"x\":1}", DO_NOT_MODIFY, "IMMEDIATELY").setWorkflowPropertyValueFromExcel(wf);
        assertEquals("carol", wf.getOwner());
        assertEquals(Map.of("x", 1), wf.getParamMap());
        assertFalse(wf.getIsBusiness());
        assertEquals("IMMEDIATELY", wf.getCustomProperties().get("instance.mode"));

        // Text that is not JSON sets the param map to null, any text other than true, such as yes,
        // gives false, and an empty instance mode removes the key.
        row(headers, DO_NOT_MODIFY, DO_NOT_MODIFY, "{not json", "yes", "").setWorkflowPropertyValueFromExcel(wf);
        assertNull(wf.getParamMap());
        assertFalse(wf.getIsBusiness());
        assertFalse(wf.getCustomProperties().containsKey("instance.mode"));

        wf.setParamMap(new HashMap<>(Map.of("k", "v")));
        // Only three cells for five headers; the empty third cell still clears the param map.
        row(headers, DO_NOT_MODIFY, DO_NOT_MODIFY, "").setWorkflowPropertyValueFromExcel(wf);
        assertNull(wf.getParamMap());
    }

    @Test
    void scheduleTypeAndCronEditTheFirstTrigger() {
        List<String> headers = List.of(header(WorkflowSheetColumn.SCHEDULE_TYPE), header(WorkflowSheetColumn.CRON));

        Workflow wf = new Workflow();
        // Empty schedule type and cron on a workflow with no triggers create no trigger list.
        row(headers, "", "").setWorkflowPropertyValueFromExcel(wf);
        assertNull(wf.getTriggers());

        // A cron with no triggers creates one trigger holding that cron and a null type.
        row(headers, DO_NOT_MODIFY, "0 0 3 * * ?").setWorkflowPropertyValueFromExcel(wf);
        assertEquals(1, wf.getTriggers().size());
        assertEquals("0 0 3 * * ?", wf.getTriggers().get(0).getCron());
        assertNull(wf.getTriggers().get(0).getType());

        // Later edits change that first trigger rather than adding another.
        row(headers, "Manual", DO_NOT_MODIFY).setWorkflowPropertyValueFromExcel(wf);
        assertEquals(1, wf.getTriggers().size());
        assertEquals("Manual", wf.getTriggers().get(0).getType());

        Workflow scheduled = workflow();
        // Only the first trigger is edited, even though export joins the crons of all of them; the
        // third keeps 0 0 2 * * ?.
        row(headers, "", "").setWorkflowPropertyValueFromExcel(scheduled);
        assertNull(scheduled.getTriggers().get(0).getType());
        assertNull(scheduled.getTriggers().get(0).getCron());
        assertEquals("0 0 2 * * ?", scheduled.getTriggers().get(2).getCron());
    }

    @Test
    void createsAWorkflowFromARow() {
        Workflow wf = new Workflow();
        // Raw header text works as well as the column descriptions; creation fills id, name,
        // category, owner and a first trigger's cron, and leaves the target id null.
        row(List.of("工作流ID", "工作流名称", "路径", "责任人", "调度信息（Cron表达式）"), "wf7", "sales", "/biz", "dan", "0 0 4 * * ?")
                .createWorkflowFromExcel(wf);

        assertEquals("wf7", wf.getWorkflowId());
        assertEquals("sales", wf.getWorkflowName());
        assertEquals("/biz", wf.getCategoryValue());
        assertEquals("dan", wf.getOwner());
        assertNull(wf.getTWorkflowId());
        assertEquals("0 0 4 * * ?", wf.getTriggers().get(0).getCron());
    }

    @Test
    void valuesForSrKeepOnlySrColumnsAndAddTheAuditColumns() {
        WorkflowSheetProperties sheet = new WorkflowSheetProperties();
        sheet.setPropertyValue(workflow());
        sheet.setMetaInfo("tenant1", "v3", 42L);
        JSONObject json = sheet.getValuesForSR();

        // SR keys are lower-case; project_id and tgt_workflow_name are included though not in the
        // spreadsheet row, while category_value and cron are left out.
        assertEquals("wf1", json.get("workflow_id"));
        assertEquals("p1", json.get("project_id"));
        assertTrue(json.containsKey("tgt_workflow_name"));
        assertFalse(json.containsKey("category_value"));
        assertFalse(json.containsKey("cron"));
        assertTrue(json.keySet().stream().allMatch(key -> key.equals(key.toLowerCase())));
        assertEquals("tenant1", json.get("tenant_id"));
        assertEquals("v3", json.get("meta_version"));
        // setMetaInfo's three values become tenant_id, meta_version and schedule_datasource_id.
        // is_deleted is 0, gmt_create is a yyyy-MM-dd HH:mm:ss time and uuid is a digit string.
        assertEquals(42L, json.get("schedule_datasource_id"));
        assertEquals(0, json.get("is_deleted"));
        assertTrue(json.getString("gmt_create").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(json.getString("uuid").matches("\\d+"));
    }
}
