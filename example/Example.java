/*
 * Runs one node through a full round trip. It looks up a migration scene from five strings and
 * prints its three plug-ins, then builds a one-node workflow with one inbound relation. It exports
 * that node as a header list and a row of cells, overwrites one cell, and feeds the same headers
 * and the edited row into a second sheet object. That object writes the edit back onto the
 * original node. Last, it records workflow outcomes and prints the tally.
 */
import com.aliyun.migration.api.constant.report.WorkflowNodeSheetProperties;
import com.aliyun.migration.api.context.StatisticOp;
import com.aliyun.migration.api.enums.BwmSceneType;
import com.aliyun.migration.teleport.common.element.meta.workflow.RelationPackage;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;

import java.util.List;

/**
 * Uses the library as a caller would: picks the plug-ins for a migration, exports a node to a
 * sheet row, edits the row and reads it back, and counts the outcome.
 */
public class Example {
    public static void main(String[] args) {
        BwmSceneType scene = BwmSceneType.getMigrationSceneType("DolphinScheduler", "2.0.6", "DataWorks", "all", "MaxCompute");
        System.out.println("scene: " + scene);
        System.out.println("reader: " + scene.getReaderPlugin() + ", converter: " + scene.getConverterPlugin()
                + ", writer: " + scene.getWriterPlugin());

        WorkflowNode node = new WorkflowNode();
        node.setNodeId("n2");
        node.setNodeName("load_orders");
        node.setNodeType("SHELL");
        node.setOwner("alice");
        node.setScript("echo ${bizdate}");
        RelationPackage relation = new RelationPackage();
        relation.setFrom("n1");
        relation.setTo("n2");
        Workflow workflow = new Workflow();
        workflow.setProjectId("p1");
        workflow.setWorkflowId("wf1");
        workflow.setWorkflowName("orders");
        workflow.setWorkflowNodes(List.of(node));
        workflow.setNodeRelations(List.of(relation));

        WorkflowNodeSheetProperties export = new WorkflowNodeSheetProperties();
        export.setPropertyValue(workflow, node);
        List<String> headers = export.getHeadersForExcel();
        List<String> row = export.getValuesForExcel();
        System.out.println("headers: " + headers);
        System.out.println("row:     " + row);

        // The owner column is found by its header text rather than a fixed position, so the edit
        // lands in the right cell whatever the export's column order.
        row.set(headers.indexOf(WorkflowNodeSheetProperties.WorkflowNodeSheetColumn.OWNER.getDescription()), "bob");
        WorkflowNodeSheetProperties edited = new WorkflowNodeSheetProperties(headers);
        edited.setPropertyValue(row);
        // Writes the edited cells onto the existing node in place, which is why printing the same
        // node object shows the change.
        edited.setNodePropertyValueFromExcel(node);
        System.out.println("node after edit: " + node);

        StatisticOp statisticOp = new StatisticOp();
        // The total is counted separately from the outcomes: two workflows in all, one success
        // recorded by name and one failure with its reason.
        statisticOp.addWorkflowTotal(2);
        statisticOp.addWorkflowSuccess("orders");
        statisticOp.addWorkflowFailure("billing", "node type not supported");
        statisticOp.print();
    }
}
