/*
 * Checks the smaller sheet-property classes. Each is filled from one metadata object, sometimes
 * together with its owning workflow or node. setMetaInfo then supplies tenant, meta version and
 * schedule datasource id before getValuesForSR builds the record for SR, while getValuesForExcel
 * gives the spreadsheet row, which some sheets do not have at all. The last two tests cover the
 * builder-made instance-mapping records and the StatisticEntity table. That table ties each entity
 * to a CSV file name, a header line and editable flags taken from that entity's own sheet class.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.constant.report.StatisticsReportConstant.StatisticEntity;
import com.aliyun.migration.teleport.common.element.meta.workflow.RelationPackage;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowDatasource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFileResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFunctionResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowProject;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowTrigger;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class OtherSheetsTest {

    @Test
    void datasourceSheet() {
        WorkflowDatasource ds = new WorkflowDatasource();
        ds.setDatasourceId("ds1");
        ds.setName("mysql_a");
        ds.setType("MySQL");
        ds.setVersion("5.7");
        ds.setCustomProperties(Map.of("host", "h"));
        // setMetaInfo is called after setPropertyValue and before getValuesForSR, the order every
        // test here keeps, so the record gets its tenant and version columns.
        WorkflowDatasourceSheetProperties sheet = new WorkflowDatasourceSheetProperties();
        sheet.setPropertyValue(ds);
        sheet.setMetaInfo("t", "v", 1L);
        JSONObject json = sheet.getValuesForSR();

        // The custom-properties map appears as the JSON string {"host":"h"} both as the fifth cell
        // and under "properties" in the record; the sixth cell stays empty because nothing fills
        // it.
        assertEquals(List.of("ds1", "mysql_a", "MySQL", "5.7", "{\"host\":\"h\"}", ""), sheet.getValuesForExcel());
        assertEquals("{\"host\":\"h\"}", json.get("properties"));
        assertFalse(json.containsKey("description"));
        // No description was set, so that key is left out of the record, yet an "extra" key is
        // present although no extra data was given.
        assertTrue(json.containsKey("extra"));
    }

    @Test
    void functionSheet() {
        WorkflowFunctionResource func = new WorkflowFunctionResource();
        func.setFunctionId("f1");
        func.setName("my_udf");
        func.setType("MATH");
        func.setClassName("com.x.Udf");
        func.setFileResources(List.of("udf.jar"));
        WorkflowFunctionSheetProperties sheet = new WorkflowFunctionSheetProperties();
        sheet.setPropertyValue(func);
        sheet.setMetaInfo("t", "v", 1L);
        JSONObject json = sheet.getValuesForSR();

        // Only id, name and type become spreadsheet columns; class name and file resources reach
        // only the SR record, the resources still as a list.
        assertEquals(List.of("ID", "名称", "类型"), sheet.getHeadersForExcel());
        assertEquals(List.of("f1", "my_udf", "MATH"), sheet.getValuesForExcel());
        assertEquals("com.x.Udf", json.get("class_name"));
        assertEquals(List.of("udf.jar"), json.get("file_resources"));
        // The record holds an "engine" key even though nothing on the function sets one.
        assertTrue(json.containsKey("engine"));
    }

    @Test
    void resourceSheetPrefixesTheFolder() {
        WorkflowFileResource file = new WorkflowFileResource();
        file.setFileId("r1");
        file.setName("a.sh");
        file.setFileType("SHELL");
        file.setFolder("scripts");
        file.setPath("resource/a.sh");
        WorkflowResourceSheetProperties sheet = new WorkflowResourceSheetProperties();
        sheet.setPropertyValue(file);
        sheet.setMetaInfo("t", "v", 1L);

        // A folder of "scripts" becomes "/scripts" in the row, while the path goes unchanged to
        // the record only; the fifth cell stays empty.
        assertEquals(List.of("r1", "a.sh", "SHELL", "/scripts", ""), sheet.getValuesForExcel());
        assertEquals("resource/a.sh", sheet.getValuesForSR().get("path"));

        file.setFolder(null);
        sheet.setPropertyValue(file);
        // The same sheet is refilled from the changed file; with a null folder the column is just
        // "/", so the slash is added even when there is no folder.
        assertEquals("/", sheet.getPropertyValue(WorkflowResourceSheetProperties.WorkflowResourceSheetColumn.CATEGORY_VALUE));
    }

    @Test
    void projectRelationAndTriggerSheetsGoToSrOnly() {
        WorkflowProject project = new WorkflowProject();
        project.setProjectId("p1");
        project.setName("proj");
        WorkflowProjectSheetProperties projectSheet = new WorkflowProjectSheetProperties();
        projectSheet.setPropertyValue(project);
        projectSheet.setMetaInfo("t", "v", 1L);
        // The project sheet has no spreadsheet headers at all but still fills the SR record.
        assertTrue(projectSheet.getHeadersForExcel().isEmpty());
        assertEquals("proj", projectSheet.getValuesForSR().get("name"));

        Workflow workflow = new Workflow();
        workflow.setProjectId("p1");
        workflow.setWorkflowId("wf1");
        RelationPackage relation = new RelationPackage();
        relation.setFrom("n1");
        relation.setTo("n2");
        WorkflowRelationSheetProperties relationSheet = new WorkflowRelationSheetProperties();
        // The workflow supplies project and workflow ids, and the relation supplies its ends.
        relationSheet.setPropertyValue(workflow, relation);
        relationSheet.setMetaInfo("t", "v", 1L);
        JSONObject relationJson = relationSheet.getValuesForSR();
        // The relation record stores the type as its enum name, the upstream end as parent_id and
        // the downstream end as child_id.
        assertEquals(RelationPackage.ReType.NODE_TO_NODE.name(), relationJson.get("relation_type"));
        assertEquals("n1", relationJson.get("parent_id"));
        assertEquals("n2", relationJson.get("child_id"));

        WorkflowTrigger trigger = new WorkflowTrigger();
        trigger.setCron("0 0 1 * * ?");
        WorkflowTriggerSheetProperties workflowTrigger = new WorkflowTriggerSheetProperties();
        // Given a workflow, the trigger record takes the workflow's id and leaves node_id null.
        workflowTrigger.setPropertyValue(workflow, trigger);
        workflowTrigger.setMetaInfo("t", "v", 1L);
        JSONObject workflowTriggerJson = workflowTrigger.getValuesForSR();
        assertEquals("wf1", workflowTriggerJson.get("workflow_id"));
        assertNull(workflowTriggerJson.get("node_id"));
        assertEquals("0 0 1 * * ?", workflowTriggerJson.get("cron"));

        WorkflowNode node = new WorkflowNode();
        node.setNodeId("n1");
        node.setWorkflowId("wf2");
        WorkflowTriggerSheetProperties nodeTrigger = new WorkflowTriggerSheetProperties();
        // Given a node instead, both ids come from the node, so workflow_id is wf2 from the node,
        // not wf1 from the earlier workflow.
        nodeTrigger.setPropertyValue(node, trigger);
        nodeTrigger.setMetaInfo("t", "v", 1L);
        assertEquals("n1", nodeTrigger.getValuesForSR().get("node_id"));
        assertEquals("wf2", nodeTrigger.getValuesForSR().get("workflow_id"));
    }

    @Test
    void instanceMappingRecords() {
        // status is passed as the Status enum's numeric code, while mapping_type stays the enum
        // constant itself in the record.
        JSONObject mapping = InstanceMappingSheetProperties.builder()
                .instance_id("i1").tenant_id("t").mapping_type(InstanceMappingSheetProperties.MappingType.NODE)
                .source_id("n1").target_id("t1").status(InstanceMappingSheetProperties.Status.SUCCESS.getCode())
                .build().getValuesForSR();
        assertEquals(InstanceMappingSheetProperties.MappingType.NODE, mapping.get("mapping_type"));
        assertEquals("t1", mapping.get("target_id"));
        // Fields not given to the builder are still filled: is_deleted is 0 and uuid is a string
        // of digits.
        assertEquals(0, mapping.get("is_deleted"));
        assertTrue(mapping.getString("uuid").matches("\\d+"));
        // Status.valueOf(int) maps a code back to its constant: 1 gives PARTIAL_SUCCESS, and 3,
        // matching no constant, gives null instead of throwing.
        assertEquals(InstanceMappingSheetProperties.Status.PARTIAL_SUCCESS, InstanceMappingSheetProperties.Status.valueOf(1));
        assertNull(InstanceMappingSheetProperties.Status.valueOf(3));

        JSONObject overview = InstanceMappingOverviewSheetProperties.builder()
                .instance_id("i1").node_src_total(5).node_success_count(4).node_fail_count(1)
                .status(InstanceMappingOverviewSheetProperties.Status.PARTIAL_SUCCESS.getCode())
                .build().getValuesForSR();
        // The overview record has 25 keys whatever the builder set, so unset counters such as
        // workflow_src_total are present too; status 1 is PARTIAL_SUCCESS's code.
        assertEquals(25, overview.size());
        assertEquals(4, overview.get("node_success_count"));
        assertEquals(1, overview.get("status"));
        assertTrue(overview.containsKey("workflow_src_total"));
    }

    @Test
    void statisticEntitiesTakeHeadersAndFlagsFromTheirOwnSheet() {
        // An entity's header line is its sheet's headers joined by the "#&" delimiter, in the
        // sheet's column order.
        assertEquals("3_datasource_statistic.csv", StatisticEntity.WORKFLOW_DATASOURCE.getStatisticFileName());
        assertEquals("ID#&名称#&类型#&版本#&属性#&备注", StatisticEntity.WORKFLOW_DATASOURCE.getHeader());
        assertEquals("ID#&名称#&类型#&调度引擎目录#&备注", StatisticEntity.WORKFLOW_FILE_RESOURCE.getHeader());
        // The file resource sheet lets no column be edited: five false flags, one per header.
        assertEquals(List.of(false, false, false, false, false), StatisticEntity.WORKFLOW_FILE_RESOURCE.getColumnsCanModify());
        // An empty sheet still yields one cell per column, so its row length matches the header
        // count.
        assertEquals(new WorkflowResourceSheetProperties().getValuesForExcel().size(),
                StatisticEntity.WORKFLOW_FILE_RESOURCE.getHeader().split(StatisticsReportConstant.SPILT_DELIMITER).length);
        // The node entity's flags equal the list a fresh node sheet reports, so the two cannot
        // drift apart.
        assertEquals(new WorkflowNodeSheetProperties().getColumnsCanModifyForExcel(), StatisticEntity.WORKFLOW_NODE.getColumnsCanModify());
        assertEquals(StatisticEntity.WORKFLOW.getColumnsCanModify().size(),
                StatisticEntity.WORKFLOW.getHeader().split(StatisticsReportConstant.SPILT_DELIMITER).length);
        // Each entity also names the statistic operation that counts it, here the function total.
        assertEquals("workflowFunTotalStatisticOp", StatisticEntity.WORKFLOW_FUNCTION_RESOURCE.getStatisticOpName());
        // Entities whose sheets go only to SR have no CSV file name or header, and the relation
        // entity is marked as not for the spreadsheet.
        assertNull(StatisticEntity.WORKFLOW_PROJECT.getStatisticFileName());
        assertNull(StatisticEntity.WORKFLOW_TRIGGER.getHeader());
        assertFalse(StatisticEntity.WORKFLOW_RELATION.getIsForExcel());
    }
}
