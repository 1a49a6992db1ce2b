/*
 * Checks the node sheet in both directions. Export fills one row from a node, optionally with its
 * workflow, which adds the project id and the parent ids found in the workflow's relations. Import
 * builds a sheet from a header list and a row of cells. setNodePropertyValueFromExcel then edits
 * an existing node, while createNewNodeFromExcel fills a new one and adds its relations. A cell
 * with text sets its field, an empty cell blanks or removes it, and DO_NOT_MODIFY leaves it as it
 * was. For DI nodes, import also rewrites the JSON job script from the stored datasources,
 * resource group and CU.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.constant.DataWorksDITemplateConstants;
import com.aliyun.migration.api.constant.report.WorkflowNodeSheetProperties.WorkflowNodeSheetColumn;
import com.aliyun.migration.teleport.common.element.meta.workflow.RelationPackage;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.aliyun.migration.api.constant.report.StatisticsReportConstant.DO_NOT_MODIFY;
import static com.aliyun.migration.api.constant.report.WorkflowNodeSheetProperties.WorkflowNodeSheetColumn.*;
import static org.junit.jupiter.api.Assertions.*;

class WorkflowNodeSheetPropertiesTest {

    private static RelationPackage relation(String from, String to) {
        RelationPackage relation = new RelationPackage();
        relation.setFrom(from);
        relation.setTo(to);
        return relation;
    }

    /**
     * Every test node starts with workflow id own_wf, so a test can tell whether an id came from
     * the node or from a workflow passed alongside it.
     */
    private static WorkflowNode node(String id, String type) {
        WorkflowNode node = new WorkflowNode();
        node.setNodeId(id);
        node.setNodeName("name_" + id);
        node.setNodeType(type);
        node.setWorkflowId("own_wf");
        return node;
    }

    /** Reads one edited row with one cell for each of the given columns. */
    private static WorkflowNodeSheetProperties row(List<WorkflowNodeSheetColumn> columns, String... cells) {
        // Headers are the columns' descriptions, the same text the export writes, so the sheet can
        // pair each cell with its column; Arrays.asList keeps the cells in the given order.
        WorkflowNodeSheetProperties sheet = new WorkflowNodeSheetProperties(
                columns.stream().map(WorkflowNodeSheetColumn::getDescription).collect(Collectors.toList()));
        sheet.setPropertyValue(Arrays.asList(cells));
        return sheet;
    }

    private static WorkflowNode diNode(String script, String datasource) {
        WorkflowNode node = node("d1", "DI");
        node.setScript(script);
        // A null datasource leaves customProperties unset; otherwise it goes into a mutable
        // HashMap, because import both writes and removes that key.
        if (datasource != null) {
            node.setCustomProperties(new HashMap<>(Map.of("datasource", datasource)));
        }
        return node;
    }

    @Test
    void exportsANodeOfAWorkflow() {
        WorkflowNode node = node("n3", "SHELL");
        node.setTNodeId("t3");
        node.setCustomProperties(new HashMap<>(Map.of(StatisticsReportConstant.RAW_SCRIPT_PARAMS, List.of("${a}", "${b}"))));
        node.setRuntimeResource(Map.of("resource.group.identifier", "rg1", "workflow.schedule.cu", "0.5"));
        node.setInstanceMode(WorkflowNode.InstanceMode.T_PLUS_1);
        Workflow workflow = new Workflow();
        workflow.setProjectId("p1");
        workflow.setWorkflowId("wf1");
        // Parents are the from ends of relations whose to end is the node id n3 or its target id
        // t3, giving "n1,n2"; n3 to n4 is outgoing and ignored.
        workflow.setNodeRelations(List.of(relation("n1", "n3"), relation("n2", "t3"), relation("n3", "n4")));

        WorkflowNodeSheetProperties sheet = new WorkflowNodeSheetProperties();
        sheet.setPropertyValue(workflow, node);
        List<String> headers = sheet.getHeadersForExcel();
        List<String> values = sheet.getValuesForExcel();

        assertEquals(headers.size(), values.size());
        assertEquals(headers.size(), sheet.getColumnsCanModifyForExcel().size());
        assertEquals("n1,n2", values.get(headers.indexOf(PARENT_ID.getDescription())));
        assertEquals("wf1", values.get(headers.indexOf(WORKFLOW_ID.getDescription())));
        assertEquals("p1", sheet.getPropertyValue(PROJECT_ID));
        // Each raw script parameter becomes a key mapped to itself in the JSON cell, so an
        // untouched cell replaces nothing on import.
        assertEquals(Map.of("${a}", "${a}", "${b}", "${b}"),
                JSONObject.parseObject(values.get(headers.indexOf(SCRIPT_PARAMS.getDescription()))));
        // Runtime resource entries become separate columns by key; the DI resource group is
        // absent, so its cell is the empty string rather than null.
        assertEquals("rg1", values.get(headers.indexOf(RESOURCE_GROUP_IDENTIFIER.getDescription())));
        assertEquals("0.5", values.get(headers.indexOf(WORFKLOW_SCHDULE_CU.getDescription())));
        assertEquals("", values.get(headers.indexOf(DI_RESOURCE_GROUP_IDENTIFIER.getDescription())));
        assertEquals("T_PLUS_1", values.get(headers.indexOf(INSTANCE_MODE.getDescription())));
        // The node has no trigger, yet the schedule type cell reads Scheduler.
        assertEquals("Scheduler", values.get(headers.indexOf(SCHEDULE_TYPE.getDescription())));
    }

    @Test
    void exportsANodeOnItsOwn() {
        WorkflowNode node = node("n3", "SHELL");
        WorkflowNodeSheetProperties sheet = new WorkflowNodeSheetProperties();
        // A value set before setPropertyValue(node) survives it, because the node-only overload
        // does not touch the parent id column.
        sheet.setPropertyValue(PARENT_ID, "kept");
        sheet.setPropertyValue(node);

        assertEquals("own_wf", sheet.getPropertyValue(WORKFLOW_ID));
        assertEquals("kept", sheet.getPropertyValue(PARENT_ID));
        // With no raw script parameters the parameter cell is "{}"; as a side effect, the export
        // gives the node a customProperties map where it had null.
        assertEquals("{}", sheet.getPropertyValue(SCRIPT_PARAMS));
        assertNotNull(node.getCustomProperties());
    }

    @Test
    void aValueSetsABlankCellClearsAndDoNotModifyKeeps() {
        WorkflowNode node = node("n1", "SHELL");
        node.setOwner("alice");
        node.setDescription("old");
        node.setCategoryValue("/a");
        node.setParamMap(Map.of("k", "v"));
        node.setCustomProperties(new HashMap<>(Map.of("datasource", "ds_old")));

        List<WorkflowNodeSheetColumn> columns = List.of(OWNER, DESCRIPTION, CATEGORY_VALUE, ENGINE_NAME, PARAM);
        // OWNER takes the new text, an empty DESCRIPTION becomes the empty string rather than
        // null, and DO_NOT_MODIFY keeps the category. ENGINE_NAME is stored as customProperties
        // "datasource", and PARAM is parsed as JSON into the param map.
        row(columns, "bob", "", DO_NOT_MODIFY, "ds_new", "{\"p\":\"1\"}").setNodePropertyValueFromExcel(node);
        assertEquals("bob", node.getOwner());
        assertEquals("", node.getDescription());
        assertEquals("/a", node.getCategoryValue());
        assertEquals("ds_new", node.getCustomProperties().get("datasource"));
        assertEquals(Map.of("p", "1"), node.getParamMap());

        // An empty ENGINE_NAME removes the datasource key, and PARAM text that is not valid JSON
        // sets the param map to null instead of throwing.
        row(columns, DO_NOT_MODIFY, DO_NOT_MODIFY, DO_NOT_MODIFY, "", "{bad").setNodePropertyValueFromExcel(node);
        assertEquals("bob", node.getOwner());
        assertFalse(node.getCustomProperties().containsKey("datasource"));
        assertNull(node.getParamMap());
    }

    @Test
    void scriptParamsReplaceTheEditedNamesInTheScript() {
        WorkflowNode node = node("n1", "SHELL");
        node.setScript("select ${a} from t where d = ${b}");

        // The cell maps each old name to its replacement: ${a} becomes col throughout the script,
        // while ${b}, mapped to itself, stays.
        row(List.of(SCRIPT_PARAMS), "{\"${a}\":\"col\",\"${b}\":\"${b}\"}").setNodePropertyValueFromExcel(node);
        assertEquals("select col from t where d = ${b}", node.getScript());

        // Text that does not parse as JSON leaves the script as it was, without an error.
        row(List.of(SCRIPT_PARAMS), "not json").setNodePropertyValueFromExcel(node);
        assertEquals("select col from t where d = ${b}", node.getScript());
    }

    @Test
    void enumAndNumberCells() {
        WorkflowNode node = node("n1", "SHELL");
        node.setState(WorkflowNode.Recurrence.NORMAL);
        List<WorkflowNodeSheetColumn> columns = List.of(INSTANCE_MODE, SCHEDULE_MODE, RERUN_MODE, RERUN_TIMES, RERUN_INTERVAL, CRON);

        // Enum cells take a constant's name, and an unknown name such as bogus gives null. Number
        // cells are parsed as integers, with an empty cell giving null, and the CRON cell creates
        // the node's trigger when it has none.
        row(columns, "IMMEDIATELY", "bogus", "ALL_DENIED", "3", "", "0 0 5 * * ?").setNodePropertyValueFromExcel(node);
        assertEquals(WorkflowNode.InstanceMode.IMMEDIATELY, node.getInstanceMode());
        assertNull(node.getState());
        assertEquals(WorkflowNode.RerunMode.ALL_DENIED, node.getRerunMode());
        assertEquals(3, node.getRerunTimes());
        assertNull(node.getRerunInterval());
        assertEquals("0 0 5 * * ?", node.getTrigger().getCron());

        WorkflowNodeSheetProperties notANumber = row(List.of(RERUN_TIMES), "three");
        // A non-numeric number cell throws NumberFormatException, unlike a bad enum name.
        assertThrows(NumberFormatException.class, () -> notANumber.setNodePropertyValueFromExcel(node));
    }

    @Test
    void diDatasourcesAreWrittenIntoReaderAndWriterSteps() {
        String script = "{\"type\":\"job\",\"steps\":["
                + "{\"category\":\"reader\",\"parameter\":{\"datasource\":\"old\"}},"
                + "{\"category\":\"reader\",\"parameter\":{\"connection\":[{\"datasource\":\"x\"},{\"datasource\":\"y\"},{\"datasource\":\"z\"}]}},"
                + "{\"category\":\"reader\"},"
                + "{\"category\":\"writer\",\"parameter\":{\"datasource\":\"old\"}},"
                + "{\"category\":\"writer\",\"parameter\":{}}]}";
        // The stored datasource "a b,c" splits at the comma into reader names "a b" and writer
        // name "c", and the reader part splits again at the space.
        WorkflowNode node = diNode(script, "a b,c");

        // Any import on a DI node rewrites its script from the stored datasource, even though only
        // OWNER changed here.
        row(List.of(OWNER), "bob").setNodePropertyValueFromExcel(node);

        List<JSONObject> steps = JSONObject.parseObject(node.getScript()).getJSONArray("steps").toList(JSONObject.class);
        // Trace of the five steps: a plain reader datasource takes the first reader name a. The
        // connection list takes a and b by position and keeps z where names run out. The reader
        // without a parameter gets one holding a. The writer with a datasource takes c, and the
        // writer whose parameter lacks the key stays without one.
        assertEquals("a", steps.get(0).getJSONObject("parameter").getString("datasource"));
        assertEquals(List.of("a", "b", "z"), steps.get(1).getJSONObject("parameter").getJSONArray("connection")
                .toList(JSONObject.class).stream().map(c -> c.getString("datasource")).collect(Collectors.toList()));
        assertEquals("a", steps.get(2).getJSONObject("parameter").getString("datasource"));
        assertEquals("c", steps.get(3).getJSONObject("parameter").getString("datasource"));
        assertFalse(steps.get(4).getJSONObject("parameter").containsKey("datasource"));

        WorkflowNode sameDatasource = diNode(script, "a b,c");
        // An edited ENGINE_NAME of d, having no comma, is applied to both reader and writer steps.
        row(List.of(ENGINE_NAME), "d").setNodePropertyValueFromExcel(sameDatasource);
        steps = JSONObject.parseObject(sameDatasource.getScript()).getJSONArray("steps").toList(JSONObject.class);
        assertEquals("d", steps.get(0).getJSONObject("parameter").getString("datasource"));
        assertEquals("d", steps.get(3).getJSONObject("parameter").getString("datasource"));
    }

    @Test
    void aBlankDiScriptBecomesTheJobSkeleton() {
        // A blank script, here a single space, is replaced by the DI job template; the result
        // parses to exactly the template JSON, unchanged by the datasource a,c.
        WorkflowNode node = diNode(" ", "a,c");

        row(List.of(OWNER), "bob").setNodePropertyValueFromExcel(node);

        assertEquals(JSONObject.parseObject(DataWorksDITemplateConstants.DATAWORKS_DI_TEMPLATE), JSONObject.parseObject(node.getScript()));
    }

    @Test
    void diResourceGroupAndCuStayInStepWithTheScript() {
        WorkflowNode node = diNode("{\"type\":\"job\",\"steps\":[]}", null);
        List<WorkflowNodeSheetColumn> columns = List.of(DI_RESOURCE_GROUP_IDENTIFIER, WORKFLOW_DI_CU);

        // The DI resource group and CU go both into runtimeResource under their own keys and into
        // the script's extend object as resourceGroup and cu, with cu stored as a number.
        row(columns, "di_rg", "0.5").setNodePropertyValueFromExcel(node);
        JSONObject extend = JSONObject.parseObject(node.getScript()).getJSONObject("extend");
        assertEquals("di_rg", node.getRuntimeResource().get("di.resource.group.identifier"));
        assertEquals("0.5", node.getRuntimeResource().get("workflow.di.cu"));
        assertEquals("di_rg", extend.getString("resourceGroup"));
        assertEquals(0.5f, extend.getFloatValue("cu"));

        // Empty cells remove the keys from both places, leaving runtimeResource and extend empty
        // rather than null.
        row(columns, "", "").setNodePropertyValueFromExcel(node);
        extend = JSONObject.parseObject(node.getScript()).getJSONObject("extend");
        assertTrue(node.getRuntimeResource().isEmpty());
        assertTrue(extend.isEmpty());
    }

    @Test
    void createsANodeWithOneRelationPerParent() {
        List<RelationPackage> relations = new ArrayList<>();
        WorkflowNode node = new WorkflowNode();

        // PARENT_ID "n1,n2" splits at the comma into one relation per parent, each pointing to the
        // new node n5 and appended to the caller's list.
        row(List.of(NODE_ID, NODE_NAME, WORKFLOW_ID, NODE_TYPE, SCRIPT, PARENT_ID), "n5", "five", "wf1", "SHELL", "echo", "n1,n2")
                .createNewNodeFromExcel(node, relations);

        assertEquals("n5", node.getNodeId());
        assertEquals("wf1", node.getWorkflowId());
        assertEquals("echo", node.getScript());
        assertEquals(List.of("n1", "n2"), relations.stream().map(RelationPackage::getFrom).collect(Collectors.toList()));
        assertTrue(relations.stream().allMatch(r -> r.getTo().equals("n5")));

        WorkflowNode untyped = new WorkflowNode();
        // A row without NODE_TYPE or SCRIPT still creates a node from the columns it has.
        row(List.of(NODE_ID, NODE_NAME), "n6", "six").createNewNodeFromExcel(untyped, relations);
        assertEquals("six", untyped.getNodeName());
    }

    @Test
    void valuesForSrTruncateOverlongStrings() {
        WorkflowNode node = node("n1", "SHELL");
        // The 70000-character script is cut to 60000 characters behind a warning prefix and a
        // newline. The 65533-character script path is within its limit and kept whole.
        node.setScript("x".repeat(70000));
        node.setScriptPath("y".repeat(65533));
        node.setCustomProperties(new HashMap<>(Map.of("k", "v")));
        WorkflowNodeSheetProperties sheet = new WorkflowNodeSheetProperties();
        sheet.setPropertyValue(node);
        sheet.setMetaInfo("t", "v", 1L);
        JSONObject json = sheet.getValuesForSR();

        String script = json.getString("script");
        assertTrue(script.startsWith("【警告】"));
        assertTrue(script.endsWith("\n" + "x".repeat(60000)));
        assertEquals(65533, json.getString("script_path").length());
        assertEquals("n1", json.get("node_id"));
        // customProperties is sent as the advanced_param JSON string, owner is left out, and
        // tenant, creation time and uuid columns are added.
        assertEquals("{\"k\":\"v\"}", json.get("advanced_param"));
        assertFalse(json.containsKey("owner"));
        assertTrue(Stream.of("tenant_id", "gmt_create", "uuid").allMatch(json::containsKey));
    }
}
