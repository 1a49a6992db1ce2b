/*
 * Tests for the statistic counters a task context holds. They check that a context hands back one
 * shared StatisticOp, how each counter counts calls and records item names, and the order in which
 * items are collected. They also check what print writes to standard error, which counters
 * cleanAll resets, and that addNodeMap works on an instance made by the builder.
 */
package com.aliyun.migration.api.context;

import com.aliyun.migration.api.context.StatisticOp.StatisticItemEnum;
import com.aliyun.migration.api.context.StatisticOp.StatisticIterm;
import com.aliyun.migration.api.context.StatisticOp.StatisticType;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class StatisticOpTest {

    @Test
    void taskContextCreatesItsStatisticOpOnce() {
        TaskContext context = TaskContext.builder().taskId("t1").build();
        // The two calls to getStatisticOp must return the same object, so counters added through
        // one reference show up through the other.
        StatisticOp statisticOp = context.getStatisticOp();

        assertNotNull(statisticOp);
        assertSame(statisticOp, context.getStatisticOp());
        assertNull(context.getLocalXlsStatisticOp());
    }

    @Test
    void countersCountEveryCallAndRecordNamesByTheirRule() {
        StatisticOp statisticOp = new TaskContext().getStatisticOp();
        // addWorkflowTotal adds its argument, so this one call raises the total to 3.
        statisticOp.addWorkflowTotal(3);
        statisticOp.addWorkflowSuccess("wf1");
        // An empty name still counts, but it is not recorded, so success ends at count 2 with only
        // wf1 in the list.
        statisticOp.addWorkflowSuccess("");
        // A null name with a message is recorded as the pair of null and the message.
        statisticOp.addWorkflowFailure(null, "no name");
        // Skip counts one per call and ignores the 5, and it records even an empty name, unlike
        // the success counter above.
        statisticOp.addWorkflowNodeSkip("", 5);
        // justAddOneMsgLog records a name and message without counting, so the counter stays at 0
        // while the list holds one entry.
        statisticOp.getWorkflowFunFailureStatisticOp().justAddOneMsgLog("f1", "logged only");

        assertEquals(3, statisticOp.getWorkflowTotalStatisticOp().getAtomicInteger().get());
        assertEquals(2, statisticOp.getWorkflowSuccessStatisticOp().getAtomicInteger().get());
        assertEquals(List.of(Pair.of("wf1", null)), statisticOp.getWorkflowSuccessStatisticOp().getItermAndMsgs());
        assertEquals(List.of(Pair.of(null, "no name")), statisticOp.getWorkflowFailureStatisticOp().getItermAndMsgs());
        assertEquals(1, statisticOp.getWorkflowNodeSkipStatisticOp().getAtomicInteger().get());
        assertEquals(List.of(Pair.of("", null)), statisticOp.getWorkflowNodeSkipStatisticOp().getItermAndMsgs());
        assertEquals(0, statisticOp.getWorkflowFunFailureStatisticOp().getAtomicInteger().get());
        assertEquals(1, statisticOp.getWorkflowFunFailureStatisticOp().getItermAndMsgs().size());
    }

    @Test
    void collectedItemsPutAddedOnesBeforeTheThirteenFixedOnes() {
        StatisticOp statisticOp = new StatisticOp();
        StatisticIterm tables = new StatisticIterm(StatisticType.TABLE, StatisticItemEnum.TOTAL);
        // One extra TABLE TOTAL item is added, and it must come before the fixed workflow, node,
        // resource and function items.
        statisticOp.add(tables);

        List<StatisticIterm> items = statisticOp.collectStatisticIterms();

        // 1 added item plus 13 fixed items gives 14.
        assertEquals(14, items.size());
        assertSame(tables, items.get(0));
        assertEquals(List.of("WORKFLOW TOTAL", "WORKFLOW SUCCESS", "WORKFLOW FAILURE", "WORKFLOWNODE TOTAL",
                        "WORKFLOWNODE SUCCESS", "WORKFLOWNODE FAILURE", "WORKFLOWNODE RESULT", "RESOURCE TOTAL",
                        "RESOURCE SUCCESS", "RESOURCE FAILURE", "FUNCTION TOTAL", "FUNCTION SUCCESS", "FUNCTION FAILURE"),
                items.subList(1, 14).stream().map(i -> i.getStatisticType() + " " + i.getStatisticItem()).collect(Collectors.toList()));
    }

    @Test
    void printLogsTheOverviewAndTheFailureDetail() {
        StatisticOp statisticOp = new StatisticOp();
        statisticOp.addWorkflowTotal(2);
        statisticOp.addWorkflowFailure("wf2", "boom");
        statisticOp.addWorkflowNodeSuccess("n1");

        // print writes to System.err, so the stream is swapped for a buffer and restored in
        // finally, so a failing print does not leave standard error redirected for later tests.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            statisticOp.print();
        } finally {
            System.setErr(err);
        }
        String log = captured.toString(StandardCharsets.UTF_8);

        // Each overview row is three left-aligned 20-character columns holding the type, the item
        // and the count.
        assertTrue(log.contains(String.format("%-20s%-20s%-20s%n", "WORKFLOW", "TOTAL", "2")));
        assertTrue(log.contains(String.format("%-20s%-20s%-20s%n", "WORKFLOWNODE", "SUCCESS", "1")));
        assertTrue(log.contains("statisticType:WORKFLOW,statisticName:FAILURE,statisticValue:1"));
        assertTrue(log.contains("errorIterm:wf2,errorMsg:boom"));
        // Only failure counters are listed in the detail, so the successful node n1 must not
        // appear.
        assertFalse(log.contains("errorIterm:n1"));
        // The overview block must end before the failure detail section starts.
        assertTrue(log.indexOf("end print statistic overview") < log.indexOf("Statistic-Failure-Detail-WorkflowFunc:"));
    }

    @Test
    void cleanAllResetsTheMainCountersAndKeepsTheOthers() {
        StatisticOp statisticOp = new StatisticOp();
        statisticOp.addWorkflowTotal(4);
        statisticOp.addWorkflowFunFailure("f1", "bad");
        statisticOp.addWorkflowNodeSkip("n1", 1);
        statisticOp.addWorkflowNodeResult("n2", 1);
        statisticOp.addNodeMap(StatisticOp.NodeMapping.builder().srcNodeId("n1").tgtNodeId("t1").build());
        // The items are collected before cleanAll, so the emptiness check on getStatisticIterms
        // follows a collection.
        statisticOp.collectStatisticIterms();

        statisticOp.cleanAll();

        // cleanAll zeroes the workflow total and function failure counters and empties the node
        // mappings and items.
        assertEquals(0, statisticOp.getWorkflowTotalStatisticOp().getAtomicInteger().get());
        assertEquals(0, statisticOp.getWorkflowFunFailureStatisticOp().getAtomicInteger().get());
        assertTrue(statisticOp.getNodeMappings().isEmpty());
        assertTrue(statisticOp.getStatisticIterms().isEmpty());
        // The node skip and node result counters survive cleanAll and keep their count of 1.
        assertEquals(1, statisticOp.getWorkflowNodeSkipStatisticOp().getAtomicInteger().get());
        assertEquals(1, statisticOp.getWorkflowNodeResultStatisticOp().getAtomicInteger().get());
    }

    @Test
    void addNodeMapWorksOnABuilderMadeInstance() {
        StatisticOp statisticOp = StatisticOp.builder().build();
        // A builder-made instance starts with no mapping list, so addNodeMap must create the list
        // itself.
        assertNull(statisticOp.getNodeMappings());

        statisticOp.addNodeMap(StatisticOp.NodeMapping.builder().srcNodeId("n1").build());

        assertEquals(1, statisticOp.getNodeMappings().size());
    }
}
